/*
 * Builds the profile screen, showing either the login user's own profile or, inside
 * OtherProfileActivity_, the profile of the SnsItem passed in the intent. The notifier swap in
 * onCreate and the call in onViewCreated lead to onViewChanged, which does all the setup.
 * onViewChanged resets the view model's list and the shared lastKey/lastValue, decides the binding
 * flags from the activity type and the item's user id, and attaches click handlers and a back
 * callback. It then resolves userId, launches the purchase state load, and observes the view
 * model's result LiveData and the activity's MainViewModel notifications with viewLifecycleOwner.
 */
package com.zensavio.dope_f.ui.fragments

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.androidannotations.api.view.OnViewChangedNotifier
import com.zensavio.dope_f.DopefApplication
import app.date.ActionLambda2
import app.ui.setDebouncedClickListener
import app.ui.applyRefreshStyle
import app.ui.support.loadLoginUserId
import app.ui.support.ProfileActionHandler
import app.ui.support.ProfileFragment
import app.ui.support.ProfileFragmentCallback
import app.ui.support.PurchaseStateLoader2
import app.ui.support.SnsScrollListener
import app.ui.support.TimeLineResponseHandler
import app.ui.support.loadUserId
import app.ui.support.ViewClickHandler
import app.ui2.AppBarOffsetListener
import app.ui2.LiveDataObserver
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.OtherProfileActivity_
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import kotlin.coroutines.EmptyCoroutineContext
import java.util.HashMap

class ProfileFragment_ : ProfileFragment(), HasViews, OnViewChangedListener {
    // The id of the user whose profile this is: the tapped item's, or the login user's.
    var userId: Long = 0

