package app.shop

import app.databinding.MainActivityBaseBinding
import com.android.billingclient.api.ProxyBillingActivity
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.ShopActivity_
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.dope_f.ui.fragments.memberStatusIcon
import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_
import com.zensavio.dope_f.ui.fragments.shop.btnPremiumStore
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppStart
import start.AppStart.Companion.clickText
import start.AppStart.Companion.composeTexts
import start.AppStart.Companion.dialogMessage
import start.AppStart.Companion.idle
import start.AppStart.Companion.idleUntil
import start.AppStart.Companion.openFromDrawer
import start.AppStart.Companion.layOut
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown
import start.AppStart.Companion.tick
import stubs.PlayBillingStandIn

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private lateinit var main: MainActivity_
    private var me = 0L

    /** A non-member's way to the plans: the drawer's Shop, then the premium shop. */
    private fun openSubscription(email: String): SubscriptionActivity {
        AppStart.backend.addPlan("premium", "premium-monthly", "monthly", 500, "Monthly")
        AppStart.backend.addPlan("premium", "premium-yearly", "yearly", 5000, "Yearly")
        main = openMain(email) { me = it }
        PlayBillingStandIn.addProduct("premium", mapOf("premium-monthly" to "500 yen", "premium-yearly" to "5,000 yen"))
        val shop = openFromDrawer<ShopActivity_>(main, R.id.navigation_shop)
        shop.shown<ShopFragment_>().binding.btnPremiumStore.performClick()
        return loaded(Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get())
    }

    private fun loaded(screen: SubscriptionActivity) =
        screen.also { idleUntil { layOut(screen.window.decorView); composeTexts(screen).contains("5000") } }

    /** Agrees to the terms, taps the plan reading [plan] and closes Google Play's purchase screen, which opens over the billing library's proxy. */
    private fun buy(subscription: SubscriptionActivity, plan: String) {
        tick(subscription)
        idleUntil { layOut(subscription.window.decorView); composeTexts(subscription).contains(plan) }
        clickText(subscription, plan)
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, shadowOf(subscription).nextStartedActivity).setup().get()
        assertEquals("com.android.vending.billing.PURCHASE", shadowOf(proxy).nextStartedActivity.action)
        PlayBillingStandIn.closePurchaseScreen(proxy)
        idleUntil { AppStart.backend.planOf(me) != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        idle(5)
    }

    /** Whether the drawer's Shop of [from] opens the premium shop (else it sends to the plans). */
    private fun premiumShopOpens(from: MainActivity_): Boolean {
        val shop = openFromDrawer<ShopActivity_>(from, R.id.navigation_shop)
        shop.shown<ShopFragment_>().binding.btnPremiumStore.performClick()
        return shadowOf(shop).nextStartedActivity.getStringExtra("showType") == "PREMIUM_SHOP"
    }

    /** After a purchase the subscription screen closes to a new main screen. */
    private fun mainAfter(subscription: SubscriptionActivity): MainActivity_ {
        assertTrue(subscription.isFinishing)
        return Robolectric.buildActivity(MainActivity_::class.java, shadowOf(subscription).nextStartedActivity).setup().get().also { idle() }
    }

    @Test
    fun thePlansShowWithTheirPrices() {
        val texts = composeTexts(openSubscription("subsplans@example.com"))
        assertTrue(texts.containsAll(listOf("Monthly", "500", "Yearly", "5000")))
    }

    @Test
    fun theTermsPrivacyPolicyAndLegalNoticeOpenInTheBrowser() {
        val subscription = openSubscription("substerms@example.com")
        for ((link, page) in listOf("利用規約" to "TERMS_OF_SERVICE", "プライバシーポリシー" to "POLICY", "特定商取引法に基づく表記" to "TRADEMARK")) {
            clickText(subscription, link)
            idle(3)
            val started = shadowOf(subscription).nextStartedActivity
            assertEquals("InAppBrowserActivity", started.component!!.shortClassName.substringAfterLast('.'))
            assertEquals(page, started.getStringExtra("showType"))
        }
    }

    @Test
    fun aPurchaseLeftUnpaidKeepsThePremiumShopClosed() {
        val subscription = openSubscription("subsunpaid@example.com")
        buy(subscription, "Monthly")

        assertEquals(subscription.getString(R.string.msg_subscription_cancel), dialogMessage())
        assertFalse(premiumShopOpens(main))
    }

    @Test
    fun aPaidPurchaseMakesAMemberWhoseShopOpensAndWhoSwitchesToTheYearlyPlan() {
        val monthly = openSubscription("subspaid@example.com")
        PlayBillingStandIn.setPaying(true)
        buy(monthly, "Monthly")
        assertEquals("monthly", AppStart.backend.planOf(me))
        val again = mainAfter(monthly)
        assertTrue(premiumShopOpens(again)) // and the shop's check keeps the purchase token
        (again.binding as MainActivityBaseBinding).bottomNavigation.selectedItemId = R.id.navigation_profile
        idle()
        again.shown<ProfileFragment_>().binding.memberStatusIcon.performClick()
        val plans = loaded(Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(again).nextStartedActivity).setup().get())

        buy(plans, "Yearly")
        idleUntil { AppStart.backend.planOf(me) == "yearly" }
        assertEquals("yearly", AppStart.backend.planOf(me))
    }

    @Test
    fun aSubscriptionOfTheGoogleAccountIsRestored() {
        val subscription = openSubscription("subsrestore@example.com")
        PlayBillingStandIn.addPurchase("premium", "premium-yearly", "bought-elsewhere")
        clickText(subscription, "購入の復元")
        idleUntil { AppStart.backend.planOf(me) != null }

        assertEquals("yearly", AppStart.backend.planOf(me))
        assertEquals(subscription.getString(R.string.msg_restore_success), dialogMessage())
    }
}
