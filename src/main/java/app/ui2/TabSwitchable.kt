/*
 * Sets up the news drawer screen in order. onCreate marks the announced news as seen, binds the
 * toolbar and drawer, then starts a profile reload. onCreateOptionsMenu wires drawer navigation to
 * the toolbar menu. onResume redraws the mission and notification badges each time the screen
 * returns.
 */
package app.ui2

import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.databinding.DrawerActivityBinding
import app.ui.NotificationIconDrawable
import app.ui.createBadgedIcon
import app.ui.setupDrawerNavigation
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.date.saveNewsOpenTimeAction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

/**
 * Base of the news screen (NewsActivity_): activity_news, a drawer screen whose content is the
 * news tabs of navigation_fragment_news.
 */
abstract class TabSwitchable : BindingActivity<ViewDataBinding>(R.layout.activity_news), PurchasesUpdatedListener {
    val viewModel: BaseViewModel by viewModels()

    private val badgeHelper = NotificationIconDrawable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opening the news counts the news the server last announced as seen, which clears its badge.
        runBlocking {
            val announced = PrefsDataStoreRepository.read(PrefsDataStoreRepository.BADGE_UPDATE_TIME, "")
            Gson().fromJson<Map<String, String>?>(announced, object : TypeToken<Map<String, String>>() {}.type)
                ?.get(Constants.NotificationBadgeType.NEWS.type)?.toIntOrNull()?.let { saveNewsOpenTimeAction(it) }
        }
        // The cast needs activity_news to generate a DrawerActivityBinding; the menu and resume
        // callbacks repeat the same cast.
        val drawerBinding = binding as DrawerActivityBinding
        setSupportActionBar(drawerBinding.toolbar)
        title = null
        drawerBinding.setShowMenu(true)
        setupDrawerListener(drawerBinding.drawerLayout)
        refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val drawerBinding = binding as DrawerActivityBinding
        setupDrawerNavigation(
            R.id.navigation_fragment_news,
            drawerBinding.drawerLayout,
            drawerBinding.toolbar,
            drawerBinding.navigationView,
            menu
        )
        return true
    }

    override fun onResume() {
        super.onResume()
        val toolbar = (binding as DrawerActivityBinding).toolbar
        // findItem returns null until the options menu has been inflated, so only items already
        // present get a badge; one shared badgeHelper serves both items.
        toolbar.menu.findItem(R.id.mission)?.let {
            createBadgedIcon(Constants.NotificationBadgeType.MISSION, it, badgeHelper)
        }
        toolbar.menu.findItem(R.id.notify)?.let {
            createBadgedIcon(Constants.NotificationBadgeType.NOTIFICATION_HISTORY, it, badgeHelper)
        }
    }

    /** Reloads the profile shown in the drawer, e.g. after a news event was handled. */
    fun refresh() {
        // The load runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { viewModel.loadData(true) }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {}
}
