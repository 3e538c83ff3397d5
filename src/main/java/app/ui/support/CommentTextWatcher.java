/*
 * Keeps a CommentFragment_ in step with its text box: each edit copies the current text into the
 * fragment's inputText, and after the edit the text's length is written to the view model's
 * inputLength. The type field selects a branch, but every branch does the same work.
 */
package app.ui.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.zensavio.dope_f.ui.fragments.CommentFragment_;

public final class CommentTextWatcher implements TextWatcher {
    public final int type;
    public final CommentFragment_ fragment;

    private final void skipBefore(CharSequence s, int start, int count, int after) {
    }

    private final void skipChange(CharSequence s, int start, int before, int count) {
    }

    public CommentTextWatcher(CommentFragment_ commentFragment_, int i) {
        this.type = i;
        this.fragment = commentFragment_;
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
                    // A null sequence stores null as the input text.
                    String text = s != null ? s.toString() : null;
                    this.fragment.inputText = text;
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
                // The length goes through String.valueOf and Integer.parseInt, so a null Editable
                // would become "null" and make parseInt throw NumberFormatException; a
                // 12-character text sets 12.
                this.fragment.getViewModel().inputLength.set(Integer.parseInt(String.valueOf(s != null ? Integer.valueOf(s.length()) : null)));
                return;
            default:
                this.fragment.getViewModel().inputLength.set(Integer.parseInt(String.valueOf(s != null ? Integer.valueOf(s.length()) : null)));
                return;
        }
    }
}
