package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener reduced to two calls: onSuccess with the loaded resource, onError on a
 * failed load. Neither consumes the event, so Glide still sets the resource or error on the target.
 */
public interface LoadingCallback<R> extends RequestListener<R> {
    void onSuccess(Object resource);

    void onError();

    @Override
    default boolean onResourceReady(@NonNull R resource, @NonNull Object model, Target<R> target,
            @NonNull DataSource dataSource, boolean isFirstResource) {
        onSuccess(resource);
        return false;
    }

    @Override
    default boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model,
            @NonNull Target<R> target, boolean isFirstResource) {
        onError();
        return false;
    }
}
