package com.zensavio.dope_f.ui.viewmodel.notification;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import app.notification.NotificationHistoryFetchCoroutineKt;

import com.zensavio.dope_f.model.repository.NotificationRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;


import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

/**
 * 알림 내역 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class NotificationHistoryViewModel extends BaseViewModel {

    /** 1) isSuccess */

    public final MutableLiveData<Boolean> isSuccess;

    /** 1) 리포지토리 */

    public final NotificationRepository notificationRepository = NotificationRepository.INSTANCE;

    /** 1) 알림 목록 */

    public final MutableLiveData notifications = new MutableLiveData<>();

    /** 1) 알림 원본 목록 */

    public final ArrayList notificationList = new ArrayList<>();

    /** 2) Swipe Refresh 상태 */

    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    /** 2) 페이지 */

    public final ObservableField<Integer> page = new ObservableField<>(1);

    /** 4) 더보기 가능 여부 */

    public final ObservableBoolean canLoadMore = new ObservableBoolean(true);

    /** 4) 검색어 */

    public final ObservableField<String> searchText = new ObservableField<>("");

    /** 5-1) 선택 모드 상태 */

    public final ObservableBoolean isSelectionMode = new ObservableBoolean(false);

    /** 5-2) 삭제 모드 상태 */

    public final ObservableBoolean isDeleteMode = new ObservableBoolean(false);

    /** 5-3) 선택 입력 상태 */

    public final ObservableBoolean isEnabled = new ObservableBoolean(true);


    /** Message shown over the empty or failed list. */
    public final ObservableField<String> errorMessage = new ObservableField<>();

    /** True from creation until the first list has set up the adapter. */
    public final ObservableBoolean isInitialLoad = new ObservableBoolean(true);

    /** Loading flags for page 1 and for further pages. */
    public final ObservableBoolean isFirstLoading = new ObservableBoolean(false);
    public final ObservableBoolean isLoadingMore = new ObservableBoolean(false);

    /** Swipe-refresh state; the fetch posts false when it ends. */
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    // The fragment, its listeners and the fetch callbacks read these under other names.
    public NotificationRepository getRepository() { return notificationRepository; }
    public MutableLiveData getNotificationLiveData() { return notifications; }
    public MutableLiveData getHistoryItems() { return notifications; }
    public MutableLiveData<Boolean> getRefreshStatus() { return refreshLiveData; }
    public ObservableField<Integer> getPageNumber() { return page; }
    public ObservableBoolean getHasNext() { return canLoadMore; }
    public ObservableBoolean getHasMore() { return canLoadMore; }
    public ObservableBoolean getLoadingMore() { return isLoadingMore; }
    // The list layout's binding: the refresh flag, the refresh indicator, the rows and the message.
    public ObservableBoolean getRefreshing() { return isRefreshing; }
    public MutableLiveData<Boolean> getBookmarked() { return refreshLiveData; }
    public ArrayList getItems() { return notificationList; }
    public ObservableField<String> getKeyword() { return errorMessage; }

    /** 생성자 */
    public NotificationHistoryViewModel() {

        // 1) 결과 상태 초기값
        isSuccess = new MutableLiveData<>(false);

    }

    /** 2-1) 알림 조회 코루틴 실행 */

    public final Object fetchNotification(Continuation<? super Unit> continuation) {

        // Runs NotificationHistoryFetchCoroutine in the Dispatchers.IO context and suspends the caller
        // until it finishes. The coroutine receives this view model, so the lists and flags above
        // are what it can update.
        Object result = BuildersKt.withContext(Dispatchers.getIO(),
                NotificationHistoryFetchCoroutineKt.notificationHistoryFetchBlock(this),
                continuation);

        // COROUTINE_SUSPENDED must be returned unchanged so the caller can resume later. Any other
        // result is dropped and Unit is returned, because this call only produces side effects on
        // the fields.
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;

    }

}
