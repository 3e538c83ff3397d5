package app.key;

/** The ranked third part of an {@link app.model.TripleKey}, shown by its id. */
public class Rank {
    public final int id;

    public Rank(int id) {
        this.id = id;
    }
}
