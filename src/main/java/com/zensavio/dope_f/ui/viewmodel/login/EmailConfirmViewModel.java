/*
 * Holds the email verification screen's inputs, a sending flag and a verified flag, plus LiveData
 * for the send and verify results. There are no methods: all state is public fields that callers
 * read and write directly.
 */
package com.zensavio.dope_f.ui.viewmodel.login;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.AuthRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;

/**
 * 이메일 인증 화면에 사용되는 ViewModel입니다.
 */
@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class EmailConfirmViewModel extends BaseViewModel {

    /** 입력된 이메일 */
    public final ObservableField<String> email = new ObservableField<String>("");
    /** 인증 코드 */
    public final ObservableField<String> code = new ObservableField<String>("");
    /** 확인용 코드 */
    public final ObservableField<String> confirmCode = new ObservableField<String>("");
    /** 코드 전송 중 상태 */
    public final ObservableBoolean sending = new ObservableBoolean(false);
    /** 인증 완료 상태 */
    public final ObservableBoolean verified = new ObservableBoolean(false);

    /** API 결과 처리 */
    public final MutableLiveData sendResult = new MutableLiveData<>();
    /**
     * Kept apart from sendResult so the outcomes of sending a code and verifying it can be
     * observed separately.
     */
    public final MutableLiveData verifyResult = new MutableLiveData<>();

}
