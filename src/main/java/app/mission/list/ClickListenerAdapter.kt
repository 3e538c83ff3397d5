/*
 * Wraps a MissionCallbacks as a View-taking function that forwards every call to it.
 */
package app.mission.list

import android.view.View
import app.mission.MissionCallbacks

internal class ClickListenerAdapter(val listener: MissionCallbacks) : Function1<View, Unit> {
	override fun invoke(view: View) {
		listener.invoke(view)
	}
}
