// Holder under the recovered name `NullChecks`, which the first commit calls only statically: an
// AutoValue builder's null check (a NullPointerException with the message).
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) { throw new NullPointerException(message); }
}
