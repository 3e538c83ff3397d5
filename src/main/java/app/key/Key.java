package app.key;

/** One of the two key parts of an {@link app.model.TripleKey}. */
public class Key {
}
