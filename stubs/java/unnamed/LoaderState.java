// Stand-in for Kotlin's Ref.BooleanRef as ContentLambda's kind 3 (Navigation's restore-state
// callback) uses it: whether any entry was restored. The NavController stand-in reads it.
package unnamed;

public final class LoaderState {
    public boolean done;
}
