/*
 * A TimeLineFragment subclass that adds only the public int field stable.
 */
package app.ui.support;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class SnsSearchViewModel extends TimeLineFragment {
    public int stable;
}
