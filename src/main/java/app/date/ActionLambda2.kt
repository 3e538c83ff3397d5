/*
 * Bundles many unrelated one-argument callbacks into a single Kotlin function type: each instance
 * pairs a captured target with a case number, and invoke casts the target and the argument to the
 * types that case expects before acting on them. The cases cover WebView setup, drawer profile
 * binding for several activities, timeline reload followed by scroll-to-top, refresh spinners,
 * dialogs and navigation, calendar month layout and collection string rendering. If the case
 * number does not match the runtime types of the target or argument, the cast throws
 * ClassCastException when invoke runs. Any case number other than 0 to 26 falls through to the
 * notification badge sync.
 */
package app.date

import android.content.Intent
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.navigation.findNavController
import app.event.ValueEvent
import app.state.StateHolder
import app.ui.support.HomeTimelineTypeLoader
import app.ui.support.MainObservingFragment
import app.ui.support.MainFragment
import app.ui.support.ProfileMainFragment
import app.ui.support.ProfileTimelineTypeLoader
import app.ui.support.SnsBaseFragment
import app.ui.support.TimelineFragment
import app.ui.support.TimelineFragmentTypeLoader
import app.ui.support.TimelineTypeLoader
import app.ui.support.UrlGroupTransformFilter
import app.ui.support.UpdateViewCoroutine
import app.ui.support.DialogClickListener
import app.ui2.InformationBaseActivity
import app.ui2.LoginActivity
import app.ui2.SettingBaseActivity
import app.ui2.ShopBaseActivity
import app.ui2.StoreLinkFunction
import app.ui2.TabSwitchable
import app.databinding.DrawerActivityBinding
import app.databinding.DrawerProfileBinding
import app.databinding.MainActivityBinding2
import app.databinding.MainDrawerBinding
import app.coroutine.jobs.notificationBadgeSync
import app.point.handlers.PointHistoryFragment
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.model.json.NotificationInfoResponseData
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.fragments.news.NewsListFragment_
import com.zensavio.dope_f.ui.fragments.settings.SettingFragment_
import com.zensavio.dope_f.ui.fragments.settings.UserDeleteCompleteFragment_
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.paradoxtribe.R
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

