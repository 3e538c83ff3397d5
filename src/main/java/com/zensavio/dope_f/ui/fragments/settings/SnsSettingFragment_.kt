/*
 * Sets up the SNS settings screen when the view is created. It gets a fragment-scoped
 * SnsSettingViewModel, loads its initial state in the view's lifecycle scope and binds it
 * afterward. It also attaches debounced click handlers to the all, fan-club, artist and favorite
 * rows. onCreate registers this listener with _hooks, and onViewCreated fires it after the
 * superclass.
 */
package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.setDebouncedClickListener
import app.ui.settings.SnsAllClickHandler
import app.ui.settings.SnsArtistClickListener
import app.ui.settings.SnsFanClubClickListener
import app.ui.settings.SnsFavoriteClickListener
import app.ui.settings.snsInitialViewLoader
import app.ui.settings.SnsSettingLayoutFragment
import com.zensavio.dope_f.ui.viewmodel.setting.SnsSettingViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

public class SnsSettingFragment_ : SnsSettingLayoutFragment(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        val dataBinding = binding
        val model = ViewModelProvider(this).get(SnsSettingViewModel::class.java)
        // The load runs in the view's lifecycle scope, so the model is filled before it is
        // bound below without holding the calling thread.
        viewLifecycleOwner.lifecycleScope.launch {
            snsInitialViewLoader(model)
            // setViewModel runs only after snsInitialViewLoader returns, so until then the layout
            // has no model bound.
            dataBinding.setViewModel(model)
        }
        // The row handlers are attached without waiting for the launched load; each one is given
        // only the fragment.
        binding.layoutAll.setDebouncedClickListener(SnsAllClickHandler(this))
        binding.layoutFanClub.setDebouncedClickListener(SnsFanClubClickListener(this))
        binding.layoutArtist.setDebouncedClickListener(SnsArtistClickListener(this))
        binding.layoutFavorite.setDebouncedClickListener(SnsFavoriteClickListener(this))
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
