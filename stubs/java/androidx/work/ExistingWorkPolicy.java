// Stand-in for AndroidX WorkManager's ExistingWorkPolicy (not served here): what enqueueUniqueWork
// does when work under the same unique name is still unfinished. (APPEND and APPEND_OR_REPLACE are
// not used by the app and not offered.)
package androidx.work;

public enum ExistingWorkPolicy {
    /** Cancels the unfinished work and runs the new request instead. */
    REPLACE,
    /** Keeps the unfinished work and drops the new request. */
    KEEP
}
