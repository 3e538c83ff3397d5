/*
 * Opens PostEditActivity_ for the given post. It builds the Intent from the clicked view's
 * context, puts the SnsItem under "snsItem", and starts it through the fragment's launcher.
 */
package app.ui.support

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.PostEditActivity_

class EditSnsAction(
    private val fragment: TimeLineFragment,
    private val view: View,
    private val item: SnsItem
) : () -> Unit {

    override fun invoke() {
        Intent(view.context, PostEditActivity_::class.java).apply {
            putExtra("snsItem", item)
        }.also {
            fragment.launcher.launch(it)
        }
    }
}
