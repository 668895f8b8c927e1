// Stand-ins for the library types of the first commit's ComponentHolder, a merged class whose kind
// picks a library role: Media3's WebvttSubtitle (cue timeline), Coil's network observer, AndroidSVG's
// document pieces, datatransport's SQLite event store, uploader and scheduler factories, Compose's
// SnapshotThreadLocal and UiApplier, Lifecycle's ViewModelProviderImpl and ServiceLifecycleDispatcher,
// AppCompat's TintTypedArray and a ToStringHelper. None of these libraries is served here and no job
// reaches these roles (the app's editor roles of ComponentHolder need none of these types). The
// types keep the names ComponentHolder gives them; each comment names the library class it stands for.
// Only the members ComponentHolder calls, doing the plain work their names say.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.util.TypedValue;
import androidx.media3.common.text.Cue;
import androidx.work.impl.foreground.SystemForegroundService;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

// ---- interfaces ComponentHolder implements ----

/** Media3's Subtitle: the cue timeline's event times and the cues shown at a time. */
interface CueTimeline {
    int nextEventIndex(long timeUs);

    long eventTimeAt(int index);

    int eventCount();

    List cuesAt(long timeUs);
}

/** datatransport's SQLiteEventStore.Function: one step run on a cursor or a database. */
interface RowFunction {
    Object apply(Object input);
}

/** javax.inject's Provider as datatransport's generated factories implement it. */
interface InstanceProvider {
    Object get();
}

/** Coil's NetworkObserver: whether a network with internet access is up, and its shutdown. */
interface ConnectionChecker {
    boolean hasInternetConnection();

    void shutdown();
}

/** A provider scoped to its owner (marker; ComponentHolder's get() answers for it). */
interface ScopedProvider {
}

/** An owner of platform resources released by recycle or shutdown (marker). */
interface ResourceOwner {
}

// ---- Media3 WebvttSubtitle (kind 18) ----

/** Media3's WebvttCueInfo: a cue with its start and end time. */
final class TimedCue {
    final Cue cue;
    final long startTimeUs;
    final long endTimeUs;

    TimedCue(Cue cue, long startTimeUs, long endTimeUs) {
        this.cue = cue;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}

/** WebvttSubtitle's ordering of cues without a line: by start time. */
final class CueComparator implements Comparator<Object> {
    final int kind;

    CueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((TimedCue) first).startTimeUs, ((TimedCue) second).startTimeUs);
    }
}

// ---- Coil network observer (kind 3) ----

/** Coil's RealSystemCallbacks as the network observer sees it: the image loader, the online flag. */
final class NetworkState {
    final WeakReference<Object> listener;
    boolean isConnected = true;
    ConnectionChecker observer;
    boolean stopped;

    NetworkState(Object imageLoader) {
        this.listener = new WeakReference<>(imageLoader);
    }

    /** The image loader is gone: the observer is shut down once. */
    synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        if (observer != null) {
            observer.shutdown();
        }
    }
}

/** The observer's ConnectivityManager callback: it reports a network coming up or going away. */
final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    final ComponentHolder holder;
    final int kind;

    NetworkCallbackListener(ComponentHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        ComponentHolder.updateConnectivity(holder, network, true);
    }

    @Override
    public void onLost(Network network) {
        ComponentHolder.updateConnectivity(holder, network, false);
    }
}

// ---- AndroidSVG ----

/** AndroidSVG's SvgObject: any node of the document. */
class SvgNode {
}

/** AndroidSVG's SvgElementBase: an element with its tag and optional id. */
class ElementRef extends SvgNode {
    final String tag;
    String id;

    ElementRef(String tag) {
        this.tag = tag;
    }
}

/** AndroidSVG's SvgContainer: a node holding children. */
interface ElementContainer {
    List<SvgNode> getChildren();
}

/** AndroidSVG's Group and the other container elements (g, defs, symbol, ...). */
class ElementGroup extends ElementRef implements ElementContainer {
    final List<SvgNode> children = new ArrayList<>();

    ElementGroup(String tag) {
        super(tag);
    }

    @Override
    public List<SvgNode> getChildren() {
        return children;
    }
}

/** AndroidSVG's Svg element, the document's root: its size and viewBox. */
final class RootElement extends ElementGroup {
    SvgLength width;
    SvgLength height;
    Box viewBox;

    RootElement() {
        super("svg");
    }
}

