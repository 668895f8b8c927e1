/*
 * Returns the current value of the wrapped Field read from the target fixed at construction, after
 * passing the call's arguments to ax5.b.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldValueCaller extends l30 implements zx {
    public final Object target;

    public FieldValueCaller(Field field, Object obj) {
        super(field, false);
        this.target = obj;
    }

    @Override
    public final Object c(Object[] args) throws IllegalAccessException {
        ax5.b(this, args);
        return ((Field) this.a).get(this.target);
    }
}
