// Stand-in for Compose foundation's MutatePriority (not served here): the priorities a MutatorMutex
// compares when one mutation tries to take over another.
package androidx.compose.foundation;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
