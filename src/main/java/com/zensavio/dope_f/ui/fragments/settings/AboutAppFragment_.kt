/*
 * Fills in the about screen once its view exists: it sets the version text and gives the contact,
 * policy, questions and premium-policy rows their click handlers. onCreate registers this fragment
 * as a listener on its own notifier, and onViewCreated fires that notifier, so onViewChanged runs
 * after the view is built and again each time the view is recreated.
 */
package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import app.ui.setDebouncedClickListener
import app.ui.settings.AboutAppClickHandler
import app.ui.settings.AboutAppFragment
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap

public class AboutAppFragment_ : AboutAppFragment(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.textVersion.text = "3.4.2"
        // Each row gets its own AboutAppClickHandler instance, told apart only by the integer
        // argument, 0 to 3.
        binding.layoutContact.setDebouncedClickListener(AboutAppClickHandler(this, 0))
        binding.layoutPolicy.setDebouncedClickListener(AboutAppClickHandler(this, 1))
        binding.layoutQuestions.setDebouncedClickListener(AboutAppClickHandler(this, 2))
        binding.layoutPremiumPolicy.setDebouncedClickListener(AboutAppClickHandler(this, 3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes this fragment's injector current while the superclass onCreate runs.
        val oldCurrent = OnViewChangedNotifier.replaceNotifier(_hooks)
        // Registration goes into whichever notifier is current, so it must come after the swap
        // above to land in _hooks. Restoring oldCurrent afterward leaves the earlier notifier
        // current for any outer caller.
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
