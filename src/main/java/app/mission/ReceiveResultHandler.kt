package app.mission

import app.date.showTitledDialog
import app.login.DismissCallbackHandler
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.MissionReceiveResponseData
import com.zensavio.paradoxtribe.R

/**
 * Success handler for [MissionListScreen]'s mission-receive result.
 *
 * Builds a message from the received item name, or from the received point text when the
 * point total is above 0, and shows it in a dialog with a [DismissCallbackHandler] case 4.
 * Does nothing when the data or its point total is null.
 *
 * @param fragment  The [MissionListScreen] fragment whose activity hosts the dialog.
 */
class ReceiveResultHandler(
    private val fragment: MissionListScreen
) : ( Any?) -> Unit {

    override fun invoke(value: Any?) {
        val data = value as MissionReceiveResponseData?

        if (data == null) return

        // A null point total ends without any dialog, even when an item name is present.
        val totalPoint = data.receivePointTotal?.toInt() ?: return
        var itemName = data.receiveItemName ?: ""

        // At 0 or below, the bare item name is shown. Above 0, the point text built from the total
        // and the name replaces it.
        if (totalPoint > 0) {
            itemName =
                DopefApplication.instance.getString(
                    R.string.label_mission_dialog_received_point, totalPoint.toString(), itemName
                )
        }
        val message =
            DopefApplication.instance.getString(R.string.label_mission_dialog_received_below)


        showTitledDialog(
            fragment.requireActivity(),
            message,
            itemName,
            DismissCallbackHandler(fragment, 4)
        )
    }
}
