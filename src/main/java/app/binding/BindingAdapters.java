package app.binding;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.databinding.BindingAdapter;

/** The app's binding adapters, called from the binding classes' executeBindings. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Text size in dp, so the user's font scale does not stretch the layouts. */
    @BindingAdapter("textSizeDp")
    public static void setTextSizeDp(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    /** Height in pixels, for views sized from the screen width. */
    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Lets a tap anywhere on this layout reach its small child view (a back or clear button). */
    @BindingAdapter("touchTarget")
    public static void setTouchTarget(View layout, @IdRes int targetId) {
        layout.post(() -> {
            View target = layout.findViewById(targetId);
            if (target != null) {
                layout.setTouchDelegate(new TouchDelegate(new Rect(0, 0, layout.getWidth(), layout.getHeight()), target));
            }
        });
    }
}
