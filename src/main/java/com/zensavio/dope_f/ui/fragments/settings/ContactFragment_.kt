package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.settings.ContactInfoLoaderCoroutine
import app.ui.settings.ContactLayoutFragment
import injection.HasInjector
import injection.Injectable
import injector.FragmentInjector
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class ContactFragment_ : ContactLayoutFragment(), Injectable, HasInjector {
    val _hooks = FragmentInjector(1)

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged() {
        // Runs on the main thread, so the loader may touch views. It is cancelled with the view's
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main, block = ContactInfoLoaderCoroutine(this, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes this fragment's injector current while the superclass onCreate runs.
        val oldCurrent = FragmentInjector.current
        FragmentInjector.current = _hooks
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Puts back the injector that was current before this call.
        FragmentInjector.current = oldCurrent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _hooks.attach(this)
    }
}
