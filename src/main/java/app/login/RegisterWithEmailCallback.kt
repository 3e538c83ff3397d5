/*
 * Lets one function type act as several email-registration handlers, chosen by an integer id. Id 3
 * consumes a one-shot event and hands it to handleApiResult, using instances with ids 0, 1 and 2
 * as the success, API-error and exception handlers. Success with a true result launches the
 * credential-saving coroutine; the other outcomes show messages. Any other id treats its argument
 * as the clicked submit view.
 */
package app.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.OnceValue
import app.date.showSimpleMessage
import app.ui.support.SharedActionFunction
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.CommonPaschResponse
import com.zensavio.dope_f.ui.fragments.login.RegisterWithEmailFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

class RegisterWithEmailCallback(private val fragment: RegisterWithEmailFragment_, private val callbackId: Int) : (Any?) -> kotlin.Unit {
  override fun invoke(p1: Any?) {
    when(callbackId) {
      0 ->  {
        // A null response is ignored. A result of false or null shows the pre-registration failure
        // message.
        val res = p1 as CommonPaschResponse?
        res?.let {
          if (it.result == true) {
            // Runs in the view lifecycle scope, so it stops if the view is destroyed first.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
              registerEmailCoroutine(fragment)
            }
          } else {
            val activity = fragment.requireActivity()
            var message =
              DopefApplication.instance.getString(R.string.msg_error_failed_email_pre_register)
            showSimpleMessage(activity, message)
          }
        }
      }
      1 ->  {
        val apiErrorResult = p1 as ApiErrorResult
        // Email already in use
        if (apiErrorResult.errorCode == 500) {
          val activity = fragment.requireActivity()
          var message =
            DopefApplication.instance.getString(R.string.msg_error_failed_email_already_registered)
          showSimpleMessage(activity, message)
        } else if (apiErrorResult.errorCode == 400 || apiErrorResult.errorCode == 422) {
          val activity = fragment.requireActivity()
          var message =
            DopefApplication.instance.getString(R.string.msg_error_failed_email_login)
          showSimpleMessage(activity, message)
        } else {
          val activity = fragment.requireActivity()
          showSimpleMessage(activity, apiErrorResult.message)
        }
      }
      2 ->  {
        val e = p1 as ApiError
        val activity = fragment.requireActivity()
        showSimpleMessage(activity, e.userMessage)
      }
      3 ->  {
        // A null wrapper or a null consumed value skips handling altogether.
        val currentEvent = (p1 as OnceValue<*>?)?.consume() as Result<Response<Any>>?

        currentEvent?.let { event ->
          handleApiResult(
            event,
            RegisterWithEmailCallback(fragment,0),
            RegisterWithEmailCallback(fragment,1),
            RegisterWithEmailCallback(fragment,2),
            SharedActionFunction(fragment,9)
          )
        }
      }
      else ->  {
        val view = p1 as View
        // Disabled views are ignored. emailValid is reset to true before the checks below.
        if (view.isEnabled) {
          fragment.binding.viewModel?.also { model ->
            if (!model.emailValid.get()) model.emailValid.set(true)

            // Submission needs submitting, termsAccepted and newsletterOptIn all true and both
            // fields non-null. It launches in the view model's scope, not the view's.
            if (model.submitting.get() && model.termsAccepted.get() && model.newsletterOptIn.get()) {
              val email = model.email?.get()
              val password = model.password?.get()
              if (email != null && password != null) {
                model.viewModelScope.launch {
                  fragment.registerSubmitCoroutine(view, email, password)
                }
              }
            }
          }
        }
      }
    }
  }
}
