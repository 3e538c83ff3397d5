/*
 * Action that opens PostEditActivity_ for one SnsItem, launching it through the comment fragment's
 * activityLauncher.
 */
package app.ui.support

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.PostEditActivity_
import com.zensavio.dope_f.ui.fragments.CommentFragment_

class LaunchPostEditAction(
    private val fragment: CommentFragment_,
    private val view: View,
    private val item: SnsItem
) : () -> Unit {
            override fun invoke() {
                val intent = Intent(view.context, PostEditActivity_::class.java)
                // The item is stored under the key snsItem, so the receiving activity must read
                // that same key.
                intent.putExtra("snsItem", item)
                fragment.activityLauncher.launch(intent)
            }
        }
