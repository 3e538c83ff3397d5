/*
 * Extends the timeline ViewModel with the state of the profile edit screen. Four boolean
 * observables and two integer observables are exposed both under generic names and under
 * screen-specific aliases. loadTitles fetches the title list through its own SnsRepository and
 * posts the outcome to titleListLiveData.
 */
package com.zensavio.dope_f.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import app.livedata.postResult

import com.zensavio.dope_f.model.repository.SnsRepository

class ProfileEditViewModel() : TimeLineViewModel(), LifecycleObserver {

    /**
     * A repository separate from the inherited snsRepository, used only by loadTitles.
     */
    private val profileSnsRepository: SnsRepository = SnsRepository()

    val titleListLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * flag1 has no alias below.
     */
    val flag1: ObservableField<Boolean> = ObservableField(false)
    val flag2: ObservableField<Boolean> = ObservableField(false)
    val flag3: ObservableField<Boolean> = ObservableField(false)
    val flag4: ObservableField<Boolean> = ObservableField(false)
    val count = ObservableField(0)
    val maxCount = ObservableField(0)

    // The edit screen's names for these: the save button's state, the over-length marks and the
    // nickname and account lengths.
    val isSaveEnabled get() = flag2
    /**
     * Each alias returns the same ObservableField instance, so a change through an alias also
     * changes the matching flag or count.
     */
    val isTwitterAccountOver get() = flag3
    val isDescriptionOver get() = flag4
    val nicknameLength get() = count
    val twitterAccountLength get() = maxCount

    suspend fun loadTitles() {
        // runCatching turns any exception from fetchTitleList, cancellation included, into a
        // failed Result. The failure is then posted to the LiveData instead of being thrown.
        titleListLiveData.postResult(runCatching { profileSnsRepository.fetchTitleList() })
    }
}
