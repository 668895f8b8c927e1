/*
 * Canvas implementation in which every drawing, clipping, transform, save/restore, Z-ordering and
 * layer method throws UnsupportedOperationException, so any code that calls into it fails at its
 * first call.
 */
package unnamed;

public final class StubCanvas implements Paint2 {
   @Override
   public final void drawImage(CanvasImage image, CanvasPaint paint) {
      // The exception carries no message, so the stack trace is the only clue to which operation
      // was attempted.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void translate(float dx, float dy) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawCircle(float radius, long center, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawImageRect(
      CanvasImage image,
      long srcOffset,
      long dstOffset,
      long dstSize,
      CanvasPaint paint
   ) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void scale(float sx, float sy) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void save() {
      // Because save fails, a save/restore pair never reaches restore, and no state stack is kept.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRect(CanvasRect rect, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void restore() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRoundRect(
      float left,
      float top,
      float right,
      float bottom,
      float radiusX,
      float radiusY,
      CanvasPaint paint
   ) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void enableZ() {
      // Enabling or disabling Z ordering also throws, so even state toggles that draw nothing are
      // rejected.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawLine(long p1, long p2, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void disableZ() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawOval(OvalBounds oval, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRect(float left, float top, float right, float bottom, CanvasPaint paint) {
      // Both drawRect overloads, the CanvasRect form and the edge-coordinate form, throw the same
      // way.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clipRectangle(CanvasRect rect) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void concat(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void endLayer() {
      // endLayer throws as well, and no method here begins a layer.
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, CanvasPaint paint) {
      throw new UnsupportedOperationException();
   }
}
