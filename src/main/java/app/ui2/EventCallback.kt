/*
 * Runs one of three actions for the serial-code camera activity, chosen by the id fixed at
 * construction. Id 0 redraws the scan overlay, id 1 passes the current validator value to a
 * coroutine, and any other id opens the app's system settings page.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import app.databinding.AbstractCodeScanBinding
import kotlinx.coroutines.launch

class EventCallback(private val owner: SerialCodeCameraActivity, private val id: Int) :
    Function1<Any?, Unit> {
    override operator fun invoke(`p1`: Any?) {
        when(id) {
        0 -> {
                // For id 0, p1 is cast to a Pair whose first value is passed as the width and
                // whose second as the height.
                val widthHeight = p1 as Pair<Int,Int>
                val holder = (owner.binding as AbstractCodeScanBinding).cameraSurface.holder
                owner.drawScanOverlay(holder,widthHeight.first,widthHeight.second)
            }

        1 -> {
                val v = (owner.binding as AbstractCodeScanBinding).viewModel?.validator?.value
                // Nothing is launched when the binding has no view model or the validator holds
                // null.
                v?.let {q->
                    owner.lifecycleScope.launch {
                        owner.serialCodeResultCoroutine(q)
                    }
                }
            }
        else -> {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", owner.packageName, null)
                }
                owner.startActivity(intent)
            }
        }
    }
}
