/*
 * A multi-role holder: each constructor fills three untyped slots for one job and tags it with a
 * kind number, and each method casts those slots back, so a method only works on a holder built by
 * the constructor that stores the types it expects. The roles include a caption timeline answering
 * which cues are active at a time, a network monitor, a database row function that reads or writes
 * logged events with chunked payloads, providers that assemble upload objects or per-thread
 * values, and an SVG helper that parses, sizes and resolves references. It also decodes, orients,
 * rotates, crops and sharpens bitmaps, and holds typed attributes, models, a value stack and a
 * name-plus-values text builder. apply, get and toString choose their branch from kind.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import androidx.media3.common.text.Cue;
import androidx.work.impl.foreground.SystemForegroundService;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Roles share one class, so the slot fields mean different things per instance; read the matching
 * constructor before changing any method that casts them.
 */
public class ComponentHolder implements CueTimeline, RowFunction, InstanceProvider, ConnectionChecker, ScopedProvider, ResourceOwner {
    /**
     * Set once by each constructor; apply, get and toString switch on it, and the other methods
     * rely on the caller having picked a holder of the right role.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Caption timeline (kind 18): secondary keeps start/end pairs by cue index, and tertiary keeps
     * every time sorted. For cues [0,5] and [2,3], secondary is [0,5,2,3] and tertiary is
     * [0,2,3,5].
     */
    public ComponentHolder(ArrayList cues) {
        kind = 18;
        // The copy is made before wrapping, so later changes to the caller's list do not reach the
        // cue list that cuesAt indexes in parallel with secondary.
        primary = Collections.unmodifiableList(new ArrayList<>(cues));
        this.secondary = new long[cues.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            TimedCue cue = (TimedCue) cues.get(i);
            int slot = i * 2;
            long[] times = (long[]) this.secondary;
            times[slot] = cue.startTimeUs;
            times[slot + 1] = cue.endTimeUs;
        }
        long[] times = (long[]) this.secondary;
        // A separate sorted copy is needed because cuesAt pairs secondary by cue index while
        // nextEventIndex and eventTimeAt search the sorted order; duplicate times are kept, so
        // eventCount is twice the cue count.
        long[] sorted = Arrays.copyOf(times, times.length);
        tertiary = sorted;
        Arrays.sort(sorted);
    }

