/*
 * Applies a loaded result as the background of a ViewGroup: onResult casts it to a Drawable and
 * sets it, while onPlaceholder leaves the background unchanged.
 */
package app.ui.support;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import app.target.ResultTarget;

public final class BackgroundTarget extends ResultTarget {
    public final ViewGroup container;

    public BackgroundTarget(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override // app.target.ResultTarget
    public final void onResult(Object resource) {
        // A result that isn't a Drawable throws ClassCastException here.
        Drawable drawable = (Drawable) resource;
        this.container.setBackground(drawable);
    }

    @Override // app.target.ResultTarget
    public final void onPlaceholder(Drawable drawable) {
    }
}
