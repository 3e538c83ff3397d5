/*
 * Runs one step of the account-deletion flow, chosen by the action code fixed at construction. The
 * steps are going back, showing a confirmation dialog that cannot be cancelled, or reacting to an
 * API outcome. The dialog's delete button goes through UserDeleteDialogClickListener, which starts
 * the request. The default branch takes a Result and hands it to handleApiResult along with fresh
 * handlers for codes 2, 3 and 4. The invoke argument is untyped and cast in each branch, so every
 * code must be given the matching type.
 */
package app.ui.settings

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.clearSessionAction
import app.date.showMessageDialog
import app.date.showSimpleMessage
import app.log.Logger2
import app.util.ArgsHelper.NavArgsHelper
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.ui.fragments.settings.UserDeleteFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

class UserDeleteActionHandler(private val fragment: UserDeleteFragment_, private val actionType: Int) :
    (Any?) -> Unit {

    // 0: back, 1: confirm dialog, 2: success, 3: API failure, 4: network error, else: API result
    override fun invoke(context:Any?) {
        when (actionType) {
            0 -> fragment.findNavController().popBackStack()
            1 -> {
                val context: Context = fragment.requireContext()
                val msg = fragment.getString(R.string.dialog_msg_confirm_user_delete)
                val positiveListener =
                    UserDeleteDialogClickListener(
                        fragment,
                        0
                    )
                val negativeListener =
                    UserDeleteDialogClickListener(
                        fragment,
                        1
                    )
                val builder = AlertDialog.Builder(context).apply {
                    setTitle("")
                    setMessage(msg)
                    // The positive slot shows the cancel label and runs listener code 1. The
                    // negative slot shows the delete label and runs code 0, which starts the
                    // request.
                    setPositiveButton(R.string.text_cancel, negativeListener)
                    setNegativeButton(R.string.user_delete, positiveListener)
                }
                val dialog: Dialog = builder.create()
                // Neither the back key nor an outside tap dismisses the dialog, so the user must
                // press one of the two buttons.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
            2 -> {
                val data = context as BaseResponseData?
                Logger2.log("退会Apiが成功: " + data?.message)
                // Session clearing is launched in its own scope and never awaited, so navigation
                // to the completion screen happens at once.
                CoroutineScope(Dispatchers.Default).launch {
                    clearSessionAction()
                }
                NavArgsHelper.navigate(R.id.action_userDeleteFragment__to_userDeleteCompleteFragment_,fragment.findNavController())
            }
            3 -> {
                val d = context as ApiErrorResult
                val response = d.errorData
                Logger2.log("退会Apiが失敗: " + response)
                // Nothing is shown when errorData is null. Otherwise the server's message is
                // shown, falling back to the result's own message when it is null.
                if (response != null) {
                    showSimpleMessage(
                            fragment.requireActivity(),
                            response.message ?: d.message
                        )
                }
            }
            4 -> {
                val t = context as ApiError
                Logger2.log("退会Apiが通信エラー : $t")
                showMessageDialog(fragment.requireActivity(),fragment.requireActivity(), t.userMessage)
            }
            else -> {
                // The unchecked cast expects a non-null Result wrapping a Retrofit Response, since
                // the next line dereferences it with !!.
                val a = context as Result<Response<Any>>?
                Logger2.log("退会Apiが返却: $a")
                a!!.handleApiResult(
                    UserDeleteActionHandler(fragment, 2),
                    UserDeleteActionHandler(fragment, 3),
                    UserDeleteActionHandler(fragment, 4),
                    // Whatever the outcome, the delete confirmation is hidden again.
                    { fragment.binding.deleteEnabled = false }
                )
            }

        }
    }
}
