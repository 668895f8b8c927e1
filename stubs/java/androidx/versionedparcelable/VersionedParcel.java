// Stand-in for AndroidX VersionedParcelable's VersionedParcel (not served here): the base of the
// first commit's ParcelSizeWriter (the library's Parcel-backed VersionedParcel). It keeps the three
// reflection caches; the subclass gives the sub-parcel and the field header writes and reads. No
// job reaches it.
package androidx.versionedparcelable;

import androidx.collection.ArrayMap;

public abstract class VersionedParcel {
    // The read-method, write-method and parcelizer caches, under the names the subclass reads.
    public final ArrayMap a;
    public final ArrayMap b;
    public final ArrayMap c;

    public VersionedParcel(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.a = readCache;
        this.b = writeCache;
        this.c = parcelizerCache;
    }

    /** createSubParcel: a parcel for a nested object, sharing the caches. */
    public abstract VersionedParcel a();

    /** setOutputField: starts the field with the given id. */
    public abstract void h(int fieldId);

    /** readField: moves to the field with the given id; false when it is not there. */
    public abstract boolean e(int fieldId);
}
