/*
 * Builds the home screen once its view exists. It starts banner loading and an IO job that clears
 * the image cache, then sets three pixel sizes on the binding. It observes timeline, product-list
 * and main-view-model data against the view lifecycle. It then sets up the toolbar with blur,
 * click handlers and badges, and fills a ViewPager2 with tabs. The first tab shown depends on the
 * last transition key or on a saved value, which is read by blocking the calling thread.
 */
package com.zensavio.dope_f.ui.fragments

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.tabs.TabLayoutMediator
import com.zensavio.dope_f.DopefApplication
import app.databinding.BlurOverlayBinding as ToolbarMainPagerIndicatorBinding
import kotlin.jvm.internal.Ref
import app.ui2.BaseMainActivity
import app.ui2.LiveDataObserver
import app.ui2.ToolbarClickListener
import app.ui.support.ClearGlideCacheCoroutine
import app.ui.support.HomeFragment
import app.ui.support.HomeFragmentCallback
import app.ui.support.loadHomeBanner
import app.ui.support.PageSelectionCallback
import app.ui.support.ProductListSaveLauncher
import app.ui.support.loadSnsViewType
import app.ui.support.TabPagerAdapter
import app.ui.DispatchCallback
import app.ui.setDebouncedClickListener

class HomeFragment_ : HomeFragment(), HasViews, OnViewChangedListener {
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
    var startTab = 2
    // Fails early when the binding is not set yet
    binding
    getTimeLineViewModel()
    // The lifecycle scope of the view owner cancels banner loading when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch { loadHomeBanner(this@HomeFragment_) }
    val timeLineModel: TimeLineViewModel = getTimeLineViewModel()
    // The cache-clearing job runs on Dispatchers.IO in the scope held by the timeline view model,
    // not the view's scope, so destroying the view does not cancel it.
    timeLineModel.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO, block = ClearGlideCacheCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    // Each value goes through dpToPx and is then truncated toward zero by toInt before it
    // reaches the binding.
    binding.setBannerCount(DopefApplication.dpToPx(requireContext(), 188.0f).toInt())
    // Example: if dpToPx returned 131.75 for 50 dp, setSelectedTab would receive 131.
    binding.setSelectedTab(DopefApplication.dpToPx(requireContext(), 50.0f).toInt())
    binding.setPageIndex(DopefApplication.dpToPx(requireContext(), 44.0f).toInt())
    timeLineModel.timeLineData.observe(getViewLifecycleOwner(), LiveDataObserver(HomeFragmentCallback(this, 2), 5))
    timeLineModel.productListData.observe(getViewLifecycleOwner(), LiveDataObserver(ProductListSaveLauncher, 5))
    // The provider is scoped to the activity, so this is the same MainViewModel instance that
    // other fragments of that activity get.
    val mainViewModel: MainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    mainViewModel.primaryEvent.observe(getViewLifecycleOwner(), LiveDataObserver(HomeFragmentCallback(this, 3), 5))
    mainViewModel.secondaryEvent.observe(getViewLifecycleOwner(), LiveDataObserver(HomeFragmentCallback(this, 4), 5))
    // The cast throws if the host is not an AppCompatActivity. A host with no action bar just
    // skips the logo.
    val supportActionBar: ActionBar? = (activity as AppCompatActivity).supportActionBar
    if (supportActionBar != null) {
      supportActionBar.setLogo(R.drawable.image_logo_paradox_tribe)
    }

    binding.includedPager.setActiveFlag(false)
    val includedPager: ToolbarMainPagerIndicatorBinding = binding.includedPager
    // The cast requires the host to be a BaseMainActivity, and each toolbar click handler is bound
    // to that activity.
    val mainActivity: BaseMainActivity = requireActivity() as BaseMainActivity
    mainActivity.setupBlur(includedPager.blurToolbar)
    includedPager.menuIndicator.setDebouncedClickListener(ToolbarClickListener(mainActivity, 2))
    includedPager.missionIcon.setDebouncedClickListener(ToolbarClickListener(mainActivity, 3))
    includedPager.notificationIcon.setDebouncedClickListener(ToolbarClickListener(mainActivity, 4))
    includedPager.searchIcon.setDebouncedClickListener(ToolbarClickListener(mainActivity, 5))
    bindBadges()
    val pagerAdapter: TabPagerAdapter = TabPagerAdapter(this)
    val viewPager: ViewPager2 = binding.viewPager
    viewPager.setAdapter(pagerAdapter)
    // -1 is ViewPager2's default limit, so retention of offscreen pages is left to its internal
    // RecyclerView.
    viewPager.setOffscreenPageLimit(-1)
    viewPager.registerOnPageChangeCallback(PageSelectionCallback())
    // Filled in by the blocking loader below
    val savedTab: Ref.IntRef = Ref.IntRef()
    // runBlocking holds the current thread until loadSnsViewType returns, so savedTab is filled
    // before it is read. If the loader never sets it, element stays 0.
    runBlocking { loadSnsViewType(savedTab) }
    val transitionKey: String? = DopefApplication.instance.lastKey
    // Example: a TOP_ALL key opens tab 0, a TOP_ARTIST key keeps the default of 2, and any other
    // key, including null, opens the saved tab.
    if (transitionKey == Constants.TransitionKey.TOP_ALL.type) {
      startTab = 0
    }
    else if (transitionKey != Constants.TransitionKey.TOP_ARTIST.type) {
      startTab = savedTab.element
    }

    viewPager.setCurrentItem(startTab)
    // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
    viewPager.setOrientation(0)
    val tabConfiguration: DispatchCallback = DispatchCallback(this, 23)
    // The mediator creates one tab per adapter page, calls the DispatchCallback to configure each
    // tab, and keeps tab selection and page selection in step.
    TabLayoutMediator(binding.tabs, viewPager, tabConfiguration).attach()
    // Selecting the same index again after attach is done with smoothScroll set to false, so there
    // is no scroll animation.
    viewPager.setCurrentItem(viewPager.getCurrentItem(), false)
    val fabClickHandler: HomeFragmentCallback = HomeFragmentCallback(this, 5)
    binding.fab.setDebouncedClickListener(fabClickHandler)
  }

  override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
