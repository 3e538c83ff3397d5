/*
 * Sets up the followed-users list when the view is created. It binds the fragment, gets the
 * fragment-scoped FollowUsersListViewModel, fetches only while the model is on its first page, and
 * observes the list and follow-result LiveData against the view's lifecycle. onCreate registers
 * this listener with _hooks, and onViewCreated fires it after the superclass has run.
 */
package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.schedule2.FunctionObserverAdapter
import app.ui.applyRefreshStyle
import app.ui.settings.fetchUsersCoroutine
import app.ui.settings.FollowUsersListFragmentBase
import app.ui.settings.UsersListObserver
import app.ui.settings.UserMenuEventObserver
import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap
import kotlinx.coroutines.launch

public class FollowUsersListFragment_ : FollowUsersListFragmentBase(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.setFragment(this)
        val dataBinding = binding
        val model = ViewModelProvider(this).get(FollowUsersListViewModel::class.java)
        // The model outlives the view. On a recreated view with isFirstPage false, no new fetch
        // starts, and the observers below receive whatever the LiveData already holds.
        if (model.isFirstPage.get()) {
            viewLifecycleOwner.lifecycleScope.launch { fetchUsersCoroutine(model) }
        }
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // registering them again for each new view does not stack them.
        model.followListLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(UsersListObserver(this, model), 2))
        model.followResultLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(UserMenuEventObserver(this, model), 2))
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

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
