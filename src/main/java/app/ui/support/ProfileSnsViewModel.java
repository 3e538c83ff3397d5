/*
 * Subclass of TimeLineFragment whose only addition is a public int field, stable.
 */
package app.ui.support;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class ProfileSnsViewModel extends TimeLineFragment {
    public int stable;
}
