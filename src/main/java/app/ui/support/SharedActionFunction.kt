/*
 * Implements many unrelated no-argument callbacks in one Function0 class, picking the behavior
 * from caseIndex. Each case casts receiver to the type that case expects, so a receiver of the
 * wrong type fails with ClassCastException. A case either returns a value (a ViewModelStoreOwner,
 * a fragment's arguments, TLS peer certificates, a pixel size, an iterator or a snapper item) or
 * resets loading, visibility or enabled state and returns Unit. Some cases wrap another
 * SharedActionFunction, so instances can be nested, and the inner instance's case decides what the
 * outer one returns.
 */
package app.ui.support

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.info.InformationDetailFragment
import app.login.enableButtonDelayed
import app.login.LoginFragmentBase
import app.login.TermsOfServiceFragment
import app.settings.account.EmailChangeConfirmScreen
import app.settings.account.EmailChangeFragment
import app.ui.settings.PrivacyPolicyBindingFragment
import shop.ShopFragmentBase
import com.afollestad.materialdialogs.internal.message.DialogContentLayout
import com.zensavio.dope_f.ui.fragments.login.RegisterWithEmailFragment_
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import com.zensavio.dope_f.ui.fragments.settings.UserDeleteFragment_
import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel
import com.zensavio.dope_f.ui.viewmodel.login.SelectFavoriteArtistViewModel
import com.zensavio.dope_f.ui.viewmodel.news.NewsDetailsViewModel
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel
import com.zensavio.paradoxtribe.R
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared no-argument callback; [caseIndex] selects the action performed on [receiver].
 */
