// Stand-in for AndroidX WorkManager's Constraints (not served here): the conditions recorded on a
// work request. This stand-in takes them as met (the host's network counts as connected).
package androidx.work;

public final class Constraints {
    public static final Constraints NONE = new Builder().build();

    private final NetworkType requiredNetworkType;
    private final boolean requiresCharging;
    private final boolean requiresDeviceIdle;
    private final boolean requiresBatteryNotLow;

    private Constraints(Builder builder) {
        requiredNetworkType = builder.requiredNetworkType;
        requiresCharging = builder.requiresCharging;
        requiresDeviceIdle = builder.requiresDeviceIdle;
        requiresBatteryNotLow = builder.requiresBatteryNotLow;
    }

    public NetworkType getRequiredNetworkType() { return requiredNetworkType; }

    public boolean requiresCharging() { return requiresCharging; }

    public boolean requiresDeviceIdle() { return requiresDeviceIdle; }

    public boolean requiresBatteryNotLow() { return requiresBatteryNotLow; }

    @Override
    public String toString() {
        return "Constraints{network=" + requiredNetworkType + ", charging=" + requiresCharging + ", idle="
                + requiresDeviceIdle + ", batteryNotLow=" + requiresBatteryNotLow + "}";
    }

    /**
     * This builder has no setRequiresStorageNotLow and no content-URI triggers, unlike
     * WorkManager's Constraints.Builder.
     */
    public static final class Builder {
        private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        private boolean requiresCharging;
        private boolean requiresDeviceIdle;
        private boolean requiresBatteryNotLow;

        public Builder setRequiredNetworkType(NetworkType networkType) {
            requiredNetworkType = networkType;
            return this;
        }

        public Builder setRequiresCharging(boolean value) {
            requiresCharging = value;
            return this;
        }

        public Builder setRequiresDeviceIdle(boolean value) {
            requiresDeviceIdle = value;
            return this;
        }

        public Builder setRequiresBatteryNotLow(boolean value) {
            requiresBatteryNotLow = value;
            return this;
        }

        public Constraints build() { return new Constraints(this); }
    }
}
