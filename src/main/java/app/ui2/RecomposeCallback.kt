package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import kotlin.jvm.internal.Lambda

/** Recomposes the copy button (kind 0) or the id copy layout (any other kind). */
class RecomposeCallback(
    val activity: PremiumEventCodeActivity,
    val text: String,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. The stored changed mask, with its lowest bit forced on, goes
     * through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> activity.CopyButton(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed or 1))
            else -> activity.IdCopyLayout(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed or 1))
        }
    }
}
