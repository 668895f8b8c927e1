// Stand-ins for the library parts that four recovered fragments name and nothing else in the code
// does (no job reaches any of them):
// - SessionComponents: a session object from an unidentified library (its handler comes from a
//   registry keyed by a Looper and wraps it in MessageSender, Media3's SystemHandlerWrapper); the
//   types keep the names their one caller gives them.
// - ResourceHolder: datatransport's TransportRuntimeComponent (Dagger component; not served):
//   HandleProvider is its javax.inject Provider, EventDatabase its SQLite event store.
// - LazyProvider: kotlin-reflect lambdas whose captured holders the real library keeps package-private
//   (j2: AbstractTypeParameterDescriptor's lazy default-type lambda; s71: EnumEntrySyntheticClassDescriptor's
//   EnumEntryScope) and xg0, the element type of a flow array's copy (nothing tells which class).
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

public final class SessionFragmentStubs {
    private SessionFragmentStubs() {
    }
}

/** The session's host: the Looper its messages run on and the observers attached to it. */
final class SessionHost {
    public final Looper key;
    public final List<Object> observers = new CopyOnWriteArrayList<>();

    SessionHost(Looper key) {
        this.key = key;
    }
}

/** The session's configuration (SessionComponents only keeps it). */
final class SessionConfig {
}

/** Makes the handler a session's messages go through: one per Looper and callback. */
final class ChannelRegistry {
    public MessageSender register(Looper looper, Handler.Callback callback) {
        return new MessageSender(new Handler(looper, callback));
    }
}

/** The events a session's handler received, in order (what, payload). */
final class EventStore {
    private final List<Object[]> events = new ArrayList<>();

    public synchronized void add(int what, Object payload) {
        events.add(new Object[]{what, payload});
    }

    public synchronized List<Object[]> events() {
        return new ArrayList<>(events);
    }
}

/** The session's handler callback: records each message in the session's event store. */
final class SessionLambda implements Handler.Callback {
    public final SessionComponents owner;
    public final int kind;

    SessionLambda(SessionComponents owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        owner.store.add(msg.what, msg.obj);
        return true;
    }
}

/** One of the session's four slot handlers: its session and the int configuration it was given. */
final class FirstSlotHandler {
    public final SessionComponents session;
    public final int config;

    FirstSlotHandler(SessionComponents session, int config) {
        this.session = session;
        this.config = config;
    }
}

final class SecondSlotHandler {
    public final SessionComponents session;
    public final int config;

    SecondSlotHandler(SessionComponents session, int config) {
        this.session = session;
        this.config = config;
    }
}

final class ThirdSlotHandler {
    public final SessionComponents session;
    public final int config;

    ThirdSlotHandler(SessionComponents session, int config) {
        this.session = session;
        this.config = config;
    }
}

final class FourthSlotHandler {
    public final SessionComponents session;
    public final int config;

    FourthSlotHandler(SessionComponents session, int config) {
        this.session = session;
        this.config = config;
    }
}

/** The observer SessionComponents adds to its host's observers. */
final class SessionObserver {
    public final SessionComponents session;

    SessionObserver(SessionComponents session) {
        this.session = session;
    }
}

/** Dagger's provider of one component part (javax.inject.Provider, served). */
interface HandleProvider<T> extends javax.inject.Provider<T> {
}

/** The transport runtime's configuration (ResourceHolder only keeps it). */
final class HolderConfig {
}

/** datatransport's SQLite event store: closing it closes its database helper. */
final class EventDatabase implements Closeable {
    /** The encoding of a payload stored without one (datatransport's "proto"). */
    static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    private final SQLiteOpenHelper helper;
    /** The size limits ComponentHolder's insert and load steps follow. */
    final StoreConfig config;

    EventDatabase(SQLiteOpenHelper helper) {
        this(helper, StoreConfig.DEFAULT);
    }

    EventDatabase(SQLiteOpenHelper helper, StoreConfig config) {
        this.helper = helper;
        this.config = config;
    }

    android.database.sqlite.SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** The id of the transport_contexts row of this backend, priority and extras, or null. */
    static Long findContextId(android.database.sqlite.SQLiteDatabase database, DeliveryContext context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.backendName);
        args.add(String.valueOf(PriorityMapping.toValue(context.priority)));
        if (context.extras != null) {
            selection.append(" and extras = ?");
            args.add(android.util.Base64.encodeToString(context.extras, 0));
        } else {
            selection.append(" and extras is null");
        }
        try (android.database.Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    @Override
    public void close() {
        helper.close();
    }
}

/** AbstractTypeParameterDescriptor's lazy default-type lambda: the parameter's name (l) and descriptor (m). */
final class j2 {
    public final Name l;
    public final AbstractTypeParameterDescriptor m;

    j2(Name l, AbstractTypeParameterDescriptor m) {
        this.l = l;
        this.m = m;
    }
}

/** EnumEntrySyntheticClassDescriptor.EnumEntryScope: an enum entry's members, by name (f functions, g variables). */
final class s71 {
    public final Entry e;
    private final Function1<Name, Collection<?>> functions;
    private final Function1<Name, Collection<?>> variables;

    s71(Entry e, Function1<Name, Collection<?>> functions, Function1<Name, Collection<?>> variables) {
        this.e = e;
        this.functions = functions;
        this.variables = variables;
    }

    /** getContributedFunctions; location is NoLookupLocation's ordinal (R8 unboxed the enum). */
    public Collection<?> f(Name name, int location) {
        return functions.invoke(name);
    }

    /** getContributedVariables. */
    public Collection<?> g(Name name, int location) {
        return variables.invoke(name);
    }

    /** The enum entry's class descriptor: its lazily computed member names (s). */
    static final class Entry {
        public final NotNullLazyValue<Set<Name>> s;

        Entry(NotNullLazyValue<Set<Name>> s) {
            this.s = s;
        }
    }
}

/** The element type of the flow array LazyProvider copies (unidentified). */
final class xg0 {
}
