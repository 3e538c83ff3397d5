/*
 * Routes text changes from several screens' input fields into each screen's state, with the
 * integer kind given at construction choosing which screen the untyped target is cast to.
 * onTextChanged handles post composing (kinds 0 and 1), search queries (3 and 4), and code,
 * nickname and password fields (5 to 8, and any other value for the password screen).
 * afterTextChanged applies length limits for post text (0 and 1) and the report form (2).
 * beforeTextChanged does nothing for any kind. The target must be the fragment type its kind
 * expects, because each branch casts it with as, which throws ClassCastException on a mismatch.
 */
package app.ui.support

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.model.entity.TimeLineItem
import com.zensavio.dope_f.ui.fragments.PostEditFragment_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.ReportFragment_
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeConfirmFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.PasswordChangeFragment_
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kind fixes the branch for the watcher's whole life, so one instance serves exactly one screen;
 * kind 2 acts only after a change, and values above 8 reach the password branch in onTextChanged
 * but nothing in afterTextChanged.
 */
class FragmentTextWatcher(val target: Any, val kind: Int): TextWatcher {
    /**
     * The when has no branches, so nothing happens before a change for any kind.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {

        }
    }

    /**
     * Here start is where the edit began, before is how many characters were replaced and count is
     * how many were inserted.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val length = s.toString().length
                target as PostEditFragment_
                // When s is null, s.toString() gives "null", which does not end in a newline, so a
                // null value falls through to the emptiness check below.
                if (length > 0 && s.toString().last().toString() == "\n") {
                    target.binding.allowEdit = false
                } else {
                    if (s == null || s.isEmpty()) {
                        target.binding.allowEdit = false
                    } else {
                        if (target.isUploading) {
                            // Move the caret behind the inserted text once, then clear the flag
                            target.isUploading = false
                            // The caret index is derived as maxLength plus the caption length; for
                            // example, 10 and 5 place it at index 15.
                            target.binding.editorBinding.editText.setSelection(target.maxLength + target.caption.length)
                            target.binding.allowEdit = false
                        } else {
                            // Each returned tag carries startPoint and endPoint, which are
                            // compared with the edit start below.
                            val mentions = SnsBaseFragment.extractHashTags(s.toString())
                            if (mentions.isEmpty()) {
                                target.binding.allowEdit = false
                            } else {
                                // Look up suggestions for the tag under the cursor
                                for (it in mentions) {
                                    // Both bounds are inclusive, so an edit starting right after a
                                    // tag's last character still counts as inside it, and every
                                    // tag that matches starts its own suggestion lookup.
                                    if (start >= it.startPoint && start <= it.endPoint) {
                                        target.binding.viewModel?.let { model ->
                                            model.viewModelScope.launch {
                                                model.getSugues(it)
                                            }
                                        }
                                    }
                                }
                            }
                            // isEditing is reset on each change that reaches this point and set
                            // again only when the replaced and inserted lengths match, as when one
                            // character is swapped for another (before 1, count 1), while plain
                            // typing (before 0, count 1) leaves it false.
                            target.isEditing = false
                            if (before == count) {
                                target.isEditing = true
                                target.binding.allowEdit = false
                            }
                        }
                    }
                }
            }

            1 -> {
                val length = s.toString().length
                // Follows the same path as kind 0, but it drives the bookmarked flag and has no
                // isEditing state.
                target as PostFragment_
                if (length > 0 && s.toString().last().toString() == "\n") {
                    target.binding.bookmarked = false
                } else if (s == null || s.isEmpty()) {
                    target.binding.bookmarked = false
                } else {
                    if (target.isUploading) {
                        // Move the caret behind the inserted text once, then clear the flag
                        target.isUploading = false
                        target.binding.editorBinding.editText.setSelection(target.maxLength + target.caption.length)
                        target.binding.bookmarked = false
                    } else {
                        val mentions = SnsBaseFragment.extractHashTags(s.toString())
                        if (mentions.isEmpty()) {
                            target.binding.bookmarked = false
                        } else {
                            // Look up suggestions for the tag under the cursor
                            for (it in mentions) {
                                if (start >= it.startPoint && start <= it.endPoint) {
                                    target.binding.viewModel?.let { model ->
                                        model.viewModelScope.launch {
                                            model.getSugues(it)
                                        }
                                    }
                                }
                            }
                        }
                        if (before == count) {
                            target.binding.bookmarked = false
                        }
                    }
                }
            }

            // The report screen reacts only after a change, in afterTextChanged.
            2 -> {

            }

            3 -> {
                // Each change starts a new coroutine, so several lookups can be in flight at once
                // while the user types.
                val search = s.toString()
                with(target as SearchFragment) {
                    binding!!.timeLineViewModel?.let {
                        it.viewModelScope.launch {
                            val items = ArrayList<TimeLineItem>()
                            if (search.isEmpty()) {
                                withContext(Main) {
                                    suggestList.setList(items)
                                }
                            } else {
                                // The word's hashtags are looked up; the screen shows the answer
                                // (hashtagResult) in its hashtag list.
                                it.loadHashtag(search)
                            }
                        }
                    }
                }
            }

            4 -> {
                val search = s.toString()
                target as SearchResultFragment_
                // A non-empty query expands the result area, hides loading and starts a search,
                // and clearing the text reverses both flags.
                if (search.isNotEmpty()) {
                    target.binding?.expanded = true
                    target.binding?.showLoading = false
                    target.binding?.let {
                        it.viewModel?.let { model ->
                            model.viewModelScope.launch {
                                model.getSearchData(search)
                            }
                        }
                    }
                } else {
                    target.binding?.expanded = false
                    target.binding?.showLoading = true
                }
            }

            5 -> {
                val confirmCode = s.toString()
                target as EmailConfirmFragment_
                target.binding?.let {
                    it.viewModel?.let {
                        // Only exactly six characters enable the action, so "12345" gives false
                        // and "123456" gives true.
                        val isisVisible = confirmCode.length == 6
                        it.isVisible.set(isisVisible)
                        it.verifyCode.set(confirmCode)
                    }
                }
            }

            6 -> {
                val confirmCode = s.toString()
                target as LoginFragment_
                // Any non-empty input enables the action; the text is stored as verifyCode whether
                // or not it is enabled.
                val isisVisible = confirmCode.length > 0
                target.binding.viewModel?.let {
                    it.isVisible.set(isisVisible)
                    it.verifyCode.set(confirmCode)
                }
            }

            7 -> {
                val confirmCode = s.toString()
                target as SelectNickNameFragment_
                target.binding?.let {
                    it.viewModel?.let {
                        it.nickName.set(confirmCode)
                        // A valid nickname has 1 to 20 characters, so 20 passes and 21 fails.
                        val isisVisible = confirmCode.length != 0 && confirmCode.length < 21
                        it.isNickNameValid.set(isisVisible)
                    }
                }
            }

            8 -> {
                val confirmCode = s.toString()
                target as EmailChangeConfirmFragment_
                target.binding?.let {
                    it.viewModel?.let {
                        // Uses the same six-character rule as kind 5, but writes to the
                        // email-change fields.
                        val isisVisible = confirmCode.length == 6
                        it.changeToVisible.set(isisVisible)
                        it.changeVerifyCode.set(confirmCode)
                    }
                }
            }

            else -> {
                val confirmCode = s.toString()
                target as PasswordChangeFragment_
                // Any non-empty password enables the change action.
                val isisVisible = confirmCode.length > 0
                target.binding?.let {
                    it.passwordViewModel?.let {
                        it.verifyCode.set(confirmCode)
                        it.changePasswordVisible.set(isisVisible)
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                (target as PostEditFragment_).binding.isPublic = true
                target.postViewModel.textLength.set(s?.length.toString().toInt())
                // isAnonymous becomes false only for lengths 1 to 140, so 100 gives false, while 0
                // or 200 give true.
                target.binding.isAnonymous =
                    !(s?.length.toString().toInt() <= 500 && (!target.binding.isPublic || s?.length.toString()
                        .toInt() <= 140) && s?.length.toString().toInt() > 0)
            }

            1 -> {
                (target as PostFragment_).binding.pinned = true
                target.viewModel2.textLength.set(s?.length.toString().toInt())
                // expanded is true for empty text or more than 500 characters, so 0 and 501 give
                // true and 10 gives false.
                target.binding.expanded = s?.length.toString()
                    .toInt() > 500 || s?.length.toString().toInt() <= 0
                // The current text is kept as a draft after every change.
                target.draftText = s?.toString()
            }

            2 -> {
                val count = s?.length.toString().toInt()
                target as ReportFragment_
                // The limit checks the watched text's length, but the second condition reads the
                // fragment's reason field rather than this text, so 300 characters with an empty
                // reason still disables reporting.
                target.viewModel.isReportEnabled.set(count <= 300 && target.reason.length > 0)
            }
            else -> {


            }
        }
    }

}
