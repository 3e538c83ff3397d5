/*
 * Base activity that inflates its data-binding layout in onCreate and then installs a
 * window-insets listener. If the root is a DrawerLayout that fits system windows, the listener
 * goes on each NavigationView child; otherwise it goes on the root itself.
 */
package app.ui2

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import app.listeners.ListenerHub

@Suppress("deprecation")
abstract class BindingActivity<B : ViewDataBinding>(private val layoutId: Int) : BaseComposeActivity() {
    val applyInsets: Boolean = true

    /**
     * Assigned only in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        if (!this.applyInsets)
            return
        val root = binding.root
        if (root is DrawerLayout && root.getFitsSystemWindows())
            root.children.iterator().forEach {
                if (it is NavigationView)
                    ViewCompat.setOnApplyWindowInsetsListener(it, ListenerHub(10))
            }
        else
            ViewCompat.setOnApplyWindowInsetsListener(root, ListenerHub(9))
    }
}
