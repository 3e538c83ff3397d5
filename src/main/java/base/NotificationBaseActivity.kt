package base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.databinding.ToolbarContainerBinding
import app.ui2.BindingActivity

/**
 * The notification history screen: a toolbar whose navigation icon closes the screen, above the
 * history list the layout holds.
 */
abstract class NotificationBaseActivity(layoutId: Int) : BindingActivity<ViewDataBinding>(layoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = (binding as ToolbarContainerBinding).toolbar
        setSupportActionBar(toolbar)
        // Cleared after setSupportActionBar so the toolbar shows no title.
        title = null
        toolbar.setNavigationOnClickListener { finish() }
    }
}
