package start

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import app.feed.GalleryItemViewHolder
import app.ui.support.GalleryPictureFragment
import app.ui2.BaseMainActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.feed.DialogItemViewHolder
import app.ui.support.TimeLineFragment
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import com.zensavio.dope_f.ui.fragments.viewPager
import com.zensavio.paradoxtribe.R
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertTrue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.PostEditActivity_
import com.zensavio.dope_f.ui.fragments.PostEditFragment_
import com.zensavio.dope_f.ui.activities.SplashActivity_
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.google.android.material.navigation.NavigationView
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.activities.SettingActivity_
import com.zensavio.dope_f.ui.fragments.settings.SettingFragment_
import org.junit.Test
import org.junit.runner.RunWith
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.AndroidKeyStoreStandIn
import stubs.PlayBillingStandIn
import stubs.BackendStandIn
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The app's start in its host: launches SplashActivity_ with the backend and Keystore stand-ins up, follows each
 * activity it opens, and reports the screen it lands on (its visible texts, and target/start/<screen>.png).
 * Run it with `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val screen = launch()
        println("Landed on ${screen.javaClass.name}")
        visibleTexts(screen).forEach { println("  text: $it") }
        println("  picture: ${snapshot(screen)}")
    }

    companion object {
        /** The device's MediaStore as the gallery queries it: each picture's _ID, newest first. */
        class DevicePictures : ContentProvider() {
            var ids = listOf<Long>()
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { ids.forEach { addRow(arrayOf(it)) } }
            override fun getType(uri: Uri) = "image/jpeg"
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        }

        /** A black JPEG picture of the given size. */
        fun jpeg(width: Int, height: Int): ByteArray =
            ByteArrayOutputStream().also { ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", it) }.toByteArray()

        /** Puts JPEG pictures of the given sizes on the device (the first is the newest); returns their sizes. */
        fun devicePictures(vararg sizes: Pair<Int, Int>): List<Pair<Int, Int>> {
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            sizes.forEachIndexed { i, (w, h) ->
                val bytes = jpeg(w, h)
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("${i + 1}").build()
                resolver.registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
            }
            Robolectric.setupContentProvider(DevicePictures::class.java, MediaStore.AUTHORITY).ids = sizes.indices.map { it + 1L }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            // A fresh process: no pictures picked yet.
            BaseMainActivity.sharedList.clear()
            return sizes.toList()
        }

        /** Taps the gallery's tiles at [positions] (0 is the camera) and then its done button. */
        fun pick(gallery: GalleryPictureFragment, vararg positions: Int) {
            for (p in positions) tap((gallery.binding.listView.findViewHolderForAdapterPosition(p) as GalleryItemViewHolder).binding.iconThird)
            tap(gallery.binding.listContent.titleText)
            idle(5)
        }

        /** Starts the backend stand-in on the port the app's strings name, once per test JVM. */
        val backend: BackendStandIn by lazy { BackendStandIn().also { it.start(8089) } }

        /** Launches SplashActivity_ and follows the activities it starts until one stays. */
        fun launch(): Activity {
            backend
            AndroidKeyStoreStandIn.install()
            PlayBillingStandIn.install()
            // A device's ActivityThread starts the manifest's FirebaseInitProvider; Robolectric installs no providers.
            val app = RuntimeEnvironment.getApplication()
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
            // And the manifest's MlKitInitProvider, ML Kit's.
            com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(app)
            composeDispatcherRuns()
            var activity: Activity = Robolectric.buildActivity(SplashActivity_::class.java).setup().get()
            while (true) {
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                val next: Intent = shadowOf(activity).nextStartedActivity ?: return activity
                val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, next).setup().get()
            }
        }

        /**
         * Compose's main-thread dispatcher lives for the whole JVM, but Robolectric empties the main looper after each
         * test: a dispatch an earlier test left posted is dropped while the dispatcher still counts it as posted, so no
         * effect (such as the in-app browser's loading of its address) would run again. Post its callback anew.
         */
        private fun composeDispatcherRuns() {
            val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(ui)
            Handler(Looper.getMainLooper()).post(callback as Runnable)
            ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        }

        /** Polls the main looper, moving its clock on by stepMillis each time, while the stand-in answers on other threads. */
        fun idleUntil(stepMillis: Long = 1000, done: () -> Boolean) {
            repeat(50) {
                if (done()) return
                Thread.sleep(100)
                ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS)
            }
        }

        /** The login screen the start lands on with nothing stored. */
        fun loginScreen(): Pair<LoginActivity_, LoginFragment_> {
            val activity = launch() as LoginActivity_
            return activity to activity.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as LoginFragment_
        }

        /** Logs in through the login screen; returns once it opens another screen or shows an answer (error, terms). */
        fun logIn(email: String, password: String): Pair<LoginActivity_, LoginFragment_> {
            val (activity, login) = loginScreen()
            login.binding.emailTextInput.setText(email)
            login.binding.passwordTextInput.setText(password)
            ShadowLooper.idleMainLooper()
            tap(login.binding.btnLogin)
            idleUntil {
                shadowOf(activity).peekNextStartedActivity() != null || !login.binding.viewModel!!.phoneNumber.get().isNullOrEmpty() ||
                    login.binding.blurViewAgree.visibility == View.VISIBLE
            }
            return activity to login
        }

        /** Lets the stand-in answer on its threads while the main looper's clock moves on a second per tenth. */
        fun idle(tenths: Int = 20) = repeat(tenths) { Thread.sleep(100); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

        /** Another member with a fan-club profile (password "password3"); returns its user id. */
        fun member(email: String, nickname: String): Long =
            backend.addAccount(email, "password3", nickname, true).also { backend.addProfile(it, nickname, "1") }

        /** The post editor [from] started for a result: [text] typed and saved (its dialog still open). */
        fun saveInPostEditor(from: Activity, text: String): PostEditActivity_ {
            val request = shadowOf(from).nextStartedActivityForResult
            val editor = Robolectric.buildActivity(PostEditActivity_::class.java, request.intent).setup().get().also { idle(5) }
            val form = shownFragments(editor).filterIsInstance<PostEditFragment_>().single().binding.postEditor
            form.textEditor.setText(text)
            tap(form.saveButton)
            idle(2)
            return editor
        }

        /** A new member with a fan-club profile ([before] sets up more of its state) logs in through the login screen; returns the main screen it opens. */
        fun openMain(email: String, before: (userId: Long) -> Unit = {}): MainActivity_ {
            val userId = backend.addAccount(email, "password3", "member", true)
            backend.addProfile(userId, "member", "1")
            before(userId)
            val next = shadowOf(logIn(email, "password3").first).nextStartedActivity
            return Robolectric.buildActivity(MainActivity_::class.java, next).setup().get().also { idle() }
        }

        /** The fragments a user sees, nested ones included. */
        fun shownFragments(activity: FragmentActivity): List<Fragment> {
            val out = ArrayList<Fragment>()
            fun walk(f: Fragment) { if (f.isAdded && f.isVisible) { out.add(f); f.childFragmentManager.fragments.forEach(::walk) } }
            activity.supportFragmentManager.fragments.forEach(::walk)
            return out
        }

        fun visibleTexts(activity: Activity): List<String> {
            val out = ArrayList<String>()
            fun walk(v: View) {
                if (!v.isShown) return
                if (v is TextView) {
                    val t = v.text?.toString().orEmpty().ifEmpty { v.hint?.toString().orEmpty() }
                    if (t.isNotBlank()) out.add(t)
                }
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(activity.window.decorView)
            return out
        }

        /** The timeline page the home tab's pager shows. */
        fun homePage(main: MainActivity_): TimeLineFragment {
            val home = shownFragments(main).first { it is HomeFragment_ } as HomeFragment_
            return home.childFragmentManager.findFragmentByTag("f" + home.binding.viewPager.currentItem) as TimeLineFragment
        }

        /** Taps [view] as a user would: only when it is shown, has a size on the screen and is enabled. */
        fun tap(view: View) {
            val onScreen = Rect()
            assertTrue("not shown: $view", view.isShown)
            assertTrue("no size on the screen: $view", view.getGlobalVisibleRect(onScreen) && onScreen.width() > 0 && onScreen.height() > 0)
            assertTrue("not enabled: $view", view.isEnabled)
            view.performClick()
        }

        /** What the device's WebView does once the page [view] loaded is drawn: tells the page's client it is visible. */
        fun pageShown(view: WebView) = shadowOf(view).webViewClient.onPageCommitVisible(view, shadowOf(view).lastLoadedUrl)

        /** Picks entry [index] of the list dialog that is open (a post's or comment's menu). */
        fun choose(index: Int) {
            val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView_dialog)!!
            tap((list.findViewHolderForAdapterPosition(index) as DialogItemViewHolder).binding.container)
            idle(2)
        }

        /** The screen [T] that the main screen's drawer item [itemId] opens, after [tenths] of its loading. */
        inline fun <reified T : Activity> openFromDrawer(main: MainActivity_, itemId: Int, tenths: Int = 30): T {
            main.findViewById<NavigationView>(R.id.navigation_drawer_view)!!.menu.performIdentifierAction(itemId, 0)
            idle(5)
            return Robolectric.buildActivity(T::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle(tenths) }
        }

        /** Settings from the main screen's drawer. */
        fun openSettings(main: MainActivity_): FragmentActivity = openFromDrawer<SettingActivity_>(main, R.id.navigation_setting, 5)

        /** Settings from the main screen's drawer, then the row of [type]; returns the settings screen. */
        fun openSettingsRow(main: MainActivity_, type: Constants.SettingType): FragmentActivity {
            val settings = openSettings(main)
            val rows = shownFragments(settings).filterIsInstance<SettingFragment_>().single().binding.recyclerView
            rows.scrollToPosition(type.ordinal)
            idle(1)
            tap(rows.findViewWithTag<View>(type.title))
            idle(5)
            return settings
        }

        /** The first WebView under [v]. */
        fun findWebView(v: View): WebView? =
            v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findWebView(g.getChildAt(it)) } }

        /** Lays [list] out on a 1080-pixel-wide screen [height] tall, as a frame would, so that its rows exist. */
        fun layOut(list: View, height: Int = 2000) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, height)
        }

        private fun composeRoot(activity: Activity): RootForTest {
            fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
            return root(activity.window.decorView)!!
        }

        /** The texts the Compose content of [activity] shows. */
        fun composeTexts(activity: Activity): List<String> =
            composeRoot(activity).semanticsOwner.getAllSemanticsNodes(false).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

        /** Taps the Compose element of [activity] that reads [text] (or lies under it), as its click action does. */
        fun clickText(activity: Activity, text: String) {
            val nodes = composeRoot(activity).semanticsOwner.getAllSemanticsNodes(true)
            val at = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }.boundsInRoot.center
            val node = nodes.filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.contains(at) }.minBy { it.size.width * it.size.height }
            node.config[SemanticsActions.OnClick].action!!.invoke()
            idle(2)
        }

        /** Ticks the (first) Compose checkbox of [activity]. */
        fun tick(activity: Activity) {
            composeRoot(activity).semanticsOwner.getAllSemanticsNodes(true)
                .first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
            idle(2)
        }

        /** The one fragment of type [T] the user sees. */
        inline fun <reified T : Fragment> FragmentActivity.shown(): T = shownFragments(this).filterIsInstance<T>().single()

        /** The message of the alert dialog shown last. */
        fun dialogMessage(): String =
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

        /** Taps the positive button of the dialog that is open. */
        fun confirm() {
            tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        }

        fun snapshot(activity: Activity): File {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start/${activity.javaClass.simpleName}.png")
            file.parentFile.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file.absoluteFile
        }
    }
}
