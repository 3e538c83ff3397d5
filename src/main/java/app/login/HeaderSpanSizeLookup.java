/*
 * Gives the item at position 0 a span of 2 and every other item a span of 1.
 */
package app.login;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int i) {
        return i == 0 ? 2 : 1;
    }
}
