/*
 * Shared callable whose call returns null, so any task built on INSTANCE completes with a null
 * result.
 */
package vision;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import common.Logger;

import java.util.concurrent.Callable;

public final class ModelLoadCallable implements Callable {
    public static final ModelLoadCallable INSTANCE = new ModelLoadCallable();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Logger logger = MobileVisionBase.o;
        return null;
    }
}
