/*
 * Sets up the crop screen once its view exists. onCreate registers the fragment with its own
 * notifier, and onViewCreated fires that notifier, which runs onViewChanged. onViewChanged binds
 * the view model, shows the profile icon in the crop view, and attaches the rotate, close and
 * back-press handlers.
 */
package com.zensavio.dope_f.ui.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui.support.BackPressHandler
import app.ui.support.CropImageFragment
import app.ui.support.CropRotateClickHandler
import app.ui.setDebouncedClickListener

class CropImageFragment_ : CropImageFragment(), HasViews, OnViewChangedListener {
  val injector: OnViewChangedNotifier = OnViewChangedNotifier()

  init {
    // Allocated and discarded
    HashMap<Any, Any>()
  }

  /**
   * registerOnViewChangedListener adds to whichever notifier is current. Installing injector first
   * puts this fragment on its own list, and swapping back leaves the shared notifier as it was for
   * other classes.
   */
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
    // If there is no profile item or no bitmap, the crop view gets no image and the handlers are
    // still attached.
    val image: Bitmap? = args.profileItem?.iconBitmap
    if (image != null) {
      binding.cropView.setBitmap(image)
    }
    binding.rotate.setDebouncedClickListener(CropRotateClickHandler(this, 0))
    // The callback is tied to this fragment's view lifecycle, so the dispatcher drops it when the
    // view is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 0))
    binding.close.setDebouncedClickListener(CropRotateClickHandler(this, 1))
  }

  /**
   * Returns null before the view is created and after it is destroyed, because view is null then.
   */
  override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
