// Stand-ins for the types of small library fragments that the decompiler kept beside the app
// (AbstractServiceConnection, CacheHolder, CancelMessagesCallback, CodecPair, ConfigPair,
// ConfigProvider, ContentMarker, Duration, EncoderDefaults, EventSink, MediaItemSource, Registry,
// ScheduledTaskHost, ScopeProvider, JvmPrimitiveType, BaseContainer, ReaderAdapter, FieldValueCaller,
// SuspendLambdaContinuation, SuspendStateMachine, SuspendingContinuation). Their libraries are not
// served here, and nothing in the code gives these types a real library name, so they keep the names
// their callers give them (package-private, only those files use them). No job reaches any of them.
package unnamed;

import android.content.Context;
import java.io.Closeable;
import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The first interface of AbstractServiceConnection (a service-connection contract; no member is called). */
interface vm {
}

/** The index source a CacheHolder keeps. */
interface IndexSource {
}

/** The first part of the repository a CacheHolder builds: a kind-switched factory (kind 0). */
final class EntryFactory {
    final int kind;

    EntryFactory(int kind) {
        this.kind = kind;
    }
}

/**
 * A kind-switched class: CacheHolder builds kind 21 as the second part of its repository, and
 * JvmPrimitiveType renders itself through {@link #render} (kotlin-reflect's JvmTypeFactoryImpl.toString:
 * a primitive's JVM descriptor letter, "V" for void).
 */
final class TypeMappers {
    final int kind;

    TypeMappers(int kind) {
        this.kind = kind;
    }

    static String render(JvmPrimitiveType type) {
        if (!(type instanceof PrimitiveJvmType)) {
            throw new IllegalArgumentException("Not a primitive JVM type: " + type.getClass().getName());
        }
        PrimitiveKind kind = ((PrimitiveJvmType) type).kind;
        return kind == null ? "V" : kind.desc;
    }
}

/** The JVM primitive kinds with their descriptor letters (kotlin-reflect's JvmPrimitiveType enum). */
enum PrimitiveKind {
    BOOLEAN("Z"), CHAR("C"), BYTE("B"), SHORT("S"), INT("I"), FLOAT("F"), LONG("J"), DOUBLE("D");

    final String desc;

    PrimitiveKind(String desc) {
        this.desc = desc;
    }
}

/** A primitive JVM type (kotlin-reflect's JvmType.Primitive); a null kind is void. */
final class PrimitiveJvmType extends JvmPrimitiveType {
    final PrimitiveKind kind;

    PrimitiveJvmType(PrimitiveKind kind) {
        this.kind = kind;
    }
}

/** What CancelMessagesCallback is told about (the source whose state changed). */
interface Message {
}

/** An event: the new state CancelMessagesCallback is told about, and what an EventSink dispatches. */
interface Event {
}

/** A callback told when a message's source changes. */
interface MessageCallback {
    void onCancel(Message message, Event event);
}

/** The owner of a CancelMessagesCallback: it keeps the host that sends its messages. */
final class Owner {
    final Object host;

    Owner(Object host) {
        this.host = host;
    }
}

/** A host with the sender of its messages. */
final class Host {
    final MessageSender sender;

    Host(MessageSender sender) {
        this.sender = sender;
    }
}

/** The codec a CodecPair keeps (no member is called). */
interface CodecHandle {
}

/** The descriptor of a ConfigPair. */
interface DescriptorEntry {
}

/** The flags of a ConfigPair. */
interface DescriptorFlags {
}

/** The base of ConfigProvider. */
interface v72 {
}

/** The configuration a ConfigProvider returns. */
interface a82 {
}

/** The base of ContentMarker, a type tag. */
interface NodeMarker {
}

/** The builder a Duration is made from: its one value, 0 until set. */
final class DurationBuilder {
    long value;
}

/** An encoder configuration, given by its mode (EncoderDefaults builds mode 0). */
final class EncoderConfig {
    final int mode;

    EncoderConfig(int mode) {
        this.mode = mode;
    }
}

/** One of the two source interfaces MediaItemSource joins. */
interface ItemSource {
}

/** A source of one value (ComponentHolder reads it through getValue). */
interface ValueSource {
    Object getValue();
}

/** A cache of arrays with room for a fixed number of them (Registry's shared EMPTY_CACHE holds 4). */
final class ArrayCache {
    final Object[] slots;

