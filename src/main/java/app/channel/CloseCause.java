/*
 * Holds one Throwable, set once in the constructor, for a channel close.
 */
package app.channel;

public final class CloseCause {
    public final Throwable cause;

    public CloseCause(Throwable cause) {
        this.cause = cause;
    }
}
