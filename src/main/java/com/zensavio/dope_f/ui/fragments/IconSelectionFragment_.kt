package com.zensavio.dope_f.ui.fragments

import N3.F
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.HasInjector
import app.Injectable
import callbacks.FragmentInjector
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel
import app.callbacks.CallbackDispatcher
import app.log.Logger2
import main.LiveDataObserver
import app.ui.support.IconSelectionBackCallback
import app.ui.support.IconSelectionBaseFragment
import app.ui.support.IconSelectionCallback
import app.ui.support.IconSelectionRestoreCoroutine
import app.ui.setDebouncedClickListener
import java.io.Serializable

class IconSelectionFragment_ : IconSelectionBaseFragment(), Injectable, HasInjector {
  val injector: FragmentInjector = FragmentInjector(1)

  init {
    // Allocated and discarded
    HashMap<Any, Any>()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Register with this fragment's injector installed, then restore the previous one
    val previous = FragmentInjector.current
    FragmentInjector.current = injector
    FragmentInjector.register(this)
    super.onCreate(savedInstanceState)
    FragmentInjector.current = previous
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    injector.notifyViewChanged(this)
  }

  override fun setupViews() {
    // Fails early when the binding is not set yet
    iconBinding
    val bundle: Bundle? = getArguments()
    val serializable: Serializable? = bundle?.getSerializable("ARGS_PROFILE_ITEM")
    // A missing argument or one of another type becomes null. That null still reaches the log line
    // and the icon observer.
    val item: ProfileItem? = serializable as? ProfileItem
    Logger2.debug("[プロフィール]アイコン編集画面にて受け取ったargs変換後:" + item)
    // A fixed default id is used when there is no item or the item has no icon id.
    iconId = item?.iconId ?: "00_000_00"
    iconAndFrameEditViewModel.value.selectedIconData.observe(getViewLifecycleOwner(),
        LiveDataObserver(IconSelectionCallback(this, 0), 7))
    val selectionBinding = iconBinding
    // setValue must be called on the main thread, and it delivers false to iconState observers
    // right away.
    iconAndFrameEditViewModel.value.iconState.setValue(false)
    selectionBinding.labelFavoriteArtist.setDebouncedClickListener(IconSelectionCallback(this, 1))
    requireActivity().onBackPressedDispatcher.addCallback(this, IconSelectionBackCallback(this, 0))
    val iconModel: IconSelectionViewModel = iconSelectionViewModel.value
    F.u(iconModel.viewModelScope, null, 0, IconSelectionRestoreCoroutine(this, iconModel, null), 3)
    iconModel.icons.observe(getViewLifecycleOwner(), LiveDataObserver(CallbackDispatcher(6, this, item), 7))
    // Of the two back callbacks, this later one is tried first while it is enabled.
    requireActivity().onBackPressedDispatcher.addCallback(this, IconSelectionBackCallback(this, 1))
  }
}