    /**
     * Recomputes whether any network can reach the internet after one network changed. The changed
     * network is judged by the passed flag and not by querying it; the scan stops at the first
     * capable network.
     */
    public static final void updateConnectivity(ComponentHolder holder, Network changed, boolean available) {
        Network[] allNetworks = ((ConnectivityManager) holder.primary).getAllNetworks();
        boolean connected = false;
        for (Network network : allNetworks) {
            boolean capable;
            if (Equality.areEqual(network, changed)) {
                capable = available;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) holder.primary).getNetworkCapabilities(network);
                // 12 = NET_CAPABILITY_INTERNET
                capable = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (capable) {
                connected = true;
                break;
            }
        }
        // The result is written under the NetworkState lock; once its listener reference yields
        // null, the state is stopped instead of updated.
        NetworkState networkState = (NetworkState) holder.secondary;
        synchronized (networkState) {
            if (networkState.listener.get() != null) {
                networkState.isConnected = connected;
            } else {
                networkState.stop();
            }
        }
    }

    /**
     * Applies rotation, mirroring and then the crop, in that order, so the crop fractions refer to
     * the rotated bitmap's bounds.
     */
    public static Bitmap transformBitmap(Bitmap bitmap, PhotoEdit request) {
        ImageTransform transform = request.transform;
        // Normalises the angle into [-180, 180]: 270 becomes -90, and -450 leaves % as -90.
        float rotation = transform.rotation % 360.0F;
        if (rotation > 180.0F) {
            rotation -= 360.0F;
        } else if (rotation < -180.0F) {
            rotation += 360.0F;
        }
        boolean mirrored = transform.scaleX < 0.0F;
        // No mirroring and under 0.01 degrees of rotation skips the matrix; the input is only
        // copied when immutable, so the caller may get back the same object.
        if (!mirrored && !(Math.abs(rotation) > 0.01F)) {
            if (!bitmap.isMutable()) {
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        } else {
            // Mirroring and rotation pivot on the centre; the mapped bounds are then shifted to
            // the origin so nothing lands at negative coordinates. A 100x50 bitmap turned 90
            // degrees yields a 50x100 output.
            Matrix matrix = new Matrix();
            float pivotX = bitmap.getWidth() / 2.0F;
            float pivotY = bitmap.getHeight() / 2.0F;
            if (mirrored) {
                matrix.postScale(-1.0F, 1.0F, pivotX, pivotY);
            }
            if (Math.abs(rotation) > 0.01F) {
                matrix.postRotate(rotation, pivotX, pivotY);
            }
            RectF bounds = new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(bounds);
            matrix.postTranslate(-bounds.left, -bounds.top);
            int boundsWidth = (int) bounds.width();
            int targetWidth = boundsWidth < 1 ? 1 : boundsWidth;
            int boundsHeight = (int) bounds.height();
            Bitmap transformed = Bitmap.createBitmap(targetWidth, boundsHeight < 1 ? 1 : boundsHeight, Bitmap.Config.ARGB_8888);
            // Paint flags 1 and 2 are anti-aliasing and bitmap filtering, which smooth edges of a
            // rotated draw.
            new Canvas(transformed).drawBitmap(bitmap, matrix, new Paint(3));
            bitmap = transformed;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float cropWidth = transform.cropWidth;
        float cropHeight = transform.cropHeight;
        float centerX = transform.centerX;
        float centerY = transform.centerY;
        float widthF = width;
        // Crop fractions are clamped to [0.01, 1] and the pixel size to [1, width], so a crop is
        // never empty.
        int cropW = MathUtils.clampInt((int) (MathUtils.clampFloat(cropWidth, 0.01F, 1.0F) * widthF), 1, width);
        float heightF = height;
        int cropH = MathUtils.clampInt((int) (MathUtils.clampFloat(cropHeight, 0.01F, 1.0F) * heightF), 1, height);
        float middleX = MathUtils.clampFloat(centerX, -0.5F, 0.5F) * widthF + widthF / 2.0F;
        float middleY = MathUtils.clampFloat(centerY, -0.5F, 0.5F) * heightF + heightF / 2.0F;
        // The centre offset is clamped to half the size each way and the left edge is clamped to
        // keep the rectangle inside. For width 200, cropWidth 0.5 and centerX 0.5, middleX is 200,
        // so left is 150, clamped down to 100, giving columns 100 to 200.
        int left = MathUtils.clampInt((int) (middleX - cropW / 2.0F), 0, width - cropW);
        int top = MathUtils.clampInt((int) (middleY - cropH / 2.0F), 0, height - cropH);
        Rect rect = new Rect(left, top, cropW + left, cropH + top);
        // A crop covering the whole bitmap returns it unchanged instead of making a sub-bitmap.
        if (rect.width() == bitmap.getWidth() && rect.height() == bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /**
     * The unsigned shift and 0xff mask pick one 8-bit channel; shift 16 on 0xFF336699 yields 0x33.
     */
    public static final int getChannel(int pixel, int shift) {
        return pixel >>> shift & 0xff;
    }

    /**
     * Adds amount times the four-neighbour difference to the channel and clamps to 0..255. For a
     * centre of 100, neighbours of 90 and amount 0.5: 4*100-360 = 40, times 0.5 is 20, giving 120.
     */
    public static final int sharpenChannel(float amount, int center, int up, int down, int left, int right, int shift) {
        int value = getChannel(center, shift);
        return MathUtils.clampInt((int) ((value * 4 - getChannel(up, shift) - getChannel(down, shift) - getChannel(left, shift) - getChannel(right, shift)) * amount + value), 0, 255);
    }

    /**
     * The export's geometry, under the name MatroskaElementHandler.renderAndSave calls it by: the
     * straighten angle joins the quarter turns, transformBitmap rotates, mirrors and crops, and the
     * result is scaled to the edit's output size (ExportGeometry).
     */
    public static Bitmap applyGeometry(Bitmap bitmap, PhotoEdit edit) {
        // transformBitmap reads the straightened copy of the edit, while the output scaling reads
        // the original edit's transform.
        return ExportGeometry.toOutputSize(transformBitmap(bitmap, ExportGeometry.straightened(edit)), edit.transform);
    }

    public static int channel(int pixel, int shift) {
        return getChannel(pixel, shift);
    }

    /**
     * Depth-first, pre-order search that checks the container itself first and returns the first
     * matching id in document order, or null. The container must also be an ElementRef for the
     * first cast; children that are not ElementRefs are skipped without descending into them.
     */
    public static ElementRef findElementById(ElementContainer container, String id) {
        ElementRef element = (ElementRef) container;
        if (id.equals(element.id)) {
            return element;
        }
        for (SvgNode node : (List<SvgNode>) container.getChildren()) {
            if (!(node instanceof ElementRef)) {
                continue;
            }
            ElementRef child = (ElementRef) node;
            if (id.equals(child.id)) {
                return child;
            }
            if (node instanceof ElementContainer) {
                ElementRef found = findElementById((ElementContainer) node, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Every builder field is reset before parsing, so a fresh builder starts with no document,
     * element, metadata or style state.
     */
    public static ComponentHolder parseSvg(InputStream inputStream) throws SvgParseException {
        SvgBuilder builder = new SvgBuilder();
        builder.document = null;
        builder.currentElement = null;
        builder.ignoring = false;
        builder.inMetadata = false;
        builder.metadataTag = null;
        builder.metadataText = null;
        builder.inStyle = false;
        builder.styleText = null;
        // Mark and reset are needed to sniff the header, so streams without mark support are
        // wrapped first.
        if (!inputStream.markSupported()) {
            inputStream = new BufferedInputStream(inputStream);
        }
        try {
            inputStream.mark(3);
            // The two bytes are combined little-endian, first byte low. On a short stream read()
            // returns -1, and the sum cannot match the gzip value.
            int magic = inputStream.read() + (inputStream.read() << 8);
            inputStream.reset();
            // gzip magic bytes 0x1f 0x8b
            if (magic == 35615) {
                inputStream = new BufferedInputStream(new GZIPInputStream(inputStream));
            }
        } catch (IOException e) {
            // header unreadable or not gzip: parse the stream as it is
        }
        try {
            // Lets a reset return to the start as long as no more than 4096 bytes have been read.
            inputStream.mark(4096);
            builder.parse(inputStream);
        } finally {
            // The stream is closed whether parsing succeeds or throws; a close failure is only
            // logged, so it never hides a parse exception.
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.e("SVGParser", "Exception thrown closing input stream");
            }
        }
        return builder.document;
    }

    /**
     * Per-thread value for the slot holder built by the int constructor. The main thread writes
     * tertiary without locking. Other threads lock on secondary and either overwrite their
     * existing slot or swap in the object returned by slots.with, so get can read the reference
     * without taking the lock.
     */
    public void setThreadLocalValue(Object value) {
        long id = Thread.currentThread().getId();
        if (id == MainThread.id) {
            this.tertiary = value;
            return;
        }
        synchronized (secondary) {
            ThreadSlots slots = (ThreadSlots) ((AtomicReference) primary).get();
            int index = slots.indexOf(id);
            if (index >= 0) {
                slots.values[index] = value;
                return;
            }
            ((AtomicReference) primary).set(slots.with(value, id));
        }
    }

    /**
     * The list is taken out of the map, the callback is removed from it, and the list is put back
     * only if entries remain, so a key whose last callback left is absent from the map.
     */
    public void unsubscribe() {
        Map subscribers = ((SubscriberRegistry) primary).subscribers;
        String key = (String) this.secondary;
        List list = (List) subscribers.remove(key);
        if (list != null) {
            list.remove((Function0) tertiary);
        }
        if (list != null && !list.isEmpty()) {
            subscribers.put(key, list);
        }
    }

    /**
     * Stack pop: tertiary is the current top and secondary holds the values beneath it. Popping
     * discards the current top and restores the last saved one; an empty list raises an
     * illegal-state failure.
     */
    public void remove() {
        ArrayList stack = (ArrayList) this.secondary;
        if (stack.isEmpty()) {
            Failures.illegalState("empty stack");
            throw null;
        }
        tertiary = stack.remove(stack.size() - 1);
    }

    /**
     * Appends a name/value entry (kind 19) after the current tail, which tertiary tracks. The name
     * constructor starts the head and the tail as the same empty entry, so toString begins at
     * head.tertiary.
     */
    public void addValue(Object value, String name) {
        ComponentHolder entry = new ComponentHolder(19, false);
        ((ComponentHolder) tertiary).tertiary = entry;
        tertiary = entry;
        entry.secondary = value;
        entry.primary = name;
    }

    /**
     * Searches the sorted time array; an index at or past the end means no later event, reported
     * as -1.
     */
    @Override
    public int nextEventIndex(long timeUs) {
        long[] times = (long[]) this.tertiary;
        int index = ArraySearch.ceilingIndex(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Kind 4 reads event rows from a cursor into the list in secondary and returns null. Other
     * kinds insert the event in tertiary through the passed database and return its row id, or -1
     * when storage is full.
     */
    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        int sequence = 1;
        switch (kind) {
            case 4:
                {
                    EventDatabase store = (EventDatabase) this.primary;
                    ArrayList events = (ArrayList) this.secondary;
                    DeliveryContext context = (DeliveryContext) this.tertiary;
                    Cursor cursor = (Cursor) o;
                    PayloadEncoding defaultEncoding = EventDatabase.DEFAULT_ENCODING;
                    // Column layout read here: 0 id, 1 transport name, 2 event millis, 3 uptime
                    // millis, 4 encoding name, 5 inline payload, 6 code, 7 inline flag.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        boolean inline = cursor.getInt(7) != 0;
                        EventBuilder builder = new EventBuilder();
                        builder.metadata = new HashMap<>();
                        String transportName = cursor.getString(1);
                        // A row with no transport name reports through NullChecks.fail and stops
                        // reading the remaining rows.
                        if (transportName == null) {
                            NullChecks.fail("Null transportName");
                            break;
                        }
                        builder.transportName = transportName;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (inline) {
                            String encodingName = cursor.getString(4);
                            // A null encoding name falls back to the store's default encoding.
                            PayloadEncoding encoding = encodingName == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.payload = new EventPayload(encoding, blob);
                        } else {
                            String encodingName = cursor.getString(4);
                            PayloadEncoding encoding = encodingName == null ? EventDatabase.DEFAULT_ENCODING : new PayloadEncoding(encodingName);
                            // large payloads are stored in chunks, ordered by sequence number
                            Cursor chunkCursor = store.getDatabase()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                            byte[] bytes;
                            try {
                                PayloadEncoding fallbackEncoding = EventDatabase.DEFAULT_ENCODING;
                                ArrayList chunks = new ArrayList<>();
                                int totalLength = 0;
                                while (chunkCursor.moveToNext()) {
                                    byte[] blob = chunkCursor.getBlob(0);
                                    chunks.add(blob);
                                    totalLength += blob.length;
                                }
                                // Chunks are joined in sequence_num order into one array; chunks
                                // of 3, 3 and 1 bytes give a 7-byte payload.
                                bytes = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunk = (byte[]) chunks.get(index);
                                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            } finally {
                                chunkCursor.close();
                            }
                            builder.payload = new EventPayload(encoding, bytes);
                        }
                        // Code stays unset on the builder when the column is SQL NULL.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }
                        EventEntry entry = builder.build();
                        events.add(new StoredEvent(eventId, context, entry));
                    }
                    return null;
                }
            default:
                {
                    EventDatabase store = (EventDatabase) this.primary;
                    DeliveryContext context = (DeliveryContext) this.secondary;
                    EventEntry event = (EventEntry) this.tertiary;
                    EventPayload payload = event.payload;
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    PayloadEncoding defaultEncoding = EventDatabase.DEFAULT_ENCODING;
                    Integer zero = 0;
                    // The database size is page_count times page_size; at or above maxStorageBytes
                    // nothing is written and -1 is returned.
                    long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long databaseSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    StoreConfig config = store.config;
                    Long result;
                    if (databaseSize >= config.maxStorageBytes) {
                        result = -1L;
                    } else {
                        // Reuses an existing transport context row; otherwise it inserts one with
                        // next_request_ms 0 and the extras Base64-encoded with default flags.
                        Long existingId = EventDatabase.findContextId(database, context);
                        long contextId;
                        if (existingId != null) {
                            contextId = existingId;
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("backend_name", context.backendName);
                            values.put("priority", Integer.valueOf(PriorityMapping.toValue(context.priority)));
                            values.put("next_request_ms", zero);
                            byte[] extras = context.extras;
                            if (extras != null) {
                                values.put("extras", Base64.encodeToString(extras, 0));
                            }
                            contextId = database.insert("transport_contexts", null, values);
                        }
                        int maxBlobSize = config.maxBlobBytes;
                        byte[] bytes = payload.bytes;
                        boolean inline;
                        // Payloads up to maxBlobBytes are stored inline; larger ones leave the
                        // payload column empty and go to event_payloads.
                        if (bytes.length <= maxBlobSize) {
                            inline = true;
                        } else {
                            inline = false;
                        }
                        ContentValues values = new ContentValues();
                        values.put("context_id", Long.valueOf(contextId));
                        values.put("transport_name", event.transportName);
                        values.put("timestamp_ms", Long.valueOf(event.eventMillis));
                        values.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                        values.put("payload_encoding", payload.encoding.name);
                        values.put("code", event.code);
                        values.put("num_attempts", zero);
                        values.put("inline", Boolean.valueOf(inline));
                        values.put("payload", inline ? bytes : new byte[0]);
                        long insertedId = database.insert("events", null, values);
                        if (!inline) {
                            // split the payload into chunks of at most maxBlobSize bytes
                            int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                            for (; sequence <= chunkCount; sequence++) {
                                byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, bytes.length));
                                ContentValues chunkValues = new ContentValues();
                                chunkValues.put("event_id", Long.valueOf(insertedId));
                                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                                chunkValues.put("bytes", chunk);
                                database.insert("event_payloads", null, chunkValues);
                            }
                        }
                        // Each metadata pair becomes its own event_metadata row that points at the
                        // new event id.
                        for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("event_id", Long.valueOf(insertedId));
                            metadataValues.put("name", (String) entry.getKey());
                            metadataValues.put("value", (String) entry.getValue());
                            database.insert("event_metadata", null, metadataValues);
                        }
                        result = insertedId;
                    }
                    return result;
                }
        }
    }

    @Override
    public boolean hasInternetConnection() {
        ConnectivityManager manager = (ConnectivityManager) this.primary;
        Network[] allNetworks = manager.getAllNetworks();
        for (Network network : allNetworks) {
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public long eventTimeAt(int index) {
        long[] times = (long[]) this.tertiary;
        Checks.require(index >= 0);
        Checks.require(index < times.length);
        return times[index];
    }

    @Override
    public List cuesAt(long timeUs) {
        List cues = (List) this.primary;
        ArrayList result = new ArrayList<>();
        ArrayList unpositioned = new ArrayList<>();
        int position = 0;
        for (int index = 0; index < cues.size(); index++) {
            long[] times = (long[]) this.secondary;
            int slot = index * 2;
            if (times[slot] <= timeUs) {
                slot++;
                if (timeUs < times[slot]) {
                    TimedCue timedCue = (TimedCue) cues.get(index);
                    Cue caption = timedCue.cue;
                    // cues without a line are stacked after sorting
                    if (caption.line == -3.4028235E38F) {
                        unpositioned.add(timedCue);
                    } else {
                        result.add(caption);
                    }
                }
            }
        }
        Collections.sort(unpositioned, new CueComparator(21));
        // Sorted unpositioned cues get number-type lines -1, -2 and so on; in Media3 negative line
        // numbers count up from the bottom, so the first lands lowest.
        for (; position < unpositioned.size(); position++) {
            Cue.Builder builder = ((TimedCue) unpositioned.get(position)).cue.buildUpon();
            builder.line = -1 - position;
            builder.lineType = 1;
            result.add(builder.build());
        }
        return result;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 8:
                {
                    Context context = (Context) ((SingletonProvider) primary).get();
                    EventDatabase store = (EventDatabase) ((SingletonProvider) secondary).get();
                    WorkScheduler scheduler = (WorkScheduler) ((IndexedProvider) this.tertiary).get();
                    return new UploadJob(context, store, scheduler, 21);
                }
            case 10:
                {
                    long id = Thread.currentThread().getId();
                    Object value;
                    if (id == MainThread.id) {
                        value = this.tertiary;
                    } else {
                        ThreadSlots slots = (ThreadSlots) ((AtomicReference) primary).get();
                        int index = slots.indexOf(id);
                        value = index >= 0 ? slots.values[index] : null;
                    }
                    return value;
                }
            default:
                {
                    TaskExecutor executor = new TaskExecutor(0);
                    IndexedProvider provider = new IndexedProvider(21);
                    BackendLookup backends = (BackendLookup) ((RegistryProvider) primary).get();
                    EventScheduler scheduler = (EventScheduler) ((EventBuilder) secondary).get();
                    GuardProvider guard = (GuardProvider) ((GuardProvider) this.tertiary).get();
                    return new UploadCoordinator(executor, provider, backends, scheduler, guard);
                }
        }
    }

    public void clear() {
        ((ArrayList) secondary).clear();
        tertiary = primary;
        ((Lifecycle) primary).reset();
    }

    /**
     * File URIs are decoded straight from their path; the hash comparison is only a quick check
     * before equals. Other schemes go through the ContentResolver, and a null stream yields null.
     */
    public Bitmap decodeBitmap(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if (scheme != null && scheme.hashCode() == 3143036 && scheme.equals("file")) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        InputStream stream = ((Context) primary).getContentResolver().openInputStream(uri);
        if (stream != null) {
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Throwable e) {
                // On any throwable the stream goes to StreamUtil.closeFinally together with the
                // error before the error propagates.
                try {
                    throw e;
                } finally {
                    StreamUtil.closeFinally(stream, e);
                }
            }
            stream.close();
            return bitmap;
        }
        return null;
    }

    /**
     * Opens the URI three times: once for the bounds, once for the sampled decode and once for the
     * EXIF orientation.
     */
    public Bitmap decodeSampledBitmap(Uri uri, TargetSize size) throws IOException {
        int targetWidth = size.width;
        Context context = (Context) this.primary;
        ContentResolver contentResolver = context.getContentResolver();
        BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
        boundsOptions.inJustDecodeBounds = true;
        InputStream boundsStream = contentResolver.openInputStream(uri);
        if (boundsStream != null) {
            try {
                BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StreamUtil.closeFinally(boundsStream, e);
                }
            }
            boundsStream.close();
        }
        int outWidth = boundsOptions.outWidth;
        int targetHeight = size.height;
        // Each ratio is floored and at least 1, and the smaller is used, so both decoded sides
        // stay at or above the target. For 4000x3000 into 1000x1000 the ratios are 4 and 3, so the
        // sample size is 3. Unreadable bounds leave sizes of zero or below, which clamp to 1.
        int widthRatio = outWidth / (targetWidth < 1 ? 1 : targetWidth);
        int widthSample = widthRatio < 1 ? 1 : widthRatio;
        int heightRatio = boundsOptions.outHeight / (targetHeight < 1 ? 1 : targetHeight);
        int sampleSize = Math.max(1, Math.min(widthSample, heightRatio < 1 ? 1 : heightRatio));
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        Bitmap.Config outConfig = boundsOptions.outConfig;
        Bitmap.Config wideConfig = Bitmap.Config.RGBA_F16;
        // A source reported as RGBA_F16 keeps that config; everything else decodes as ARGB_8888.
        decodeOptions.inPreferredConfig = outConfig != wideConfig ? Bitmap.Config.ARGB_8888 : wideConfig;
        InputStream decodeStream = contentResolver.openInputStream(uri);
        Bitmap bitmap;
        if (decodeStream != null) {
            try {
                bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StreamUtil.closeFinally(decodeStream, e);
                }
            }
            decodeStream.close();
            // A failed decode or an unopenable stream yields a blank bitmap at the target size
            // instead of null.
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            }
        } else {
            bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        }
        InputStream exifStream = context.getContentResolver().openInputStream(uri);
        int orientation;
        if (exifStream != null) {
            try {
                // A missing Orientation tag reads as 1, meaning no change.
                orientation = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StreamUtil.closeFinally(exifStream, e);
                }
            }
            exifStream.close();
        } else {
            orientation = 1;
        }
        if (orientation != 0 && orientation != 1) {
            Matrix matrix = new Matrix();
            // EXIF orientation values 2..8
            switch (orientation) {
                case 2:
                    {
                        matrix.postScale(-1.0F, 1.0F);
                        break;
                    }
                case 3:
                    {
                        matrix.postRotate(180.0F);
                        break;
                    }
                case 4:
                    {
                        matrix.postScale(1.0F, -1.0F);
                        break;
                    }
                case 5:
                    {
                        matrix.postRotate(90.0F);
                        matrix.postScale(-1.0F, 1.0F);
                        break;
                    }
                case 6:
                    {
                        matrix.postRotate(90.0F);
                        break;
                    }
                case 7:
                    {
                        matrix.postRotate(-90.0F);
                        matrix.postScale(-1.0F, 1.0F);
                        break;
                    }
                case 8:
                    {
                        matrix.postRotate(-90.0F);
                        break;
                    }
                default:
                    return bitmap;
            }
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    /**
     * Stack push: the current top is saved to the list and the new value becomes the top.
     */
    public void add(Object value) {
        ((ArrayList) secondary).add(this.tertiary);
        this.tertiary = value;
    }

    @Override
    public int eventCount() {
        return ((long[]) tertiary).length;
    }

    public Object peek() {
        return tertiary;
    }

    /**
     * Returns an all -1 box when the root's size cannot be resolved.
     */
    public Box getDocumentBounds() {
        RootElement root = (RootElement) this.primary;
        SvgLength width = root.width;
        SvgLength height = root.height;
        // units 9, 2 and 3 cannot be resolved to an absolute size here
        if (width != null && !width.isZero()) {
            int widthUnit = width.unit;
            if (widthUnit != 9 && widthUnit != 2 && widthUnit != 3) {
                float widthValue = width.floatValue();
                float heightValue;
                if (height != null) {
                    int heightUnit;
                    if (height.isZero() || (heightUnit = height.unit) == 9 || heightUnit == 2 || heightUnit == 3) {
                        return new Box(-1.0F, -1.0F, -1.0F, -1.0F);
                    }
                    heightValue = height.floatValue();
                } else {
                    Box viewBox = ((RootElement) this.primary).viewBox;
                    // With no height, it is derived from the viewBox aspect ratio, for example
                    // width 200 with a 100x50 viewBox gives 100; with no viewBox the result is
                    // square.
                    heightValue = viewBox != null ? viewBox.height * widthValue / viewBox.width : widthValue;
                }
                return new Box(0.0F, 0.0F, widthValue, heightValue);
            }
        }
        return new Box(-1.0F, -1.0F, -1.0F, -1.0F);
    }

    /**
     * A resource id goes through DrawableLoader with the holder's context; an absent attribute or
     * an id of 0 falls back to TypedArray.getDrawable.
     */
    public Drawable getDrawable(int index) {
        TypedArray attributes = (TypedArray) this.secondary;
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableLoader.load((Context) primary, resourceId);
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * The TypedValue is created on first use and kept in tertiary for later calls. Returns null
     * when the attribute has no resource id or the context is restricted.
     */
    public Typeface getFont(int index, int style, FontCallback callback) {
        int resourceId = ((TypedArray) secondary).getResourceId(index, 0);
        if (resourceId != 0) {
            if (this.tertiary == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue value = (TypedValue) this.tertiary;
            ThreadLocal cache = FontLoader.TYPED_VALUES;
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, value, style, callback, true);
            }
        }
        return null;
    }

    @Override
    public void shutdown() {
        ((ConnectivityManager) primary).unregisterNetworkCallback((NetworkCallbackListener) tertiary);
    }

    /**
     * Rejects any encoding outside the supported set, with a message that lists the supported
     * ones.
     */
    public TransportHandle createTransport(PayloadEncoding encoding, PayloadTransformer transformer) {
        Set supported = (Set) this.primary;
        if (!supported.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding, supported));
        }
        return new TransportHandle((DeliveryContext) secondary, encoding, transformer, (UploadCoordinator) tertiary);
    }

    @Override
    public String toString() {
        // Kind 20 prints the name and then each appended entry, such as Foo{a=1, b=null}; entries
        // without a name show only the value. Arrays go through deepToString inside a wrapper and
        // lose the outer brackets, so int[]{1,2} prints as [1, 2].
        switch (kind) {
            case 20:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.primary);
                    builder.append('{');
                    ComponentHolder entry = (ComponentHolder) ((ComponentHolder) this.secondary).tertiary;
                    String separator = "";
                    while (entry != null) {
                        Object value = entry.secondary;
                        builder.append(separator);
                        String name = (String) entry.primary;
                        if (name != null) {
                            builder.append(name);
                            builder.append('=');
                        }
                        if (value != null && value.getClass().isArray()) {
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        entry = (ComponentHolder) entry.tertiary;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Returns the stored model when it is an instance of the requested type, first passing it to
     * onReuse if the factory is a ReuseAwareFactory. Otherwise it creates a model with the key
     * added to a copy of the extras, stores it, and clears any model it replaced, including one of
     * a different type.
     */
    public Model getModel(KClass type, String key) {
        ModelFactory factory = (ModelFactory) this.secondary;
        ModelStore store = (ModelStore) this.primary;
        LinkedHashMap models = store.models;
        Model existing = (Model) models.get(key);
        if (type.isInstance(existing)) {
            if (factory instanceof ReuseAwareFactory) {
                ReuseAwareFactory reuseAware = (ReuseAwareFactory) factory;
                reuseAware.onReuse(existing);
            }
            return existing;
        }
        ExtrasMap extras = new ExtrasMap((Extras) this.tertiary);
        ExtraKeys modelKey = ExtraKeys.MODEL_KEY;
        ((LinkedHashMap) extras.values).put(modelKey, key);
        Model created;
        // fall back to older factory methods when the newer ones are not implemented
        try {
            created = factory.createFromKind(type, extras);
        } catch (AbstractMethodError e) {
            try {
                created = factory.createFromClass(TypeRefs.toJavaClass(type), extras);
            } catch (AbstractMethodError e1) {
                created = factory.createSimple(TypeRefs.toJavaClass(type));
            }
        }
        Model previous = (Model) models.put(key, created);
        if (previous != null) {
            previous.clear();
        }
        return created;
    }

    /**
     * True when the source's value no longer equals the token captured at construction, or when
     * any ancestor reports true; false only when this holder and every ancestor are unchanged.
     */
    public boolean hasPendingParent() {
        if (((ValueSource) primary).getValue() == tertiary) {
            ComponentHolder parent = (ComponentHolder) this.secondary;
            if (parent == null || !parent.hasPendingParent()) {
                return false;
            }
        }
        return true;
    }

    public void notifyUpdate() {
        UpdateListener listener = ((Lifecycle) primary).updateListener;
        if (listener != null) {
            ((PendingUpdate) listener).dispatch();
        }
    }

    /**
     * A previously posted task is run on the calling thread before the new one is queued at the
     * front of the handler's queue.
     */
    public void post(DispatchEvent event) {
        DispatchTask pending = (DispatchTask) this.tertiary;
        if (pending != null) {
            pending.run();
        }
        DispatchTask task = new DispatchTask((ServiceDispatcher) primary, event);
        this.tertiary = task;
        ((Handler) secondary).postAtFrontOfQueue(task);
    }

    /**
     * Call only after the last getDrawable or getFont, since a recycled TypedArray must not be
     * read.
     */
    public void recycle() {
        ((TypedArray) secondary).recycle();
    }

    public ElementRef resolveUrlReference(String value) {
        if (value != null) {
            // Strips matching outer quotes and unescapes the quote inside, then drops
            // backslash-newline continuations and turns \A into a newline, following CSS escapes.
            // So "'#grad1'" becomes "#grad1".
            if (value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1).replace("\\\"", "\"");
            } else if (value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1).replace("\\'", "'");
            }
            String unescaped = value.replace("\\\n", "").replace("\\A", "\n");
            // Only #id references with at least one id character are resolved. The root's own id
            // is checked first, and lookups, misses included, are cached so a failed id is not
            // searched again.
            if (unescaped.length() > 1 && unescaped.startsWith("#")) {
                String id = unescaped.substring(1);
                HashMap cache = (HashMap) this.tertiary;
                if (id.length() == 0) {
                    return null;
                }
                if (id.equals(((RootElement) primary).id)) {
                    return (RootElement) primary;
                }
                if (cache.containsKey(id)) {
                    return (ElementRef) cache.get(id);
                }
                ElementRef found = findElementById((RootElement) primary, id);
                cache.put(id, found);
                return found;
            }
        }
        return null;
    }

    /**
     * General form for roles whose three slots are supplied by the caller, such as the event row
     * functions and the providers.
     */
    public ComponentHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Head and tail start as the same empty entry; addValue moves the tail while secondary stays
     * on the head.
     */
    public ComponentHolder(String name) {
        kind = 20;
        tertiary = secondary = new ComponentHolder(19, false);
        this.primary = name;
    }

    /**
     * new Handler() binds to the constructing thread's looper. tertiary starts null, meaning no
     * task is pending for post.
     */
    public ComponentHolder(SystemForegroundService service) {
        kind = 9;
        primary = new ServiceDispatcher(service);
        secondary = new Handler();
    }

    public ComponentHolder(ModelStore store, ModelFactory factory, Extras extras) {
        kind = 17;
        this.primary = store;
        this.secondary = factory;
        this.tertiary = extras;
    }

    /**
     * Leaves all three slots null; the name constructor and addValue use this form for list
     * entries of kind 19.
     */
    public ComponentHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Kind 15 gets three weak-keyed maps; every other kind becomes the per-thread slot holder used
     * by setThreadLocalValue and the kind 10 get.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                primary = new WeakHashMap<>();
                secondary = new WeakHashMap<>();
                tertiary = new WeakHashMap<>();
                return;
            default:
                primary = new AtomicReference<>(EmptySlots.INSTANCE);
                secondary = new Object();
                return;
        }
    }

    public ComponentHolder(ParentScope scope, List children, ComponentHolder parent) {
        kind = 1;
        this.primary = scope;
        this.secondary = children;
        this.tertiary = parent;
    }

    /**
     * tertiary stays null until getFont creates its TypedValue.
     */
    public ComponentHolder(Context context, TypedArray attributes) {
        kind = 11;
        this.primary = context;
        this.secondary = attributes;
    }

    /**
     * Registers for internet-capable networks at construction; shutdown must be called on this
     * holder to unregister.
     */
    public ComponentHolder(ConnectivityManager connectivityManager, NetworkState networkState) {
        kind = 3;
        this.primary = connectivityManager;
        this.secondary = networkState;
        NetworkCallbackListener networkCallback = new NetworkCallbackListener(this, 2);
        tertiary = networkCallback;
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), networkCallback);
    }

    public ComponentHolder(Context context) {
        kind = 0;
        new RefTable(10, false);
        new LruTable(16, 0.75F, true);
        ObjectPool firstPool = new ObjectPool(1);
        ObjectPool secondPool = new ObjectPool(0);
        this.primary = context;
        secondary = firstPool;
        tertiary = secondPool;
    }

    /**
     * The source's token is captured once here and compared against the current value in
     * hasPendingParent.
     */
    public ComponentHolder(TokenSource source, ComponentHolder parent) {
        kind = 14;
        this.primary = source;
        this.secondary = parent;
        tertiary = source.token;
    }

    /**
     * The lifecycle starts as the top of the stack, so clear and the first push both go back to
     * it.
     */
    public ComponentHolder(Lifecycle lifecycle) {
        kind = 16;
        this.primary = lifecycle;
        secondary = new ArrayList<>();
        tertiary = lifecycle;
    }
}
