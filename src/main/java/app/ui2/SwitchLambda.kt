/*
 * Callback whose action is chosen by kind. It holds three untyped values, and each branch casts
 * them to the types it needs, so a wrong type throws ClassCastException. One constructor fixes
 * kind 1 for cleaning a certificate list with an okhttp3 CertificatePinner. The other takes the
 * kind as an argument. Kind 0 goes back in an in-app browser, and kinds 2 to 6 open profile or
 * post reports through a fragment's view model. Any other kind cleans a handshake's peer
 * certificates for an address's host.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import android.view.View
import com.google.accompanist.web.WebViewNavigator
import app.ui.support.SearchFragment
import app.ui.support.SnsBaseFragment
import app.ui.support.TimeLineFragment
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class SwitchLambda : () -> Any? {
    /**
     * Selects the branch in invoke, and any value outside 0 to 6 takes the else branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(owner: okhttp3.CertificatePinner, certificates: List<*>, hostname: String) {
        // Here first holds the pinner, second the raw certificates and third the hostname, which
        // is the layout the kind 1 branch reads.
        kind = 1
        first = owner
        second = certificates
        third = hostname
    }

    /**
     * Storage order differs from argument order: target becomes first, item becomes second and
     * owner becomes third.
     */
    constructor(owner: Any?, target: Any?, kind: Int, item: Any?) {
        this.kind = kind
        first = target
        second = item
        third = owner
    }

    // Each kind uses the three stored values in its own way.
    override fun invoke(): Any? =
        when (kind) {
            // If third is "PREMIUM_SHOP", first must be a WebViewNavigator, which goes back a page.
            // Otherwise second must be an InAppBrowserActivity, or the cast throws.
            0 -> {
                when (third) {
                    "PREMIUM_SHOP" -> {
                        (first as WebViewNavigator).navigateBack()
                    }

                    else -> {
                        (second as InAppBrowserActivity).finish()
                    }
                }
                Unit
            }
            1 -> {
                // If the cleaner is null, the list is used as given. Every element must be an
                // X509Certificate, or the map throws.
                val cleaner = (first as okhttp3.CertificatePinner).certificateChainCleaner
                (second as List<*>).let { list -> cleaner?.clean(list as List<Certificate>, third as String) ?: list }.map { (it as Certificate) as X509Certificate }
            }
            // Kinds 2, 3 and 4 differ only in the fragment and view model they use. Each passes
            // the view together with the item's userId, userName and snsId.
            2 -> {
                (third as ProfileFragment_).getTimeLineViewModel().apply {
                    // After its first cast, second is smart-cast to SnsItem, so userName and snsId
                    // are read without casting again.
                    openProfileReport(
                        view = first as View,
                        userId = (second as SnsItem).userId,
                        userName = second.userName,
                        snsId = second.snsId,
                    )
                }
                Unit
            }
            3 -> {
                (third as SearchFragment)
                    .getTimeLineViewModel()
                    .openProfileReport(
                        view = first as View,
                        userId = (second as SnsItem).userId,
                        userName = second.userName,
                        snsId = second.snsId,
                    )
                Unit
            }
            4 -> {
                (third as SearchResultFragment_)
                    .getSearchResultViewModel()
                    .openProfileReport(
                        view = first as View,
                        userId = (second as SnsItem).userId,
                        userName = second.userName,
                        snsId = second.snsId,
                    )
                Unit
            }
            // Kinds 5 and 6 pass the whole SnsItem to openReport instead of its separate fields.
            5 -> {
                (third as SnsBaseFragment)
                    .getSnsViewModel()
                    .openReport(view = first as View, snsItem = second as SnsItem)
                Unit
            }
            6 -> {
                (third as TimeLineFragment)
                    .getTimeLineViewModel()
                    .openReport(view = first as View, snsItem = second as SnsItem)
                Unit
            }
            else -> {
                // The !! throws NullPointerException if the pinner has no chain cleaner, whereas
                // kind 1 falls back to the raw list.
                val cleaner = (third as okhttp3.CertificatePinner).certificateChainCleaner!!
                val chain = (first as okhttp3.Handshake).peerCertificates
                // Returns the cleaned chain for the host of the address's URL, with no conversion
                // to X509Certificate.
                cleaner.clean(chain, (second as okhttp3.Address).url.host)
            }
        }
}
