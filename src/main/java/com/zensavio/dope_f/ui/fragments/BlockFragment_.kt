/*
 * Sets up the block screen on top of BlockFragment once its view exists. onCreate makes this
 * fragment's own notifier the current one, registers the fragment as a listener, creates the
 * superclass, and then restores the earlier notifier. onViewCreated fires that notifier so
 * onViewChanged binds the layout, prefills the reason, and starts observing the block result and
 * messages. After that, Back sends the task to the background.
 */
package com.zensavio.dope_f.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui.support.BlockFragment
import app.ui.support.BlockFragmentDirections
import androidx.activity.OnBackPressedCallback
import java.util.HashMap
import app.ui.support.viewModel
import app.ui.support.reportItem

class BlockFragment_ : BlockFragment(), HasViews, OnViewChangedListener {
    /**
     * Listeners registered while super.onCreate runs are collected here and fired from
     * onViewCreated.
     */
    val injector: OnViewChangedNotifier = OnViewChangedNotifier()
    private val childInjector = HashMap<String, Any>()

    // The back handler added for this screen.
    var onBackPressedCallback: OnBackPressedCallback? = null

    override fun onViewChanged(hasViews: HasViews) {
        binding.reportItem = this
        binding.viewModel = viewModel
        settingBlur(binding.blurHeader)
        // The reason field starts out holding the user name of the item passed in the navigation
        // arguments.
        viewModel.reason.set(navArgs.snsItem.userName)
        // Any emission on blockResult, whatever its value, navigates to account settings.
        viewModel.blockResult.observe(viewLifecycleOwner) {
            findNavController().navigate(BlockFragmentDirections.actionBlockFragmentToAccountSettingsFragment())
        }

        viewModel.blockMessage.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        // Back moves the whole task to the background instead of popping this screen. The callback
        // is tied to this fragment's view lifecycle.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            requireActivity().moveTaskToBack(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Swap in this fragment's injector while the superclass is created.
        val previous = OnViewChangedNotifier.replaceNotifier(injector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        // Restoring the earlier notifier keeps later registrations from landing on this fragment's
        // injector.
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the superclass has set up the view, so onViewChanged can reach views.
        injector.notifyViewChanged(this)
    }

    /**
     * Returns null when there is no view yet or it has been destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
