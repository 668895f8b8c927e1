// Holder under the called name ParcelHelper for Play Services' internal parcel helper that writes an
// interface as its binder (Parcel.writeStrongBinder of asBinder(), null for none), as the first
// commit's CertificateDataStub calls it.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
