package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import app.date.ActionLambda2
import app.ui.setDebouncedClickListener
import app.ui.settings.UserDeleteCompleteFragment
import app.ui.support.BackPressHandler
import injection.HasInjector
import injection.Injectable
import injector.FragmentInjector
import java.util.HashMap

public class UserDeleteCompleteFragment_ : UserDeleteCompleteFragment(), Injectable, HasInjector {
    val _hooks = FragmentInjector(1)

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged() {
        binding.btnToTop.setDebouncedClickListener(ActionLambda2(this, 23))
        // Owned by the fragment, not its view. The callback is active only while the fragment is
        // at least started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 5))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes this fragment's injector current while the superclass onCreate runs.
        val oldCurrent = FragmentInjector.current
        FragmentInjector.current = _hooks
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        FragmentInjector.current = oldCurrent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _hooks.attach(this)
    }
}