    /**
     * This is a separate notifier for each fragment, made current only for the span of
     * super.onCreate.
     */
    @JvmField
    val onViewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        // The previous notifier is restored, so the notifier that was current before this
        // fragment's onCreate is current again.
        OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Invokes onViewChanged on this fragment, which registered itself during onCreate.
        onViewChangedNotifier.notifyViewChanged(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        // With the view's lifecycle owner set, LiveData used in the layout updates only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.setAdapter(this)
        // The list is cleared and marked as refreshing before any observer below is attached.
        viewModel.itemList.clear()
        viewModel.isRefreshing = true
        binding.swipeRefresh.applyRefreshStyle()
        // These live on the application-wide instance, so every other reader of lastKey and
        // lastValue sees null from here on.
        DopefApplication.instance.lastKey = null
        DopefApplication.instance.lastValue = null
        binding.isEmpty = requireActivity() is OtherProfileActivity_
        // These values are read but not used.
        binding
        DopefApplication.instance
        val density = requireContext().resources.displayMetrics.density
        // The as? cast yields null when the extra is missing or is not an SnsItem, as it also does
        // outside OtherProfileActivity_.
        val timeLineItem =
            if (requireActivity() is OtherProfileActivity_) {
                requireActivity().intent.getSerializableExtra(
                    "timeLineItem",
                ) as? SnsItem
            } else {
                null
            }
        val coroutineContext = EmptyCoroutineContext
        if (timeLineItem != null) {
            // Nothing is set when profileItem is null, and an isArtist of null becomes false.
            binding.profileItem?.isArtist = timeLineItem.isArtist ?: false
            // runBlocking waits for loadLoginUserId before comparing: an item userId of 42 with
            // login id 42 gives true, and 7 gives false; with no item the value is always true.
            binding.isLoadingMore =
                timeLineItem.userId == runBlocking(coroutineContext) { loadLoginUserId() }
        } else {
            binding.isLoadingMore = true
        }
        binding.fab?.setDebouncedClickListener(
            ProfileActionHandler(this, 9),
        )
        binding.isFollowing = true
        binding.appBar?.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))
        binding.profileChangeButton.setDebouncedClickListener(
            ProfileActionHandler(this, 10),
        )

        // メニューアイコンとタッチ領域は同じハンドラを使う
        val menuHandler = ProfileActionHandler(this, 13)
        binding.menuIcon.setDebouncedClickListener(ViewClickHandler(menuHandler, 0))
        binding.menuTouchArea.setDebouncedClickListener(ViewClickHandler(menuHandler, 1))

        val countText = binding.countText
        // The handler is given countText itself, not the fragment.
        countText?.setDebouncedClickListener(ActionLambda2(countText, 17))
        binding.fanclubRegistrationButton.setDebouncedClickListener(
            ProfileActionHandler(this, 11),
        )
        binding.memberStatusIcon.setDebouncedClickListener(
            ProfileActionHandler(this, 12),
        )
        binding.memberStatusIconOther.setDebouncedClickListener(
            ProfileFragmentCallback(this, 0),
        )
        binding.otherProfileBackButton.setDebouncedClickListener(
            ProfileFragmentCallback(this, 1),
        )
        // Tied to the view's lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ProfileFragmentCallback(this, 2),
        )
        binding.scrollView?.setOnScrollChangeListener(SnsScrollListener(this, 1))
        val model: TimeLineViewModel = viewModel
        // This repeats the intent lookup above with the same as? fallback to null.
        val selectedItem =
            if (requireActivity() is OtherProfileActivity_) {
                requireActivity().intent.getSerializableExtra(
                    "timeLineItem",
                ) as? SnsItem
            } else {
                null
            }
        // The item's userId is used when present, for example 42 becomes 42L; otherwise loadUserId
        // is awaited with runBlocking, and its result is read as a Number and converted.
        userId =
            selectedItem?.userId?.toLong()
                ?: (runBlocking(coroutineContext) { loadUserId() } as Number).toLong()
        // This runs in viewModelScope, so it continues after the view is destroyed, until the view
        // model is cleared.
        model.viewModelScope.launch { PurchaseStateLoader2(this@ProfileFragment_).load() }
        // Observed with viewLifecycleOwner, so it stops when the view is torn down.
        model.selectedLiveData.observe(viewLifecycleOwner, LiveDataObserver(ProfileFragmentCallback(this, 16), 12))
        model.profileResult.observe(viewLifecycleOwner, LiveDataObserver(TimeLineResponseHandler(this, model, 0), 12))
        // timelineResult and moreResult share TimeLineResponseHandler index 2, so both go through
        // the same handling.
        model.timelineResult.observe(viewLifecycleOwner, LiveDataObserver(TimeLineResponseHandler(this, model, 2), 12))
        model.commentResult.observe(viewLifecycleOwner, LiveDataObserver(ProfileFragmentCallback(this, 26), 12))
        // The profile's pages (TimeLineLoader, timeLineLoadMore) arrive on moreResult.
        model.moreResult.observe(viewLifecycleOwner, LiveDataObserver(TimeLineResponseHandler(this, model, 2), 12))
        model.unlikeLiveData.observe(viewLifecycleOwner, LiveDataObserver(ProfileActionHandler(this, 4), 12))
        model.deleteLiveData.observe(viewLifecycleOwner, LiveDataObserver(ProfileActionHandler(this, 8), 12))
        model.errorLiveData2.observe(viewLifecycleOwner, LiveDataObserver(ProfileFragmentCallback(this, 6), 12))
        model.resultLiveData2.observe(viewLifecycleOwner, LiveDataObserver(ProfileFragmentCallback(this, 10), 12))
        model.stateLiveData2.observe(viewLifecycleOwner, LiveDataObserver(ProfileFragmentCallback(this, 14), 12))
        val activity: FragmentActivity = requireActivity()
        // MainViewModel comes from the activity's store and is therefore shared with the
        // activity's other fragments, but this observer still ends with this view.
        ViewModelProvider(activity).get(MainViewModel::class.java).notifications.observe(
            viewLifecycleOwner,
            LiveDataObserver(ProfileFragmentCallback(this, 15), 12),
        )
    }

    /**
     * Returns null whenever the fragment has no view.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
