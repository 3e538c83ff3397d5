package app.shop

import com.android.billingclient.api.ProxyBillingActivity
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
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
import start.AppStart.Companion.findWebView
import start.AppStart.Companion.idle
import start.AppStart.Companion.idleUntil
import start.AppStart.Companion.openFromDrawer
import start.AppStart.Companion.layOut
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown
import start.AppStart.Companion.tap
import start.AppStart.Companion.tick
import stubs.PlayBillingStandIn

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /**
     * lateinit: reading it before openSubscription or a test assigns it throws.
     */
    private lateinit var main: MainActivity_
    /**
     * The member's user id, written by openMain's callback.
     */
    private var me = 0L

    /** The monthly and yearly plans, on sale in the fan club and in Google Play. */
    private fun plansOnSale() {
        // Prices 500 and 5000 are the texts that thePlansShowWithTheirPrices and loaded look for.
        AppStart.backend.addPlan("premium", "premium-monthly", "monthly", 500, "Monthly")
        AppStart.backend.addPlan("premium", "premium-yearly", "yearly", 5000, "Yearly")
        // Maps each plan's id to the price text Google Play shows for it.
        PlayBillingStandIn.addProduct("premium", mapOf("premium-monthly" to "500 yen", "premium-yearly" to "5,000 yen"))
    }

    /** A non-member's way to the plans: the drawer's Shop, then the premium shop. */
    private fun openSubscription(email: String): SubscriptionActivity {
        main = openMain(email) { me = it }
        // The plans are put on sale after login, before the subscription screen opens and reads
        // them.
        plansOnSale()
        val shop = openFromDrawer<ShopActivity_>(main, R.id.navigation_shop)
        tap(shop.shown<ShopFragment_>().binding.btnPremiumStore)
        return loaded(Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get())
    }

    /**
     * Lays the window out on each poll so that the Compose nodes exist, and waits for "5000", the
     * yearly price. After 50 polls idleUntil returns without failing.
     */
    private fun loaded(screen: SubscriptionActivity) =
        screen.also { idleUntil { layOut(screen.window.decorView); composeTexts(screen).contains("5000") } }

    /** Agrees to the terms, taps the plan reading [plan] and closes Google Play's purchase screen, which opens over the billing library's proxy. */
    private fun buy(subscription: SubscriptionActivity, plan: String) {
        // Ticks the first toggleable Compose node, which the doc above calls the terms checkbox.
        tick(subscription)
        idleUntil { layOut(subscription.window.decorView); composeTexts(subscription).contains(plan) }
        clickText(subscription, plan)
        val proxy = Robolectric.buildActivity(ProxyBillingActivity::class.java, shadowOf(subscription).nextStartedActivity).setup().get()
        assertEquals("com.android.vending.billing.PURCHASE", shadowOf(proxy).nextStartedActivity.action)
        PlayBillingStandIn.closePurchaseScreen(proxy)
        // Stops once the backend records a plan (a paid purchase) or a dialog shows (an unpaid
        // one), whichever comes first.
        idleUntil { AppStart.backend.planOf(me) != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        // Gives the screen time to act on the result, such as finishing after a paid purchase.
        idle(5)
    }

    /** Whether the drawer's Shop of [from] opens the premium shop (else it sends to the plans). */
    private fun premiumShopOpens(from: MainActivity_): Boolean {
        val shop = openFromDrawer<ShopActivity_>(from, R.id.navigation_shop)
        tap(shop.shown<ShopFragment_>().binding.btnPremiumStore)
        // Only the premium shop's intent is checked for a showType of "PREMIUM_SHOP"; any other
        // intent reads null here and gives false.
        return shadowOf(shop).nextStartedActivity.getStringExtra("showType") == "PREMIUM_SHOP"
    }

    /** A member's way to the plans: the profile tab's member status. */
    private fun plansFromProfile(from: MainActivity_): SubscriptionActivity {
        // Switches to the profile tab so that ProfileFragment_ is the fragment shown.
        tap(from.findViewById(R.id.navigation_profile)!!)
        idle()
        tap(from.shown<ProfileFragment_>().binding.memberStatusIcon)
        return loaded(Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(from).nextStartedActivity).setup().get())
    }

    /** After a purchase the subscription screen closes to a new main screen. */
    private fun mainAfter(subscription: SubscriptionActivity): MainActivity_ {
        assertTrue(subscription.isFinishing)
        // The new main screen is built from the intent the finishing subscription screen started.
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
        // Each link text is paired with the page key that pageUrl turns into the expected address.
        for ((link, page) in listOf("利用規約" to "TERMS_OF_SERVICE", "プライバシーポリシー" to "POLICY", "特定商取引法に基づく表記" to "TRADEMARK")) {
            clickText(subscription, link)
            idle(3)
            val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, shadowOf(subscription).nextStartedActivity).setup().get().also { idle(3) }
            val view = findWebView(browser.window.decorView)!!
            idleUntil { shadowOf(view).lastLoadedUrl != null }
            assertTrue(view.isShown)
            // Compares against the browser's own pageUrl for the key, so the test follows whatever
            // address the browser maps it to.
            assertEquals(browser.pageUrl(page), shadowOf(view).lastLoadedUrl)
        }
    }

    @Test
    fun aMembersOwnPlanTellsItWasBoughtOnGooglePlay() {
        // The status is set before login, so the member reaches the plans through the profile, not
        // the shop.
        main = openMain("subsown@example.com") { AppStart.backend.setSubscriptionStatus(it, 1) }
        plansOnSale()
        val plans = plansFromProfile(main)
        tick(plans)
        clickText(plans, "Monthly")

        // The member's own plan answers with msg_subscription_ios_error2 instead of starting a
        // purchase.
        assertEquals(plans.getString(R.string.msg_subscription_ios_error2), dialogMessage())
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
        val plans = plansFromProfile(again)

        buy(plans, "Yearly")
        // buy's wait ends at once here, because planOf is already "monthly"; this waits for the
        // switch itself.
        idleUntil { AppStart.backend.planOf(me) == "yearly" }
        assertEquals("yearly", AppStart.backend.planOf(me))
    }

    @Test
    fun aSubscriptionOfTheGoogleAccountIsRestored() {
        val subscription = openSubscription("subsrestore@example.com")
        // A purchase already on the Google account, which no buy made.
        PlayBillingStandIn.addPurchase("premium", "premium-yearly", "bought-elsewhere")
        clickText(subscription, "購入の復元")
        // Restore is asynchronous, so this waits until the backend records a plan.
        idleUntil { AppStart.backend.planOf(me) != null }

        assertEquals("yearly", AppStart.backend.planOf(me))
        assertEquals(subscription.getString(R.string.msg_restore_success), dialogMessage())
    }
}
