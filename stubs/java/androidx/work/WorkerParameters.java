// Stand-in for AndroidX WorkManager's WorkerParameters (not served here): what a worker is created
// with (id, input, tags, attempt count, and where its progress and foreground requests go).
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class WorkerParameters {
    private final UUID id;
    private final Data inputData;
    private final Set<String> tags;
    private final int runAttemptCount;
    private final ProgressUpdater progressUpdater;
    private final ForegroundUpdater foregroundUpdater;

    public WorkerParameters(UUID id, Data inputData, Set<String> tags, int runAttemptCount,
            ProgressUpdater progressUpdater, ForegroundUpdater foregroundUpdater) {
        this.id = id;
        this.inputData = inputData;
        this.tags = Set.copyOf(tags);
        this.runAttemptCount = runAttemptCount;
        this.progressUpdater = progressUpdater;
        this.foregroundUpdater = foregroundUpdater;
    }

    public UUID getId() { return id; }

    public Data getInputData() { return inputData; }

    public Set<String> getTags() { return tags; }

    public int getRunAttemptCount() { return runAttemptCount; }

    public ProgressUpdater getProgressUpdater() { return progressUpdater; }

    public ForegroundUpdater getForegroundUpdater() { return foregroundUpdater; }
}
