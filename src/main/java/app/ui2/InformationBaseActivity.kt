/*
 * Abstract drawer screen for the information page. It runs saveInformationOpenTime, sets up the
 * toolbar, the header buttons and the drawer listener, then posts the chosen information item to
 * the fragment container. View-model events go through an ActivityEventHandler. The options menu
 * builds the drawer navigation, and onResume redraws the mission and notification badges on that
 * menu.
 */
package app.ui2

import app.databinding.MainActivityBinding2
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import app.date.ActivityEventHandler
import app.info.InformationFragmentArgs
import app.task.DispatchRunnable
import app.ui.NotificationIconDrawable
import app.ui.setupDrawerNavigation
import app.ui.createBadgedIcon
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.runBlocking

/**
 * activity_information を表示するドロワー付き画面のベースとなるActivity
 */
abstract class InformationBaseActivity() : BindingActivity<MainActivityBinding2>(R.layout.activity_information),PurchasesUpdatedListener{
    val viewModel: BaseViewModel by viewModels()

    /**
     * A single helper instance is shared by both badge calls in onResume.
     */
    private val badgeHelper = NotificationIconDrawable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runBlocking makes the save finish before any toolbar or listener setup below runs.
        runBlocking { saveInformationOpenTime() }
        
        setSupportActionBar(binding.toolbar)
        title = null
        binding.isDrawerOpen = true
        
        // ナビゲーションヘッダーのクリックリスナー設定
        with(binding.navHeader) {
            // All three header buttons use HeaderClickListener and are told apart only by the
            // index 0, 1 or 2.
            profileButton.setOnClickListener(HeaderClickListener(this@InformationBaseActivity, 0))
            settingsButton.setOnClickListener(HeaderClickListener(this@InformationBaseActivity, 1))
            closeButton.setOnClickListener(HeaderClickListener(this@InformationBaseActivity, 2))
        }
        
        // ドロワーリスナーの設定
        setupDrawerListener(binding.drawerLayout)

        // メインイベント監視
        val eventHandler = ActivityEventHandler(this, 6)
        viewModel.eventLiveData.observe(this) { eventHandler(it) }
        
        val stringExtra = intent.getStringExtra(Constants.IntentArgs.APP_INFORMATION_ITEM.type)
        val args = InformationFragmentArgs(stringExtra)
        // post queues the dispatch on the container view, so it runs after onCreate returns rather
        // than inside it.
        binding.fragmentContainer.post(DispatchRunnable(3, this, args))
    }

    /**
     * Declared final, so subclasses keep this drawer setup; returning true lets the menu be shown.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        setupDrawerNavigation(
            activityId = R.id.navigation_fragment_information,
            drawerLayout = binding.drawerLayout,
            toolbar = binding.toolbar,
            navigationView = binding.navigationView,
            menu = menu,
            title = getString(R.string.label_drawer_information)
        )
        return true
    }

    override fun onResume() {
        super.onResume()
        // findItem gives null when the menu has no such item, and that badge is then skipped.
        binding.toolbar.menu.findItem(R.id.mission)?.let {
            createBadgedIcon(
                Constants.NotificationBadgeType.MISSION,
                it,
                badgeHelper
            )
        }
        binding.toolbar.menu.findItem(R.id.notify)?.let {
            createBadgedIcon(
                Constants.NotificationBadgeType.NOTIFICATION_HISTORY,
                it,
                badgeHelper
            )
        }
    }

    /** The drawer header's log-in and log-out buttons: the profile is loaded again. */
    fun navigateToPage() = loadProfile()

    /** The drawer header's edit button. */
    fun navigateToAltPage() = reEnterRegister()

    /**
     * Purchase updates are accepted and ignored, and subclasses cannot override this.
     */
    final override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        return
    }
}
