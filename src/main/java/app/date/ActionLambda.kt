/*
 * Bundles many small callbacks into one function object: the int kind picks a branch in invoke,
 * which casts the single stored target to the type that branch expects and acts on it. Kinds 0–7,
 * 9, 13, 16, 20, 23 and 24 act on or return the target itself, for example unregistering a network
 * callback, dismissing a dialog, finishing an activity or returning fragment arguments. Kind 8
 * calls the target as a list supplier, and every other kind, unknown ones included, calls it as a
 * supplier of a ViewModelStoreOwner. A target of the wrong type for its kind fails with a
 * ClassCastException only when invoke runs.
 */
package app.date

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.ui.support.BaseCameraFragment
import app.ui.support.HomeFragment
import com.zensavio.dope_f.ui.activities.YoutubePlayerActivity
import com.zensavio.dope_f.ui.fragments.LikeListFragment_
import com.zensavio.dope_f.ui.fragments.PicturePreviewFragment_
import com.zensavio.dope_f.DopefApplication
import kotlinx.coroutines.launch
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small actions, chosen by [kind], on [target].
 */
class ActionLambda(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {

    // Wraps a list supplier; see kind 8.
    constructor(source: () -> Any?) : this(source, 8)

    /**
     * Opt-in is required because kind 3 reads the experimental Snapper fling API.
     */
    @OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // Kind 0 undoes the registration made in watchNetworks, so the target must be the
                // same NetworkStateCallback instance that was registered.
                val app = DopefApplication.instance
                    .getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                app.unregisterNetworkCallback(target as NetworkStateCallback)
            }
            1 -> (target as AlertDialog).dismiss()
            // Kind 2 clears a boolean held in a Ref, so any code sharing that Ref sees false
            // afterwards.
            2 -> { (target as Ref.BooleanRef).element = false }
            // Kind 3 yields null rather than throwing when the fling behavior is not a Snapper
            // one, because of the safe cast.
            3 -> ((target as FlingBehavior) as? dev.chrisbanes.snapper.SnapperFlingBehavior)?.animationTarget
            // Kind 4 moves the held web view back one page; a null web view is skipped, and the
            // branch always returns Unit.
            4 -> {
                (target as MutableState<WebView?>).value?.goBack()
                Unit
            }
            5 -> (target as Activity).finish()
            6 -> (target as YoutubePlayerActivity).finish()
            // Kind 7 hands back the stored list unchanged, acting as a constant supplier.
            7 -> target as List<*>
            8 -> {
                // An unverified peer yields an empty list instead of an error.
                run {
                    // The supplier's result must itself be a List or the cast throws; only the SSL
                    // peer exception is caught, so other failures propagate to the caller.
                    try {
                        (target as () -> Any?).invoke() as List<*>
                    } catch (e: SSLPeerUnverifiedException) {
                        emptyList<Any>()
                    }
                }
            }
            9 -> target as BaseCameraFragment
            // The supplier kinds look the owner up each time invoke runs, not when the lambda is
            // built.
            10 -> (target as () -> ViewModelStoreOwner).invoke()
            11 -> (target as () -> ViewModelStoreOwner).invoke()
            12 -> (target as () -> ViewModelStoreOwner).invoke()
            13 -> {
                (target as Fragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            }
            14 -> (target as () -> ViewModelStoreOwner).invoke()
            15 -> (target as () -> ViewModelStoreOwner).invoke()
            16 -> target as HomeFragment
            17 -> (target as () -> ViewModelStoreOwner).invoke()
            18 -> (target as () -> ViewModelStoreOwner).invoke()
            19 -> (target as () -> ViewModelStoreOwner).invoke()
            20 -> {
                // The bare cast smart-casts target for the lines below.
                target as LikeListFragment_
                val viewModel = target.viewModel
                // The binding is marked ready before the load starts, and the load runs in the
                // view model's scope, so it is cancelled with the view model rather than the
                // fragment; invoke returns Unit at once.
                target.binding.ready = true
                viewModel.viewModelScope.launch {
                    viewModel.loadLikeList(target)
                }
                Unit
            }
            21 -> (target as () -> ViewModelStoreOwner).invoke()
            22 -> (target as () -> ViewModelStoreOwner).invoke()
            // Kind 23 defers to the hosting activity's back handling; requireActivity throws if
            // the fragment is not attached.
            23 -> (target as PicturePreviewFragment_).requireActivity().onBackPressed()
            24 -> (target as Fragment).let { it.arguments ?: throw IllegalStateException("Fragment $it has null arguments") }
            25 -> (target as () -> ViewModelStoreOwner).invoke()
            26 -> (target as () -> ViewModelStoreOwner).invoke()
            27 -> (target as () -> ViewModelStoreOwner).invoke()
            else -> (target as () -> ViewModelStoreOwner).invoke()

        }

}
