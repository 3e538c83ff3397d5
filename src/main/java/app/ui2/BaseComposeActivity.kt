/*
 * Provides a shared Compose base activity. On creation it sets black edge-to-edge system bars and
 * publishes itself and a main-looper handler through the companion. It also supplies composables
 * for a banner pager and a title bar with a back button. buildProfileItem opens a billing
 * connection first and then maps a ProfileResponseData into display strings for a ProfileItem.
 * loadProfile reads the lateinit credentials on an IO coroutine, so they must be assigned before
 * it is called.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import app.date.DateFormats
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.shop.ShopViewModel
import com.zensavio.paradoxtribe.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import kotlinx.coroutines.Dispatchers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener

abstract class BaseComposeActivity : AppCompatActivity() {

    companion object {
        @Volatile
        var instance: BaseComposeActivity? = null  // 全体のActivity参照用
        /**
         * Reassigned with a new AppEventHandler bound to the main looper on every onCreate.
         */
        var handler: AppEventHandler? = null
        @JvmStatic
        fun openInAppBrowser(activity: BaseComposeActivity, showType: String) {
            // The showType string is attached as an extra under the key "showType", and the
            // browser is launched from the given activity.
            val intent =
                Intent(activity, InAppBrowserActivity::class.java).apply {
                    putExtra("showType", showType)
                }
            activity.startActivity(intent)
        }
    }

    var paused: Boolean = false
    lateinit var listener: ProductDetails
    /**
     * userId, email, token and deviceId are read by loadProfile; reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    lateinit var email: String
    lateinit var token: String
    lateinit var deviceId: String
    lateinit var billingClient: BillingClient
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and every
     * caller in the activity gets the same instance.
     */
    val baseViewModel: BaseViewModel by viewModels()
    private val shopViewModel: ShopViewModel by viewModels()

    // 登録コンテンツエリア
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    fun HorizontalViewPager() {
        // Created through remember, so the current page survives recomposition.
        val pagerState = rememberPagerState()

        // Remembered so the list is not rebuilt on recomposition; four entries give pages 0 to 3.
        val images = remember {
            listOf(
                R.drawable.img_banner1,
                R.drawable.img_banner2,
                R.drawable.img_banner3,
                R.drawable.img_banner4
            )
        }

        MaterialTheme {
            // The page count comes from images.size, so page is always a valid index into images,
            // and adding a drawable adds a page.
            HorizontalPager(count = images.size, state = pagerState) { page ->
                Image(
                    painter = painterResource(id = images[page]),
                    contentDescription = null
                )
            }
        }

    }

    @Composable
    fun TitleAndBackToolbarLayout(
        activity: Activity, title: String
    ) {
        // The Box stacks two columns: the back button sits at the start, and the title is centered
        // across the full width, so the button's width does not shift the title.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(androidx.compose.ui.graphics.Color(ContextCompat.getColor(this, R.color.black)))
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                Image(
                    painter = painterResource(id = R.drawable.btn_back),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // Finishes the activity passed in, which need not be this one.
                        activity.finish()
                    }.padding(start = 24.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                )
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    color = androidx.compose.ui.graphics.Color(ContextCompat.getColor(this@BaseComposeActivity, R.color.white)),
                    fontSize = applicationContext.dpToSp(16.sp),
                    fontFamily = FontFamily(Font(R.font.fot_new_cezanne_pro_m, FontWeight.Medium)),

                    )
            }
        }
    }

    /**
     * Each call adds a listener, and earlier ones stay registered on the DrawerLayout.
     */
    fun setupDrawerListener(drawerLayout: DrawerLayout) {
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }

    // プロフィール構築
    fun buildProfileItem(profileData: ProfileResponseData, listener: PurchasesUpdatedListener): ProfileItem {
        // Runs before any field is read, so each profile build creates a new billing client and
        // replaces billingClient.
        startBillingConnection(listener)

        // 状態取得
        val isSubscribed = profileData.subscriptionStatus == 1

        // サブスク情報取得
        val subscriptionId = profileData.premiumDetail?.premiumId?.toString()?.let { it.trim() } ?: "取得中"
        val nickName = profileData.nickname
        val expiredTime = profileData.premiumDetail?.expiredTime ?: "00000000000000000"
        // Converts the no-separator timestamp pattern to the slash pattern; the result is joined
        // to the plan label below.
        val convertExpiredTime = DateFormats.convertDateFormat(expiredTime, Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION, Constants.FormatPattern.Y_M_D_SLASH_ZERO_PADDING)
        // A null premiumDetail or an unknown plan falls to the else branch. The plan labels begin
        // with two spaces because they are appended directly to the date. A monthly plan gives the
        // date plus "  (月額プラン)", and an unknown plan gives the date plus "取得中" with no space.
        val expiredType = when (profileData.premiumDetail?.subscriptionPlan) {
            Constants.SubscriptionPlan.MONTHLY.value -> "  (月額プラン)"
            Constants.SubscriptionPlan.YEARLY.value -> "  (年額プラン)"
            else -> "取得中"
        }
        val expiredTimeInfo = "$convertExpiredTime$expiredType"
        val platformType = profileData.premiumDetail?.platformType
        // Only "a" and "i" are recognised; null or any other code gives "取得中".
        val oldPurchase = when (platformType) {
            "a" -> "Android"
            "i" -> "iOS"
            else -> "取得中"
        }
        // Stays nullable and is passed through unchanged when premiumDetail is null.
        val autoRenewInfo = profileData.premiumDetail?.isAutoRenewing

        return ProfileItem(
            isPremium = isSubscribed,
            premiumMemberId = subscriptionId,
            isAutoRenewing = autoRenewInfo,
            purchaseUpdateDate = expiredTimeInfo,
            purchasedTargetOS = oldPurchase,
            nickname = nickName,
        )
    }

    // プロフィール情報読み込み
    fun loadProfile() {
        // Each call creates its own scope on Dispatchers.IO that is not cancelled with the
        // activity. The method returns at once without waiting for getPremiumEvent.
        CoroutineScope(Dispatchers.IO).launch {
            // プロフィールデータ
            val data = mapOf("deviceId" to deviceId)
            val request = PremiumEventRequest(
                userId = userId,
                email = email,
                token = token,
                data = data,
            )
            baseViewModel.getPremiumEvent(request)
        }
    }

    // バックグラウンド処理の起動
    fun startBackgroundJob() {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // エッジ・ツー・エッジ設定を施行
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.BLACK),
            navigationBarStyle = SystemBarStyle.dark(Color.BLACK)
        )
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so other code that reads instance sees an activity whose base
        // setup has run.
        instance = this
        handler = AppEventHandler(this, Looper.getMainLooper())
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer activity's reference if it was created before this one
        // was destroyed.
        if (instance === this) {
            instance = null
        }
    }

    /**
     * The flag is added on each resume and nothing here clears it, so the screen stays awake while
     * this window is shown.
     */
    override fun onResume() {
        super.onResume()
        // スクリーン復帰時、画面をスリーブにしない
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // 課金状態監視
    fun startBillingConnection(listener: PurchasesUpdatedListener) {
        // runBlocking blocks the calling thread until loadProductGroupId returns, because groupId
        // must exist before the setup listener is built.
        val groupId = runBlocking {
            loadProductGroupId()
        }
        billingClient = BillingClient.newBuilder(applicationContext)
            .enablePendingPurchases()
            // The listener is set on the builder before build() makes the client.
            .setListener(listener)
            .build()
        // startConnection returns immediately; the setup result is delivered to
        // BillingSetupListener, which receives this activity and the groupId loaded above.
        billingClient.startConnection(BillingSetupListener(this, groupId))
    }
}
