package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import app.ui.setDebouncedClickListener
import app.ui.settings.AboutAppClickHandler
import app.ui.settings.AboutAppFragment
import injection.HasInjector
import injection.Injectable
import injector.FragmentInjector
import java.util.HashMap

public class AboutAppFragment_ : AboutAppFragment(), Injectable, HasInjector {
    val _hooks = FragmentInjector(1)

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged() {
        // Fixed text that is not read from the package, so it changes only when edited here.
        binding.textVersion.text = "3.4.2"
        // Each row passes a distinct index, 0 to 3, to the same handler type. A new row needs its
        // own index.
        binding.layoutContact.setDebouncedClickListener(AboutAppClickHandler(this, 0))
        binding.layoutPolicy.setDebouncedClickListener(AboutAppClickHandler(this, 1))
        binding.layoutQuestions.setDebouncedClickListener(AboutAppClickHandler(this, 2))
        binding.layoutPremiumPolicy.setDebouncedClickListener(AboutAppClickHandler(this, 3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes this fragment's injector current while the superclass onCreate runs.
        val oldCurrent = FragmentInjector.current
        FragmentInjector.current = _hooks
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Puts back whichever injector was current before, so the switch lasts only for this call.
        FragmentInjector.current = oldCurrent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _hooks.attach(this)
    }
}