// One-argument callback shared by many call sites; caseIndex selects the action run on target.
internal class ActionLambda2(

    private val target: Any?,

    private val caseIndex: Int

) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Every branch casts target, and usually value, to the type its case needs, so the instance
     * must be built with a target that matches its case. The result is the branch's last
     * expression, which is often Unit.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            val cb = target as StoreLinkFunction
            cb.invoke()
            Unit
        }
        1 -> {
            // The event comes from the argument and the state comes from the target; the event's
            // payload replaces the state's current value.
            val block = value as ValueEvent
            val theText = (target as StateHolder).state
            theText.value = block.value
            Unit
        }
        2 -> {
            // The target is itself a no-argument function; its return value becomes the result and
            // the argument is ignored.
            val block = target
            @Suppress("UNCHECKED_CAST")
            (block as (() -> Any?)).invoke()
        }
        3 -> {
            // The argument is a group index: 2 returns the third entry, which is null if that
            // group did not take part in the match, and an out-of-range index throws.
            val page = (value as Number).toInt()
            val cfg = target as MatchGroupCollection
            cfg[page]
        }
        4 -> {
            // The optional throwable is only cast; the continuation always resumes with success,
            // so the suspended coroutine carries on normally.
            value as Throwable?
            @Suppress("UNCHECKED_CAST")
            val cont = target as kotlinx.coroutines.CancellableContinuation<Unit>
            cont.resumeWith(Result.success(Unit))
            Unit
        }
        5 -> {
            // Disables caching and clears the existing cache and all cookies before enabling
            // JavaScript, DOM storage and content access; flush() writes the cookie store to
            // persistent storage.
            val wv = value as WebView
            wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
            wv.clearCache(true)
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            val activity = target as InAppBrowserActivity
            wv.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.main1))
            wv.getSettings().setJavaScriptEnabled(true)
            wv.getSettings().setDomStorageEnabled(true)
            wv.getSettings().setAllowContentAccess(true)
        }
        6 -> {
            // Cases 6, 8, 9 and 10 share one shape: build the profile item from the response
            // through the activity, bind it, then clear one drawer-related flag. They differ only
            // in the activity and binding types, and a binding of any other type throws on the
            // cast.
            val response = value as ProfileResponseData
            val activity = target as InformationBaseActivity
            val bindingT = activity.binding as MainActivityBinding2
            bindingT.setProfile(activity.buildProfileItem(response, activity))
            (activity.binding as MainActivityBinding2).setDrawerOpen(false)
            Unit
        }
        7 -> {
            (target as LoginActivity).findNavController(R.id.navigation_fragment_login).popBackStack()
            Unit
        }
        8 -> {
            val response = value as ProfileResponseData
            val hostActivity = target as TabSwitchable
            val bindingT = hostActivity.binding as DrawerActivityBinding
            bindingT.setProfile(hostActivity.buildProfileItem(response, hostActivity))
            (hostActivity.binding as DrawerActivityBinding).setShowMenu(false)
            Unit
        }
        9 -> {
            val response = value as ProfileResponseData
            val activity = target as SettingBaseActivity
            val bindingT = activity.binding as MainDrawerBinding
            bindingT.setProfile(activity.buildProfileItem(response, activity))
            (activity.binding as MainDrawerBinding).setLoggedIn(false)
            Unit
        }
        10 -> {
            val response = value as ProfileResponseData
            val activity = target as ShopBaseActivity
            val bindingT = activity.binding as DrawerProfileBinding
            bindingT.setProfile(activity.buildProfileItem(response, activity))
            (activity.binding as DrawerProfileBinding).setDrawerOpen(false)
            Unit
        }
        11 -> {
            val idx = (value as Number).toInt()
            val list = target as List<*>
            list[idx]
            null
        }
        // Returns the captured WebView and ignores the argument.
        12 -> target as WebView
        13 -> {
            val query = value as Boolean
            val fragment = target as MainObservingFragment
            // Cases 13 to 16 share one pattern: runBlocking blocks the calling thread until the
            // type loader finishes, then the list scrolls to the top only when the flag is true
            // and currentType equals the ARGS_TYPE argument.
            runBlocking { TimelineTypeLoader.load(fragment) }
            val rawArgs = fragment.getArguments()
            // -1 is used only when the fragment has no argument bundle; a bundle without the key
            // gives 0 from getInt.
            val argType = rawArgs?.getInt("ARGS_TYPE") ?: -1
            if (query && fragment.currentType == argType) {
                fragment.binding.recyclerView.smoothScrollToPosition(0)
            }
            Unit
        }
        14 -> {
            val flag = value as Boolean
            val fragment = target as ProfileMainFragment
            // Same pattern as case 13, using HomeTimelineTypeLoader as the suspend block.
            runBlocking(block = HomeTimelineTypeLoader(fragment, null))
            val rawArgs = fragment.getArguments()
            val argType = rawArgs?.getInt("ARGS_TYPE") ?: -1
            if (flag && fragment.currentType == argType) {
                fragment.binding.recyclerView.smoothScrollToPosition(0)
            }
            Unit
        }
        15 -> {
            val flag = value as Boolean
            val fragment = target as TimelineFragment
            runBlocking { TimelineFragmentTypeLoader.load(fragment) }
            val rawArgs = fragment.getArguments()
            val argType = rawArgs?.getInt("ARGS_TYPE") ?: -1
            if (flag && fragment.currentType == argType) {
                fragment.binding.recyclerView.smoothScrollToPosition(0)
            }
            Unit
        }
        16 -> {
            val value = value as Boolean
            val settings = target as MainFragment
            // Same pattern again, using ProfileTimelineTypeLoader as the suspend block.
            runBlocking(block = ProfileTimelineTypeLoader(settings, null))
            val maybeBundle = settings.getArguments()
            val hint = maybeBundle?.getInt("ARGS_TYPE") ?: -1
            val type = value && settings.currentType == hint
            if (type) {
                settings.binding.recyclerView.smoothScrollToPosition(0)
            }
            Unit
        }
        17 -> {
            // Links each @ followed by letters, digits, underscores or hyphens; the host string is
            // the URL prefix and UrlGroupTransformFilter shapes the matched text that is appended
            // to it.
            val pattern = Pattern.compile("@([A-Za-z0-9_-]+)")
            val host = "http://twitter.com/"
            val textView = target as TextView
            Linkify.addLinks(textView, pattern, host, null, UrlGroupTransformFilter())
        }
        18 -> {
            val view = value as View
            // Runs UpdateViewCoroutine for this fragment and the given view to completion on the
            // calling thread.
            runBlocking(block = UpdateViewCoroutine(target as SnsBaseFragment, view, null) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        19 -> {
            val set = value as Boolean
            val models = target as NewsListFragment_
            // Shows or hides the pull-to-refresh spinner according to the flag; case 20 does the
            // same for the point history fragment.
            models.binding.refreshLayout.setRefreshing(set)
        }
        20 -> {
            val isTyping = value as Boolean
            val textChangeListener = target as PointHistoryFragment
            textChangeListener.binding.refreshLayout.setRefreshing(isTyping)
        }
        21 -> {
            // The Void argument is only cast; the handler logs the title of the notification
            // setting item at debug level.
            value as Void?
            val item = (target as IndexedValue<*>).value as NotificationSettingItem
            Timber.d("更新成功(デバイスの通知設定をアプリの通知設定にも反映) 項目 = %s", item.title)
            Unit
        }
        22 -> {
            val fragment = target as SettingFragment_
            val activity = fragment.requireActivity()
            val message = DopefApplication.instance.getString(R.string.label_setting_logout_msg)
            // The positive button is handled by DialogClickListener case 2 on this fragment, and
            // the default Cancel button does nothing.
            showConfirmDialog(activity, message = message, listener = DialogClickListener(fragment, 2))
        }
        23 -> {
            val fragment = target as UserDeleteCompleteFragment_
            val builder = Intent(fragment.requireActivity(), LoginActivity_::class.java)
            // NEW_TASK combined with CLEAR_TASK removes the task's existing activities, so the
            // login screen is left alone and Back cannot return to earlier screens.
            builder.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.requireActivity().startActivity(builder)
        }
        24 -> {
            val localRoot = value as ViewGroup
            val hostCal = target as com.kizitonwose.calendarview.CalendarView
            // Copies the calendar's month padding onto the month container, then gives it new
            // layout params carrying the month margins; -2 is WRAP_CONTENT for both width and
            // height.
            ViewCompat.setPaddingRelative(
                localRoot,
                hostCal.monthPaddingStart,
                hostCal.monthPaddingTop,
                hostCal.monthPaddingEnd,
                hostCal.monthPaddingBottom,
            )
            val owner = ViewGroup.MarginLayoutParams(
                -2, -2,
            ).apply {
                bottomMargin = hostCal.monthMarginBottom
                topMargin = hostCal.monthMarginTop
                marginStart = hostCal.monthMarginStart
                marginEnd = hostCal.monthMarginEnd
            }
            localRoot.setLayoutParams(owner)
        }
        25 -> {
            // Renders one element for a collection's string form; an element that is the
            // collection itself prints a placeholder, which avoids endless recursion.
            if (value !== target as AbstractCollection<*>) value.toString() else "(this Collection)"
        }
        26 -> {
            val entry = value as Map.Entry<*, *>
            // An entry holding the map itself prints a placeholder instead of recursing.
            val chain = target as Map<*, *>
            val key = if (entry.key === chain) "(this Map)" else entry.key.toString()
            val entryValue = if (entry.value === chain) "(this Map)" else entry.value.toString()
            "$key=$entryValue"
        }
        else -> {
            val info = value as NotificationInfoResponseData?
            val viewModel = target as MainViewModel
            // Reached by any other caseIndex: starts notificationBadgeSync with the view model and
            // the possibly null info on a new Default-dispatcher scope, then returns at once
            // without waiting for it.
            CoroutineScope(Dispatchers.Default).launch {
                notificationBadgeSync(viewModel, info)
            }
            Unit
        }
    }
}
