/*
 * Accepts events: reports whether it is enabled, dispatches event batches, reports payloads.
 */
package unnamed;

public interface EventSink {
    boolean isEnabled();

    void dispatch(Event... events);

    void report(String payload);
}
