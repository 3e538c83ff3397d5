/*
 * Handles a confirmed store-link dialog by opening one of three URLs from string resources.
 * caseIndex selects which URL, and the choice is made when the handler is built.
 */
package shop

import android.content.DialogInterface
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_
import com.zensavio.paradoxtribe.R

class StoreLinkDialogListener(private val fragment: ShopFragment_, private val caseIndex: Int) : DialogInterface.OnClickListener {
    override fun onClick(p1: DialogInterface, p2: Int) {
        // The clicked button index p2 is not checked, so the link opens for any click routed to
        // this listener.
        when (caseIndex) {
            0 -> {
                val url = DopefApplication.instance.getString(R.string.shop_zensavio)
                ShopFragmentBase.openUrl(fragment, url)
            }
            1 -> {
                val url = DopefApplication.instance.getString(R.string.shop_anime_times)
                ShopFragmentBase.openUrl(fragment, url)
            }
            else -> {
                val url = DopefApplication.instance.getString(R.string.shop_animate)
                ShopFragmentBase.openUrl(fragment, url)
            }
        }
    }
}
