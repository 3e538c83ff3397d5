/*
 * Resumable frame for the suspending CustomFirebaseMessagingService.checkToggleEnabled call: it
 * keeps the service, the resumed result, a state label and one saved string between suspensions,
 * and re-enters checkToggleEnabled with itself when resumed.
 */
package app.messaging;

import com.zensavio.dope_f.service.CustomFirebaseMessagingService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public String savedString;
    public Object result;
    public int label;
    public final CustomFirebaseMessagingService service;

    public ServiceContinuation(CustomFirebaseMessagingService customFirebaseMessagingService, ContinuationImpl continuation) {
        super(continuation);
        this.service = customFirebaseMessagingService;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, while the low bits still hold the
        // step to continue from.
        this.label |= Integer.MIN_VALUE;
        return CustomFirebaseMessagingService.checkToggleEnabled(this.service, null, this);
    }
}
