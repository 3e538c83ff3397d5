package app.ui2

import androidx.databinding.ViewDataBinding
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.coroutine.jobs.fetchMasterJob
import app.databinding.MainActivityBaseBinding
import app.date.DeepLinkHandler
import app.date.NotificationIntentFactory
import app.date.OnceValue
import app.date.getNotificationToggleStateMap
import app.log.Logger2
import app.ui.SwitchingCallback
import app.ui.applyBlur
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.messaging.FirebaseMessaging
import com.zensavio.blurview.BlurView
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.NotificationArgsItem
import com.zensavio.dope_f.model.json.SubscriptionProductListResponseData
import com.zensavio.dope_f.ui.activities.MissionActivity_
import com.zensavio.dope_f.ui.activities.NotificationActivity_
import com.zensavio.dope_f.ui.activities.SearchActivity_
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

/**
 * The main screen: bottom tabs (each tab a container fragment with its own navigation host),
 * the drawer menu, the toolbar icons, notification badges, deep links and the subscription
 * billing client.
 */
abstract class BaseMainActivity : BindingActivity<ViewDataBinding>(R.layout.activity_main), PurchasesUpdatedListener {

    companion object {
        /** True while a main screen exists; read by the notification router. */
        @JvmField
        var isActive: Boolean = false

        /** Picture paths picked in the gallery, shared by the post and comment screens. */
        @JvmField
        val sharedList: ArrayList<String> = ArrayList()
    }

    val mainViewModel: MainViewModel by viewModels()

    /** Id of the last tab destination seen by [NavDestinationListener]; null before the first. */
    var pendingId: Int? = null

    lateinit var deepLinkHelper: DeepLinkHandler

    lateinit var navController: NavController

    // Offer chosen from Google Play's answer, handed to the billing flow
    var flowProductDetails: ProductDetails? = null
    var flowOfferToken: String = ""
    var flowBasePlanId: String = ""
    var flowOfferTokenMonth: String = ""
    var flowBasePlanIdMonth: String = ""

    /** Badge layer drawn over the drawer's news and information icons. */
    val navigationBridge: Drawable by lazy {
        ContextCompat.getDrawable(this, R.drawable.ic_badge_new)!!
    }

