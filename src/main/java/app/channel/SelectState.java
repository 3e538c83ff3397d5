/*
 * Pairs a state object with its SelectNode handler array, both fixed at construction.
 */
package app.channel;

public final class SelectState {
    public final Object state;
    public final SelectNode[] handlers;

    public SelectState(Object state, SelectNode[] handlers) {
        this.state = state;
        this.handlers = handlers;
    }
}
