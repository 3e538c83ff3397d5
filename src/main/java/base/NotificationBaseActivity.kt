package base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.databinding.ToolbarContainerBinding
import app.ui2.BindingActivity
import com.zensavio.paradoxtribe.R

/**
 * The notification history screen: a toolbar with its title, whose navigation icon closes the screen,
 * above the history list the layout holds.
 */
abstract class NotificationBaseActivity(layoutId: Int) : BindingActivity<ViewDataBinding>(layoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = (binding as ToolbarContainerBinding).toolbar
        setSupportActionBar(toolbar)
        setTitle(R.string.label_title_notification_history)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
