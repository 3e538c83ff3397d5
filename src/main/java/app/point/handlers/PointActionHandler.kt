/*
 * Routes the point screen's clicks and API callbacks through one function object: the fixed caseId
 * picks a branch, and value carries whatever that branch needs, such as nothing for clicks, a vote
 * result, an ApiErrorResult or ApiError, a Boolean, a String or a OnceValue. Branches read and
 * write the fragment's binding, its viewModel and fields such as pendingSearch, votedPoint and
 * selectedTeam, so one case can set up state that another checks later. Network work is launched
 * on the view lifecycle scope and is cancelled when the view is destroyed. Cases 23 and 26 create
 * further instances (21/22 and 24/25) and pass them to handleApiResult as the failure callbacks.
 */
package app.point.handlers

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.OnceValue
import app.date.showDialogThenRun
import app.date.showMessageDialog
import app.date.showSimpleMessage
import app.log.Logger2
import app.ui2.BaseMainActivity
import app.util.ActivityHelper
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.VoteResultResponseData
import com.zensavio.dope_f.ui.activities.QRCodeActivity_
import com.zensavio.dope_f.ui.activities.SerialCodeActivity_
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

/**
 * PointFragment のクリック処理と API 結果の処理。
 * caseId によって処理を切り替える。
 */
