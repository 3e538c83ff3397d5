/*
 * Sets up a search screen with a side drawer. On creation it installs the search navigation graph,
 * jumps straight to results when the launching intent carries a non-empty search word, and
 * attaches a drawer item listener. The graph must be set before navigate is called. The layout
 * passed in must inflate a DrawerNavBaseBinding, because the binding is cast to it.
 */
package app.ui2

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import app.databinding.DrawerNavBaseBinding
import app.ui.SwitchingCallback
import app.ui.support.SearchToResultAction
import com.zensavio.paradoxtribe.R

/**
 * Base activity that hosts the search navigation graph and the drawer menu.
 */
abstract class SearchHostActivity (@LayoutRes layoutId: Int) : BindingActivity<ViewDataBinding>(layoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra and an empty extra both become an empty string, which skips the jump to
        // results.
        val word = when (val keyword=this.intent?.getStringExtra("searchWord")){
            null -> ""
            ""-> ""
            else -> keyword
        }
        findNavController(R.id.navigation_host_fragment_search).setGraph(R.navigation.navigation_graph_search)

        if (word.isNotEmpty()) {
            val action= SearchToResultAction(
                word,
                false
            )
            findNavController(
                R.id.navigation_host_fragment_search
            ).navigate(action)
        }
        (binding as DrawerNavBaseBinding).navigationView.itemIconTintList = null //keep the icons' original colors
        val drawerLayout: DrawerLayout = (binding as DrawerNavBaseBinding).drawerLayout
        SwitchingCallback(8, this, drawerLayout).also{bindingSetting->
            (binding as DrawerNavBaseBinding).navigationView.setNavigationItemSelectedListener(bindingSetting)

        }
    }
}
