/*
 * Sets up the icon picker once its view exists, using the same notifier handshake as the other
 * fragments. It reads the profile item from the arguments, stores its icon id or a fallback, and
 * resets the edit view model's icon state to false. It observes the selected icon and the icon
 * list, starts a restore job in the selection view model's scope, and registers two back-press
 * callbacks.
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
import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel
import app.callbacks.CallbackDispatcher
import app.log.Logger2
import app.ui2.LiveDataObserver
import app.ui.support.IconSelectionBackCallback
import app.ui.support.IconSelectionBaseFragment
import app.ui.support.IconSelectionCallback
import app.ui.support.restoreIconSelection
import app.ui.setDebouncedClickListener
import java.io.Serializable

class IconSelectionFragment_ : IconSelectionBaseFragment(), HasViews, OnViewChangedListener {
  val injector: OnViewChangedNotifier = OnViewChangedNotifier()

  // The binding and the icon code under the names this class reads.
  val iconBinding get() = binding
  /**
   * Delegating to a property reference sends every read and write of iconId straight to
   * defaultIconCode; no separate field is kept.
   */
  var iconId by this::defaultIconCode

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
    iconBinding
    val bundle: Bundle? = getArguments()
    val serializable: Serializable? = bundle?.getSerializable("ARGS_PROFILE_ITEM")
    val item: ProfileItem? = serializable as? ProfileItem
    Logger2.debug("[プロフィール]アイコン編集画面にて受け取ったargs変換後:" + item)
    // A missing item or a null iconId both fall back to "00_000_00". The id is set before any
    // observer below is attached, and LiveData delivers only once the view is started, so the
    // callbacks see it.
    iconId = item?.iconId ?: "00_000_00"
    iconAndFrameEditViewModel.selectedIconData.observe(getViewLifecycleOwner(),
        LiveDataObserver(IconSelectionCallback(this, 0), 7))
    val selectionBinding = iconBinding
    // setValue must run on the main thread, which holds here because this method runs from
    // onViewCreated.
    iconAndFrameEditViewModel.iconState.setValue(false)
    selectionBinding.labelFavoriteArtist.setDebouncedClickListener(IconSelectionCallback(this, 1))
    requireActivity().onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), IconSelectionBackCallback(this, 0))
    val iconModel: IconSelectionViewModel = iconSelectionViewModel
    // The restore job is tied to the view model, not the view, so recreating the view does not
    // cancel it.
    iconModel.viewModelScope.launch { restoreIconSelection(this@IconSelectionFragment_, iconModel) }
    iconModel.icons.observe(getViewLifecycleOwner(), LiveDataObserver(CallbackDispatcher(6, this, item), 7))
    // Because it is added last, the callback built with 1 is tried before the one built with 0;
    // the dispatcher asks callbacks newest first.
    requireActivity().onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), IconSelectionBackCallback(this, 1))
  }

  override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
