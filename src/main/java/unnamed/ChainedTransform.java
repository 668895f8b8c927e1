package unnamed;

public final class ChainedTransform
implements Modifier2 {
    public final Modifier2 first;
    public final Modifier2 second;

    public ChainedTransform(Modifier2 first, Modifier2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean any(ActionSlot actionSlot) {
        return this.first.any(actionSlot) && this.second.any(actionSlot);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ChainedTransform) {
            ChainedTransform other = (ChainedTransform) object;
            Modifier2 otherFirst = other.first;
            // first is compared with equals and second through s02.a.
            if (this.first.equals(otherFirst) && s02.a(this.second, other.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object foldIn(Object initial, SuspendFunction2 operation) {
        // first is folded before second, so the result from first becomes the starting value for
        // second.
        Object folded = this.first.foldIn(initial, operation);
        return this.second.foldIn(folded, operation);
    }

    @Override
    public final int hashCode() {
        int firstHash = this.first.hashCode();
        int secondHash = this.second.hashCode();
        // Order matters. With first 1 and second 2 the hash is 63, and swapped it is 33.
        return secondHash * 31 + firstHash;
    }

    @Override
    public final String toString() {
        // The folded text is wrapped in square brackets.
        return StringBuilders.appendAndBuild(new StringBuilder("["), (String) this.foldIn("", Separators.elementJoiner), ']');
    }
}
