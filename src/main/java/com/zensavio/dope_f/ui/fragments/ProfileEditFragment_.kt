/*
 * Sets up the profile edit screen once its view exists. onCreate makes this fragment's notifier
 * current while the superclass runs and registers the fragment with it, and onViewCreated fires
 * that notifier so that onViewChanged does the wiring. onViewChanged copies fields of
 * navArgs.profile into the binding, the view model and inherited fields, and loads the background,
 * icon and frame images with Glide. It then attaches click handlers, text watchers, back callbacks
 * and LiveData observers, each an indexed callback object. The observers and back callbacks are
 * bound to viewLifecycleOwner, so they are dropped with the view, while viewModelScope work
 * outlives it.
 */
package com.zensavio.dope_f.ui.fragments

import app.log.Logger2
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.androidannotations.api.view.OnViewChangedNotifier
import com.zensavio.dope_f.DopefApplication
import app.ui.applyBlur
import app.ui.setDebouncedClickListener
import app.ui.support.AlphanumericUnderscoreFilter
import app.ui.support.BackPressHandler
import app.ui.support.BottomSheetNoOpCallback
import app.ui.support.ClearFieldClickHandler
import app.ui.support.LoadingStateCallback
import app.ui.support.ProfileEditCallback
import app.ui.support.profileEditCoroutine
import app.ui.support.ProfileEditFragment
import app.ui.support.ProfileEditTitleClickListener
import app.ui.support.ProfileFieldWatcher
import app.ui.support.saveProfileImage
import app.ui.support.LoadingRequestListener
import app.ui2.LiveDataObserver
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import android.graphics.Bitmap
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.HashMap

