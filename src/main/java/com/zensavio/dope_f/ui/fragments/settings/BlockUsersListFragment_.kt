/*
 * Sets up the blocked-users list when the view is created. It binds the fragment, gets the
 * BlockUserViewModel, starts the initial load and observes the list and block-result LiveData
 * against the view's lifecycle. onCreate registers this listener with _hooks, and onViewCreated
 * fires it after the superclass has run.
 */
package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.schedule2.FunctionObserverAdapter
import app.ui.applyRefreshStyle
import app.ui.settings.blockUserLoadTask
import app.ui.settings.BlockUsersListLayoutFragment
import app.ui.settings.BlockUsersObserver
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap
import kotlinx.coroutines.launch

public class BlockUsersListFragment_ : BlockUsersListLayoutFragment(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.setFragment(this)
        val dataBinding = binding
        // ViewModelProvider(this) keys the model to the fragment rather than its view, so the same
        // instance outlives view recreation. The load and the observers, by contrast, are tied to
        // viewLifecycleOwner and end with each view.
        val model = ViewModelProvider(this).get(BlockUserViewModel::class.java)
        // No first-page check guards this launch, so the load starts again every time the view is
        // recreated.
        viewLifecycleOwner.lifecycleScope.launch { blockUserLoadTask(model) }
        model.blockListLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(BlockUsersObserver(model, this), 1))
        model.blockResultLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(BlockUsersObserver(this, model), 1))
        dataBinding.setViewModel(model)
        binding.swipeRefresh.applyRefreshStyle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes this fragment's injector current while the superclass onCreate runs.
        val oldCurrent = OnViewChangedNotifier.replaceNotifier(_hooks)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(oldCurrent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _hooks.notifyViewChanged(this)
    }

    /**
     * Returns null before the view exists, after it is gone, or when no view has that id.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
