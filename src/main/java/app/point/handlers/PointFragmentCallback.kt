/*
 * Routes point-screen API and account-link results to dialogs, messages and ViewModel flag
 * changes, with kind picking the branch. Most branches consume a one-shot OnceValue and pass the
 * unwrapped result to handleApiResult with success, API-error, communication-error and finally
 * handlers. Some handlers are this class with another kind: kind 5 hands off to 3 and 4, and the
 * default kind to 6. Each finally step resets one flag through PointFlagResetAction, and a
 * non-null result of the wrong class throws ClassCastException.
 */
package app.point.handlers

import androidx.lifecycle.lifecycleScope
import app.date.OnceValue
import app.login.DismissCallbackHandler
import app.callbacks.CallbackDispatcher
import app.date.showSimpleMessage
import app.date.showTitledDialog
import app.api.error.ApiErrorResult
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.AuthAWAUser
import com.zensavio.dope_f.model.json.PointResultResponseData
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

/** PointFragment 系のコールバック群 (kind で処理を切替). */
class PointFragmentCallback(
    private val fragment: PointFragment,
    private val model: PointViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Gives the same instance as the primary constructor with the first two arguments swapped, so
     * the model can come first.
     */
    constructor(model: PointViewModel, fragment: PointFragment, kind: Int) : this(fragment, model, kind)

    override fun invoke(result: Any?) {
        when (kind) {
            // Vote result: a null result or a null from consume() skips every handler, including
            // the isComplete reset.
            0 -> {
                // 投票APIの結果
                (result as OnceValue<Result<Response<Any>>>?)?.consume()?.let { local ->
                    Logger2.d("投票Apiが返却: $local")
                    local.handleApiResult(
                        onSuccess = DialogButtonAction(fragment, 11),
                        onApiError = DialogButtonAction(fragment, 12),
                        onCommError = DialogButtonAction(fragment, 13),
                        onFinally = PointFlagResetAction(model, 0)
                    )
                }
            }
            // Event list result: loading is hidden asynchronously before the value is consumed, so
            // it is hidden even when no value is present, while isLoading5 and isExpanded are
            // reset only when one is.
            1 -> {
                // イベント一覧APIの結果
                val event = result as OnceValue<Result<Response<Any>>>?
                fragment.viewLifecycleOwner.lifecycleScope.launch { PointFragmentHideLoading(fragment).execute() }
                event?.consume()?.let { local ->
                    Logger2.d("イベント一覧Apiが返却: $local")
                    local.handleApiResult(
                        onSuccess = PointEventListCallback(fragment, model),
                        onApiError = DialogButtonAction(fragment, 14),
                        onCommError = DialogButtonAction(fragment, 15),
                        onFinally = PointFlagResetAction(model, 1)
                    )
                }
            }
            // Success goes to CallbackDispatcher with the wrapper itself rather than the consumed
            // value, and the finally step clears isLoading5.
            2 -> {
                (result as OnceValue<Result<Response<Any>>>?)?.consume()?.let { local ->
                    local.handleApiResult(
                        onSuccess = CallbackDispatcher(23, result, fragment),
                        onApiError = DialogButtonAction(fragment, 16),
                        onCommError = DialogButtonAction(fragment, 17),
                        onFinally = PointFlagResetAction(model, 2)
                    )
                }
            }
            3 -> {
                // AWA連携/連携解除の結果
                val data = result as AuthAWAUser?
                model.isConnected.apply {
                    // Inside apply, this is isConnected, and its current value decides whether the
                    // result is read as a link or an unlink.
                    val currentValue = model.isConnected.get()
                    if (!currentValue) {
                        // Any non-null user counts as a link: with the flag false and data
                        // present, the success message shows and the flag becomes true, while null
                        // data shows the failure message.
                        data?.let {
                            showSimpleMessage(
                                fragment.requireActivity(),
                                DopefApplication.instance.getString(R.string.label_setting_success_connect_awa)
                            )
                            this.set(true)
                        } ?: showSimpleMessage(
                            fragment.requireActivity(),
                            DopefApplication.instance.getString(R.string.label_setting_cant_connect_awa)
                        )
                    } else {
                        // Unlink succeeds only when isDisconnectSuccess is true; null data, a null
                        // flag or false all show the failure message and keep the flag true.
                        data?.isDisconnectSuccess ?.takeIf { it }
                            ?.let {
                                showSimpleMessage(
                                    fragment.requireActivity(),
                                    DopefApplication.instance.getString(R.string.label_setting_success_disconnect_awa)
                                )
                                this.set(false)
                            } ?: showSimpleMessage(
                            fragment.requireActivity(),
                            DopefApplication.instance.getString(R.string.label_setting_cant_disconnect_awa)
                            )
                    }
                }
            }
            // The result must be a non-null ApiErrorResult. While unlinked, code 400 gets the
            // bad-request message and any other code the generic one, while linked every code gets
            // the unlink failure message.
            4 -> {
                (result as ApiErrorResult).let {
                    if (!model.isConnected.get()) {
                        if (it.getErrorCode() == 400) {
                            showSimpleMessage(
                                fragment.requireActivity(),
                                DopefApplication.instance.getString(R.string.label_setting_cant_connect_awa_bad_request)
                            )
                        } else
                            showSimpleMessage(
                                fragment.requireActivity(),
                                DopefApplication.instance.getString(R.string.label_setting_cant_connect_awa)
                            )
                    } else {
                        showSimpleMessage(
                            fragment.requireActivity(),
                            DopefApplication.instance.getString(R.string.label_setting_cant_disconnect_awa)
                        )
                    }
                }
            }
            // Link or unlink call: success goes on as kind 3, the positional second argument gets
            // kind 4, and the finally step clears isSaving.
            5 -> (result as OnceValue<Result<Response<Any>>>?)?.consume()?.let { local ->
                local.handleApiResult(
                    onSuccess = PointFragmentCallback(model, fragment, 3),
                    PointFragmentCallback(model, fragment, 4),
                    onCommError = DialogButtonAction(fragment, 27),
                    onFinally = PointFlagResetAction(model, 3)
                )
            }
            // Point-added result: the block runs only when the response and its total are both
            // non-null, otherwise no dialog shows and the input is kept.
            6 -> {
                val response = result as PointResultResponseData?
                val addedPoint = response?.point
                response?.total?.let { total ->
                    val point = addedPoint.toString()
                    // The total goes through toInt() before formatting, while the added point is
                    // read with toString() on a nullable value, so a missing point prints as null.
                    val newTotal = total.toInt().toString()
                    showTitledDialog(
                        fragment.requireActivity(),
                        null,
                        DopefApplication.instance.getString(
                            R.string.label_point_text_point_added, point, newTotal
                        ),
                        DismissCallbackHandler(fragment, 5)
                    )
                    // After the dialog call, the input text, the selected date and the sheet are
                    // all cleared.
                    fragment.binding.inputField.text?.clear()
                    model.dateText.set(null)
                    fragment.hideBottomSheet()
                }
            }
            else -> (result as OnceValue<Result<Response<Any>>>?)?.consume()?.let { local ->
                Logger2.d("シリアルコード追加Apiが返却: $local")
                // Serial code result: success goes on as kind 6, a communication error goes to
                // PointUiObserver, and finally passes kind 4, which falls to the else branch of
                // PointFlagResetAction and clears isError.
                local.handleApiResult(
                    onSuccess = PointFragmentCallback(fragment, model, 6),
                    onApiError = DialogButtonAction(fragment, 28),
                    onCommError = PointUiObserver(fragment, 1),
                    onFinally = PointFlagResetAction(model, 4)
                )
            }
        }
    }
}
