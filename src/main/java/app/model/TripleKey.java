/*
 * Immutable composite key of two Key values and a Rank that compares all three null-safely, so it
 * can serve as a map or set key.
 */
package app.model;

import app.key.Key;
import app.key.Rank;

import java.util.Objects;

public final class TripleKey {

    public final Key first;
    public final Key second;
    public final Rank third;

    public TripleKey(Key first, Key second, Rank third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TripleKey)) return false;
        TripleKey other = (TripleKey) o;
        return Objects.equals(this.first, other.first)
                && Objects.equals(this.second, other.second)
                && Objects.equals(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        // XOR ignores order, so keys that only swap first and second share a hash and are told
        // apart by equals.
        return (Objects.hashCode(first) ^ Objects.hashCode(second))
                ^ Objects.hashCode(third);
    }

    @Override
    public final  String toString() {
        // A null third prints as null instead of reading its id.
        return "[ " + first + " , " + second + " : " + (third != null ? third.id : "null") + " ]";
    }
}
