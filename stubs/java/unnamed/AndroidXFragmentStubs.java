// Stand-ins for the types of first-commit library fragments (ScopedDelegate, StateResetter2,
// TimestampSupplier, TokenPatterns, Transformer, UpdateListener, CursorBaseAdapter,
// CertificateDataStub, OptionMap) that are known only by the names their callers give them: nothing
// in the code tells which library class each one is (or the library keeps it closed), so each keeps
// its caller's name. No job reaches them. Only the members those files call; each does the plain
// work its name says.
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.FilterQueryProvider;

import androidx.camera.core.impl.Config.Option;

import java.util.Comparator;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

// ---- ScopedDelegate ----

/** What a BaseDelegate hands out (ScopedDelegate keeps the one it was given). */
interface Delegate {
}

/** The scope a delegate works in. */
interface Scope {
}

/** Told about a delegate's work (ScopedDelegate's logging listener). */
interface Listener {
}

/** The configuration a delegate is built with. */
interface Config {
}

/** A delegate base that keeps its scope, listener and configuration; subclasses give the delegate. */
abstract class BaseDelegate {
    public final Scope scope;
    public final Listener listener;
    public final Config config;

    BaseDelegate(Scope scope, Listener listener, Config config) {
        this.scope = scope;
        this.listener = listener;
        this.config = config;
    }

    public abstract Delegate getDelegate();
}

// ---- StateResetter2 ----

/** Holds a one-shot signal that a reset completes. */
final class StateBox {
    public final CompletableDeferred signal = CompletableDeferredKt.CompletableDeferred((Job) null);
}

// ---- TimestampSupplier ----

/**
 * What TimestampSupplier implements, under the name it gives (not Compose's LayoutModifier): a
 * supplier of timestamps.
 */
interface LayoutModifier {
    long getTimestamp();
}

/** Gives a timestamp, with or without its offset. */
interface TimestampSource {
    long timestamp(boolean useOffset);
}

// ---- TokenPatterns (a splitter on one character, as Guava's Splitter.on(char) builds it) ----

/** Matches the one character it was made with. */
final class q60 {
    public final char match;

    q60(char match) {
        this.match = match;
    }
}

/** A kind-switched holder of one value (TokenPatterns builds kind 21 around a character matcher). */
final class StreamHolder {
    public final Object value;
    public final int kind;

    StreamHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}

/** A pattern over the strategy it was built with. */
final class u80 {
    public final StreamHolder strategy;

    u80(StreamHolder strategy) {
        this.strategy = strategy;
    }
}

// ---- Transformer, UpdateListener ----

/** What Transformer extends. */
interface Converter {
}

/** What UpdateListener extends. */
interface Observer {
}

/** The update an UpdateListener is given. */
interface Update {
}

// ---- CursorBaseAdapter (AndroidX CursorAdapter's private observers and filter) ----

/** Marks the adapter's data valid or invalid as its cursor says, and tells the adapter's observers. */
final class CursorDataObserver extends DataSetObserver {
    public final CursorBaseAdapter adapter;

    CursorDataObserver(CursorBaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        adapter.dataValid = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
        adapter.dataValid = false;
        adapter.notifyDataSetInvalidated();
    }
}

/** On a content change, requeries the adapter's cursor when the adapter asks for auto-requery. */
final class CursorChangeObserver extends ContentObserver {
    public final CursorBaseAdapter adapter;

    CursorChangeObserver(CursorBaseAdapter adapter) {
        super(new Handler(Looper.getMainLooper()));
        this.adapter = adapter;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onChange(boolean selfChange) {
        Cursor cursor = adapter.cursor;
        if (adapter.autoRequery && cursor != null && !cursor.isClosed()) {
            adapter.dataValid = cursor.requery();
        }
    }
}

/**
 * Filters the adapter: the query provider's cursor for the constraint (the adapter's own cursor
 * without one) replaces the adapter's cursor.
 */
final class AdapterFilter extends Filter {
    public CursorBaseAdapter adapter;
    public FilterQueryProvider queryProvider;

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return adapter.convertToString((Cursor) resultValue);
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = queryProvider != null ? queryProvider.runQuery(constraint) : adapter.cursor;
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = adapter.cursor;
        if (results.values != null && results.values != oldCursor) {
            adapter.swapCursor((Cursor) results.values);
        }
    }
}

/**
 * A cursor adapter that inflates its rows from layout resources and shows an icon resource in each
 * new row (what CursorBaseAdapter casts itself to).
 */
abstract class IconCursorAdapter extends CursorBaseAdapter {
    public final LayoutInflater inflater;
    public int itemLayout;
    public int dropDownLayout;
    public final int iconResource;

    IconCursorAdapter(Context context, int layout, int iconResource, boolean autoRequery) {
        this.inflater = LayoutInflater.from(context);
        this.itemLayout = layout;
        this.dropDownLayout = layout;
        this.iconResource = iconResource;
        this.autoRequery = autoRequery;
        this.rowIdColumn = -1;
        this.changeObserver = new CursorChangeObserver(this);
        this.dataSetObserver = new CursorDataObserver(this);
    }
}

/** The tag of an inflated row: the row's view. */
final class ItemViewHolder {
    public final View view;

    ItemViewHolder(View view) {
        this.view = view;
    }
}

// ---- CertificateDataStub ----

/**
 * A binder stub for one interface descriptor (Play Services' internal stub base): incoming calls
 * below the system range are checked against the descriptor and handed to the three-argument
 * onTransact.
 */
abstract class BinderStub extends Binder implements IInterface {
    public final int kind;

    BinderStub(String descriptor, int kind) {
        this.kind = kind;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}

// ---- OptionMap (CameraX's OptionsBundle) ----

/** An R8-merged, kind-switched comparator; kind 15 orders CameraX options by their ids. */
final class ff implements Comparator {
    public final int kind;

    ff(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 15) {
            return ((Option) a).getId().compareTo(((Option) b).getId());
        }
        throw new UnsupportedOperationException("comparator kind " + kind);
    }
}
