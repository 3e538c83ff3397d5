/*
 * Sets up the member card edit screen from the profileItem navigation argument and wires its
 * favorite artist picker. onCreate registers this fragment with its own notifier, and
 * onViewCreated fires it, so onViewChanged runs once the view exists. onViewChanged copies the
 * profile fields into the fragment's state, using "0", "" or false when profileItem or a field is
 * null. It then attaches debounced click handlers and hides the selection bottom sheet. It adds a
 * lifecycle-bound back handler and observes team master data and the SNS view model's timeline
 * data while a filter load runs in that view model's scope.
 */
package com.zensavio.dope_f.ui.fragments

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.log.Logger2
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui2.LiveDataObserver
import app.ui.support.BackPressHandler
import app.ui.support.BottomSheetNoOpCallback2
import app.ui.support.MasterDataListHandler
import app.ui.support.MemberCardEditCallback
import app.ui.support.MemberCardEditFragment
import app.ui.support.MemberCardFilterLoader
import app.ui.applyBlur
import app.ui.setDebouncedClickListener

class MemberCardEditFragment_ : MemberCardEditFragment(), HasViews,
    OnViewChangedListener {
    val memberCardInjector = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.items = this
        Logger2.log("[プロフィール]会員証画面にて受け取ったargs:"+ args.profileItem)
        //選択肢気に入ったアーチスト
        selectedType = args.profileItem?.favArtistId ?: "0"
        if (args.profileItem?.favArtistName == null) {
            this.getString(R.string.label_not_set)
        }
        favArtistTeamId = args.profileItem?.favArtistTeamId ?: "0"
        // Background and icon fields fall back to empty strings rather than null, so later reads
        // always get a non-null String.
        bgId = args.profileItem?.bgId ?: ""
        bgUrl = args.profileItem?.bgUrl ?: ""
        iconId = args.profileItem?.iconId ?: ""
        iconUrl = args.profileItem?.iconUrl ?: ""
        // initialized takes the profile's isPremium flag, and is false when profileItem or the
        // flag is null.
        initialized = args.profileItem?.isPremium ?: false

        val blurView: BlurView = binding.bottomSheetFavoriteArtistSelectionLayout
        blurView.applyBlur(requireActivity())

        val emptyView: TextView = binding.labelFavoriteArtist
        // Both labels use debounced listeners, and their callbacks differ only by the integer
        // passed with this fragment: 1 here and 2 below.
        emptyView.setDebouncedClickListener(
            MemberCardEditCallback(this,1))

        val footerView: TextView = binding.completeFilter
        footerView.setDebouncedClickListener(
            MemberCardEditCallback(this,2))

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior, so the layout must keep this sheet under a
        // CoordinatorLayout.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetFavoriteArtistSelectionLayout)
        // The artist selection sheet is hidden before its callback is attached.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetNoOpCallback2())
        // This back handler is tied to the view's lifecycle and is removed when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this,2))

        // A single SNS view model instance is shared by the master data handler, the filter load
        // and the timeline observer below.
        val checkedChangeListener = snsViewModel
        // Team master data comes from a static accessor on BaseViewModel, so it does not depend on
        // this fragment's view model instance.
        val booleanLiveData = BaseViewModel.getMasterData(Constants.MasterName.TEAM_INFO)
        booleanLiveData.observe(viewLifecycleOwner, LiveDataObserver(
            MasterDataListHandler(checkedChangeListener, this),9))

        // The filter load runs in the SNS view model's scope, so leaving the screen does not
        // cancel it; only clearing that view model does.
        checkedChangeListener.viewModelScope.launch { MemberCardFilterLoader(this@MemberCardEditFragment_, checkedChangeListener).load() }
        val singleLiveData = checkedChangeListener.timelineLiveData
        // Bound to viewLifecycleOwner, so timeline updates stop reaching the callback once the
        // view is destroyed.
        singleLiveData.observe(viewLifecycleOwner, LiveDataObserver(
            MemberCardEditCallback(this,5),9))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The notifier swap makes the registration on the next line land on memberCardInjector,
        // and the previous notifier is restored after super.onCreate.
        val oldInjector = OnViewChangedNotifier.replaceNotifier(memberCardInjector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(oldInjector)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This triggers onViewChanged, which reads args and binding, after super.onViewCreated has
        // finished.
        memberCardInjector.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
