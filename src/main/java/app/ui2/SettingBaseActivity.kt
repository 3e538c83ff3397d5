/*
 * Settings-screen base activity that ties a drawer layout, its toolbar and a shared view model
 * together. onCreate installs the toolbar and wires the drawer header buttons so each first closes
 * the drawer, then opens login, forces logout or reopens registration. It also routes one-shot
 * view model events to home navigation, messages or finishing. onCreateOptionsMenu hands the
 * drawer parts to the shared navigation setup, and onResume redraws the mission and notification
 * badges on the toolbar menu.
 */
package app.ui2

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import app.databinding.MainDrawerBinding
import app.date.showSimpleMessage
import app.ui.NotificationIconDrawable
import app.ui.createBadgedIcon
import app.ui.setupDrawerNavigation
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.Purchase
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.paradoxtribe.R
import app.ui.support.loggedIn

abstract class SettingBaseActivity : BindingActivity<MainDrawerBinding>(R.layout.activity_setting),
    PurchasesUpdatedListener {

    /**
     * Scoped to this activity; its event stream drives the navigation set up in onCreate.
     */
    private val viewModel: BaseViewModel by viewModels()

    /**
     * One badge drawable state is reused for both toolbar badges on every resume.
     */
    private val badgeState = NotificationIconDrawable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding = binding as MainDrawerBinding
        setSupportActionBar(activityBinding.toolbar)
        title = null
        // Set to true on every creation, independent of any session check here.
        activityBinding.loggedIn = true
        activityBinding.navHeader.loginButton.setOnClickListener {
            activityBinding.drawer.closeDrawers()
            openLogin()
        }
        activityBinding.navHeader.logoutButton.setOnClickListener {
            activityBinding.drawer.closeDrawers()
            app.session.forceLogout(this@SettingBaseActivity, viewModel)
        }
        activityBinding.navHeader.editProfileButton.setOnClickListener {
            activityBinding.drawer.closeDrawers()
            reEnterRegister()
        }

        setupDrawerListener(activityBinding.drawer)

        // Observed with this activity as owner, so events arrive only while it is at least
        // started; a null from getContentIfNotHandled skips the event.
        viewModel.eventLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is BaseEvent.EventLoginSuccess -> {
                        moveHome3( )
                    }
                    is BaseEvent.EventLogoutSuccess -> {
                        // Logout and forced re-authentication both go home with true plus a reason
                        // string, unlike a plain login.
                        moveHome3(true,"logout")
                    }
                    is BaseEvent.EventUnAuthenticated -> {
                        // Only an event demanding re-authentication leaves the screen; otherwise
                        // its message is shown in place.
                        if (it.needReAuth) {
                            moveHome3(true,"needReAuth")
                        } else {
                            showSimpleMessage(this@SettingBaseActivity, it.message)
                        }
                    }
                    is BaseEvent.EventFailure -> {
                        showSimpleMessage(this@SettingBaseActivity, it.message)
                    }
                    is BaseEvent.EventQuit -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val activityBinding = binding as MainDrawerBinding
        // Passes the drawer, toolbar, navigation view and menu to the shared helper with the
        // settings navigation fragment id; returning true keeps the menu shown.
        setupDrawerNavigation(
            this,
            R.id.navigation_fragment_setting,
            activityBinding.drawer,
            activityBinding.toolbar,
            activityBinding.navigationView,
            menu
        )
        return true
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
    }

    override fun onResume() {
        super.onResume()

        val activityBinding = binding as MainDrawerBinding

        // findItem yields null when the toolbar menu lacks the item, for example before it is
        // populated, and that badge is then skipped.
        val missionMenu = activityBinding.toolbar.menu.findItem(R.id.mission)
        missionMenu?.let {
            createBadgedIcon(
                Constants.NotificationBadgeType.MISSION,
                it,
                badgeState
            )
        }

        val notificationMenu = activityBinding.toolbar.menu.findItem(R.id.notify)
        notificationMenu?.let {
            createBadgedIcon(
                Constants.NotificationBadgeType.NOTIFICATION_HISTORY,
                it,
                badgeState
            )
        }

    }


    /** The drawer's first two items: the log-in screen. */
    fun onDrawerItemSelected() = openLogin()

    /** The drawer's other item: profile registration again. */
    fun onDrawerOtherItemSelected() = reEnterRegister()
}
