package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.login.EmailConfirmViewModel
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel
import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel
import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel

// FragmentTextWatcher writes each typed value and its validity flag under one pair of names; these
// are the view models' own fields for them.

// Login: the password text and the flag the login button reads with the e-mail flag.
val LoginViewModel.verifyCode get() = authCode
val LoginViewModel.isVisible get() = isVerified

// Sign-up confirmation: the typed code and the flag that enables the confirm button.
val EmailConfirmViewModel.verifyCode get() = confirmCode
val EmailConfirmViewModel.isVisible get() = sending

val SelectNickNameViewModel.nickName get() = nickNameText

// E-mail change confirmation: the typed code and its six-character check, which enables the confirm
// button (the layout reads isEmailValid).
val AuthEmailViewModel.changeVerifyCode get() = authCode
val AuthEmailViewModel.changeToVisible get() = isEmailValid

// Password change: the current password and whether one has been typed.
val AuthPasswordViewModel.verifyCode get() = currentPassword
val AuthPasswordViewModel.changePasswordVisible get() = isPasswordVisible

// Post screens: the editor's text field, the typed-length counter and the hashtag suggestions.
val app.databinding.PostEditorBaseBinding.editText get() = input
val app.databinding.PostBinding.editorBinding get() = header
val com.zensavio.dope_f.ui.viewmodel.SnsViewModel.textLength get() = countField

suspend fun com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel.getSugues(tag: com.zensavio.dope_f.model.entity.RegexMatchedItem) =
    loadHashtag(tag.transformedText)

// Search result screen: the loading flag is stored in mLoading, and a typed word looks up its hashtags.
var app.databinding.TimeLineBinding.showLoading: Boolean
    get() = mLoading
    set(value) = setShowLoading(value)

suspend fun com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel.getSearchData(search: String) = loadHashtag(search)

// The post screen's editor under the names the hashtag input delegate reads.
val app.databinding.PostBinding.postArea get() = header
val app.databinding.PostEditorBaseBinding.postText get() = input

/** Shows or hides the post editor's hashtag suggestions (the binding's allowEdit variable). */
fun app.databinding.PostEditorFragmentBaseBinding.setEnabled(enabled: Boolean) = setAllowEdit(enabled)

val com.zensavio.dope_f.ui.viewmodel.SnsViewModel.applicationContext: android.content.Context
    get() = application
/** Whether the hashtag suggestions are shown (the flag setEnabled writes). */
val app.databinding.PostEditorFragmentBaseBinding.hasText get() = mAllowEdit
/** The post-edit layout's editor area and its hashtag suggestion list. */
val app.databinding.PostEditorFragmentBaseBinding.editArea get() = editorBinding
val app.databinding.PostEditorBaseBinding.resultList get() = hashtagRecyclerView
