/*
 * Extends TimeLineFragment with nothing but one public int field, stable.
 */
package app.ui.support;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class SnsPostViewModel extends TimeLineFragment {
    public int stable;
}
