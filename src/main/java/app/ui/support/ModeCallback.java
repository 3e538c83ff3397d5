/*
 * Load callback whose mode picks the handling: mode 1 accepts a Bitmap and does nothing with it,
 * while every other mode treats the result as a GifDrawable and limits it to one loop. Errors are
 * ignored.
 */
package app.ui.support;

import android.graphics.Bitmap;

import app.common.LoadingCallback;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class ModeCallback implements LoadingCallback {
    public final int mode;

    private final void clearState() {
    }

    private final void finishState() {
    }

    private final void prepareState() {
    }

    private final void releaseState() {
    }

    public ModeCallback(int mode) {
        this.mode = mode;
    }

    @Override // app.common.LoadingCallback
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                ((GifDrawable) obj).setLoopCount(1);
                return;
            case 1:
                {
                    Bitmap bitmap = (Bitmap) obj;
                    return;
                }
            case 2:
                ((GifDrawable) obj).setLoopCount(1);
                return;
            default:
                ((GifDrawable) obj).setLoopCount(1);
                return;
        }
    }

    @Override // app.common.LoadingCallback
    public final void onError() {
        int mode = this.mode;
    }
}
