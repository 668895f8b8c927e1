// Stand-in for Compose animation-core's Transition (not served here): current and target state
// are the latest target (transitions jump); animations on it (animateFloat ...) give their value
// for the target state.
package androidx.compose.animation.core;

public final class Transition<S> {
    private S currentState;
    private S targetState;
    public final String label;

    public Transition(S initialState, String label) {
        this.currentState = initialState;
        this.targetState = initialState;
        this.label = label;
    }

    public S getCurrentState() {
        return currentState;
    }

    public S getTargetState() {
        return targetState;
    }

    public boolean isRunning() {
        return false;
    }

    void updateTarget(S target) {
        this.targetState = target;
        this.currentState = target;
    }
}
