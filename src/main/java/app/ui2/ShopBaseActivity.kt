/*
 * Shop-screen base activity that sets up a drawer layout, its toolbar, a shared view model and the
 * billing connection. onCreate installs the toolbar and wires the purchase status card: its login
 * and logout buttons both close the drawer and reload the shop data, while the edit button reopens
 * registration. It then routes one-shot view model events to home navigation, messages or
 * finishing, and finally starts billing. onResume redraws the mission and notification badges on
 * the toolbar menu.
 */
package app.ui2

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import androidx.activity.viewModels
import app.databinding.DrawerProfileBinding
import app.date.showSimpleMessage
import app.ui.NotificationIconDrawable
import app.ui.createBadgedIcon
import app.ui.setupDrawerNavigation
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.paradoxtribe.R
import app.ui.support.drawerOpen

/**
 * The binding is declared generically, so each method casts it to DrawerProfileBinding; a layout
 * producing another binding class would throw at those casts.
 */
abstract class ShopBaseActivity : BindingActivity<ViewDataBinding>(R.layout.activity_shop), PurchasesUpdatedListener {

    private val viewModel: BaseViewModel by viewModels()

    private val badgeState = NotificationIconDrawable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBinding = binding as DrawerProfileBinding
        setSupportActionBar(activityBinding.toolbar)
        title = null
        // Set to true on every creation, independent of the drawer's actual position.
        activityBinding.drawerOpen = true
        activityBinding.purchaseStatusCard.loginButton.setOnClickListener {
            // Closes only the start-edge drawer before acting.
            activityBinding.drawerLayout.closeDrawer(Gravity.START)
            loadShopData()
        }
        activityBinding.purchaseStatusCard.logoutButton.setOnClickListener {
            activityBinding.drawerLayout.closeDrawer(Gravity.START)
            loadShopData()
        }
        activityBinding.purchaseStatusCard.editProfileButton.setOnClickListener {
            activityBinding.drawerLayout.closeDrawer(Gravity.START)
            reEnterRegister()
        }

        setupDrawerListener(activityBinding.drawerLayout)

        // Observed with this activity as owner, so events arrive only while it is started; a null
        // from getContentIfNotHandled skips the event.
        viewModel.eventLiveData.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is BaseEvent.EventLoginSuccess -> {
                        moveHome3( )
                    }
                    is BaseEvent.EventLogoutSuccess -> {
                        moveHome3(true,"logout")
                    }
                    is BaseEvent.EventUnAuthenticated -> {
                        // Only re-authentication leaves the screen with the reason string; other
                        // unauthenticated events just show their message.
                        if (it.needReAuth) {
                            moveHome3(true,"needReAuth")
                        } else {
                            showSimpleMessage(this@ShopBaseActivity, it.message)
                        }
                    }
                    is BaseEvent.EventFailure -> {
                        showSimpleMessage(this@ShopBaseActivity, it.message)
                    }
                    is BaseEvent.EventQuit -> {
                        finish()
                    }
                    else -> {
                    }
                }
            }
        }

        // Started last, after the observers and button listeners exist, passing this activity to
        // the billing setup.
        startBillingConnection(this)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val activityBinding = binding as DrawerProfileBinding
        // Passes the drawer parts and menu with the shop navigation fragment id; returning true
        // keeps the menu shown.
        setupDrawerNavigation(
            this,
            R.id.navigation_fragment_shop,
            activityBinding.drawerLayout,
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

        val activityBinding = binding as DrawerProfileBinding

        // A missing item, such as before the menu is populated, returns null and skips that badge;
        // both badges share badgeState.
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

    /** The drawer's log-in and log-out buttons: the profile and its premium state are loaded again. */
    fun loadShopData() = loadProfile()
}
