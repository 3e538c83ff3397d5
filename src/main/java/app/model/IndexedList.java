/*
 * Value holder pairing a private copy of a list with a revision number, where equality and hashing
 * depend on the items alone.
 */
package app.model;

import java.util.ArrayList;

public final class IndexedList {

    public final ArrayList items;
    public final int revision;

    public IndexedList(ArrayList items, int revision) {
        // Copying keeps later changes to the caller's list from altering this object's equality or
        // hash.
        this.items = new ArrayList(items);
        this.revision = revision;
    }



    // revision は比較しない
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IndexedList)) return false;
        IndexedList that = (IndexedList) o;
        return this.items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode() ^ Boolean.FALSE.hashCode();
    }
    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}
