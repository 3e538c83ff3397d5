/*
 * Opens SubscriptionActivity on click unless the purchase flag captured when the footer was bound
 * is true.
 */
package app.point.list

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.ui.activities.SubscriptionActivity

class PremiumClickListener(
    private val isPurchased: Boolean,
    private val adapter: PointAdapter
) : (View) -> Unit {
    override fun invoke(v: View) {
		// When already purchased the click does nothing.
		if (!isPurchased) {
			val intent = Intent(
				adapter.activity,
				SubscriptionActivity::class.java
			)
			adapter.activity.startActivity(intent)
		}
	}
}
