/*
 * Builds the main settings screen when the view is created. It binds a fragment-scoped
 * SettingViewModel and fills a SettingsAdapter with every Constants.SettingType. It routes item
 * clicks to SettingItemClickListener, fades in the action button and gives that button a debounced
 * click handler. onCreate registers this listener with _hooks, and onViewCreated fires it, so a
 * fresh adapter is built each time the view is recreated.
 */
package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.SettingsBinding as SettingsBindingImpl
import app.date.ActionLambda2
import app.follow.list.SettingsAdapter
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import app.ui.settings.SettingFragment
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.setting.SettingViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.ArrayList
import java.util.HashMap

public class SettingFragment_ : SettingFragment(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.lifecycleOwner = viewLifecycleOwner
        val dataBinding = binding
        val model = ViewModelProvider(this).get(SettingViewModel::class.java)
        (dataBinding as SettingsBindingImpl).mViewModel = model
        val listBinding = binding
        val adapter = SettingsAdapter()
        val list = ArrayList<Constants.SettingType>()
        // values() returns the constants in declaration order, so the list shows one row per
        // SettingType in that order, and adding a constant adds a row.
        for (type in Constants.SettingType.values()) {
            list.add(type)
        }
        adapter.submitList(list)
        adapter.clickListener = app.ui.settings.SettingItemClickListener(this)
        listBinding.recyclerView.adapter = adapter
        val button = binding.actionButton
        button.fadeIn()
        button.setDebouncedClickListener(ActionLambda2(this, 22))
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