    /** Scanner screens (QR and serial code) started from the point tab answer here. */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("QR_CODE")?.let {
                mainViewModel.missionState.postValue(OnceValue(it))
            }
            result.data?.getStringExtra("SERIAL_CODE")?.let {
                mainViewModel.unreadCount.postValue(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = true
        val mainBinding = binding as MainActivityBaseBinding
        mainBinding.lifecycleOwner = this
        mainBinding.viewModel = mainViewModel

        // Tabs
        navController = (supportFragmentManager.findFragmentById(R.id.navigation_host_fragment_main)
                as NavHostFragment).navController
        mainBinding.bottomNavigation.setupWithNavController(navController)
        mainBinding.bottomNavigation.setOnItemReselectedListener(SubscriptionNavListener(this))
        navController.addOnDestinationChangedListener(NavDestinationListener(this, 1))

        // Drawer
        mainBinding.navigationView.itemIconTintList = null
        mainBinding.navigationView.setNavigationItemSelectedListener(
            SwitchingCallback(7, this, mainBinding.drawerLayout)
        )
        mainBinding.drawerLayout.addDrawerListener(DrawerOpenListener(this))
        mainBinding.editorBinding.root.setOnClickListener(DrawerItemClickListener(this, 0))
        mainBinding.navigationView.getHeaderView(0)
            ?.setOnClickListener(DrawerItemClickListener(this, 1))

        // Profile (drawer card, premium state), badges and subscription products
        mainViewModel.eventLiveData.observe(this, LiveDataObserver(ToolbarClickListener(this, 0), 0))
        mainViewModel.notifications.observe(this, LiveDataObserver(ToolbarClickListener(this, 1), 0))
        mainViewModel.messageLiveData.observe(this) {
            @Suppress("UNCHECKED_CAST")
            SubscriptionListHandler(this)(
                it as List<SubscriptionProductListResponseData.SubscriptionProductResponseData>
            )
        }

        // Notification channels and topics follow the master data
        val masterDataList = ArrayList<MasterData>()
        @Suppress("UNCHECKED_CAST")
        (BaseViewModel.getMasterData(Constants.MasterName.APPEND_NOTICE_SETTING) as androidx.lifecycle.LiveData<List<MasterData>?>)
            .observe(this) { MasterDataCollector(masterDataList, 0)(it) }
        BaseViewModel.getMasterData(Constants.MasterName.ARTIST_INFO)
            .observe(this) { ResponseHandler(mainViewModel, masterDataList, 1, this)(it) }

        // This device's push token goes to the server at each start
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            lifecycleScope.launch { mainTokenSaver(mainViewModel, it) }
        }

        deepLinkHelper = DeepLinkHandler(this, binding.root, mainViewModel)
        handleIntent(intent)

        lifecycleScope.launch { viewModelCheckJob(this@BaseMainActivity) }
        LoadMainModelCoroutine(this)
        checkPolicyAgreement()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { mainViewModelLoader(this@BaseMainActivity) }
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    /** Deep links, notification taps forwarded by login, and tab links from other screens. */
    private fun handleIntent(intent: Intent) {
        ResponseHandler(intent.action, intent.data, 0, this)(null)

        @Suppress("DEPRECATION")
        val notificationArgs =
            intent.getSerializableExtra(Constants.IntentArgs.LAUNCH_BY_NOTIFICATION.type) as NotificationArgsItem?
        if (notificationArgs != null) {
            intent.removeExtra(Constants.IntentArgs.LAUNCH_BY_NOTIFICATION.type)
            NotificationIntentFactory.buildIntent(notificationArgs, this)?.let { startActivity(it) }
        }

        when (intent.getStringExtra("linkType")) {
            Constants.TransitionKey.DOPE_POINT_TOP.type,
            Constants.TransitionKey.DOPE_POINT_VOTE.type,
            Constants.TransitionKey.DOPE_POINT_SNS.type,
            Constants.TransitionKey.DOPE_POINT_SERIAL.type -> selectTab(R.id.navigation_point)
            Constants.TransitionKey.SCHEDULE.type -> selectTab(R.id.navigation_schedule)
        }
    }

    private fun selectTab(itemId: Int) {
        (binding as MainActivityBaseBinding).bottomNavigation.selectedItemId = itemId
    }

    /** Called on every tab change after the first: the drawer never stays open over a new tab. */
    fun checkNavigation() {
        val drawerLayout = (binding as MainActivityBaseBinding).drawerLayout
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /** Blurs what scrolls under a tab's own toolbar. */
    fun setupBlur(blurView: BlurView) {
        blurView.applyBlur(this)
    }

    fun openDrawer() {
        (binding as MainActivityBaseBinding).drawerLayout.openDrawer(GravityCompat.START)
    }

    fun openMission() {
        startActivity(Intent(this, MissionActivity_::class.java))
    }

    fun openNotifications() {
        startActivity(Intent(this, NotificationActivity_::class.java))
    }

    fun openSearch() {
        startActivity(Intent(this, SearchActivity_::class.java))
    }

    /** Drawer opened: marks it open and refreshes the unread badges. */
    fun refreshDrawer(activity: BaseMainActivity) {
        (activity.binding as MainActivityBaseBinding).setIsDrawerOpen(true)
        activity.lifecycleScope.launch { mainViewModelLoader(activity) }
    }

    /** Reloads the profile shown in the drawer. */
    suspend fun updateDrawerContents() {
        viewModelCheckJob(this)
    }

    /** The premium card in the drawer leads to the subscription screen. */
    fun onDrawerMenuSelected() {
        startActivity(Intent(this, SubscriptionActivity::class.java))
    }

    /** The drawer header leads to the profile tab. */
    fun onDrawerOtherMenuSelected() {
        selectTab(R.id.navigation_profile)
    }

    /** After a mission was cleared somewhere on this screen: badges and profile again. */
    fun refreshData() {
        lifecycleScope.launch {
            mainViewModelLoader(this@BaseMainActivity)
            viewModelCheckJob(this@BaseMainActivity)
        }
    }

    /** Terms changed and not yet accepted: master data again, then the terms screen. */
    fun syncMasterData() {
        lifecycleScope.launch {
            fetchMasterJob(mainViewModel)
            savePolicyShownJob(this@BaseMainActivity)
        }
    }

    /** True when the list holds an artist the stored notification toggles don't know yet. */
    suspend fun hasNewArtists(artists: List<MasterData>): Boolean {
        val toggles = getNotificationToggleStateMap(null) ?: return true
        return artists.any { !toggles.containsKey(it.artistName) }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Logger2.log("[定期購入] onPurchasesUpdated responseCode: ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            savePurchaseToken(purchases)
        }
    }
}
