package app.mission

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import android.os.Bundle
import android.view.View
import app.ui.applyBlur
import app.ui.applyRefreshStyle
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import kotlinx.coroutines.launch
import org.androidannotations.api.view.OnViewChangedNotifier

/**
 * MissionListScreen
 * Mission list for the mission type passed in the "MISSION_TYPE" argument.
 *
 * Once the views are injected it sets up the blur view, the refresh layout and the receive-all button,
 * creates the [MissionViewModel], marks special missions and observes the mission list,
 * the completion flag and the receive result.
 */
class MissionListScreen : MissionListFragment(), HasViews, OnViewChangedListener {

        val lifecycleHook = OnViewChangedNotifier()

        init {
                // Allocated but never used
                HashMap<Any?, Any?>()
        }

        override fun onViewChanged(hasViews: HasViews) {
                // The value is null when the argument is absent. A non-Int value throws
                // ClassCastException.
                missionType = arguments?.get("MISSION_TYPE") as Int?


                binding.blurView.applyBlur(requireActivity())

                binding.refreshLayout.applyRefreshStyle()
                binding.btnReceiveAll.setDebouncedClickListener(MissionCallbacks(this, 1))

                // Scoped to the fragment, so the view model outlives a recreated view. The
                // observers below use viewLifecycleOwner and are removed with each view.
                binding.viewModel = ViewModelProvider(this)[MissionViewModel::class.java]
                // Exposes this fragment to the layout's binding expressions.
                binding.items = this

                binding.viewModel?.apply {

                    // Only SPECIAL missions set cancelled to true.
                    cancelled.set(missionType == Constants.MissionType.SPECIAL.type)


                    // Launched before the observers are attached. LiveData delivers its latest
                    // value to a newly active observer, so an early result is not lost.
                    viewLifecycleOwner.lifecycleScope.launch { fetchPage() }

                    missions.observe(
                        viewLifecycleOwner, Observer(
                            MissionListObserver(
                                targetId = 0,
                                missionListFragment = this@MissionListScreen,
                                missionViewModel = this
                            )
                        )
                    )
                    completed.observe(viewLifecycleOwner, Observer(MissionCallbacks(this@MissionListScreen, 2)))
                    missionDetail.observe(viewLifecycleOwner, Observer(MissionListObserver(
                        targetId = 1,
                        missionListFragment = this@MissionListScreen,
                        missionViewModel = this
                    )))

                }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                // Register with this screen's injector while the base class is created, then restore the previous one
                val previous = OnViewChangedNotifier.replaceNotifier(lifecycleHook)
                // Registration happens while current points at this screen's hook, before the base
                // class creates.
                OnViewChangedNotifier.registerOnViewChangedListener(this)
                super.onCreate(savedInstanceState)
                OnViewChangedNotifier.replaceNotifier(previous)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // The hook is notified after super, so the view already exists.
                lifecycleHook.notifyViewChanged(this)
        }

        override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}
