/*
 * Implements a channel that buffers at most one element: a new send replaces any unread value, and
 * the replaced value goes to the optional undelivered-element callback. All buffer access runs
 * under one ReentrantLock. offerInternal either hands the element straight to a waiting receiver
 * or stores it, and pollInternal takes and clears the stored value. Receivers are resumed only
 * after the lock is released.
 */
package app.channel;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.function.ElementCallback;
import kotlinx.coroutines.internal.UndeliveredElementException;

public class ConflatedChannel extends AbstractChannel {

    /**
     * Guards value and the superclass queue access made through offerNode.
     */
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Buffered value, or {@link PointRefresh#EMPTY_VALUE} if it is empty.
     * It is not type-safe and is read and written while the lock is held.
     */
    public Object value = PointRefresh.EMPTY_VALUE;

    public ConflatedChannel(ElementCallback onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return false;
    }
    @Override
    public final boolean isBufferAlwaysFull() { return false; }
    @Override
    public final boolean isBufferFull() { return false; }

    @Override
    public final boolean isEmpty() {
        Lock lock = this.lock;
        lock.lock();
        try {return value == PointRefresh.EMPTY_VALUE;} finally {lock.unlock();}
    }

    @Override
    public Object offerInternal(Object element) {
        DpVtSuccessHandler result = null;
        Lock lock = this.lock;
        lock.lock();
        try {
            Closed closed = getClosedNode();
            if (closed != null) {
                return closed;
            }
            else {
                Object value = this.value;
                // Waiting receivers are searched only when nothing is buffered; if a value is
                // already stored, the new element simply replaces it below.
                if (value == PointRefresh.EMPTY_VALUE) {
                    while (true) {
                        result = takeFirstReceiveNode();
                        if (result == null) break;
                        // A closed node in the receive queue ends the offer and is returned to the
                        // caller as its result.
                        if (result instanceof Closed) {return result;}
                        com.google.android.gms.internal.clearcut.d token = result.tryResume(element);
                        // A null token means this receiver could not be resumed, so the loop moves
                        // on to the next one; a non-null token claims it.
                        if (token != null) {
                            break;
                        }
                    }
                }
                if (result == null) {
                    UndeliveredElementException undeliveredElementException;
                    // Replacing an unread value counts as losing it. For example, offering B while
                    // A is buffered stores B and passes A to the callback, and any resulting
                    // exception is thrown only after B is stored.
                    if (value != PointRefresh.EMPTY_VALUE && onUndeliveredElement != null) {
                        undeliveredElementException = kotlinx.coroutines.internal.a.a(onUndeliveredElement,value, null);
                    }
                    else {undeliveredElementException = null;}
                    this.value = element;
                    if (undeliveredElementException != null) throw undeliveredElementException; else return PointRefresh.RESULT_OK;
                }
            }
        } finally {lock.unlock();}
        // A waiting receiver took the element; it is resumed outside the lock.
        result.completeResume(element);
        return result.resumeValue();
    }
    @Override
    public final boolean offerNode(DpTopSuccessHandler node) {
        Lock lock = this.lock;
        lock.lock();
        try {return super.offerNode(node);} finally {lock.unlock();}
    }
    @Override
    public final Object pollInternal() {
        Object value;
        Lock lock = this.lock;
        lock.lock();
        try {
            value = this.value;
            if (value == PointRefresh.EMPTY_VALUE) {
                Object closed = getClosedNode();
                // An empty buffer yields the closed node if the channel is closed, otherwise
                // NULL_VALUE; a non-empty buffer is returned and then cleared.
                value = closed != null ? closed : PointRefresh.NULL_VALUE;
            }
           else this.value = PointRefresh.EMPTY_VALUE;
        }
        finally {lock.unlock();}
        return value;
    }

    @Override
    public void cancelInternal(boolean cause) {
        UndeliveredElementException undeliveredElementException;
        Lock lock = this.lock;
        lock.lock();
        try {
            Object value = this.value;
            if (value != PointRefresh.EMPTY_VALUE && onUndeliveredElement != null) {
                undeliveredElementException = kotlinx.coroutines.internal.a.a(onUndeliveredElement,value, null);
            }
            else {undeliveredElementException = null;}
            this.value = PointRefresh.EMPTY_VALUE;
        }
        finally {lock.unlock();}
        // The superclass is called outside the lock, and the collected exception is thrown only
        // after it runs, so cancellation completes first.
        super.cancelInternal(cause);
        if (undeliveredElementException != null) throw undeliveredElementException;
    }


    @Override
    public final String describeBuffer() {
        Lock lock = this.lock;
        lock.lock();
        try {return "(value=" + value + ")";} finally {lock.unlock();}
    }
}
