package app.ui2

import android.view.SurfaceHolder
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.viewmodel.SubscriptionViewModel

/** Owner of a view model store and its defaults, as the view model lambdas read it. */
typealias ViewModelOwner = androidx.activity.ComponentActivity

/** Owner of a default view model factory. */
typealias AppConfig = androidx.lifecycle.HasDefaultViewModelProviderFactory

/** The camera screen whose surface shows the scan overlay. */
typealias ViewerActivity = SerialCodeCameraActivity

/** Draws the scan overlay of this screen on [holder]. */
fun SerialCodeCameraActivity.drawScanOverlay(holder: SurfaceHolder, topPercent: Int, leftPercent: Int) =
    SerialCodeCameraActivity.drawScanOverlay(this, holder, topPercent, leftPercent)

/** The subscription screen's view model, as a property. */
val SubscriptionActivity.viewModel: SubscriptionViewModel
    get() = getViewModel()

/** Returns [code] as this screen's result and closes it, on the calling coroutine. */
suspend fun SerialCodeCameraActivity.serialCodeResultCoroutine(code: Any?) = kotlinx.coroutines.coroutineScope {
    val block = SerialCodeResultCoroutine(this@serialCodeResultCoroutine, code as String?, null)
    (block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
}

/** The drawer of the drawer base layout, under the name the profile screen reads. */
val app.databinding.DrawerBaseBinding.drawer: androidx.drawerlayout.widget.DrawerLayout
    get() = drawerLayout
