/*
 * Continuation object that stores a resumed result and re-enters
 * IconSelectionBaseFragment.loadIconBitmap with itself.
 */
package app.ui.support;

import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IconSelectionContinuation extends ContinuationImpl {
    public final IconSelectionFragment_ fragment;
    public int label;
    public Object result;

    public IconSelectionContinuation(IconSelectionFragment_ iconSelectionFragment_, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = iconSelectionFragment_;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the rest, so a label of 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return IconSelectionBaseFragment.loadIconBitmap(this.fragment, null, this);
    }
}
