/*
 * Builds a no-argument callback that opens PostEditActivity_ with the SNS item as the "snsItem"
 * extra, launched through the fragment's activityLauncher.
 */
package app.ui.support

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.PostEditActivity_
import com.zensavio.dope_f.ui.fragments.ProfileFragment_

class EditPostAction(
    private val fragment: ProfileFragment_,
    private val view: View,
    private val item: SnsItem
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(view.context, PostEditActivity_::class.java)
        intent.putExtra("snsItem", item)
        fragment.activityLauncher.launch(intent)
    }
}
