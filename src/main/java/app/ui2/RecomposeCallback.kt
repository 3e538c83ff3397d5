package app.ui2

import androidx.compose.runtime.Composable
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity

/** Recomposes the copy button (kind 0) or the id copy layout (any other kind). */
class RecomposeCallback(
    val activity: PremiumEventCodeActivity,
    val text: String,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> activity.CopyButton(this.text)
            else -> activity.IdCopyLayout(this.text)
        }
    }
}
