package unnamed;

/**
 * Back-press handler for the search screen; both kinds behave the same.
 */
public final class HandleBackAction extends FunctionReferenceBase implements ClickAction {
   public final int kind;
   public final ClickAction onBack;
   public final MutableStateHolder2 queryState;
   public final MutableStateHolder2 activeState;
   public final MutableStateHolder2 inputState;
   public final MutableStateHolder2 resultsState;
   public final MutableStateHolder2 panelState;
   public final MutableStateHolder2 focusState;

   public HandleBackAction(ClickAction onBack, MutableStateHolder2 queryState, MutableStateHolder2 activeState, MutableStateHolder2 inputState, MutableStateHolder2 resultsState, MutableStateHolder2 panelState, MutableStateHolder2 focusState, int kind) {
      // Describes the referenced function handleBack with arity 0.
      super(0, SearchRouteScreenKt.class, "handleBack", "SearchRouteScreen$handleBack(Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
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
         // With a blank query and an inactive search, back leaves through onBack. Otherwise it
         // only resets: it clears input, query and results and turns off the active, panel and
         // focus flags. A second back press then leaves.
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

         return RowArrangement.INSTANCE;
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

         return RowArrangement.INSTANCE;
      }
   }
}
