/*
 * Keeps a ReplyFragment_ in step with its reply box: each edit copies the text to the fragment's
 * inputText, and the length is written to the view model's inputLength afterward. Only type 0 also
 * updates the binding's following flag.
 */
package app.ui.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.zensavio.dope_f.ui.fragments.ReplyFragment_;

public final class ReplyTextWatcher implements TextWatcher {
    public final int type;
    public final ReplyFragment_ fragment;

    private final void skipBefore(CharSequence s, int start, int count, int after) {
    }

    private final void skipChange(CharSequence s, int start, int before, int count) {
    }

    public ReplyTextWatcher(ReplyFragment_ replyFragment_, int i) {
        this.type = i;
        this.fragment = replyFragment_;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int type = this.type;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 0:
                {
                    // A null sequence stores null and passes false to setFollowing below; so does
                    // whitespace-only text such as "   " after trimming, while " hi " passes true.
                    String text = s != null ? s.toString() : null;
                    this.fragment.inputText = text;
                    // The reply bar's post icon shows while there is text to post.
                    this.fragment.binding.setFollowing(text != null && !text.trim().isEmpty());
                    return;
                }
            default:
                {
                    String text = s != null ? s.toString() : null;
                    this.fragment.inputText = text;
                    return;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0:
                // String.valueOf and Integer.parseInt turn the length back into an int, so a null
                // Editable would become "null" and throw NumberFormatException.
                this.fragment.getViewModel().inputLength.set(Integer.parseInt(String.valueOf(s != null ? Integer.valueOf(s.length()) : null)));
                return;
            default:
                this.fragment.getViewModel().inputLength.set(Integer.parseInt(String.valueOf(s != null ? Integer.valueOf(s.length()) : null)));
                return;
        }
    }
}
