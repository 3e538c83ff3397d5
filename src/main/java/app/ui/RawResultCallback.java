package app.ui;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity-result callback for any result type: {@link DispatchCallback} answers permission
 * results (Boolean) and activity results (ActivityResult) alike.
 */
@SuppressWarnings("rawtypes")
public abstract class RawResultCallback implements ActivityResultCallback {
    @Override
    public abstract void onActivityResult(Object result);
}
