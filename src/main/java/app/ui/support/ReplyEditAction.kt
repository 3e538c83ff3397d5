/*
 * Opens PostEditActivity_ with the SnsItem under "snsItem" and launches it through the reply
 * fragment's replyLauncher2. The launch happens inside apply after putExtra, so the Intent already
 * carries the item when it starts.
 */
package app.ui.support

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.PostEditActivity_
import com.zensavio.dope_f.ui.fragments.ReplyFragment_

class ReplyEditAction(
    private val fragment: ReplyFragment_,
    private val view: View,
    private val item: SnsItem
) : () -> Unit {

    override fun invoke() {
        Intent(view.context, PostEditActivity_::class.java)
            .apply {
                putExtra("snsItem", item)
                fragment.replyLauncher2.launch(this)
            }
    }
}
