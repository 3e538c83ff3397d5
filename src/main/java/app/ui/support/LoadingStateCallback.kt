/*
 * Turns a loading indicator on or off for one of three fragment types, picked by the integer kind
 * given at construction. Kind 0 sets the profile edit binding's loading flag, kind 1 sets the
 * profile binding's refreshing flag, and any other value sets isRefreshing on the point fragment's
 * view model. showLoading and hideLoading mirror each other and differ only in the value they
 * write.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.dope_f.ui.fragments.point.PointFragment

/**
 * target must be the fragment type that matches kind, or the cast in either method throws
 * ClassCastException.
 */
class LoadingStateCallback(
    val target: BaseCameraFragment,
    val kind: Int
) : LoadingCallback {
    /**
     * data is ignored; only kind decides what gets updated.
     */
    override fun showLoading(data: Any?) {
        when (kind) {
            0 -> {
                val t = target as ProfileEditFragment_
                t.binding.setLoading(true)
            }
            1 -> {
                val r = target as ProfileFragment_
                r.binding.setRefreshing(true)
            }
            else -> {
                val t = target as PointFragment
                // When the binding has no view model, nothing is set and no error is raised.
                t.binding.viewModel?.isRefreshing?.set(true)
            }
        }
    }

    override fun hideLoading() {
        when (kind) {
            0 -> {
                val t = target as ProfileEditFragment_
                t.binding.setLoading(false)
            }
            1 -> {
                val r = target as ProfileFragment_
                r.binding.setRefreshing(false)
            }
            else -> {
                val t = target as PointFragment
                t.binding.viewModel?.isRefreshing?.set(false)
            }
        }
    }
}

/** Told when a picture starts and stops loading, so the screen can show its progress. */
interface LoadingCallback {
    fun showLoading(data: Any?)
    fun hideLoading()
}
