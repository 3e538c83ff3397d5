/*
 * Sets up a shop screen once its view exists. It builds a billing client and starts its
 * connection, fades in four buttons, observes two view-model streams and wires four debounced
 * click handlers. onCreate first makes lifecycleTracker the current notifier, registers this
 * fragment with it and runs super.onCreate, then puts back the previous notifier. onViewCreated
 * later tells the tracker that views are ready, which runs onViewChanged. internalFindViewById
 * looks up ids in the fragment's view and gives null before that view exists.
 */
package com.zensavio.dope_f.ui.fragments.shop

import android.os.Bundle
import android.view.View
import app.schedule2.FunctionObserverAdapter
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import archive.ArchiveFragmentHolder
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import shop.ShopActionHandler
import shop.ShopFragmentBase
import com.android.billingclient.api.BillingClient
import shop.ShopBillingStateListener

class ShopFragment_: ShopFragmentBase(), HasViews, OnViewChangedListener {
  val lifecycleTracker: OnViewChangedNotifier = OnViewChangedNotifier()

  init {
    HashMap<Any?, Any?>()
  }

  override fun onViewChanged(hasViews: HasViews) {
    // The client uses this fragment as its purchase listener. It is connected with a state
    // listener that also receives this fragment, and the result is stored in helper.
    helper = run {
      val request = BillingClient.newBuilder(requireContext())
      request.enablePendingPurchases()
      request.setListener(this)
      request.build()
    }.apply {
      startConnection(ShopBillingStateListener(this@ShopFragment_))
    }
    // Each button gets a different fadeIn value, stepping down by 100 from 400 to 100.
    binding.btnPremiumStore.fadeIn(400L)
    binding.btnGcrestore.fadeIn(300L)
    binding.btnAnimeTimes.fadeIn(200L)
    binding.btnAnimate.fadeIn(100L)
    // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
    // if the fragment lives on. The integer given to each ShopActionHandler is different for every
    // observer and button.
    getViewModel().shopStatus.observe(viewLifecycleOwner, FunctionObserverAdapter(ShopActionHandler(this, 0), 5))
    getViewModel().shopEvent.observe(viewLifecycleOwner, FunctionObserverAdapter(ShopActionHandler(this, 1), 5))
    binding.btnPremiumStore.setDebouncedClickListener(ShopActionHandler(this, 2))
    binding.btnGcrestore.setDebouncedClickListener(ShopActionHandler(this, 3))
    binding.btnAnimeTimes.setDebouncedClickListener(ShopActionHandler(this, 4))
    binding.btnAnimate.setDebouncedClickListener(ShopActionHandler(this, 5))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Registration and super.onCreate must both happen while lifecycleTracker is the current
    // notifier. Restoring the previous notifier afterwards keeps other registrations out of this
    // tracker.
    val previous = OnViewChangedNotifier.replaceNotifier(lifecycleTracker)
    OnViewChangedNotifier.registerOnViewChangedListener(this)
    super.onCreate(savedInstanceState)
    OnViewChangedNotifier.replaceNotifier(previous)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs after super.onViewCreated, so view is set and the lookups done through
    // internalFindViewById can find the inflated views.
    lifecycleTracker.notifyViewChanged(this)
  }

  override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
