/*
 * Singleton slot operation that, when executed, appends the function held in object slot 0 to the
 * RememberManager's effects list; slot 0 is named "effect".
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class EffectCollector extends SlotOperation {
   public static final EffectCollector INSTANCE = new EffectCollector(0, 1, 1);

   @Override
   public final String nameOf(int index) {
      return index == 0 ? "effect" : super.nameOf(index);
   }

   @Override
   public final void execute(OperationArgs types, ComponentHolder subject, SlotTableWriter context, RememberManager diagnostics) {
      // A value that isn't a Function0 fails here with a ClassCastException.
      Function0 effect = (Function0) types.objectAt(0);
      ((ArrayList) diagnostics.effects).add(effect);
   }

   public EffectCollector(int intParams, int objectParams, int kind) {
      super(intParams, objectParams, kind);
   }
}
