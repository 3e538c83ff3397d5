/*
 * Subclass of TimeLineFragment adding only a public int field named stable.
 */
package app.ui.support;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class GallerySnsViewModel extends TimeLineFragment {
    public int stable;
}
