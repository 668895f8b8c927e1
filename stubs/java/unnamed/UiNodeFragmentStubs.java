// Stand-ins for the library types of first-commit Compose, emoji2 and kotlinx-coroutines fragments
// (AnchorFromOp, LayoutModifierImpl, FilterToggleWrapper, SuspendNode, TextMeasureHolder,
// SetComposingTextCommand), under the names those files call them; no job reaches them. Only the
// members called there (plus what makes them work), doing the plain work of the library member:
// - Compose runtime's change list: p63 Operation, p70 OperationArgContainer, qc3 Applier, qf4
//   SlotWriter (d beginInsert, t moveFrom, j endInsert), te0 RememberManager, of4 SlotTable
//   (a anchorIndex), vd Anchor;
// - Compose UI: at0 Density (c density, n fontScale), d00 BuildDrawCacheParams (c density), qx0
//   DrawResult (R8-merged: kind and flag kept, l the draw block);
// - Compose text input: g11 EditCommand (a applyTo), xl AnnotatedString (k text), oy EditingBuffer
//   (l/m selection, n/o composition, p the text, h replace, i setComposition, j setSelection), nn
//   PartialGapBuffer (C length);
// - emoji2: zs5 EmojiTextViewHelper.HelperInternal, x51 HelperInternal19 (e mEnabled), k51
//   EmojiCompat (c isConfigured);
// - kotlinx-coroutines: BufferedFlow ChannelFlow (createNode create, getConfig dropChannelOperators),
//   FlowOperator ChannelFlowOperator (resolveNode flowCollect), collected through the real kotlinx
//   flowOn/buffer when a context or buffer is fused in.
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.unit.Density;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Compose runtime's Operation: a change-list operation with int and object arguments. */
abstract class p63 {
    final int ints;
    final int objects;

    /** Kotlin's defaults constructor: mask bit 0 defaults ints, bit 1 objects (both to 0). */
    p63(int ints, int objects, int defaultsMask) {
        this.ints = (defaultsMask & 1) != 0 ? 0 : ints;
        this.objects = (defaultsMask & 2) != 0 ? 0 : objects;
    }

    /** objectParamName. */
    public String c(int index) {
        return "ObjectParameter(offset=" + index + ")";
    }

    /** execute: applies the operation to the slots, with its arguments. */
    public abstract void a(p70 arguments, qc3 applier, qf4 slots, te0 rememberManager);

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}

/** OperationArgContainer: the object arguments of one queued operation. */
final class p70 {
    private final Object[] objects;

    p70(Object... objects) {
        this.objects = objects.clone();
    }

    /** getObject. */
    public Object f(int index) {
        return objects[index];
    }
}

/** Applier: applies node changes to the tree (InsertSlots does not touch it). */
interface qc3 {
}

/** RememberManager: gets the remembered values entering and leaving (InsertSlots does not touch it). */
interface te0 {
}

/** Anchor: a group's location in its slot table; MIN_VALUE once the group is removed. */
final class vd {
    int location;

    vd(int location) {
        this.location = location;
    }

    boolean getValid() {
        return location != Integer.MIN_VALUE;
    }
}

/** SlotTable: the groups in order, with the anchors that point into them. */
final class of4 {
    final List<Object> groups = new ArrayList<>();
    final List<vd> anchors = new ArrayList<>();

    /** anchor(index): the anchor of a group, made on first request. */
    vd anchor(int index) {
        if (index < 0 || index >= groups.size()) {
            throw new IndexOutOfBoundsException("Group " + index + " of " + groups.size());
        }
        for (vd anchor : anchors) {
            if (anchor.location == index) {
                return anchor;
            }
        }
        vd anchor = new vd(index);
        anchors.add(anchor);
        return anchor;
    }

    /** anchorIndex: the group an anchor of this table points at. */
    public int a(vd anchor) {
        if (!anchor.getValid() || !anchors.contains(anchor)) {
            throw new IllegalArgumentException("Anchor refers to a group that was removed");
        }
        return anchor.location;
    }
}

/** SlotWriter: inserts groups into its table at the current group. */
final class qf4 {
    final of4 table;
    int currentGroup;
    int insertCount;

    qf4(of4 table) {
        this.table = table;
    }

    /** beginInsert. */
    public void d() {
        insertCount++;
    }

    /** endInsert. */
    public void j() {
        if (insertCount <= 0) {
            throw new IllegalStateException("Unbalanced begin/end insert");
        }
        insertCount--;
    }

    /**
     * moveFrom: moves the group at index out of the other table to the current group of this one;
     * its anchors move with it (and come back), the anchors behind it shift.
     */
    public List<vd> t(of4 from, int index) {
        if (insertCount <= 0) {
            throw new IllegalStateException("Moving a group outside of an insert");
        }
        Object group = from.groups.remove(index);
        List<vd> moved = new ArrayList<>();
        for (Iterator<vd> it = from.anchors.iterator(); it.hasNext(); ) {
            vd anchor = it.next();
            if (anchor.location == index) {
                it.remove();
                moved.add(anchor);
            } else if (anchor.location > index) {
                anchor.location--;
            }
        }
        for (vd anchor : table.anchors) {
            if (anchor.location >= currentGroup) {
                anchor.location++;
            }
        }
        table.groups.add(currentGroup, group);
        for (vd anchor : moved) {
            anchor.location = currentGroup;
            table.anchors.add(anchor);
        }
        currentGroup++;
        return moved;
    }
}

