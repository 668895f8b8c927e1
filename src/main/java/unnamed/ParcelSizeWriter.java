/*
 * Writes and reads length-prefixed fields in an android Parcel. h starts a field header, a
 * placeholder size followed by the id, and fills in the previous header's size once the next
 * header begins. e walks forward from position, reading each field's size and id and jumping by
 * that size until the id matches. a opens a nested writer on the same Parcel and shared maps,
 * starting at the current data position.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

public final class ParcelSizeWriter extends VersionedParcel {

    public final Parcel parcel;
    public final int dataStart;
    public final int dataEnd;

    /**
     * Read cursor for e; it starts at dataStart and only moves forward by whole field sizes.
     */
    public int position;

    public final String prefix;

    public ParcelSizeWriter(Parcel parcel) {
        // Covers the Parcel from its current data position to its data size, with an empty prefix
        // and three fresh maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    public ParcelSizeWriter(Parcel parcel, int start, int end, String prefix,
            ArrayMap fieldSizeList, ArrayMap listToTempListMap, ArrayMap subFieldSizeListMap) {
        super(fieldSizeList, listToTempListMap, subFieldSizeListMap);
        this.parcel = parcel;
        this.dataStart = start;
        this.dataEnd = end;
        this.position = start;
        this.prefix = prefix;
    }

    @Override
    public final ParcelSizeWriter a() {
        // The child's end is this writer's position if e has moved it, otherwise dataEnd; its
        // prefix gains two spaces, and it shares maps a, b and c.
        return new ParcelSizeWriter(this.parcel, this.parcel.dataPosition(),
                this.position != this.dataStart ? this.position : this.dataEnd,
                this.prefix + "  ", this.a, this.b, this.c);
    }

    // Field id of the last header written.
    public int headerStart = -1;

    // Start position of each written header, keyed by field id.
    public final SparseIntArray sizeIndex = new SparseIntArray();

    @Override
    public final void h(int id) {
        // Skipped for the first header, because headerStart starts at -1.
        if (this.headerStart >= 0) {
            int prevIndex = this.sizeIndex.get(this.headerStart);
            int pos = this.parcel.dataPosition();
            this.parcel.setDataPosition(prevIndex);
            // The size counts from the previous header's own start. For example, a header at 100
            // with the Parcel now at 140 gets 40 written at offset 100.
            this.parcel.writeInt(pos - prevIndex);
            // Restoring the position lets the new header follow the data already written.
            this.parcel.setDataPosition(pos);
        }
        this.headerStart = id;
        this.sizeIndex.put(id, this.parcel.dataPosition());
        // The zero is a placeholder, overwritten when the next h call runs.
        this.parcel.writeInt(0);
        this.parcel.writeInt(id);
    }

    public int fieldId = -1;

    @Override
    public final boolean e(int targetId) {
        while (position < dataEnd) {
            if (fieldId == targetId) {
                return true;
            }
            // Ids are compared as decimal strings, and a current id that sorts after the target
            // ends the search with false.
            if (String.valueOf(fieldId).compareTo(String.valueOf(targetId)) > 0) {
                return false;
            }
            // Each field starts with its size, followed by its id.
            this.parcel.setDataPosition(position);
            int size = this.parcel.readInt();
            fieldId = this.parcel.readInt();
            // Sizes as written by h include the eight header bytes, so adding one moves position
            // to the next field's header.
            position += size;
        }
        // Once dataEnd is reached, the result depends only on whether the last id read matches.
        return fieldId == targetId;
    }
}
