/*
 * Starts loading contact information when the fragment's view is created, by launching
 * ContactInfoLoaderCoroutine on the main dispatcher. onCreate registers this fragment with _hooks,
 * and onViewCreated fires it, so the launch happens only once a view exists.
 */
package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.settings.ContactInfoLoaderCoroutine
import app.ui.settings.ContactLayoutFragment
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class ContactFragment_ : ContactLayoutFragment(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        // The scope belongs to viewLifecycleOwner, so the coroutine is cancelled when the view is
        // destroyed and a new one starts for each recreated view. The label this@ContactFragment_
        // is needed because a plain this inside launch is the CoroutineScope.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { ContactInfoLoaderCoroutine(this@ContactFragment_).run() }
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
