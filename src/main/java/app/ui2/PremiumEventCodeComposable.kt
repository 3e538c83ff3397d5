/*
 * Composable callable that picks the activity section to draw from pageType: 0 the border line, 1
 * the caution layout, 2 the event code list, and any other value the nested scroll main layout.
 */
package app.ui2

import androidx.compose.runtime.Composable
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity

// PremiumEventCodeActivity
class PremiumEventCodeComposable (
    val activity: PremiumEventCodeActivity,
    val pageType: Int,
) : @Composable ()->Unit {
    @Composable
    override fun invoke() {
        when(pageType){
            0 -> {
                activity.BorderLine()
            }
            1 -> {
                activity.CautionLayout()
            }
            2 -> {
                activity.EventCodeListView()
            }
            else -> {
                activity.NestedScrollMainLayout()
            }
        }
    }
}
