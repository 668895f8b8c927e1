/*
 * Handles a back press on a search screen as a no-argument function reference tied to handleBack
 * in SearchComponents. If the query is blank and search is inactive, it calls onBack. Otherwise it
 * clears the input and query, empties the results and sets the active, panel and focus states to
 * false. Both switch branches run the same steps, so kind does not change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HandleBackAction extends FunctionReferenceImpl implements Function0 {
   public final int kind;
   public final Function0 onBack;
   public final MutableState queryState;
   public final MutableState activeState;
   public final MutableState inputState;
   public final MutableState resultsState;
   public final MutableState panelState;
   public final MutableState focusState;

   public HandleBackAction(Function0 onBack, MutableState queryState, MutableState activeState, MutableState inputState, MutableState resultsState, MutableState panelState, MutableState focusState, int kind) {
      super(0, SearchComponents.class, "handleBack", "SearchRouteScreen$handleBack(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
      this.kind = kind;
      this.onBack = onBack;
      this.queryState = queryState;
      this.activeState = activeState;
      this.inputState = inputState;
      this.resultsState = resultsState;
      this.panelState = panelState;
      this.focusState = focusState;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // Leaving the screen needs both a query that TextUtilsKt.isBlank reports blank and an
         // inactive search; if either fails, the press only resets the search.
         if(TextUtilsKt.isBlank((String)this.queryState.getValue()) && !((Boolean)this.activeState.getValue()).booleanValue()) {
            this.onBack.invoke();
         } else {
            this.inputState.setValue((Object)"");
            this.queryState.setValue((Object)"");
            this.resultsState.setValue((Object)EmptyList.INSTANCE);
            // One false value is written to all three flags, hiding search, the panel and focus
            // together.
            Boolean hidden = Boolean.valueOf(false);
            this.activeState.setValue(hidden);
            this.panelState.setValue(hidden);
            this.focusState.setValue(hidden);
         }

         // Unit is the Function0 result; the screen reads the outcome from the updated states, not
         // from this value.
         return Unit.INSTANCE;
      default:
         if(TextUtilsKt.isBlank((String)this.queryState.getValue()) && !((Boolean)this.activeState.getValue()).booleanValue()) {
            this.onBack.invoke();
         } else {
            this.inputState.setValue((Object)"");
            this.queryState.setValue((Object)"");
            this.resultsState.setValue((Object)EmptyList.INSTANCE);
            Boolean hidden = Boolean.valueOf(false);
            this.activeState.setValue(hidden);
            this.panelState.setValue(hidden);
            this.focusState.setValue(hidden);
         }

         return Unit.INSTANCE;
      }
   }
}
