/*
 * Represents a closed channel as a node whose resume attempts always succeed with the resume token
 * and whose completion steps do nothing. Its optional cause becomes the exception reported to
 * senders and receivers.
 */
package app.channel;

import kotlinx.coroutines.CancellableContinuationImplKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public final class Closed
        extends DpUtBottomPassCallback
        implements DpVtSuccessHandler {
    public final Throwable cause;

    public Closed(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final Object getSelectResult() {
        return this;
    }

    @Override
    public final void completeResumeReceive(Closed closed) {
    }

    @Override
    public final com.google.android.gms.internal.clearcut.d tryResumeReceive() {
        // Always returns the resume token, never null, so code that resumes this node treats it as
        // taken.
        return CancellableContinuationImplKt.RESUME_TOKEN;
    }

    @Override
    public final Object resumeValue() {
        return this;
    }

    @Override
    public final void completeResume(Object token) {
    }

    @Override
    public final com.google.android.gms.internal.clearcut.d tryResume(Object value) {
        return CancellableContinuationImplKt.RESUME_TOKEN;
    }

    @Override
    public final void onCancellation() {
    }

    @Override
    public final String toString() {
        return "Closed@" + DebugStringsKt.getHexAddress(this) + "[" + cause + "]";
    }


    public final Throwable getSendException() {
        Throwable cause = this.cause;
        // A null cause falls back to a new ClosedSendChannelException on each call, so repeated
        // calls return distinct objects.
        return cause != null ? cause :
                new ClosedSendChannelException("Channel was closed");
    }

    public final Throwable getReceiveException() {
        Throwable cause = this.cause;
        // Receivers get the same fallback; a non-null cause is returned as the same object to both
        // sides.
        return cause != null ? cause :
                new ClosedReceiveChannelException("Channel was closed");
    }
}
