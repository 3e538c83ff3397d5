/*
 * Routes a tapped banner to a screen chosen by its viewKey, and any viewKey it does not recognise
 * opens the banner's web URL. Before some navigations it writes a key and a target id into
 * DopefApplication.instance lastKey and lastValue, always before the navigation call. The OTHER
 * viewKey hands the choice to transitionKey, which is checked in two passes: first against
 * "prefix#target" forms, then against exact keys.
 */
package app.ui.support

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants.TransitionKey.*
import com.zensavio.dope_f.model.json.BannerResponseData
import com.zensavio.dope_f.ui.activities.NewsActivity_
import com.zensavio.dope_f.ui.activities.PostActivity_
import com.zensavio.dope_f.ui.activities.ShopActivity_
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

class BannerClickListener(val banner: BannerResponseData.Banner, private val host: HomeFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		when {
			// The list screen opens without setting lastKey or lastValue, so whatever an earlier
			// tap stored stays in place.
			banner.viewKey == APP_INFORMATION_LIST.type -> BaseViewModel.openInformation(view)
			banner.viewKey == APP_INFORMATION.type -> {
				DopefApplication.instance.apply {
					lastKey = APP_INFORMATION.type
					lastValue = banner.targetId.toString()
				}
				BaseViewModel.openInformation(view)
			}
			banner.viewKey == DOPE_POINT_VOTE.type -> {
				DopefApplication.instance.apply {
					lastKey = DOPE_POINT_VOTE.type
					lastValue = banner.targetId.toString()
				}
				host.getTimeLineViewModel().openMainWithLink(view, DOPE_POINT_VOTE.type)
			}
			// A null webTransitionUrl is passed on as an empty string.
			banner.viewKey == WEB.type -> host.getTimeLineViewModel().openUrl(view, banner.webTransitionUrl ?: "")
			banner.viewKey == OTHER.type -> {
				// The raw transitionKey is stored first; the SCHEDULE branch below overwrites it
				// with the bare SCHEDULE.type.
				DopefApplication.instance.lastKey = banner.transitionKey
				// Prefixed keys carry a "#"-separated target
				when {
					banner.transitionKey?.startsWith(NEWS.type) == true -> {
						// Skips the prefix and one separator character: with a 4-character prefix,
						// "abcd#12" gives "12". The key needs at least one character after the
						// prefix, otherwise substring throws.
						DopefApplication.instance.lastValue = banner.transitionKey?.substring(NEWS.type.count() + 1)
						view.context.startActivity(Intent(view.context, NewsActivity_::class.java))
					}
					// The target id is cut the same way and passed straight to openComment.
					banner.transitionKey?.startsWith(SNS_DETAIL.type) == true -> host.getTimeLineViewModel().openComment(view, banner.transitionKey?.substring(SNS_DETAIL.type.count() + 1)!!)
					banner.transitionKey?.startsWith(SCHEDULE.type) == true -> {
						DopefApplication.instance.lastKey = SCHEDULE.type
						DopefApplication.instance.lastValue = banner.transitionKey?.substring(SCHEDULE.type.count() + 1)
						host.getTimeLineViewModel().openMainWithLink(view, SCHEDULE.type)
					}
				}
				when {
					banner.transitionKey == SNS_POST.type -> view.context.startActivity(Intent(view.context, PostActivity_::class.java))
					banner.transitionKey == MISSION_DAILY.type -> BaseViewModel.openMission(view)
					banner.transitionKey == MISSION_MAIN.type -> BaseViewModel.openMission(view)
					banner.transitionKey == MISSION_LIMITED.type -> BaseViewModel.openMission(view)
					banner.transitionKey == APP_INFORMATION_LIST.type -> BaseViewModel.openInformation(view)
					banner.transitionKey == APP_INFORMATION.type -> BaseViewModel.openInformation(view)
					banner.transitionKey == SHOP.type -> view.context.startActivity(Intent(view.context, ShopActivity_::class.java))
					banner.transitionKey == DOPE_POINT_TOP.type -> host.getTimeLineViewModel().openMainWithLink(view, DOPE_POINT_TOP.type)
					banner.transitionKey == PREMIUM.type -> BaseViewModel.openSubscription(view)
				}
			}
			else -> host.getTimeLineViewModel().openUrl(view, banner.webTransitionUrl ?: "")
		}
	}
}
