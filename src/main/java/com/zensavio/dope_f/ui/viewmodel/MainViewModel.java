package com.zensavio.dope_f.ui.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.AuthRepository;
import com.zensavio.dope_f.model.repository.MainRepository;

import com.google.gson.Gson;

/**
 * Shares the AuthRepository and MainRepository singletons but creates its own Gson instance. The
 * four LiveData fields start empty.
 */
@StabilityInferred(parameters = 0)
public final class MainViewModel extends BaseViewModel {
    public final AuthRepository authRepository = AuthRepository.INSTANCE;
    public final MainRepository mainRepository = MainRepository.INSTANCE;
    public final Gson apiClient = new Gson();
    public final MutableLiveData notifications = new MutableLiveData();
    public final MutableLiveData userData = new MutableLiveData();
    public final MutableLiveData errorData = new MutableLiveData();
    public final MutableLiveData events = new MutableLiveData();
    /** Home tab tapped again while shown. */
    public final MutableLiveData homeReselected = new MutableLiveData();
    /** Google Play could not answer the subscription product query. */
    public final MutableLiveData productQueryFailed = new MutableLiveData();
    /** Code read by the QR scanner, submitted once by the point tab. */
    public final MutableLiveData missionState = new MutableLiveData();
    /** Code read by the serial-code camera, shown in the point tab's input field. */
    public final MutableLiveData unreadCount = new MutableLiveData();
}
