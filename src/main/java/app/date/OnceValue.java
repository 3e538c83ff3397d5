package app.date;

/**
 * A null content cannot be told apart from a value that was already consumed.
 */
public final class OnceValue<T> {
    public final T content;
    public boolean hasBeenRead;

    public OnceValue(T content) {
        this.content = content;
    }

    // Returns the content on the first call only, null afterwards
    public final T consume() {
        if (!this.hasBeenRead) {
            this.hasBeenRead = true;
            return this.content;
        }
        return null;
    }
}
