/*
 * Joins two Modifier values into one chain in which first always precedes second: all and any
 * short-circuit across the pair, foldIn visits first and then second, and equality, hashing and
 * toString are all built from both parts.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChainedTransform
implements Modifier {
    public final Modifier first;
    public final Modifier second;

    public ChainedTransform(Modifier first, Modifier second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean all(Function1 actionSlot) {
        // Because of &&, a false result from first means second is never queried; any mirrors this
        // with || on a true result.
        return this.first.all(actionSlot) && this.second.all(actionSlot);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return this.first.any(predicate) || this.second.any(predicate);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ChainedTransform) {
            ChainedTransform other = (ChainedTransform) object;
            Modifier otherFirst = other.first;
            // Equal only to another ChainedTransform whose first is equal and whose second passes
            // s02.a, so the order matters and swapping the two parts fails the check.
            if (this.first.equals(otherFirst) && s02.a(this.second, other.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        Object folded = this.first.foldIn(initial, operation);
        return this.second.foldIn(folded, operation);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        // The mirror of foldIn: second is folded first, from the inside out.
        return this.first.foldOut(this.second.foldOut(initial, operation), operation);
    }

    @Override
    public final int hashCode() {
        int firstHash = this.first.hashCode();
        int secondHash = this.second.hashCode();
        // For a first hash of 1 and a second hash of 2 this yields 2 * 31 + 1 = 63.
        return secondHash * 31 + firstHash;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("["), (String) this.foldIn("", Separators.elementJoiner), ']');
    }
}
