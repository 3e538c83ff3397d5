package com.zensavio.dope_f.ui.fragments.settings

import android.os.Bundle
import android.view.View
import app.date.ActionLambda2
import app.ui.setDebouncedClickListener
import app.ui.settings.UserDeleteCompleteFragment
import app.ui.support.BackPressHandler
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap

public class UserDeleteCompleteFragment_ : UserDeleteCompleteFragment(), HasViews, OnViewChangedListener {
    val _hooks = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        binding.btnToTop.setDebouncedClickListener(ActionLambda2(this, 23))
        // Owned by the fragment's view. The callback is active only while the view is
        // at least started and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this, 5))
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
