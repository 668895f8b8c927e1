// Stand-in for Play Services' ObjectWrapper (com.google.android.gms.dynamic, not served here): a
// binder that carries one local object, which unwrap gives back. The first commit's
// CertificateDataStub wraps certificate bytes in it. No job reaches it.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapper extends Binder implements IInterface {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static ObjectWrapper wrap(Object value) {
        return new ObjectWrapper(value);
    }

    /** The wrapped object of a local wrapper. */
    public static Object unwrap(IInterface remote) {
        if (remote instanceof ObjectWrapper) {
            return ((ObjectWrapper) remote).wrapped;
        }
        throw new IllegalArgumentException("unwrap() can only unwrap a local ObjectWrapper");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
