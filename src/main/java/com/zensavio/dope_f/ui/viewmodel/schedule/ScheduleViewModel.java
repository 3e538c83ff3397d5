package com.zensavio.dope_f.ui.viewmodel.schedule;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.zensavio.dope_f.model.repository.ScheduleRepository;
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel;


/**
 * Holds schedule data and the input form state. The constructor does nothing, so every field
 * starts at its declared value.
 */
@StabilityInferred(parameters = 0)
public final class ScheduleViewModel extends BaseViewModel {

    /** (1) 일정 리포지토리 */

    public final ScheduleRepository scheduleRepository = ScheduleRepository.INSTANCE;

    /**
     * Starts with no value, so observers get nothing until it is first set.
     */
    public final MutableLiveData scheduleLiveData = new MutableLiveData<>(); // 일정 데이터

    /** (1) 로딩 상태 플래그 */

    public final ObservableBoolean isLoading6 = new ObservableBoolean(false);

    /** (3) 일정 입력 필드 상태 관리 */

    public final ObservableBoolean isEditMode = new ObservableBoolean(false); // 수정 모드 플래그

    /**
     * Starts false rather than empty, so observers always see a value.
     */
    public final MutableLiveData<Boolean> isAllDay = new MutableLiveData<>(false); // 하루 종일 여부

    public final MutableLiveData<Boolean> isReminderOn = new MutableLiveData<>(false); // 알림 설정 여부

    public final ObservableField<String> titleText = new ObservableField<>(""); // 제목

    /**
     * The picked date and hour parts start at 0. Nothing here checks their ranges.
     */
    public int selectedYear, selectedMonth, selectedDay, selectedHour;


    /** Whether the selected day has events (the sheet's empty text). */
    public final ObservableBoolean hasEvents = new ObservableBoolean(false);

    /** Pull-to-refresh state; the fragment posts false once a month's events are drawn. */
    public final MutableLiveData<Boolean> refreshTrigger = new MutableLiveData<>();

    /** Whether the calendar list is being scrolled. */
    public final MutableLiveData<Boolean> scrolling = new MutableLiveData<>();

    /** Message to show, cleared after use. */
    public final ObservableField<String> toastMessage = new ObservableField<>();

    /**
     * Measured heights (px) the calendar view draws the event titles with: the blurred header, the
     * weekday row, a cell's date text and a cell's label area.
     */
    public int headerViewHeight, dayOfWeekViewHeight, dateTextViewHeight, labelViewHeight;

    // The layout listeners store the heights under these names.
    public int getBlurHeight() { return headerViewHeight; }
    public void setBlurHeight(int height) { headerViewHeight = height; }
    public int getCalendarHeaderHeight() { return dayOfWeekViewHeight; }
    public void setCalendarHeaderHeight(int height) { dayOfWeekViewHeight = height; }
    public int getLabelHeight() { return dateTextViewHeight; }
    public void setLabelHeight(int height) { dateTextViewHeight = height; }
    public int getCalendarLabelHeight() { return labelViewHeight; }
    public void setCalendarLabelHeight(int height) { labelViewHeight = height; }

    // The schedule layout's binding reads these: the refresh indicator, whether the calendar is
    // hidden (while the list scrolls) and the message shown instead of the content.
    public MutableLiveData<Boolean> getIsRefreshing() { return refreshTrigger; }
    public MutableLiveData<Boolean> getIsCalendarHidden() { return scrolling; }
    public ObservableField<String> getErrorMessage() { return toastMessage; }

    /** The loading flag under the name resetLoading uses. */
    public ObservableBoolean getLoading() { return isLoading(); }

    public ScheduleViewModel() {

    }

}
