package app.shop

import com.zensavio.dope_f.ui.activities.ShopActivity_
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_
import com.zensavio.dope_f.ui.fragments.shop.btnPremiumStore
import com.zensavio.paradoxtribe.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppStart
import start.AppStart.Companion.clickText
import start.AppStart.Companion.composeTexts
import start.AppStart.Companion.idle
import start.AppStart.Companion.idleUntil
import start.AppStart.Companion.openFromDrawer
import start.AppStart.Companion.layOut
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown
import stubs.PlayBillingStandIn

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    /** A non-member's way to the plans: the drawer's Shop, then the premium shop. */
    private fun openSubscription(email: String): SubscriptionActivity {
        AppStart.backend.addPlan("premium", "premium-monthly", "monthly", 500, "Monthly")
        AppStart.backend.addPlan("premium", "premium-yearly", "yearly", 5000, "Yearly")
        val main = openMain(email)
        PlayBillingStandIn.addProduct("premium", mapOf("premium-monthly" to "500 yen", "premium-yearly" to "5,000 yen"))
        val shop = openFromDrawer<ShopActivity_>(main, R.id.navigation_shop)
        shop.shown<ShopFragment_>().binding.btnPremiumStore.performClick()
        return Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
            .also { screen -> idleUntil { layOut(screen.window.decorView); composeTexts(screen).contains("5000") } }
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
}