class PointActionHandler(
    private val fragment: PointFragment, private val caseId: Int
): (Any?) -> Unit {

    /**
     * Each case casts value to the type it expects. A value of another type throws
     * ClassCastException, and so does null where the cast is to a non-null type. Click cases
     * ignore value and accept anything, null included.
     */
    override fun invoke(value: Any?) {
        when (caseId) {
            0  -> {
                val pointFragment = fragment
                // When viewModel is null, the agreed check below is false, so the link flow runs.
                val viewModel = pointFragment.binding.viewModel
                // A linked account is unlinked. Otherwise the authorization URL opens, and the
                // client processAwaUrl makes receives the result.
                if (viewModel?.agreed?.get() == true) {
                    pointFragment.viewLifecycleOwner.lifecycleScope.launch {
                        unlinkAwaAccount(pointFragment)
                    }
                } else {
                    // The URL is the endpoint and its parameter resource, followed by
                    // auth_awa_url_param filled with the client id, the redirect URI, "code", the
                    // callback URI and "true", in that order, which must match that resource's
                    // placeholders.
                    val url = DopefApplication.instance.run {
                        getString(R.string.awa_endpoint) +
                            getString(R.string.awa_endpoint_param) +
                            getString(
                                R.string.auth_awa_url_param,
                                getString(R.string.awa_client_id),
                                getString(R.string.awa_redirect_uri),
                                "code",
                                getString(R.string.awa_callback_uri),
                                "true"
                            )
                    }
                    Logger2.log("url = %s", url)
                    ActivityHelper.openUrl(pointFragment.requireActivity(), url, true, pointFragment::processAwaUrl)
                }
            }
            1  -> {
                val pointFragment = fragment
                // Setting dateText to null means case 3 will not submit until new input arrives
                // through case 19 or the view model.
                pointFragment.hideBottomSheet()

                pointFragment.binding.inputField.text?.clear()
                pointFragment.binding.viewModel?.dateText?.set(null)
            }
            2  -> {
                val pointFragment = fragment
                pointFragment.hideBottomSheet()

                pointFragment.binding.searchField.text?.clear()
                // Unlike case 1, this clears the search field and calls clearInputs rather than
                // resetting dateText.
                pointFragment.clearInputs()
            }
            3  -> {
                // A submission happens only when both the viewModel and dateText are non-null. An
                // empty string is still submitted.
                fragment.binding.viewModel?.let { viewModel ->
                    viewModel.dateText.get()?.let { value: String ->
                        val pointFragment = fragment
                        pointFragment.viewLifecycleOwner.lifecycleScope.launch {
                            submitPointCode(viewModel, value)
                        }
                    }
                }
            }
            4  -> {
                val frag = fragment
                // Resetting pendingSearch lets case 20 submit a code again even when the scanner
                // returns the same string as last time.
                frag.pendingSearch = ""
                val host = frag.requireActivity()
                // Only a BaseMainActivity host exposes startForResult. With any other host, the
                // click does nothing.
                if (host is BaseMainActivity) {
                    val context = host
                    val intent = Intent(context, QRCodeActivity_::class.java)
                    context.startForResult.launch(intent)
                }
            }
            5  -> {
                val pointFragment = fragment
                val host = pointFragment.requireActivity()
                if (host is BaseMainActivity) {
                    val context = host
                    val intent = Intent(context, SerialCodeActivity_::class.java)
                    context.startForResult.launch(intent)
                }
            }
            6  -> {
                val pointFragment = fragment
                val viewModel = pointFragment.binding.viewModel ?: return
                // Both early returns happen before votedPoint is written, so votedPoint changes
                // only when an option is selected.
                val index2 = viewModel.selectedIndex2?.get() ?: return

                pointFragment.votedPoint = index2

                // With a null pageIndex, selectedTeam keeps its previous value.
                viewModel.pageIndex?.get()?.let { pointFragment.selectedTeam = it }

                // With a null descriptionText, nothing is submitted, although votedPoint and
                // selectedTeam have already been updated.
                viewModel.descriptionText?.get()?.let { choiceKey ->
                    Logger2.log("voteChoiceKey:$choiceKey")
                    pointFragment.viewLifecycleOwner.lifecycleScope.launch {
                        pointFragment.submitPoint(choiceKey, index2)
                    }
                }
            }
            // with(PointFragment) makes the companion object the receiver for this call.
            7  -> with(PointFragment) { fragment.onBottomSheetChanged() }
            8  -> {
                val pointFragment = fragment
                // Cases 8, 9 and 10 do the same thing. BottomSheetBehavior.from throws
                // IllegalArgumentException if touchBlocker's layout params do not carry a
                // BottomSheetBehavior.
                BottomSheetBehavior.from(pointFragment.binding.touchBlocker).state = BottomSheetBehavior.STATE_HIDDEN
            }
            9  -> {
                val pointFragment = fragment
                BottomSheetBehavior.from(pointFragment.binding.touchBlocker).state = BottomSheetBehavior.STATE_HIDDEN
            }
            10 -> {
                val pointFragment = fragment
                BottomSheetBehavior.from(pointFragment.binding.touchBlocker).state = BottomSheetBehavior.STATE_HIDDEN
            }
            11 -> {
                // A null result or a null remainPoint returns before the dialog, the clear and the
                // hide, so the sheet stays open.
                val r = value as VoteResultResponseData?
                val point = r?.remainPoint?.toInt() ?: return
                val pointFragment = fragment
                // The "%,d" format groups digits using the default locale, so 12345 becomes
                // "12,345" in an English locale.
                pointFragment.binding.viewModel?.phone?.set("%,d".format(point))
                val act = pointFragment.requireActivity()
                showDialogThenRun(
                    act,
                    DopefApplication.instance.getString(R.string.label_point_text_point_used_with_vote)
                ) {
                    // Runs only after the dialog: the point top (the events with the points given,
                    // then its banner) loads again. The clear and hide below run at once and do not
                    // wait for it.
                    pointFragment.startLoading()
                }
                pointFragment.clearInputs()
                pointFragment.hideBottomSheet()
            }
            12 -> {
                // This is a vote failure that came back with an error body. Both the Dope-specific
                // and the common response are logged before the message dialog is shown.
                val it = value as ApiErrorResult
                Logger2.log("投票Apiが失敗(Dope用レスポンス) : " + it.errorData)
                Logger2.log("投票Apiが失敗(共通レスポンス) : " + it.response)
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), it.getMessage())
            }
            13 -> {
                // This is a vote failure without an error body. The user sees the error's own user
                // message.
                val it = value as ApiError
                Logger2.log("投票Apiが失敗")
                showSimpleMessage(fragment.requireActivity(), it.getUserMessage())
            }
            14 -> {
                val it = value as ApiErrorResult
                Logger2.log("イベント一覧Apiが失敗: $it")
                // Cases 14 and 15 also write the message into titleText, so it stays on screen
                // after the dialog is closed.
                fragment.binding.viewModel?.titleText?.set(it.getMessage())
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), it.getMessage())
            }
            15 -> {
                val it = value as ApiError
                Logger2.log("イベント一覧Apiがネットワークエラー: $it")
                fragment.binding.viewModel?.titleText?.set(it.getUserMessage())
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), it.getUserMessage())
            }
            16 -> {
                val it = value as ApiErrorResult
                Logger2.log("QRコード入力Apiが失敗: " + it.response)
                // This shows a fixed resource text, not the server's message.
                showSimpleMessage(fragment.requireActivity(), DopefApplication.instance.getString(R.string.label_point_qr_code_failure))
            }
            17 -> {
                val it = value as ApiError
                Logger2.log("QRコード入力Apiがネットワークエラー: $it")
                showSimpleMessage(fragment.requireActivity(), it.getUserMessage())
            }
            18 -> {
                val it = value as Boolean
                // This mirrors a loading flag onto the pull-to-refresh spinner.
                fragment.binding.refreshLayout.isRefreshing = it
            }
            19 -> {
                val str = value as String
                // The same string goes into the visible field and into dateText, so case 3 submits
                // what the user sees.
                fragment.binding.inputField.setText(str)
                fragment.binding.viewModel?.dateText?.set(str)
            }
            20 -> {
                // A null OnceValue, or a null result from consume(), does nothing.
                val k = value as OnceValue<String>?
                k?.consume()?.let { s: String ->
                    Logger2.log("qrコードから取得した文字列 = %s", s)
                    // pendingSearch is set before the launch, so a duplicate scan is skipped even
                    // while the first request is running. For example, "ABC" scanned twice with no
                    // case 4 in between is submitted once.
                    if (s != fragment.pendingSearch) {
                        val pointFragment = fragment
                        pointFragment.pendingSearch = s
                        pointFragment.viewLifecycleOwner.lifecycleScope.launch {
                            submitQrCode(pointFragment, s)
                        }
                    }
                }
            }
            21 -> {
                val it = value as ApiErrorResult
                Logger2.log(
                    "DPTOPバナー取得Apiが失敗 : " + it.errorData
                )
                // Cases 21, 22, 24 and 25 all pass null to addBannerImage on failure. They do
                // nothing when the adapter is null.
                fragment.pointListAdapter?.addBannerImage(null)
            }
            22 -> {
                val it = value as ApiError
                Logger2.log(
                    "DPTOPバナー取得Apiが失敗(サーバーエラー)"
                )
                fragment.pointListAdapter?.addBannerImage(null)
            }
            23 -> {
                // value must be a non-null OnceValue. Its content is cast unchecked to
                // Result<Response<Any>>, and a null content skips handling.
                val raw = (value as OnceValue<*>).consume()
                (raw as Result<Response<Any>>?)?.let { result ->
                    Logger2.log("DPTOPバナー取得Apiが返却: $result")
                    // The arguments are, in order: the result, the success handler, cases 21 and
                    // 22 as the error-body and plain-error handlers, and a lambda that dismisses
                    // the loading dialog.
                    handleApiResult(
                        result,
                        { x -> handleDpTopSuccess(fragment, x) },
                        PointActionHandler(fragment, 21),
                        PointActionHandler(fragment, 22),
                        { fragment.dismissLoadingDialog() }
                    )
                }
            }
            24 -> {
                val it = value as ApiErrorResult
                Logger2.log(
                    "DPVTバナー取得Apiが失敗 : " + it.errorData
                )
                fragment.pointListAdapter?.addBannerImage(null)
            }
            25 -> {
                val it = value as ApiError
                Logger2.log(
                    "DPVTバナー取得Apiが失敗(サーバーエラー)"
                )
                fragment.pointListAdapter?.addBannerImage(null)
            }
            26 -> {
                val raw = (value as OnceValue<*>).consume()
                (raw as Result<Response<Any>>?)?.let { result ->
                    Logger2.log("DPVTバナー取得Apiが返却: $result")
                    // This mirrors case 23 for the DPVT banner. It uses handleDpVtSuccess, with
                    // cases 24 and 25 as the failure handlers.
                    handleApiResult(
                        result,
                        { x -> handleDpVtSuccess(fragment, x) },
                        PointActionHandler(fragment, 24),
                        PointActionHandler(fragment, 25),
                        { fragment.dismissLoadingDialog() }
                    )
                }
            }
            27 -> {
                val it = value as ApiError
                // Unlike the other ApiError cases, this one shows the message without logging.
                showSimpleMessage(fragment.requireActivity(), it.getUserMessage())
            }
            else -> {
                // Any caseId not listed above, including negative values or values above 27, lands
                // here and is treated as a failed serial-code registration.
                val it = value as ApiErrorResult

                Logger2.log("シリアルコード追加Apiが失敗(Dope用レスポンス) : " + it.errorData)
                Logger2.log("シリアルコード追加Apiが失敗(共通レスポンス) : " + it.response)
                val errorData = it.errorData
                // start and end are the first and last single quotes. For "code 'X12' locked",
                // start is 5, end is 9, and substring(6, 9) gives "X12". A null message or no
                // quotes gives -1. A single quote makes start equal end, and both of these fall
                // back to the generic text.
                val start = errorData?.message?.indexOf("'") ?: -1
                val end = errorData?.message?.lastIndexOf("'") ?: -1
                // 引用符で囲まれた部分をメッセージに埋め込む
                val message =
                    if (start > -1 && end > start)
                        DopefApplication.instance.getString(R.string.msg_error_locked_register_serial_code, errorData?.message?.substring(start + 1, end))
                    else
                        DopefApplication.instance.getString(R.string.msg_error_cant_register_serial_code)
                showSimpleMessage(fragment.requireActivity(), message)
            }
        }
    }
}
