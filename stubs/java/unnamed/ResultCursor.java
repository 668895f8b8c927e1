// Stand-in for Kotlin's Ref.IntRef as ContentLambda's kind 3 (Navigation's restore-state callback)
// uses it: the index of the first saved entry not yet restored.
package unnamed;

public final class ResultCursor {
    public int index;
}
