/*
 * Deferred task with two modes, fixed by the constructor used. Mode 0 lets a child view receive
 * touches over its parent's whole area, and mode 1 hands the stored int to an IntReceiver. Only
 * target, mode and value are kept, so all the work happens in run.
 */
package app.date;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.ViewGroup;

import receiver.IntReceiver;

public final class DelegateRunnable implements Runnable {
    public final Object target;
    public final int mode;
    public final int value;

    /**
     * The first ViewGroup argument is not stored; the second becomes the target, and i is the id
     * of the child looked up when run executes.
     */
    public DelegateRunnable(ViewGroup viewGroup, ViewGroup viewGroup2, int i) {
        this.mode = 0;
        this.target = viewGroup2;
        this.value = i;
    }

    public DelegateRunnable(IntReceiver receiver, int i) {
        this.mode = 1;
        this.target = receiver;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Let the child with the given id take touches from the whole parent area
                Rect rect = new Rect();
                ViewGroup viewGroup = (ViewGroup) this.target;
                viewGroup.getDrawingRect(rect);
                viewGroup.setTouchDelegate(new TouchDelegate(rect, viewGroup.findViewById(this.value)));
                return;
            default:
                ((IntReceiver) this.target).accept(this.value);
                return;
        }
    }
}
