/*
 * Tests the Shop screen's buttons. openShop logs a new member in, optionally with a subscription
 * status of 1, and opens Shop from the main screen's drawer. For that member, the premium store
 * button starts the in-app browser on R.string.url_premium_shop; for others it starts
 * SubscriptionActivity. A partner store's button first opens a confirmation dialog, and only its
 * positive button starts a view intent for the store's address.
 */
package app.shop

import android.content.Intent
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.dope_f.ui.activities.ShopActivity_
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_
import com.zensavio.dope_f.ui.fragments.shop.btnAnimeTimes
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
import start.AppStart.Companion.composeTexts
import start.AppStart.Companion.confirm
import start.AppStart.Companion.findWebView
import start.AppStart.Companion.idle
import start.AppStart.Companion.idleUntil
import start.AppStart.Companion.openFromDrawer
import start.AppStart.Companion.openMain
import start.AppStart.Companion.shown
import start.AppStart.Companion.tap

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    /** The drawer's Shop from the main screen of a new member ([member]: a paying one). */
    private fun openShop(email: String, member: Boolean = false): ShopActivity_ {
        // The status is set in openMain's callback, so the backend already holds it when the
        // member logs in.
        val main = openMain(email) { if (member) AppStart.backend.setSubscriptionStatus(it, 1) }
        return openFromDrawer(main, R.id.navigation_shop)
    }

    @Test
    fun aMemberOpensThePremiumShop() {
        val shop = openShop("shopmember@example.com", member = true)
        tap(shop.shown<ShopFragment_>().binding.btnPremiumStore)

        // Builds the browser from the intent the shop started, then idles three tenths so its
        // Compose content appears.
        val browser = Robolectric.buildActivity(InAppBrowserActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get().also { idle(3) }
        assertTrue(composeTexts(browser).contains("premium shop"))
        val page = findWebView(browser.window.decorView)!!
        // The page loads asynchronously, so the main looper is polled, at most 50 times, until the
        // WebView has loaded an address.
        idleUntil { shadowOf(page).lastLoadedUrl != null }
        assertTrue(page.isShown)
        assertEquals(shop.getString(R.string.url_premium_shop), shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun aNonMemberIsSentToTheSubscriptionScreen() {
        val shop = openShop("shopguest@example.com")
        tap(shop.shown<ShopFragment_>().binding.btnPremiumStore)

        assertEquals(SubscriptionActivity::class.java.name, shadowOf(shop).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPartnerStoreOpensInTheBrowserAfterItsConfirmation() {
        val shop = openShop("shoppartner@example.com")
        tap(shop.shown<ShopFragment_>().binding.btnAnimeTimes)
        idle(1)
        // peek leaves the queue as it is; nothing may start before the dialog is confirmed.
        assertEquals(null, shadowOf(shop).peekNextStartedActivity())
        confirm()
        idle(1)

        // Unlike peek, this takes the started intent off the queue.
        val started = shadowOf(shop).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(shop.getString(R.string.shop_anime_times), started.dataString)
    }
}
