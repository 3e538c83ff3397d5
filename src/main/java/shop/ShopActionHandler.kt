/*
 * Acts as a single callback whose behaviour is fixed by caseIndex when it is built, so one class
 * serves several shop events. Case 0 reloads shop data, case 1 sets the view model's subscribed
 * flag from a profile response, case 2 opens premium content or the subscription screen, and the
 * remaining cases show a confirmation dialog that opens a store link. All of them act on the
 * fragment's shared ShopViewModel.
 */
package shop

import android.content.Intent
import android.view.View
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.dope_f.ui.fragments.shop.ShopFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.date.showConfirmDialog

class ShopActionHandler(private val fragment: ShopFragment_, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 is cast to the type each case expects, so passing the wrong type throws
        // ClassCastException.
        when (caseIndex) {
            0 -> {
                val isSubscribed = p1 as Boolean
                // The reload runs on the IO dispatcher, and the incoming Boolean is not used to
                // decide anything.
                CoroutineScope(Dispatchers.IO).launch {
                    SubscriptionRefresh(fragment).invoke()
                }
            }
            1 -> {
                val data = p1 as ProfileResponseData
                val status = data.subscriptionStatus
                // Only a status of exactly 1 counts as subscribed, so null, 0 or 2 all set the
                // flag to false.
                if (status == null || status != 1) {
                    val vm = fragment.getViewModel()
                    vm.isSubscribed.set(false)
                } else {
                    val vm = fragment.getViewModel()
                    vm.isSubscribed.set(true)
                }
            }
            2 -> {
                val view = p1 as View
                val vm = fragment.getViewModel()
                // Comparing with true treats an unset or null flag as not subscribed.
                val subscribed = vm.isSubscribed.get() == true
                if (subscribed) {
                    val intent = Intent(fragment.requireActivity(), InAppBrowserActivity::class.java)
                    // The receiving activity reads this showType extra to decide what to display.
                    intent.putExtra("showType", "PREMIUM_SHOP")
                    fragment.startActivity(intent)
                } else {
                    fragment.launchSubscriptionActivity()
                }
            }
            3 -> {
                val view = p1 as View
                val activity = fragment.requireActivity()
                val message = DopefApplication.instance.getString(R.string.label_dialog_message)
                // Listener case 0 opens the first store URL once the dialog is confirmed.
                showConfirmDialog(activity, null, message, listener = StoreLinkDialogListener(fragment, 0))
            }
            4 -> {
                val view = p1 as View
                val activity = fragment.requireActivity()
                val message = DopefApplication.instance.getString(R.string.label_dialog_message)
                // Listener case 1 opens the second store URL.
                showConfirmDialog(activity, null, message, listener = StoreLinkDialogListener(fragment, 1))
            }
            else -> {
                // Every other caseIndex, including negative values, falls here and uses listener
                // case 2.
                val view = p1 as View
                val activity = fragment.requireActivity()
                val message = DopefApplication.instance.getString(R.string.label_dialog_message)
                showConfirmDialog(activity, null, message, listener = StoreLinkDialogListener(fragment, 2))
            }
        }
    }
}