class SharedActionFunction(val receiver: Any, val caseIndex: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    @OptIn(dev.chrisbanes.snapper.ExperimentalSnapperApi::class)
    override fun invoke(): Any? {
        // Every index outside 0 to 28, including negative ones, falls through to the final
        // NewsViewModel branch.
        when (caseIndex) {
            0 -> {
                // The provider's result must be a ViewModelStoreOwner, or the cast throws.
                return (receiver as ArgumentsProvider).invoke() as ViewModelStoreOwner
            }
            1 -> {
                return receiver as SearchFragment
            }
            2 -> {
                // Cases 2, 16, 20 and 24 delegate to a nested instance. For example, an inner
                // instance with case 1 returns its SearchFragment, and this outer cast succeeds
                // only if that value is a ViewModelStoreOwner.
                return (receiver as SharedActionFunction).invoke() as ViewModelStoreOwner
            }
            3 -> {
                // Cases 3, 5 and 7 accept any no-argument function, and its result is checked only
                // by the ViewModelStoreOwner cast.
                return (receiver as () -> Any?).invoke() as ViewModelStoreOwner
            }
            4 -> {
                return (receiver as ParentSnsItemAction).invoke() as ViewModelStoreOwner
            }
            5 -> {
                return (receiver as () -> Any?).invoke() as ViewModelStoreOwner
            }
            6 -> {
                // Cases 6, 8, 14, 17, 21 and 22 share this pattern: they return the fragment's
                // arguments Bundle, or throw IllegalStateException naming the fragment when no
                // arguments were set.
                val arguments = (receiver as InformationDetailFragment).arguments
                if (arguments == null) {
                    throw IllegalStateException(
                        "Fragment " + receiver + " has null arguments"
                    )
                } else {
                    return arguments
                }
            }
            7 -> {
                return (receiver as () -> Any?).invoke() as ViewModelStoreOwner
            }
            8 -> {
                val arguments = (receiver as LoginFragmentBase).arguments
                if (arguments == null) {
                    throw IllegalStateException(
                        "Fragment " + receiver + " has null arguments"
                    )
                } else {
                    return arguments
                }
            }
            9 -> {
                val fragment = receiver as RegisterWithEmailFragment_
                val binding = fragment.binding
                // When the binding has no view model, the safe call skips hiding the password and
                // the method still goes on to re-enable the button.
                binding.viewModel?.passwordShown?.set(false)
                // The coroutine runs in the view lifecycle's scope, so it is cancelled when the
                // fragment's view is destroyed. It is launched without waiting, so Unit is
                // returned before it runs.
                fragment.viewLifecycleOwner.lifecycleScope
                    .launch(Dispatchers.Main, block = { fragment.enableButtonDelayed() })
                return Unit
            }
            10 -> {
                (receiver as SelectFavoriteArtistViewModel).isLoading.set(false)
                return Unit
            }
            11 -> {
                (receiver as TermsOfServiceFragment)
                    .binding
                    .viewModel
                    ?.progressVisible
                    ?.set(false)
                return Unit
            }
            12 -> {
                // Throws NullPointerException when the connection has no handshake, and
                // ClassCastException for any peer certificate that is not X.509. Each call returns
                // a new list.
                return ((receiver as okhttp3.Connection).handshake()!!.peerCertificates as Iterable<*>).map {
                    it as X509Certificate
                }
            }
            13 -> {
                (receiver as NewsDetailsViewModel).isLoading.set(false)
                return Unit
            }
            14 -> {
                val arguments = (receiver as NewsDetailsFragment).arguments
                if (arguments == null) {
                    throw IllegalStateException(
                        "Fragment " + receiver + " has null arguments"
                    )
                } else {
                    return arguments
                }
            }
            15 -> {
                // Cases 15 and 19 return the receiver itself, typed only as a Fragment.
                return receiver as androidx.fragment.app.Fragment
            }
            16 -> {
                return (receiver as SharedActionFunction).invoke() as ViewModelStoreOwner
            }
            17 -> {
                val arguments = (receiver as PrivacyPolicyBindingFragment).arguments
                if (arguments == null) {
                    throw IllegalStateException(
                        "Fragment " + receiver + " has null arguments"
                    )
                } else {
                    return arguments
                }
            }
            18 -> {
                val binding = (receiver as UserDeleteFragment_).binding
                // Case 18 only turns the delete control off and never turns it back on.
                binding.setDeleteEnabled(false)
                return Unit
            }
            19 -> {
                return receiver as androidx.fragment.app.Fragment
            }
            20 -> {
                return (receiver as SharedActionFunction).invoke() as ViewModelStoreOwner
            }
            21 -> {
                val arguments = (receiver as EmailChangeFragment).arguments
                if (arguments == null) {
                    throw IllegalStateException(
                        "Fragment " + receiver + " has null arguments"
                    )
                } else {
                    return arguments
                }
            }
            22 -> {
                val arguments = (receiver as EmailChangeConfirmScreen).arguments
                if (arguments == null) {
                    throw IllegalStateException(
                        "Fragment " + receiver + " has null arguments"
                    )
                } else {
                    return arguments
                }
            }
            23 -> {
                return receiver as ShopFragmentBase
            }
            24 -> {
                return (receiver as SharedActionFunction).invoke() as ViewModelStoreOwner
            }
            25 -> {
                // getDimensionPixelSize converts the dimension to whole pixels for the current
                // screen density.
                return (receiver as DialogContentLayout)
                    .resources.getDimensionPixelSize(R.dimen.md_dialog_frame_margin_horizontal)
            }
            26 -> {
                val layoutInfo = receiver as dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
                // Last visible item whose offset does not pass its snap offset
                return layoutInfo.currentItem
            }
            27 -> {
                // Case 27 returns a new iterator on every call, so each invocation starts from the
                // first element.
                return (receiver as Iterable<*>).iterator()
            }
            28 -> {
                (receiver as UserViewModel).isLoading.set(false)
                return Unit
            }
            else -> {
                // The default branch clears the pagination and refreshing flags and the bookmark
                // state together.
                val model = receiver as NewsViewModel
                model.hasMore.set(false)
                model.refreshing.set(false)
                // Unlike the two set calls above, postValue applies the bookmark value
                // asynchronously on the main thread.
                model.bookmarked.postValue(false)
                return Unit
            }
        }
    }
}