/** Density under its obfuscated accessor names (c density, n fontScale). */
interface at0 extends Density {
    float c();

    float n();

    @Override
    default float getDensity() {
        return c();
    }

    @Override
    default float getFontScale() {
        return n();
    }
}

/** BuildDrawCacheParams: what a draw cache is built for (c: its density). */
interface d00 {
    at0 c();
}

/** DrawResult (an R8-merged class: its kind and flag are kept); l holds the draw block. */
final class qx0 {
    final int kind;
    final boolean flag;
    public Function1 l;

    qx0(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

/** EditCommand: one change to the text being edited. */
interface g11 {
    /** applyTo. */
    void a(oy buffer);
}

/** AnnotatedString: k is the plain text; span and paragraph styles are kept as given. */
final class xl {
    public final String k;
    final List<Object> spanStyles;
    final List<Object> paragraphStyles;

    /** Kotlin's defaults constructor: mask bit 1 defaults spanStyles, bit 2 paragraphStyles (empty). */
    xl(String text, List<Object> spanStyles, int defaultsMask) {
        this.k = text;
        this.spanStyles = (defaultsMask & 2) != 0 || spanStyles == null ? Collections.emptyList() : spanStyles;
        this.paragraphStyles = Collections.emptyList();
    }

    @Override
    public String toString() {
        return k;
    }
}

/** PartialGapBuffer: the edited text (a StringBuilder here). */
final class nn {
    private final StringBuilder text;

    nn(String text) {
        this.text = new StringBuilder(text);
    }

    /** length. */
    public int C() {
        return text.length();
    }

    void replace(int start, int end, CharSequence replacement) {
        text.replace(start, end, replacement.toString());
    }

    @Override
    public String toString() {
        return text.toString();
    }
}

/** EditingBuffer: the text, the selection l..m and the composition n..o (-1 when none). */
final class oy {
    public final nn p;
    public int l;
    public int m;
    public int n = -1;
    public int o = -1;

    oy(String text, int selectionStart, int selectionEnd) {
        this.p = new nn(text);
        j(selectionStart, selectionEnd);
    }

    private void checkRange(int start, int end) {
        int length = p.C();
        if (start < 0 || start > length || end < 0 || end > length) {
            throw new IndexOutOfBoundsException("start (" + start + ") or end (" + end + ") is out of range [0, " + length + "]");
        }
    }

    /** replace: the text between start and end becomes text; the cursor lands after it, the composition ends. */
    public void h(int start, int end, String text) {
        checkRange(start, end);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        p.replace(min, max, text);
        l = min + text.length();
        m = min + text.length();
        n = -1;
        o = -1;
    }

    /** setComposition. */
    public void i(int start, int end) {
        checkRange(start, end);
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        n = start;
        o = end;
    }

    /** setSelection. */
    public void j(int start, int end) {
        checkRange(start, end);
        l = start;
        m = end;
    }

    @Override
    public String toString() {
        return p.toString();
    }
}

/** EmojiCompat: configured once a processor is set; it then processes the text typed into views. */
final class k51 {
    private static volatile Function1<CharSequence, CharSequence> processor;

    private k51() {
    }

    /** init: configures EmojiCompat with the processor that replaces emoji in a text. */
    static void init(Function1<CharSequence, CharSequence> emojiProcessor) {
        processor = emojiProcessor;
    }

    /** isConfigured. */
    public static boolean c() {
        return processor != null;
    }

    static CharSequence process(CharSequence text) {
        Function1<CharSequence, CharSequence> current = processor;
        return current == null ? text : current.invoke(text);
    }
}

/** EmojiTextViewHelper.HelperInternal: filters, all-caps and enabled state of a text view's emoji support. */
abstract class zs5 {
    /** getFilters. */
    public abstract InputFilter[] c(InputFilter[] filters);

    /** setAllCaps. */
    public abstract void e(boolean allCaps);

    /** setEnabled. */
    public abstract void f(boolean enabled);
}

/** EmojiTextViewHelper.HelperInternal19: adds or removes the emoji input filter and transformation of its text view. */
final class x51 extends zs5 {
    private final TextView textView;
    private final EmojiInputFilter inputFilter;
    /** mEnabled. */
    public boolean e = true;

    x51(TextView textView) {
        this.textView = textView;
        this.inputFilter = new EmojiInputFilter();
    }

    @Override
    public InputFilter[] c(InputFilter[] filters) {
        int index = Arrays.asList(filters).indexOf(inputFilter);
        if (!e) {
            if (index < 0) {
                return filters;
            }
            List<InputFilter> kept = new ArrayList<>(Arrays.asList(filters));
            kept.remove(index);
            return kept.toArray(new InputFilter[0]);
        }
        if (index >= 0) {
            return filters;
        }
        InputFilter[] added = Arrays.copyOf(filters, filters.length + 1);
        added[filters.length] = inputFilter;
        return added;
    }

    @Override
    public void e(boolean allCaps) {
        if (allCaps) {
            updateTransformationMethod();
        }
    }

    @Override
    public void f(boolean enabled) {
        e = enabled;
        updateTransformationMethod();
        textView.setFilters(c(textView.getFilters()));
    }

    private void updateTransformationMethod() {
        TransformationMethod current = textView.getTransformationMethod();
        if (e) {
            if (!(current instanceof EmojiTransformation) && !(current instanceof android.text.method.PasswordTransformationMethod)) {
                textView.setTransformationMethod(new EmojiTransformation(current));
            }
        } else if (current instanceof EmojiTransformation) {
            textView.setTransformationMethod(((EmojiTransformation) current).original);
        }
    }

    /** EmojiInputFilter: typed text goes through EmojiCompat once it is configured. */
    static final class EmojiInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (!k51.c()) {
                return null;
            }
            CharSequence typed = source.subSequence(start, end);
            CharSequence processed = k51.process(typed);
            return processed == typed ? null : processed;
        }
    }

