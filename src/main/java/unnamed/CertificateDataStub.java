/*
 * Binder stub that serves a 25-byte certificate and identifies it by the hash of those bytes. The
 * constructor computes the hash once. hashCode returns it, and equals uses it as a quick reject
 * before comparing full byte arrays taken from getCertificateBytes. onTransact answers transaction
 * code 1 with the wrapped certificate bytes and code 2 with the hash, each after writing a
 * no-exception marker.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateDataStub extends BinderStub implements IInterface {
    /**
     * Arrays.hashCode of the constructor's bytes, fixed for the object's lifetime, so hashCode
     * stays stable.
     */
    public final int certHash;

    public CertificateDataStub(byte[] certHash) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        // Any array whose length is not 25 is rejected before a hash is stored.
        if (certHash.length != 25) {
            ArgumentCheck.fail();
            throw null;
        }
        this.certHash = java.util.Arrays.hashCode(certHash);
    }

    public static byte[] getLatin1Bytes(String s) {
        try {
            return s.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !(other instanceof CertificateDataStub)) {
            return false;
        }

        try {
            // Keeps the RemoteException handler below legal.
            if (false) {
                throw (RemoteException) null;
            }
            CertificateDataStub otherCertData = (CertificateDataStub) other;
            // Differing hashes prove the bytes differ, so the array comparison is skipped.
            if (otherCertData.certHash != this.certHash) {
                return false;
            }

            byte[] otherBytes = otherCertData.getCertificateBytes();
            byte[] thisBytes = (byte[]) ObjectWrapper.unwrap(new ObjectWrapper(otherBytes));
            return Arrays.equals(getCertificateBytes(), thisBytes);
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
        }
        return false;
    }

    public abstract byte[] getCertificateBytes();

    @Override
    public final int hashCode() {
        return this.certHash;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any other code returns false, so this stub leaves that transaction unhandled.
        if (code == 1) {
            byte[] certBytes = getCertificateBytes();
            ObjectWrapper wrapper = new ObjectWrapper(certBytes);
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, wrapper);
            return true;
        } else if (code == 2) {
            reply.writeNoException();
            reply.writeInt(this.certHash);
            return true;
        }
        return false;
    }
}
