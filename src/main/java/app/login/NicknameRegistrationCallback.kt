/*
 * Handles the registration API result for the nickname screen, either by email or by SNS depending
 * on type. The dispatch types take the value out of a one-time event and pass the Result to
 * handleApiResult. It receives the matching success type of this class, NicknameFragmentCallback
 * error types and a NicknameFragmentResetAction. On success, the returned user id is written into
 * the view model's nickNameText, and the nickname save then runs in the view's coroutine scope.
 */
package app.login

import androidx.lifecycle.lifecycleScope
import app.date.OnceValue
import app.log.Logger2
import com.zensavio.dope_f.model.json.AuthRegisterResponseData
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

// type selects the callback: 0/2 handle email/SNS registration success,
// 1/3 dispatch the email/SNS registration result.
class NicknameRegistrationCallback(
    private val viewModel: SelectNickNameViewModel,
    private val fragment: SelectNickNameFragment_,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        when (type) {
            0 -> {
                val response = data as AuthRegisterResponseData?
                Logger2.log(
                    "本登録(メールアドレス)Apiが成功: $response"
                )

                // The id's string form replaces the typed nickname; for example, id 42 becomes
                // "42". A null response, user or id yields the text "null".
                viewModel.nickNameText.set(
                    response?.user?.id.toString()
                )
                // The save is launched only after nickNameText has been set, and it is cancelled
                // if the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SaveNickNameAfterEmailCoroutine(fragment)()
                }
            }
            1 -> {
                // Null events or null consumed values are ignored; email results are paired with
                // error types 0 and 1 and reset type 0.
                val event = data as OnceValue<*>?
                val result = event?.consume() as Result<Response<Any>>?
                if (result != null) {
                    handleApiResult(
                        result,
                        NicknameRegistrationCallback(viewModel, fragment, 0),
                        NicknameFragmentCallback(fragment, 0),
                        NicknameFragmentCallback(fragment, 1),
                        NicknameFragmentResetAction(fragment, 0)
                    )
                }
            }
            2 -> {
                val response = data as AuthRegisterResponseData?
                Logger2.log(
                    "本登録(SNS)Apiが成功: $response"
                )

                viewModel.nickNameText.set(
                    response?.user?.id.toString()
                )
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SaveNickNameAfterSnsCoroutine(fragment)()
                }
            }
            else -> {
                // Any type other than 0 to 2 is the SNS dispatch, wired to success type 2, error
                // types 2 and 3, and reset type 1.
                val event = data as OnceValue<*>?
                val result = event?.consume() as Result<Response<Any>>?
                if (result != null) {
                    handleApiResult(
                        result,
                        NicknameRegistrationCallback(viewModel, fragment, 2),
                        NicknameFragmentCallback(fragment, 2),
                        NicknameFragmentCallback(fragment, 3),
                        NicknameFragmentResetAction(fragment, 1)
                    )
                }
            }
        }
    }
}