    /** EmojiTransformationMethod: the wrapped transformation, then EmojiCompat. */
    static final class EmojiTransformation implements TransformationMethod {
        final TransformationMethod original;

        EmojiTransformation(TransformationMethod original) {
            this.original = original;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            CharSequence text = original == null ? source : original.getTransformation(source, view);
            return text == null || !k51.c() ? text : k51.process(text);
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            if (original != null) {
                original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
            }
        }
    }
}

/**
 * ChannelFlow: a flow with a context, a buffer capacity and an overflow strategy, fused by
 * {@link #fuse} (which makes the fused copy through createNode).
 */
abstract class BufferedFlow implements FlowSource {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    BufferedFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** create: the same flow with another context, capacity or overflow strategy. */
    public abstract BufferedFlow createNode(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    /** dropChannelOperators: the flow without this operator's channel, if it has one. */
    public FlowSource getConfig() {
        return null;
    }

    /** fuse: merges a later flowOn/buffer into this flow (kotlinx's rules). */
    public BufferedFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        CoroutineContext newContext = context.plus(this.context);
        int newCapacity;
        BufferOverflow newOverflow;
        if (onBufferOverflow != BufferOverflow.SUSPEND) {
            newCapacity = capacity;
            newOverflow = onBufferOverflow;
        } else {
            if (this.capacity == Channel.OPTIONAL_CHANNEL) {
                newCapacity = capacity;
            } else if (capacity == Channel.OPTIONAL_CHANNEL) {
                newCapacity = this.capacity;
            } else if (this.capacity == Channel.BUFFERED) {
                newCapacity = capacity;
            } else if (capacity == Channel.BUFFERED) {
                newCapacity = this.capacity;
            } else {
                int sum = this.capacity + capacity;
                newCapacity = sum >= 0 ? sum : Channel.UNLIMITED;
            }
            newOverflow = this.onBufferOverflow;
        }
        if (newContext.equals(this.context) && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            return this;
        }
        return createNode(newContext, newCapacity, newOverflow);
    }
}

/**
 * ChannelFlowOperator: a flow operator over a source; collected straight through resolveNode when
 * nothing is fused in, else through kotlinx's flowOn and buffer.
 */
abstract class FlowOperator extends BufferedFlow {
    public final FlowSource source;

    FlowOperator(FlowSource source, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.source = source;
    }

    /** flowCollect: collects the source into the collector. */
    public abstract Object resolveNode(TaskStage collector, Continuation continuation);

    private static TaskStage stageOf(FlowCollector<Object> collector) {
        if (collector instanceof TaskStage) {
            return (TaskStage) collector;
        }
        return (value, continuation) -> collector.emit(value, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(Object collector, Continuation<Object> continuation) {
        FlowCollector<Object> downstream = (FlowCollector<Object>) collector;
        if (capacity == Channel.OPTIONAL_CHANNEL && (context == EmptyCoroutineContext.INSTANCE
                || continuation.getContext().plus(context).equals(continuation.getContext()))) {
            return resolveNode(stageOf(downstream), continuation);
        }
        Flow<Object> upstream = new Flow<Object>() {
            @Override
            public Object collect(FlowCollector<? super Object> inner, Continuation<? super Unit> innerContinuation) {
                return resolveNode(stageOf((FlowCollector<Object>) inner), innerContinuation);
            }
        };
        Flow<Object> flow = FlowKt.flowOn(upstream, context);
        if (capacity != Channel.OPTIONAL_CHANNEL) {
            flow = FlowKt.buffer(flow, capacity, onBufferOverflow);
        }
        return flow.collect(downstream, (Continuation<? super Unit>) (Continuation<?>) continuation);
    }
}
