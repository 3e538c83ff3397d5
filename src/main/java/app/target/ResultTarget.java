package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that hands the loaded drawable to onResult and the placeholder shown when the
 * load is cleared to onPlaceholder.
 */
public abstract class ResultTarget extends CustomTarget<Drawable> {
    public abstract void onResult(Object resource);

    public abstract void onPlaceholder(Drawable drawable);

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        onResult(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        onPlaceholder(placeholder);
    }
}
