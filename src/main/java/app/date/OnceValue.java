package app.date;

/**
 * A null content cannot be told apart from a value that was already consumed.
 */
public final class OnceValue {
    public final Object content;
    public boolean hasBeenRead;

    public OnceValue(Object content) {
        this.content = content;
    }

    // Returns the content on the first call only, null afterwards
    public final Object consume() {
        if (!this.hasBeenRead) {
            this.hasBeenRead = true;
            return this.content;
        }
        return null;
    }
}
