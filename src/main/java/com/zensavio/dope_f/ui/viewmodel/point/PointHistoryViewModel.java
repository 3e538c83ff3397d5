package com.zensavio.dope_f.ui.viewmodel.point;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.PointRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;


import java.util.ArrayList;

/**
 * 포인트 내역 ViewModel
 */
@StabilityInferred(parameters = 0)
public final class PointHistoryViewModel extends BaseViewModel {

    /** 1) isSuccess */

    public final MutableLiveData<Boolean> isSuccess;

    /** 포인트 리포지토리 */

    public final PointRepository pointRepository = PointRepository.INSTANCE;

    /** 1) 포인트 내역 */

    public final MutableLiveData historyLiveData = new MutableLiveData<>();

    /** 2) 포인트 요약 */

    public final MutableLiveData summaryLiveData = new MutableLiveData<>();


    /** 4) 포인트 적립 내역 */

    public final ArrayList addedPoints = new ArrayList<>();

    /** 4) 포인트 사용 내역 */

    public final ArrayList usedPoints = new ArrayList<>();

    /** 5) 자동 로딩 중복 방지용 플래그 */

    public final ObservableBoolean isLoadingMore = new ObservableBoolean(false);

    /** 6) 검색어 */

    public final ObservableField<String> searchText = new ObservableField<>("");

    /** 6) Swipe Refresh 상태 */

    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    /** 6) 현재 페이지 */

    public final ObservableField<Integer> currentPage = new ObservableField<>(0);

    /** 6) 선택 모드 상태 */

    public final ObservableBoolean isSelectionMode = new ObservableBoolean(false);

    /** 6) 선택 입력 상태 */

    public final ObservableBoolean isEnabled = new ObservableBoolean(true);

    /** Accumulated pages of the got and the used history, each wrapped in an OnceValue. */
    public final MutableLiveData achievementLiveData = new MutableLiveData<>();
    public final MutableLiveData consumptionLiveData = new MutableLiveData<>();

    /** Message shown over the empty or failed list. */
    public final ObservableField<String> errorMessage = new ObservableField<>();

    /**
     * Cursor of the next page: the page field, which a reset sets to 0; 0 before the first load and
     * after the last page.
     */
    public final ObservableField<Integer> nextCursor = currentPage;

    public final ObservableBoolean isFirstLoading = new ObservableBoolean(false);
    public final ObservableBoolean emptyFlag = new ObservableBoolean(false);

    /** Swipe-refresh state; each fetch posts false when it ends. */
    public final MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    // The fetch callbacks add the got (achievement) and used (consumption) items to these lists.
    public ArrayList getAchievementList() { return addedPoints; }
    public ArrayList getConsumptionList() { return usedPoints; }
    public ArrayList getItems() { return addedPoints; }
    public ArrayList getHistoryItems() { return usedPoints; }

    /** A page after the first is loading (the list's paging bar). */
    public ObservableBoolean getIsPaging() { return isLoadingMore; }

    /** The page being read; 0 before the first page. */
    public ObservableField<Integer> getPageIndex() { return currentPage; }

    /** Page size of the next request, or null when no more may be loaded. */
    public final Integer currentCursor() { return getRemainingPoints(); }

    /**
     * isSuccess starts as false rather than empty, so observers get a value before the first load.
     */
    public PointHistoryViewModel() {

        // 1) isSuccess 초기값

        isSuccess = new MutableLiveData<>(false);

    }

    /**
     * 최대 개수(100000)에서 적립/사용 목록 중 큰 쪽의 크기를 뺀 값 반환
     * 50 이상이면 50, 0 이하면 null
     *
     * @return 남은 개수(최대 50) 또는 null
     */

    public final Integer getRemainingPoints() {

        // The larger of the two list sizes sets the limit. For example, 99,970 used and 10 added
        // gives 100,000 - 99,970 = 30.
        int remaining = 100_000 - ((usedPoints.size() > addedPoints.size()) ? usedPoints.size() : addedPoints.size());


        // Below 50, the real remainder decides the result.
        if (remaining < 50) {
            // Zero or less, when a list has 100,000 or more entries, gives null, and callers must
            // handle it. A remainder of 1 to 49 is returned as is.
            return (remaining <= 0) ? null : remaining;
        } else {
            // The result is capped at 50 even with more room. Two empty lists give 100,000 but
            // still return 50.
            return 50;
        }

    }

}
