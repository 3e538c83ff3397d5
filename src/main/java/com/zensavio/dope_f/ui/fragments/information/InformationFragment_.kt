/*
 * Sets up the information list screen when its view appears. It builds and connects a billing
 * client, styles the swipe refresh, binds the shared view model and launches a news refresh. On
 * repeat runs it also restores the selected item from the arguments, and it attaches observers for
 * bookmarks, loading results, news detail and events. onCreate registers the fragment with its own
 * notifier and onViewCreated fires it, so all of this runs once per created view.
 */
package com.zensavio.dope_f.ui.fragments.information

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import app.dispatch.MultiTypeDispatcher
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import app.info.InformationFragment
import app.info.InformationFragmentObserver
import app.info.NewsListObserver
import app.info.loadRefreshedNews
import kotlinx.coroutines.launch
import app.ui.applyRefreshStyle
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui2.LiveDataObserver
import java.util.HashMap

public class InformationFragment_ : InformationFragment(), HasViews, OnViewChangedListener {
    public val injector: OnViewChangedNotifier = OnViewChangedNotifier()

    // The screen's view model, the one its layout and observers use.
    @JvmName("viewModelOf")
    fun getViewModel() = ViewModelProvider(this).get(InformationViewModel::class.java)

    init {
        HashMap<Any, Any>()
    }

    public override fun onViewChanged(hasViews: HasViews) {
        // A new client is built, stored in billingClient and connected each time the view is
        // created, and this fragment receives purchase updates through setListener.
        val builder = BillingClient.newBuilder(requireContext())
        builder.enablePendingPurchases()
        builder.setListener(this)
        val helper = builder.build()
        billingClient = helper
        helper.startConnection(MultiTypeDispatcher(this, 27))
        binding.swipeRefresh.applyRefreshStyle()
        binding.lifecycleOwner = getViewLifecycleOwner()
        binding.state = this
        val viewModel = ViewModelProvider(this).get(InformationViewModel::class.java)
        getViewLifecycleOwner().lifecycleScope.launch { loadRefreshedNews(viewModel) }
        // enabled is set to true just below, so the first run for a view model skips the selection
        // from args. Any later run, such as after the view is recreated, sets selectedNews to
        // args.appInformationId.
        if (viewModel.enabled.get()) {
            viewModel.selectedNews.set(args.appInformationId)
        }
        viewModel.enabled.set(true)
        // bookmarked gets two separate observers, here and two lines down, so both receive each
        // value.
        viewModel.bookmarked.observe(getViewLifecycleOwner(), LiveDataObserver(InformationFragmentObserver(this, 0), 18))
        viewModel.loadingResult.observe(getViewLifecycleOwner(), LiveDataObserver(NewsListObserver(viewModel, this), 18))
        viewModel.bookmarked.observe(getViewLifecycleOwner(), LiveDataObserver(InformationFragmentObserver(this, 1), 18))
        binding.viewModel = viewModel
        getViewModel().newsDetail.observe(getViewLifecycleOwner(), LiveDataObserver(InformationFragmentObserver(this, 2), 18))
        getViewModel().eventLiveData.observe(getViewLifecycleOwner(), LiveDataObserver(InformationFragmentObserver(this, 3), 18))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This fragment's injector is current only while it registers itself.
        val previous: OnViewChangedNotifier? = OnViewChangedNotifier.replaceNotifier(injector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injector.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
