/*
 * Starts the post edit screen for one SNS item through the fragment's activityLauncher, building
 * the Intent from the clicked view's context.
 */
package app.ui.support

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.PostEditActivity_

internal class EditSnsLambda(
        private val `$fragment`: SearchFragment,
        private val `$view`: View,
        private val `$snsItem`: SnsItem,
) : Function0<Unit> {
	override fun invoke() {
		`$fragment`.activityLauncher.launch(
            Intent(`$view`.context, PostEditActivity_::class.java).apply {
                // SnsItem must be Parcelable or Serializable for putExtra to accept it.
                putExtra("snsItem", `$snsItem`)
            }
        )
	}
}
