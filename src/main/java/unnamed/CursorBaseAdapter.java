/*
 * Adapts a database Cursor to list and drop-down views. swapCursor installs a cursor, moves the
 * observers from the old cursor to the new one, records the _id column and sets dataValid, and
 * each read method checks dataValid before moving the cursor to the requested row. Subclasses
 * supply bindView and convertToString, but view inflation reads layout fields of
 * IconCursorAdapter, so the concrete adapter must be one or the cast throws ClassCastException.
 * getFilter lazily creates one AdapterFilter bound to this adapter and reuses it afterwards.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import me.alterix.gallery.R;

public abstract class CursorBaseAdapter extends BaseAdapter implements Filterable {
    public boolean autoRequery;
    public Cursor cursor;
    public int rowIdColumn;
    public boolean dataValid;
    public CursorDataObserver dataSetObserver;
    public CursorChangeObserver changeObserver;
    public AdapterFilter cursorFilter;

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    @Override // android.widget.Adapter
    public final int getCount() {
        Cursor cursor;
        // With dataValid false or no cursor, the list reports as empty instead of touching an
        // absent cursor.
        if (this.dataValid && (cursor = this.cursor) != null) {
            return cursor.getCount();
        }
        return 0;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            this.cursor.moveToPosition(i);
            // A view is inflated only when none is passed in for recycling; a passed view is
            // simply rebound.
            if (view == null) {
                IconCursorAdapter iconAdapter = (IconCursorAdapter) this;
                view = iconAdapter.inflater.inflate(iconAdapter.dropDownLayout, viewGroup, false);
            }
            bindView(view, this.cursor);
            return view;
        }
        return null;
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        if (this.cursorFilter == null) {
            AdapterFilter filter = new AdapterFilter();
            filter.adapter = this;
            this.cursorFilter = filter;
        }
        return this.cursorFilter;
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        Cursor cursor;
        if (!this.dataValid || (cursor = this.cursor) == null) {
            return null;
        }
        // Returns the cursor itself, positioned at row i, so a later move by any caller changes
        // what this returned object reads.
        cursor.moveToPosition(i);
        return this.cursor;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        Cursor cursor;
        // Yields 0 when data is invalid or the row doesn't exist, e.g. position 5 on a 3-row
        // cursor.
        if (this.dataValid && (cursor = this.cursor) != null && cursor.moveToPosition(i)) {
            return this.cursor.getLong(this.rowIdColumn);
        }
        return 0L;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (this.dataValid) {
            if (this.cursor.moveToPosition(i)) {
                if (view == null) {
                    IconCursorAdapter iconAdapter = (IconCursorAdapter) this;
                    view = iconAdapter.inflater.inflate(iconAdapter.itemLayout, viewGroup, false);
                    // The holder tag and indicator image are set only on fresh inflation; recycled
                    // views keep them and only go through bindView.
                    view.setTag(new ItemViewHolder(view));
                    ((ImageView) view.findViewById(R.id.secure_indicator)).setImageResource(iconAdapter.iconResource);
                }
                bindView(view, this.cursor);
                return view;
            }
            CoroutineErrors.fail(FloatHashing.concat(i, "couldn't move cursor to position "));
            return null;
        }
        CoroutineErrors.fail("this should only be called when the cursor is valid");
        return null;
    }

    public void swapCursor(Cursor cursor) {
        Cursor oldCursor = this.cursor;
        // Passing the cursor already installed does nothing, and clearing oldCursor keeps the
        // cursor in use from being closed below.
        if (cursor == oldCursor) {
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                CursorChangeObserver oldChangeObserver = this.changeObserver;
                if (oldChangeObserver != null) {
                    oldCursor.unregisterContentObserver(oldChangeObserver);
                }
                CursorDataObserver oldDataObserver = this.dataSetObserver;
                if (oldDataObserver != null) {
                    oldCursor.unregisterDataSetObserver(oldDataObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                CursorChangeObserver newChangeObserver = this.changeObserver;
                if (newChangeObserver != null) {
                    cursor.registerContentObserver(newChangeObserver);
                }
                CursorDataObserver newDataObserver = this.dataSetObserver;
                if (newDataObserver != null) {
                    cursor.registerDataSetObserver(newDataObserver);
                }
                // getColumnIndexOrThrow throws IllegalArgumentException when there is no _id
                // column, so any cursor passed in must include it.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                notifyDataSetChanged();
            } else {
                // -1 marks that there is no id column while no cursor is installed; getItemId
                // doesn't read it then because dataValid is false.
                this.rowIdColumn = -1;
                this.dataValid = false;
                notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed only after the new one is installed and listeners have been
        // notified.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }
}
