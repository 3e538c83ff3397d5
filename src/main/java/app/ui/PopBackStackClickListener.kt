package app.ui

import android.view.View
import androidx.navigation.NavController

/**
 * A click lister which will be used to perform operations to the [NavController] backstack.
 */
class PopBackStackClickListener(private val mode: Int,
                                private val navController: NavController
): View.OnClickListener {
    companion object{
        const val PARENT = 0
        const val CHILD = 1
    }
    override fun onClick(view: View?) {
        // Every mode, unknown values included, pops the NavController back stack once. The clicked
        // view is never used.
        when(mode){
            PARENT  -> navController.popBackStack()
            CHILD   -> navController.popBackStack()
            else    -> navController.popBackStack()
        }
    }
}