    ArrayCache(int capacity) {
        this.slots = new Object[capacity];
    }
}

/** What a Registry binds to. */
interface BindTarget {
}

/** The range a Registry hands back for requestRange(start, end). */
interface PendingRange {
}

/** The worker of a ScheduledTaskHost: it keeps the context it works in. */
abstract class TaskWorker {
    final Context context;

    TaskWorker(Context context) {
        this.context = context;
    }
}

/** The worker a ScheduledTaskHost creates (the byte argument only tells the constructor apart). */
final class DefaultTaskWorker extends TaskWorker {
    DefaultTaskWorker(Context context, byte unused) {
        super(context);
    }
}

/** The callback of a ScheduledTaskHost. */
interface TaskCallback {
}

/** The base of ScopeProvider. */
interface BaseComponent {
}

/** The scope a ScopeProvider exposes. */
interface ScopeHandle {
}

/**
 * An open helper over a database (apparently Room's SupportSQLiteOpenHelper): closing it closes the
 * database, connection() gives the writable one.
 */
interface StreamChannel extends Closeable {
    Object connection();
}

/** The second interface of BaseContainer (no member is called). */
interface ChannelContract {
}

/**
 * A pool of connections (apparently Room 2.7's ConnectionPool): open runs the suspend block over a
 * connection, close closes the pool.
 */
interface Closeable2 extends Closeable {
    Object open(boolean readOnly, Function2 block, Continuation continuation);
}

/** The driver a ReaderAdapter reads from: it keeps its open helper in value. */
final class FontListFontFamilyTypefaceAdapter {
    final Object value;

    FontListFontFamilyTypefaceAdapter(Object value) {
        this.value = value;
    }
}

/** A connection over a database. */
final class FontToastProvider {
    final Object database;

    FontToastProvider(Object database) {
        this.database = database;
    }
}

/** The scope an open block runs in: the connection it was given. */
final class ChannelScope {
    final FontToastProvider connection;

    ChannelScope(FontToastProvider connection) {
        this.connection = connection;
    }
}

/**
 * A caller of a reflected member (kotlin-reflect's CallerImpl): member is the Field, Method or
 * Constructor; a caller that requires an instance takes the receiver as its first argument.
 */
abstract class l30 {
    final Object a;
    final boolean requiresInstance;

    l30(Field member, boolean requiresInstance) {
        this.a = member;
        this.requiresInstance = requiresInstance;
    }

    /** The number of arguments a call takes (a field getter: the receiver, if it needs one). */
    int arity() {
        return this.requiresInstance ? 1 : 0;
    }

    abstract Object c(Object[] args) throws IllegalAccessException;
}

/** Marks a caller bound to its receiver (kotlin-reflect's BoundCaller). */
interface zx {
}

/** kotlin-reflect's Caller.checkArguments: a call must pass exactly as many arguments as the caller takes. */
final class ax5 {
    private ax5() {
    }

    static void b(l30 caller, Object[] args) {
        if (caller.arity() != args.length) {
            throw new IllegalArgumentException("Callable expects " + caller.arity() + " arguments, but " + args.length + " were provided.");
        }
    }
}

/**
 * A worker whose work is a suspend body (argument, continuation) -> result or COROUTINE_SUSPENDED;
 * resumeWork and run enter it with the state-machine frame their continuations pass.
 */
final class SuspendingWorker {
    final Function2<Object, Continuation<Object>, Object> body;

    SuspendingWorker(Function2<Object, Continuation<Object>, Object> body) {
        this.body = body;
    }

    static Object resumeWork(SuspendingWorker worker, Continuation<Object> continuation) {
        return worker.body.invoke(null, continuation);
    }

    static Object run(SuspendingWorker worker, Object argument, Continuation<Object> continuation) {
        return worker.body.invoke(argument, continuation);
    }
}

/** The call a SuspendStateMachine is waiting on. */
interface PendingCall {
}

/** An owner whose suspend member a(target, value) is a suspend body over the pair. */
final class p93 {
    final Function3<Object, Float, Continuation<Object>, Object> body;

    p93(Function3<Object, Float, Continuation<Object>, Object> body) {
        this.body = body;
    }

    Object a(Object target, float value, Continuation<Object> continuation) {
        return this.body.invoke(target, value, continuation);
    }
}
