// Holder under the called name ArgumentCheck for Play Services' Preconditions.checkArgument, as the
// first commit's CertificateDataStub calls it on a failed check (fail()).
package unnamed;

public final class ArgumentCheck {
    private ArgumentCheck() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }
}
