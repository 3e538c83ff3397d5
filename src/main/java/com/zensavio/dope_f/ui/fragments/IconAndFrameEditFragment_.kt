/*
 * Sets up the icon and frame editor once its view exists. It applies blur and builds a ViewPager2
 * with one page per IconFrameTabType value, linked to the tab layout. It attaches click handlers
 * for library, camera, capture and completion. It observes save results, errors, icon state, team
 * master data and two results returned through the navigation back stack. It also runs a
 * selection-saving job in the icon selection view model's scope and adds two back-press callbacks,
 * whose order decides which one is asked first.
 */
package com.zensavio.dope_f.ui.fragments

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import app.ui2.LiveDataObserver
import app.ui.support.IconAndFrameEditFragment
import app.ui.support.ProfileEditBackHandler as IconFrameBackCallback
import app.ui.support.IconFrameEditHandler
import app.ui.support.IconFrameTabAdapter
import app.ui.support.IconFrameTabListener
import app.ui.support.IconMasterDataHandler
import app.ui.support.BottomSheetNoOpCallback
import app.ui.support.saveIconFrameSelection
import app.ui.DispatchCallback
import app.ui.setDebouncedClickListener
import app.ui.applyBlur

class IconAndFrameEditFragment_ : IconAndFrameEditFragment(), HasViews, OnViewChangedListener {
  val injector: OnViewChangedNotifier = OnViewChangedNotifier()

  init {
    // Allocated and discarded
    HashMap<Any, Any>()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Register with this fragment's injector installed, then restore the previous one
    val previous = OnViewChangedNotifier.replaceNotifier(injector)
    OnViewChangedNotifier.registerOnViewChangedListener(this)
    super.onCreate(savedInstanceState)
    OnViewChangedNotifier.replaceNotifier(previous)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    injector.notifyViewChanged(this)
  }

  override fun onViewChanged(hasViews: HasViews) {
    binding.setViewModel(this)
    binding.blurMediaBootSelectLayout.applyBlur(requireActivity())
    val iconFrameTabs: Array<Constants.IconFrameTabType> = Constants.IconFrameTabType.values()
    // Setting the limit to the tab count keeps every page alive once it is built. For example,
    // with three tab types no page is ever more than two away from the current one.
    binding.viewPager.setOffscreenPageLimit(iconFrameTabs.size)
    val tabAdapter: IconFrameTabAdapter = IconFrameTabAdapter(this, iconFrameTabs)
    binding.viewPager.setAdapter(tabAdapter)
    binding.viewPager.setOrientation(0)
    // The same array sizes the adapter and configures the tabs, so tab indexes and page indexes
    // refer to the same tab type.
    val tabConfiguration: DispatchCallback = DispatchCallback(iconFrameTabs, 24)
    TabLayoutMediator(binding.tabs, binding.viewPager, tabConfiguration).attach()
    val onTabSelectedListener: IconFrameTabListener = IconFrameTabListener(this)
    binding.tabs.addOnTabSelectedListener(onTabSelectedListener)
    binding.librarySelection.setDebouncedClickListener(IconFrameEditHandler(this, 6))
    binding.bootCamera.setDebouncedClickListener(IconFrameEditHandler(this, 7))
    binding.captureButton.setDebouncedClickListener(IconFrameEditHandler(this, 8))
    binding.completeFilter.setDebouncedClickListener(IconFrameEditHandler(this, 9))
    iconAndFrameViewModel.saveResult.observe(getViewLifecycleOwner(), LiveDataObserver(IconFrameEditHandler(this, 1), 6))
    iconAndFrameViewModel.errorMessage.observe(getViewLifecycleOwner(), LiveDataObserver(IconFrameEditHandler(this, 2), 6))
    iconAndFrameViewModel.iconState.observe(getViewLifecycleOwner(), LiveDataObserver(IconFrameEditHandler(this, 3), 6))
    // viewModelScope ties this job to the view model, so destroying the view does not cancel it.
    iconSelectionViewModel.viewModelScope.launch { saveIconFrameSelection(this@IconAndFrameEditFragment_) }
    binding.bottomSheetFavoriteArtistSelectionLayout.applyBlur(requireActivity())
    // BottomSheetBehavior.from throws IllegalArgumentException unless the layout sits in a
    // CoordinatorLayout with a BottomSheetBehavior attached.
    val bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetFavoriteArtistSelectionLayout)
    // The artist sheet starts hidden until something opens it.
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    bottomSheetBehavior.addBottomSheetCallback(BottomSheetNoOpCallback())
    // The dispatcher asks the most recently added enabled callback first. The callback built with
    // 0 at the end of this method therefore gets the back press before this one.
    requireActivity().onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), IconFrameBackCallback(this, 1))
    val iconSelectionModel: IconSelectionViewModel = iconSelectionViewModel
    val masterData = BaseViewModel.getMasterData(Constants.MasterName.TEAM_INFO)
    // Each TEAM_INFO master-data value goes to the handler, which holds the icon selection view
    // model as well as this fragment.
    masterData.observe(getViewLifecycleOwner(), LiveDataObserver(IconMasterDataHandler(iconSelectionModel, this), 6))
    val galleryEntry: NavBackStackEntry? = findNavController().currentBackStackEntry
    // getLiveData follows the current entry's saved state for this key, so a value set there
    // reaches the observer. If there is no current entry, nothing is observed.
    val galleryImages: LiveData<Any?>? = galleryEntry?.savedStateHandle?.getLiveData<Any?>("imageUrlsFromGallery")
    galleryImages?.observe(getViewLifecycleOwner(), LiveDataObserver(IconFrameEditHandler(this, 4), 6))
    val croppedEntry: NavBackStackEntry? = findNavController().currentBackStackEntry
    // Uses the same pattern with the cropped-image key, each result having its own handler.
    val croppedImage: LiveData<Any?>? = croppedEntry?.savedStateHandle?.getLiveData<Any?>("returnOfCroppedImageView")
    croppedImage?.observe(getViewLifecycleOwner(), LiveDataObserver(IconFrameEditHandler(this, 5), 6))
    requireActivity().onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), IconFrameBackCallback(this, 0))
  }

  override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
