package app.ui.support;

import android.text.InputFilter;
import android.text.Spanned;

public final class AlphanumericUnderscoreFilter implements InputFilter {
    // Rejects the whole input if it contains anything but ASCII letters, digits or underscores
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source != null) {
            for (; start < end; start++) {
                if (!kotlin.text.StringsKt.contains("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_", source.charAt(start), false)) {
                    // The empty string drops the whole inserted range, not just the bad character;
                    // null keeps the input as typed.
                    return "";
                }
            }
        }
        return null;
    }
}
