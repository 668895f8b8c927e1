// Stand-in for Jetpack Compose runtime's ComposableLambdaImpl (not served here): a composable
// lambda with a group key. Invoking it runs the block (a kotlin FunctionN whose last two
// parameters are the Composer and the changed flags) inside a restart group keyed by the key.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableLambdaImpl implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit>,
        Function4<Object, Object, Composer, Integer, Unit>, Function5<Object, Object, Object, Composer, Integer, Unit>,
        Function6<Object, Object, Object, Object, Composer, Integer, Unit> {
    private final int key;
    private final boolean tracked;
    private Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** The argument order the recovered code constructs it with. */
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this(key, tracked, block);
    }

    public int getKey() {
        return key;
    }

    public Object getBlock() {
        return block;
    }

    public void update(Object block) {
        this.block = block;
    }

    private Object run(Composer c, Object... args) {
        c.startRestartGroup(key);
        Object result;
        switch (args.length) {
            case 2: result = ((Function2) block).invoke(args[0], args[1]); break;
            case 3: result = ((Function3) block).invoke(args[0], args[1], args[2]); break;
            case 4: result = ((Function4) block).invoke(args[0], args[1], args[2], args[3]); break;
            case 5: result = ((Function5) block).invoke(args[0], args[1], args[2], args[3], args[4]); break;
            default: result = ((Function6) block).invoke(args[0], args[1], args[2], args[3], args[4], args[5]); break;
        }
        c.endRestartGroup();
        return result;
    }

    @Override
    public Unit invoke(Composer c, Integer changed) {
        run(c, c, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Composer c, Integer changed) {
        run(c, p1, c, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Composer c, Integer changed) {
        run(c, p1, p2, c, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Composer c, Integer changed) {
        run(c, p1, p2, p3, c, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object p1, Object p2, Object p3, Object p4, Composer c, Integer changed) {
        run(c, p1, p2, p3, p4, c, changed);
        return Unit.INSTANCE;
    }

    /** invoke(Composer, changed) under the name the recovered code calls. */
    public Object j(Composer c, int changed) { return invoke(c, changed); }

    /** invoke(p1, Composer, changed) under the name the recovered code calls. */
    public Object g(Object p1, Composer c, Integer changed) { return invoke(p1, c, changed); }

    @Override
    public String toString() {
        return "ComposableLambda(" + key + ", " + block + ")";
    }
}
