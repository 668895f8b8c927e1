/*
 * Captures a view model, layout metrics and eight action handles at construction. Each time it is
 * invoked with a composer, it passes all of them with that composer to GalleryLayout.render, then
 * returns RowArrangement.INSTANCE.
 */
package unnamed;

public final class ContentLayoutRenderer implements SuspendFunction2 {
   public final GalleryViewModel scope;
   public final LayoutMetrics layoutDirection;
   public final ClickAction visibleBounds;
   public final ClickAction contentBounds;
   public final ActionSlot scrollOffset;
   public final ClickAction itemSpacing;
   public final ActionSlot selectionState;
   public final ActionSlot pointerState;
   public final ClickAction dragState;
   public final ClickAction hoverState;

   public ContentLayoutRenderer(
      GalleryViewModel scope,
      LayoutMetrics layoutDirection,
      ClickAction visibleBounds,
      ClickAction contentBounds,
      ActionSlot scrollOffset,
      ClickAction itemSpacing,
      ActionSlot selectionState,
      ActionSlot pointerState,
      ClickAction dragState,
      ClickAction hoverState,
      int id
   ) {
      // The references are stored as given and reused on every invocation, so each render receives
      // the same handles.
      this.scope = scope;
      this.layoutDirection = layoutDirection;
      this.visibleBounds = visibleBounds;
      this.contentBounds = contentBounds;
      this.scrollOffset = scrollOffset;
      this.itemSpacing = itemSpacing;
      this.selectionState = selectionState;
      this.pointerState = pointerState;
      this.dragState = dragState;
      this.hoverState = hoverState;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      // The first argument must be a UiComposer; any other type fails here with a
      // ClassCastException.
      UiComposer uiComposer = (UiComposer) composer;
      // The change flags come from ChangedFlags.update with 9, not from the second argument.
      int changed = ChangedFlags.update(9);
      GalleryLayout.render(
         this.scope,
         this.layoutDirection,
         this.visibleBounds,
         this.contentBounds,
         this.scrollOffset,
         this.itemSpacing,
         this.selectionState,
         this.pointerState,
         this.dragState,
         this.hoverState,
         uiComposer,
         changed
      );
      return RowArrangement.INSTANCE;
   }
}
