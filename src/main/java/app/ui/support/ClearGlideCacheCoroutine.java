/*
 * Coroutine body that clears Glide's disk cache using the context of a HomeFragment_. invoke
 * builds a fresh copy through create and runs invokeSuspend at once on the calling thread, so the
 * thread check below applies to whichever thread invokes it. Called on the main thread, it throws
 * IllegalArgumentException before anything is cleared.
 */
package app.ui.support;

import com.zensavio.dope_f.ui.fragments.HomeFragment_;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearGlideCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment_ fragment;

    public ClearGlideCacheCoroutine(HomeFragment_ fragment_, Continuation continuation) {
        super(2, continuation);
        fragment = fragment_;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ClearGlideCacheCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object second) {
        ClearGlideCacheCoroutine coroutine = (ClearGlideCacheCoroutine) create((CoroutineScope) scope, (Continuation) second);
        Unit suspended = Unit.INSTANCE;
        coroutine.invokeSuspend(suspended);
        return suspended;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result from an earlier step is rethrown here, before Glide is touched.
        kotlin.ResultKt.throwOnFailure(result);
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(fragment.requireContext());
        glide.getClass();
        // Clearing Glide's disk cache is only allowed off the main thread
        if (!com.bumptech.glide.util.Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.clearDiskCache();
        return Unit.INSTANCE;
    }
}
