/*
 * Holds a key function, a type function, composable content and a default composable lambda; only
 * key and type are exposed through KeyedType.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyedTypeEntry implements KeyedType {
    public final Function1 key;

    public final Function1 type;
    public final ComposableLambdaImpl defaultValue;

    public final Function2 content;

    /**
     * Parameter order is key, content, type, default, which differs from the field order, so
     * positional callers must follow this order.
     */
    public KeyedTypeEntry(Function1 key, Function2 content, Function1 type, ComposableLambdaImpl defaultValue) {
        this.key = key;
        this.content = content;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
