/*
 * Helpers that build and show AlertDialogs, plus a toast. Every dialog except the list dialog is
 * made non-cancelable by both back press and outside touch, so the user must press a button.
 * Button behavior is handed to listener objects built with a case number, such as
 * ActivityClickListener, DialogClickAction, NoOpClickListener and ActionLambda. The list dialog
 * sizes its window after showing it and then connects its adapter's clicks to the dialog.
 */
package app.date

import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.NoOpClickListener
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.entity.DialogItem
import app.feed.DialogListAdapter
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The positive button runs ActivityClickListener case 1 for the activity; unlike showOkDialog,
 * which uses case 0, this function returns no dialog reference.
 */
fun showMessageDialog(context: Context, activity: FragmentActivity, message: String) {
    val dialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(R.string.ok, ActivityClickListener(activity, 1))
        .setCancelable(false)
        .create()
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * Returns the shown dialog so the caller can dismiss or inspect it later.
 */
fun showOkDialog(context: Context, activity: FragmentActivity, message: String): AlertDialog {
    val dialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(R.string.ok, ActivityClickListener(activity, 0))
        .setCancelable(false)
        .create()
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    return dialog
}

fun showTitledDialog(
    context: Context,
    title: String? = "",
    message: String,
    listener: DialogInterface.OnDismissListener?,
): AlertDialog {
    val builder = AlertDialog.Builder(
        ContextThemeWrapper(context, R.style.CustomAlertDialogStyleWithoutNegativeButton),
    )
    builder.setTitle(title)
    builder.setMessage(message)
    // A null listener leaves the OK button with the default behavior of closing the dialog, which
    // then triggers the dismiss listener set below.
    builder.setPositiveButton(R.string.ok, null)
    val dialog = builder.create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.setOnDismissListener(listener)
    dialog.show()
    return dialog
}

fun showListDialog(activity: FragmentActivity, list: ArrayList<DialogItem>) {
    val view = activity.layoutInflater.inflate(R.layout.dialog_list, null)
    // The !! throws if the inflated layout lacks recyclerView_dialog.
    val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView_dialog)!!
    val listAdapter = DialogListAdapter()
    recyclerView.layoutManager = LinearLayoutManager(activity)
    listAdapter.submitList(list)
    recyclerView.adapter = listAdapter
    val adapter = recyclerView.adapter as DialogListAdapter
    val dialog = AlertDialog.Builder(activity)
        .setView(view)
        .create()
    dialog.show()
    // 80% of the screen width; height fits 45dp per row plus 15dp top and bottom
    val width = (activity.resources.displayMetrics.widthPixels * 0.8).toInt()
    val applicationContext = activity.applicationContext
    // For example, 3 items at density 2.75 give (135 + 15 + 15) × 2.75 + 0.5 = 454.25, which
    // becomes 454 px; the + 0.5 rounds to the nearest pixel.
    val height =
        (((45.0 * list.size) + 15.0 + 15.0) * applicationContext.resources.displayMetrics.density + 0.5).toInt()
    dialog.window?.setLayout(width, height)
    // Item clicks go to ActionLambda case 1, which holds this dialog.
    adapter.listener = ActionLambda(target = dialog, kind = 1)
}

fun showSimpleMessage(context: Context, message: String) {
    val builder = AlertDialog.Builder(context)
    builder.setMessage(message)
    builder.setPositiveButton(context.getString(R.string.dialog_text_ok), NoOpClickListener())
    val dialog = builder.create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

fun showConfirmDialog(
    context: Context,
    title: String? = "",
    message: String,
    buttonText: Int = R.string.ok,
    listener: DialogInterface.OnClickListener?,
    showNegative: Boolean = true,
) {
    val builder = AlertDialog.Builder(context)
    builder.setTitle(title)
    builder.setMessage(message)
    builder.setPositiveButton(buttonText, listener)
    // The optional Cancel button uses a no-op listener, so pressing it only closes the dialog.
    if (showNegative) {
        builder.setNegativeButton(R.string.text_cancel, NoOpClickListener())
    }
    val dialog = builder.create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

fun showDialogThenRun(activity: FragmentActivity, message: String, onDismiss: (() -> Unit)?) {
    val builder = AlertDialog.Builder(activity)
    builder.setMessage(message)
    val dialog = builder.create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()

    // After one second on the main thread, the callback runs first and the dialog is dismissed
    // afterwards.
    CoroutineScope(Dispatchers.Main).launch {
        delay(1000)
        onDismiss?.invoke()
        dialog.dismiss()
    }
}

fun showNavigationDialog(activity: FragmentActivity, navController: NavController, directions: NavDirections, message: String) {
    val dialog = AlertDialog.Builder(activity)
        .setMessage(message)
        .setPositiveButton(R.string.ok, DialogClickAction(1, navController, directions))
        .setNegativeButton(R.string.text_cancel, NoOpClickListener())
        .setCancelable(false)
        .create()
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

fun showToast(message: String) {
    // Uses the application instance as the context, so no activity is needed.
    Toast.makeText(DopefApplication.instance, message, Toast.LENGTH_SHORT).show()
}

/** The same list dialog for callers that build a plain list. */
fun showListDialog(activity: FragmentActivity, list: List<DialogItem>) = showListDialog(activity, ArrayList(list))
