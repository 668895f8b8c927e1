// Stand-in for AndroidX WorkManager's WorkInfo (not served here): a snapshot of one piece of work
// (id, state, tags, output, progress, attempts, stop reason), as published by WorkManager.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkInfo {
    public static final int STOP_REASON_NOT_STOPPED = -256;
    public static final int STOP_REASON_CANCELLED_BY_APP = 1;

    private final UUID id;
    private final State state;
    private final Set<String> tags;
    private final Data outputData;
    private final Data progress;
    private final int runAttemptCount;
    private final int stopReason;

    public WorkInfo(UUID id, State state, Set<String> tags, Data outputData, Data progress,
            int runAttemptCount, int stopReason) {
        this.id = id;
        this.state = state;
        this.tags = Set.copyOf(tags);
        this.outputData = outputData;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.stopReason = stopReason;
    }

    public UUID getId() { return id; }

    public State getState() { return state; }

    public Set<String> getTags() { return tags; }

    public Data getOutputData() { return outputData; }

    public Data getProgress() { return progress; }

    /** Same as {@link #getProgress()}; Kotlin callers read it as {@code progressData}. */
    public Data getProgressData() { return getProgress(); }

    public int getRunAttemptCount() { return runAttemptCount; }

    public int getStopReason() { return stopReason; }

    @Override
    public String toString() {
        return "WorkInfo{id=" + id + ", state=" + state + ", outputData=" + outputData + ", tags=" + tags
                + ", progress=" + progress + ", runAttemptCount=" + runAttemptCount + "}";
    }

    /** The real declaration order: ordinals 0 ENQUEUED to 5 CANCELLED. */
    public enum State {
        ENQUEUED,
        RUNNING,
        SUCCEEDED,
        FAILED,
        BLOCKED,
        CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }
}
