// Stand-in for AndroidX WorkManager's OneTimeWorkRequest (not served here): one run of a worker
// class with its input, constraints and tags (the worker's class name is always a tag).
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class OneTimeWorkRequest {
    private final UUID id = UUID.randomUUID();
    private final Class<? extends ListenableWorker> workerClass;
    private final Data inputData;
    private final Constraints constraints;
    private final Set<String> tags;

    private OneTimeWorkRequest(Builder builder) {
        workerClass = builder.workerClass;
        inputData = builder.inputData;
        constraints = builder.constraints;
        tags = Set.copyOf(builder.tags);
    }

    public UUID getId() { return id; }

    public Set<String> getTags() { return tags; }

    public Class<? extends ListenableWorker> getWorkerClass() { return workerClass; }

    public Data getInputData() { return inputData; }

    public Constraints getConstraints() { return constraints; }

    public static final class Builder {
        private final Class<? extends ListenableWorker> workerClass;
        private Data inputData = Data.EMPTY;
        private Constraints constraints = Constraints.NONE;
        private final Set<String> tags = new LinkedHashSet<>();

        public Builder(Class<? extends ListenableWorker> workerClass) {
            this.workerClass = workerClass;
            tags.add(workerClass.getName());
        }

        public Builder setInputData(Data inputData) {
            this.inputData = inputData;
            return this;
        }

        public Builder setConstraints(Constraints constraints) {
            this.constraints = constraints;
            return this;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        /**
         * build() here only wraps the builder's fields, without the checks that the real
         * WorkRequest.Builder.build() runs; those can throw IllegalArgumentException for some
         * settings, such as constraints that expedited work can't have.
         */
        public OneTimeWorkRequest build() { return new OneTimeWorkRequest(this); }
    }
}
