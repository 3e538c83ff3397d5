/*
 * Opens the post edit screen for a search result item through the fragment's activityLauncher. The
 * item goes in the "snsItem" extra, and the view only supplies the Context for the Intent.
 */
package app.ui.support

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.PostEditActivity_
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_

class OpenPostEditAction(
    private val fragment: SearchResultFragment_,
    private val view: View,
    private val item: SnsItem
) : Function0<Unit> {
    override fun invoke() {
        fragment.activityLauncher.launch(
            Intent(view.context, PostEditActivity_::class.java).apply {
                putExtra("snsItem", item)
            }
        )
    }
}
