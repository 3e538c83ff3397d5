/*
 * Backs the registration-method selection screen and has no fields or methods of its own.
 */
package com.zensavio.dope_f.ui.viewmodel.login;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.zensavio.dope_f.model.repository.AuthRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

/**
 * 회원가입 방식 선택 화면에 사용되는 ViewModel입니다.
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class SelectRegistrationViewModel extends BaseViewModel {

    /**
     * Reading AuthRepository.INSTANCE forces the AuthRepository class to be initialized whenever
     * this view model is built.
     */
    public SelectRegistrationViewModel() {
        // 생성만 하고 보관하지 않는 값들
        AuthRepository repository = AuthRepository.INSTANCE;
        new ObservableBoolean(false);
        new ObservableField<String>("");
    }

}
