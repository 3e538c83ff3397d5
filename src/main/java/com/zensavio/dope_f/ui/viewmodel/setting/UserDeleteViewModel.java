package com.zensavio.dope_f.ui.viewmodel.setting;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.AuthRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

/**
 * 회원 탈퇴 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class UserDeleteViewModel extends BaseViewModel {

    /** 1) 리포지토리 */

    public final AuthRepository authRepository11 = AuthRepository.INSTANCE;

    /** 2) 삭제 결과 */

    public final MutableLiveData deleteResultLiveData = new MutableLiveData<>();

}