/** AndroidSVG's Length: a value and its unit (1 px, 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt, 8 pc, 9 percent). */
final class SvgLength {
    static final String[] UNITS = {null, "px", "em", "ex", "in", "cm", "mm", "pt", "pc", "%"};
    final float value;
    final int unit;

    SvgLength(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }

    /** A length such as "12", "3.5mm" or "50%"; null when it can't be read. */
    static SvgLength parse(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        int unit = 1;
        for (int index = 2; index < UNITS.length; index++) {
            if (trimmed.endsWith(UNITS[index])) {
                unit = index;
                trimmed = trimmed.substring(0, trimmed.length() - UNITS[index].length());
                break;
            }
        }
        if (unit == 1 && trimmed.endsWith("px")) {
            trimmed = trimmed.substring(0, trimmed.length() - 2);
        }
        try {
            return new SvgLength(Float.parseFloat(trimmed.trim()), unit);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    boolean isZero() {
        return value == 0.0F;
    }

    float floatValue() {
        return value;
    }
}

/** AndroidSVG's Box: a rectangle by its corner and size. */
final class Box {
    final float minX;
    final float minY;
    final float width;
    final float height;

    Box(float minX, float minY, float width, float height) {
        this.minX = minX;
        this.minY = minY;
        this.width = width;
        this.height = height;
    }
}

/** AndroidSVG's SVGParseException. */
final class SvgParseException extends Exception {
    SvgParseException(String message, Throwable cause) {
        super(message, cause);
    }
}

/**
 * AndroidSVG's SVGParser: reads the XML into an element tree. The document is a ComponentHolder
 * with the root element (primary) and the id lookup cache (tertiary), which getDocumentBounds and
 * resolveUrlReference read; no first-commit constructor names its kind, so it takes DOCUMENT_KIND.
 */
final class SvgBuilder extends DefaultHandler {
    static final int DOCUMENT_KIND = 12;
    ComponentHolder document;
    ElementGroup currentElement;
    boolean ignoring;
    boolean inMetadata;
    String metadataTag;
    StringBuilder metadataText;
    boolean inStyle;
    StringBuilder styleText;
    private int ignoreDepth;

    void parse(InputStream inputStream) throws SvgParseException {
        try {
            javax.xml.parsers.SAXParserFactory factory = javax.xml.parsers.SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(inputStream, this);
        } catch (IOException | SAXException | javax.xml.parsers.ParserConfigurationException e) {
            throw new SvgParseException("SVG parse error: " + e.getMessage(), e);
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String tag = localName == null || localName.isEmpty() ? qName : localName;
        if (ignoring) {
            ignoreDepth++;
            return;
        }
        if (tag.equals("title") || tag.equals("desc") || tag.equals("metadata")) {
            inMetadata = true;
            metadataTag = tag;
            metadataText = new StringBuilder();
            return;
        }
        if (tag.equals("style")) {
            inStyle = true;
            styleText = new StringBuilder();
            return;
        }
        ElementRef element;
        if (tag.equals("svg") && document == null) {
            RootElement root = new RootElement();
            root.width = SvgLength.parse(attributes.getValue("width"));
            root.height = SvgLength.parse(attributes.getValue("height"));
            root.viewBox = parseViewBox(attributes.getValue("viewBox"));
            document = new ComponentHolder(root, null, new HashMap<>(), DOCUMENT_KIND);
            element = root;
        } else if (currentElement == null) {
            // Content outside the root element is skipped.
            ignoring = true;
            ignoreDepth = 1;
            return;
        } else if (tag.equals("g") || tag.equals("defs") || tag.equals("symbol") || tag.equals("a") || tag.equals("switch")
                || tag.equals("svg") || tag.equals("clipPath") || tag.equals("mask") || tag.equals("pattern")
                || tag.equals("marker") || tag.equals("text") || tag.equals("linearGradient") || tag.equals("radialGradient")) {
            element = new ElementGroup(tag);
        } else {
            element = new ElementRef(tag);
        }
        element.id = attributes.getValue("id");
        if (currentElement != null) {
            currentElement.children.add(element);
        }
        if (element instanceof ElementGroup) {
            currentElement = (ElementGroup) element;
        } else {
            // A leaf element still gets its end tag: it is tracked as ignored content.
            ignoring = true;
            ignoreDepth = 1;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        if (ignoring) {
            if (--ignoreDepth == 0) {
                ignoring = false;
            }
            return;
        }
        if (inMetadata) {
            inMetadata = false;
            return;
        }
        if (inStyle) {
            inStyle = false;
            return;
        }
        if (currentElement != null) {
            currentElement = parentOf(currentElement);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (inMetadata && metadataText != null) {
            metadataText.append(ch, start, length);
        } else if (inStyle && styleText != null) {
            styleText.append(ch, start, length);
        }
    }

    private ElementGroup parentOf(ElementGroup child) {
        if (document == null) {
            return null;
        }
        return findParent((RootElement) document.primary, child);
    }

    private static ElementGroup findParent(ElementGroup group, ElementGroup child) {
        for (SvgNode node : group.children) {
            if (node == child) {
                return group;
            }
            if (node instanceof ElementGroup) {
                ElementGroup found = findParent((ElementGroup) node, child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Box parseViewBox(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("[\\s,]+");
        if (parts.length != 4) {
            return null;
        }
        try {
            return new Box(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]),
                    Float.parseFloat(parts[3]));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

// ---- datatransport event store (kind 4, default apply), uploader and scheduler factories ----

/** datatransport's Encoding: a payload encoding by name. */
final class PayloadEncoding {
    final String name;

    PayloadEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PayloadEncoding && name.equals(((PayloadEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}

/** datatransport's EncodedPayload: the encoding and the bytes. */
final class EventPayload {
    final PayloadEncoding encoding;
    final byte[] bytes;

    EventPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}

/** datatransport's EventInternal. */
final class EventEntry {
    final String transportName;
    final Integer code;
    final EventPayload payload;
    final long eventMillis;
    final long uptimeMillis;
    final Map<String, String> metadata;

    EventEntry(String transportName, Integer code, EventPayload payload, long eventMillis, long uptimeMillis,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}

/**
 * datatransport's EventInternal.Builder (build checks the required values). R8 merged a provider
 * into the same class: get() hands out what the provider was given.
 */
final class EventBuilder {
    Map metadata;
    String transportName;
    Long eventMillis;
    Long uptimeMillis;
    EventPayload payload;
    Integer code;
    InstanceProvider source;

    EventEntry build() {
        String missing = "";
        if (transportName == null) {
            missing += " transportName";
        }
        if (payload == null) {
            missing += " encodedPayload";
        }
        if (eventMillis == null) {
            missing += " eventMillis";
        }
        if (uptimeMillis == null) {
            missing += " uptimeMillis";
        }
        if (metadata == null) {
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EventEntry(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }

    Object get() {
        return source.get();
    }
}

/** datatransport's PersistedEvent: the row id, the context and the event. */
final class StoredEvent {
    final long id;
    final DeliveryContext context;
    final EventEntry event;

    StoredEvent(long id, DeliveryContext context, EventEntry event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}

/** datatransport's TransportContext: the backend, the priority and optional extras. */
final class DeliveryContext {
    /** datatransport's Priority. */
    enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    final String backendName;
    final Priority priority;
    final byte[] extras;

    DeliveryContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}

/** datatransport's PriorityMapping: the stored value of a priority. */
final class PriorityMapping {
    private PriorityMapping() {
    }

    static int toValue(DeliveryContext.Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}

/** datatransport's EventStoreConfig: the store's size limit and the largest inline payload. */
final class StoreConfig {
    /** datatransport's defaults: 10 MB of storage, payloads up to 80 kB inline. */
    static final StoreConfig DEFAULT = new StoreConfig(10 * 1024 * 1024L, 80 * 1024);

    final long maxStorageBytes;
    final int maxBlobBytes;

    StoreConfig(long maxStorageBytes, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytes = maxBlobBytes;
    }
}

/** A Dagger DoubleCheck-style provider: the value is made once by its factory and then kept. */
final class SingletonProvider implements InstanceProvider {
    private final InstanceProvider factory;
    private Object instance;
    private boolean created;

    SingletonProvider(InstanceProvider factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object get() {
        if (!created) {
            instance = factory.get();
            created = true;
        }
        return instance;
    }
}

/** A provider from a generated factory table: kind names the entry; it hands out the value it was bound to. */
final class IndexedProvider implements InstanceProvider {
    final int kind;
    private Object value;

    IndexedProvider(int kind) {
        this.kind = kind;
    }

    void bind(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}

/** datatransport's WorkScheduler: schedules an upload of a context's events. */
interface WorkScheduler {
    void schedule(DeliveryContext context, int attemptNumber);
}

/** datatransport's Uploader: the context, the store and the scheduler an upload works with. */
final class UploadJob {
    final Context context;
    final EventDatabase store;
    final WorkScheduler scheduler;
    final int kind;

    UploadJob(Context context, EventDatabase store, WorkScheduler scheduler, int kind) {
        this.context = context;
        this.store = store;
        this.scheduler = scheduler;
        this.kind = kind;
    }
}

/** datatransport's execution module executor: one background thread (kind names the module). */
final class TaskExecutor implements Executor {
    final int kind;
    private ExecutorService executor;

    TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized void execute(Runnable command) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(command);
    }
}

/** datatransport's BackendRegistry: the backend of a name. */
interface BackendLookup {
    Object get(String backendName);
}

/** datatransport's Scheduler: schedules an event for a context. */
interface EventScheduler {
    void schedule(DeliveryContext context, EventEntry event, Object callback);
}

/** datatransport's SynchronizationGuard, and its provider. */
interface GuardProvider {
    Object get();
}

/** The provider of the backend registry. */
interface RegistryProvider {
    Object get();
}

/** datatransport's DefaultScheduler: what scheduling an event works with. */
final class UploadCoordinator {
    final TaskExecutor executor;
    final IndexedProvider provider;
    final BackendLookup backends;
    final EventScheduler scheduler;
    final GuardProvider guard;

    UploadCoordinator(TaskExecutor executor, IndexedProvider provider, BackendLookup backends, EventScheduler scheduler,
            GuardProvider guard) {
        this.executor = executor;
        this.provider = provider;
        this.backends = backends;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}

/** datatransport's Transformer: a value to the bytes of an encoding. */
interface PayloadTransformer {
    byte[] apply(Object value);
}

/** datatransport's TransportImpl: a transport of one context and encoding. */
final class TransportHandle {
    final DeliveryContext context;
    final PayloadEncoding encoding;
    final PayloadTransformer transformer;
    final UploadCoordinator coordinator;

    TransportHandle(DeliveryContext context, PayloadEncoding encoding, PayloadTransformer transformer,
            UploadCoordinator coordinator) {
        this.context = context;
        this.encoding = encoding;
        this.transformer = transformer;
        this.coordinator = coordinator;
    }
}

// ---- Compose SnapshotThreadLocal (kind 10) ----

/** Compose's main-thread id (MainThreadId), or -1 when there is no main looper. */
final class MainThread {
    private MainThread() {
    }

    static final long id = mainThreadId();

    private static long mainThreadId() {
        try {
            return Looper.getMainLooper().getThread().getId();
        } catch (RuntimeException e) {
            return -1L;
        }
    }
}

/** Compose's ThreadMap: thread ids in ascending order with their values; with() copies. */
final class ThreadSlots {
    final int size;
    final long[] keys;
    final Object[] values;

    ThreadSlots(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The index of the thread id, or a negative value when it has none. */
    int indexOf(long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    /** A copy with the thread's value added in id order. */
    ThreadSlots with(Object value, long key) {
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        int source = 0;
        int target = 0;
        while (source < size && keys[source] < key) {
            newKeys[target] = keys[source];
            newValues[target++] = values[source++];
        }
        newKeys[target] = key;
        newValues[target++] = value;
        while (source < size) {
            newKeys[target] = keys[source];
            newValues[target++] = values[source++];
        }
        return new ThreadSlots(size + 1, newKeys, newValues);
    }
}

/** Compose's emptyThreadMap. */
final class EmptySlots {
    private EmptySlots() {
    }

    static final ThreadSlots INSTANCE = new ThreadSlots(0, new long[0], new Object[0]);
}

// ---- Lifecycle ViewModelProviderImpl (kind 17) ----

/** Lifecycle's ViewModel: cleared when replaced. */
class Model {
    boolean cleared;

    void clear() {
        cleared = true;
        onCleared();
    }

    protected void onCleared() {
    }
}

/** Lifecycle's ViewModelStore: the models by key. */
final class ModelStore {
    final LinkedHashMap<String, Model> models = new LinkedHashMap<>();
}

/** Lifecycle's CreationExtras.Key. */
final class ExtraKeys {
    /** ViewModelProvider's VIEW_MODEL_KEY: the key a model is stored under. */
    static final ExtraKeys MODEL_KEY = new ExtraKeys("androidx.lifecycle.ViewModelProvider.DefaultKey");

    final String name;

    ExtraKeys(String name) {
        this.name = name;
    }
}

/** Lifecycle's CreationExtras: values by key. */
class Extras {
    final Map<ExtraKeys, Object> values = new LinkedHashMap<>();

    Object get(ExtraKeys key) {
        return values.get(key);
    }
}

/** Lifecycle's MutableCreationExtras: a copy of the initial extras that can take more. */
final class ExtrasMap extends Extras {
    ExtrasMap(Extras initial) {
        if (initial != null) {
            values.putAll(initial.values);
        }
    }
}

/**
 * Lifecycle's ViewModelProvider.Factory. Its create methods fall back in turn: by KClass to by
 * Class, then to the extras-less form, which a factory has to implement.
 */
interface ModelFactory {
    default Model createFromKind(KClass type, Extras extras) {
        return createFromClass(JvmClassMappingKt.getJavaClass(type), extras);
    }

    default Model createFromClass(Class type, Extras extras) {
        return createSimple(type);
    }

    default Model createSimple(Class type) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}

/** Lifecycle's ViewModelProvider.OnRequeryFactory: told when a stored model is handed out again. */
interface ReuseAwareFactory {
    void onReuse(Model model);
}

// ---- Lifecycle ServiceLifecycleDispatcher (kind 9) ----

/** Lifecycle's Lifecycle.Event as the service dispatcher posts it. */
enum DispatchEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

/** The service's LifecycleRegistry: the events it was given, in order. */
final class ServiceDispatcher {
    final SystemForegroundService service;
    final List<DispatchEvent> handled = new ArrayList<>();

    ServiceDispatcher(SystemForegroundService service) {
        this.service = service;
    }

    void handleLifecycleEvent(DispatchEvent event) {
        handled.add(event);
    }
}

/** ServiceLifecycleDispatcher.DispatchRunnable: hands its event to the registry once. */
final class DispatchTask implements Runnable {
    final ServiceDispatcher registry;
    final DispatchEvent event;
    private boolean wasExecuted;

    DispatchTask(ServiceDispatcher registry, DispatchEvent event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}

// ---- Compose UiApplier (kind 16) ----

/**
 * The root node Compose's UiApplier works on (a LayoutNode), under the name ComponentHolder gives
 * it: its children, and its owner (updateListener), which is told when applying changes ends.
 */
final class Lifecycle {
    final List<Object> children = new ArrayList<>();
    UpdateListener updateListener;

    /** LayoutNode.removeAll: the applier's onClear. */
    void reset() {
        children.clear();
    }
}

/** The owner's end-of-changes hook (AndroidComposeView.onEndApplyChanges). */
interface PendingUpdate {
    void dispatch();
}

// ---- AppCompat TintTypedArray (kind 11) ----

/** ResourcesCompat.loadFont, through the framework's font resources. */
final class FontLoader {
    private FontLoader() {
    }

    /** ResourcesCompat's per-thread TypedValue cache. */
    static final ThreadLocal<TypedValue> TYPED_VALUES = new ThreadLocal<>();

    static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback, boolean isRequired) {
        context.getResources().getValue(id, value, true);
        Typeface typeface;
        try {
            typeface = context.getResources().getFont(id);
        } catch (RuntimeException e) {
            typeface = null;
        }
        if (typeface != null && style != 0 && typeface.getStyle() != style) {
            typeface = Typeface.create(typeface, style);
        }
        if (callback != null) {
            if (typeface != null) {
                callback.onTypefaceRetrieved(typeface);
            } else {
                // FontRequestCallback's FAIL_REASON_FONT_LOAD_ERROR.
                callback.onTypefaceRequestFailed(-3);
            }
        }
        if (typeface == null && isRequired) {
            throw new android.content.res.Resources.NotFoundException("Font resource ID #0x" + Integer.toHexString(id) + " could not be retrieved.");
        }
        return typeface;
    }
}

// ---- other roles ----

/** An event registry's subscribers, by key. */
final class SubscriberRegistry {
    final Map<String, List<Object>> subscribers = new HashMap<>();
}

/** The scope a kind-1 holder's children belong to. */
final class ParentScope {
}

/** A value source whose current value is compared with the token captured when a holder is made. */
final class TokenSource implements ValueSource {
    Object token;

    TokenSource(Object token) {
        this.token = token;
    }

    @Override
    public Object getValue() {
        return token;
    }
}

/** A map of references sized for a given number of entries (accessOrder as LinkedHashMap's). */
final class RefTable<K, V> extends LinkedHashMap<K, V> {
    RefTable(int initialCapacity, boolean accessOrder) {
        super(initialCapacity, 0.75F, accessOrder);
    }
}

/** An access-ordered map (LinkedHashMap with accessOrder), the base of an LRU table. */
final class LruTable<K, V> extends LinkedHashMap<K, V> {
    LruTable(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
