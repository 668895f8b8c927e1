/*
 * Float state cell that can also be written to a Parcel. Values live in wg4 records chained from
 * head. Reads resolve through vg4.t, and writes go through vg4.o while holding the lock on vg4.b.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatState extends jk4 implements Parcelable, zg4, dk4, nx2 {
    public static final Parcelable.Creator<ParcelableFloatState> CREATOR = new a4(10);
    public wg4 head;

    public ParcelableFloatState(float f) {
        // When vg4.a.get() is non-null, a second record with a set to 1 is chained behind the
        // first, and both hold the initial value.
        wg4 record = new wg4(f);
        if (vg4.a.get() != null) {
            kk4 nextRecord = new wg4(f);
            nextRecord.a = 1;
            record.b = nextRecord;
        }
        this.head = record;
    }

    @Override
    public final kk4 a() {
        return this.head;
    }

    @Override
    public final bh4 b() {
        return f11.E;
    }

    @Override
    public final kk4 c(kk4 previous, kk4 current, kk4 applied) {
        // The merge keeps current when current and applied hold the same float and returns null
        // otherwise. For example, 1.5 against 1.5 keeps current, while 1.5 against 2.0 gives null.
        if (((wg4) current).c == ((wg4) applied).c) {
            return current;
        }
        return null;
    }

    @Override
    public final void d(kk4 record) {
        record.getClass();
        this.head = (wg4) record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getFloatValue() {
        return ((wg4) vg4.t(this.head, this)).c;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    public final void setFloatValue(float f) {
        wg4 current = (wg4) vg4.i(this.head);
        // Writing an equal value returns early, without taking the lock or calling vg4.n.
        if (current.c == f) {
            return;
        }
        wg4 first = this.head;
        pg4 snapshot;
        synchronized (vg4.b) {
            snapshot = vg4.k();
            ((wg4) vg4.o(first, this, snapshot, current)).c = f;
        }
        // vg4.n runs only after the synchronized block has been left.
        vg4.n(snapshot, this);
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((wg4) vg4.i(this.head)).c + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(getFloatValue());
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }
}
