/*
 * Handles the past-battle button click by opening InAppBrowserActivity with showType set to
 * "BATTLE_ARCHIVE", started from the archive fragment that PointAdapter holds.
 */
package app.point.list

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.dope_f.ui.fragments.point.PointFragment

class BattleArchiveClickListener(
	private val adapter: PointAdapter
) : (View) -> Unit {

	override fun invoke(v: View) {
		// Clicks on views whose tag is not an Int are ignored.
		if (v.tag !is Int) return
		// Does nothing while fragmentRef is null, and the cast throws if the held fragment is not
		// a PointFragment.
		val fragment = (adapter.fragmentRef ?: return).fragment as PointFragment
		val intent = Intent(fragment.requireActivity(), InAppBrowserActivity::class.java).apply {
			putExtra("showType", "BATTLE_ARCHIVE")
		}
		fragment.startActivity(intent)
	}
}