class ProfileEditFragment_ : ProfileEditFragment(), HasViews,
    OnViewChangedListener {

    /**
     * A separate instance per fragment, so making it the current notifier during onCreate never mixes this
     * fragment's state with another's.
     */
    @JvmField
    val onViewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The previous notifier is saved and put back after super.onCreate. Any fragment created before
        // or around this one then sees its own value again.
        val previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier)
        // Registration has to happen while this fragment's notifier is current, so that
        // notifyViewChanged in onViewCreated reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(previousNotifier)
    }

    // The title choices of the title sheet.
    val choiceItems = ArrayList<com.zensavio.dope_f.model.entity.SingleChoiceItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calls onViewChanged on every listener registered on this notifier, and this fragment is
        // one of them; this runs after super.onViewCreated, so binding and viewModel are already
        // usable.
        onViewChangedNotifier.notifyViewChanged(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        // All three binding variables are set before executePendingBindings, so the first pass of
        // the binding uses them.
        this.binding.setEditState(this)
        this.binding.setViewModel(this.viewModel)
        this.binding.setProfile(this.navArgs.profile)
        // The binding's one-time listeners go on now, so the screen's own listeners below replace
        // them on the views both set (the member card's camera icon).
        this.binding.executePendingBindings()
        Logger2.log("[プロフィール]編集画面にて受け取ったargs:".plus(this.navArgs.profile))
        // count gets the nickname's length, and maxCount gets the twitterAccount's length; either
        // is null when the profile or the string is null, so "abc" gives 3.
        this.viewModel.count.set(this.navArgs.profile?.nickname?.length)
        this.viewModel.maxCount.set(this.navArgs.profile?.twitterAccount?.length)
        // Each orEmpty turns a missing profile or value into "", while profileImage, link and area
        // keep null.
        this.originalName = this.navArgs.profile?.titleId.orEmpty()
        this.name = this.navArgs.profile?.iconId.orEmpty()
        this.bio = this.navArgs.profile?.iconUrl.orEmpty()
        this.profileImage = this.navArgs.profile?.iconBitmap
        this.link = this.navArgs.profile?.frameId
        this.area = this.navArgs.profile?.frameUrl
        val onBackPressedDispatcher: OnBackPressedDispatcher =
            requireActivity().onBackPressedDispatcher
        // OnBackPressedDispatcher calls the most recently added enabled callback first, so
        // BackPressHandler(this, 3) on the line below is tried before this one.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ProfileEditCallback(this, 1))
        this.binding.bottomSheetLayout.applyBlur(requireActivity())
        BottomSheetBehavior.from(this.binding.bottomSheetLayout).apply {
            // The sheet starts off screen.
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(BottomSheetNoOpCallback())
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 3))
        this.binding.phoneInput.setText(this.navArgs.profile?.nickname.orEmpty())
        this.binding.emailInput.setText(this.navArgs.profile?.twitterAccount.orEmpty())
        this.binding.userNameClearButton.setDebouncedClickListener(
            ClearFieldClickHandler(this.binding, 0),
        )
        this.binding.twitterNameClearButton.setDebouncedClickListener(
            ClearFieldClickHandler(this.binding, 1),
        )
        // A profile without a title holds null (its member card shows it as not registered).
        if (!this.navArgs.profile?.titleName.isNullOrEmpty()) {
            this.binding.statusView.text = this.navArgs.profile?.titleName.toString()
        }
        // The value is 91% of the screen width scaled by 13/19 and truncated by toInt: a width of
        // 1080 gives 1080 × 0.91 = 982.8, × 13 = 12776.4, / 19 ≈ 672.4, which is stored as 672.
        this.binding.index =
            (
                ((DopefApplication.instance.screenWidth * 0.91) * 13) /
                    19
            ).toInt()
        // DiskCacheStrategy.NONE keeps the background out of Glide's disk cache, so it is fetched
        // again on each load, and the listener reports the load's outcome through
        // LoadingStateCallback.
        Glide.with(
            requireActivity(),
        ).load(this.navArgs.profile?.bgUrl.orEmpty())
            .diskCacheStrategy(DiskCacheStrategy.NONE).listener(LoadingRequestListener(LoadingStateCallback(this, 0)))
            .into(this.binding.headerView.backgroundImage)
        this.navArgs.profile?.let { profile ->
            if (profile.iconBitmap != null) {
                val iconBitmap = profile.iconBitmap!!
                // The ARGB_8888 copy, not the bitmap from the arguments, is handed to both the
                // save and Glide.
                val copiedBitmap = iconBitmap.copy(Bitmap.Config.ARGB_8888, false)
                // This scope is created just for this call on Dispatchers.Default, so cancelling
                // the fragment or view model does not cancel the save.
                CoroutineScope(Dispatchers.Default).launch { saveProfileImage(this@ProfileEditFragment_, copiedBitmap) }
                this.bio = profile.iconUrl.orEmpty()
                this.viewModel.flag2.set(true)
                Glide.with(
                    requireActivity(),
                ).asBitmap().load(copiedBitmap).circleCrop().into(this.binding.coverImage)
            } else if (profile.iconUrl != null) {
                Glide.with(
                    requireActivity(),
                ).load(profile.iconUrl).circleCrop().into(this.binding.coverImage)
            }
            if (profile.frameUrl != null) {
                this.viewModel.flag2.set(true)
                // Only a premium profile gets its frame drawn (null counts as not premium), yet
                // any frameUrl sets flag2 above.
                if (profile.isPremium == true) {
                    Glide.with(
                        requireActivity(),
                    ).load(profile.frameUrl).into(this.binding.avatarFrameView)
                }
            }
        }
        this.binding.profileIconCameraIcon.setDebouncedClickListener(
            ProfileEditCallback(this, 2),
        )
        this.binding.labelTitle.setDebouncedClickListener(
            ProfileEditTitleClickListener(this),
        )
        this.binding.memberCardCameraIcon.setDebouncedClickListener(
            ProfileEditCallback(this, 3),
        )
        this.binding.bottomCancel.setDebouncedClickListener(
            ProfileEditCallback(this, 4),
        )
        this.binding.close.setDebouncedClickListener(
            ProfileEditCallback(this, 5),
        )
        // The watchers are added after the setText calls above, so filling the fields from the
        // profile does not trigger them.
        this.binding.phoneInput.addTextChangedListener(ProfileFieldWatcher(this, 0))
        this.binding.emailInput.addTextChangedListener(ProfileFieldWatcher(this, 1))
        // Assigning filters replaces any filters the field already had with this single one.
        this.binding.emailInput.filters =
            arrayOf<InputFilter>(AlphanumericUnderscoreFilter())
        // Turning off horizontal scrolling and removing the line limit lets the text wrap over as
        // many lines as it needs.
        this.binding.nicknameInput.apply {
            setHorizontallyScrolling(false)
            maxLines = Int.MAX_VALUE
            addTextChangedListener(ProfileFieldWatcher(this@ProfileEditFragment_, 2))
        }
        val model = this.viewModel
        model.viewModelScope.launch { profileEditCoroutine(model) }
        // This runs after the icon and frame branches, so it overwrites the true they may have
        // stored: a profile with a frameUrl and isEdited null ends with flag2 false here.
        model.flag2.set(this.navArgs.profile?.isEdited == true)
        model.titleListLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(ProfileEditCallback(this, 8), 11),
        )
        model.updateResultLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(ProfileEditCallback(this, 11), 11),
        )
        // The result comes back under this key in the current entry's SavedStateHandle; if there
        // is no current entry or handle, nothing is observed.
        this.findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("returnOfIconAndFrameSelection")?.observe(
            viewLifecycleOwner,
            LiveDataObserver(ProfileEditCallback(this, 0), 11),
        )
    }

    /**
     * Returns null whenever the fragment has no view, before onCreateView or after the view is
     * destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
