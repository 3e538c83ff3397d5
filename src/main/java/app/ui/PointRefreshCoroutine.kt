package app.ui

import android.view.View
import app.ui2.BindingActivity

/**
 * Click on a cancel screen's navigation icon: closes [activity]. Kind 0 is set up with the
 * toolbar, kind 1 again by the back-stack listener once the child stack is empty.
 */
class PointRefreshCoroutine(private val activity: BindingActivity<*>, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
