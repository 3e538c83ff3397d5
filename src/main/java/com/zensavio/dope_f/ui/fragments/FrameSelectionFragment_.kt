/*
 * Sets up the frame picker when its view is created, using the same notifier handshake as the
 * other fragments. It reads the profile item from the arguments and observes save results and the
 * frame list against the view lifecycle. It also starts a purchase job in the view model's scope,
 * loads images for the item and adds a back-press callback.
 */
package com.zensavio.dope_f.ui.fragments

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.viewmodel.FrameSelectionViewModel
import app.callbacks.CallbackDispatcher
import app.ui2.LiveDataObserver
import app.ui.support.BackPressHandler
import app.ui.support.FrameSelectionCallback
import app.ui.support.FrameSelectionFragment
import app.ui.support.frameSelectionPurchaseJob
import java.io.Serializable

class FrameSelectionFragment_ : FrameSelectionFragment(), HasViews, OnViewChangedListener {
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
    // Fails early when the binding is not set yet
    binding
    val bundle: Bundle? = getArguments()
    val serializable: Serializable? = bundle?.getSerializable("ARGS_PROFILE_ITEM")
    // A missing argument, or one of another type, gives null through the safe cast. That null is
    // then passed to the frames observer and to loadImages.
    val item: ProfileItem? = serializable as? ProfileItem
    iconViewModel.saveResult.observe(getViewLifecycleOwner(), LiveDataObserver(FrameSelectionCallback(this, 0), 4))
    val frameModel: FrameSelectionViewModel = frameViewModel.value
    // The job runs in viewModelScope, so it is tied to the view model's lifetime rather than the
    // view's. It is cancelled only when the view model is cleared.
    frameModel.viewModelScope.launch { frameSelectionPurchaseJob(this@FrameSelectionFragment_, frameModel) }
    // Observing through getViewLifecycleOwner removes the observer when the view is destroyed, so
    // a recreated view does not get a duplicate.
    frameModel.frames.observe(getViewLifecycleOwner(), LiveDataObserver(CallbackDispatcher(5, this, item), 4))
    this.loadImages(item)
    requireActivity().onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), BackPressHandler(this, 1))
  }

  override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
