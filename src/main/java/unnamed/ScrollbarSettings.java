/*
 * Immutable configuration for a scrollbar: placement, thumb size, shape and colors, selection
 * behavior, and hide timing and animation. The constructor rejects a minimum thumb length above
 * the maximum, and DEFAULT supplies a ready-made instance. equals, hashCode and toString treat the
 * class as a value over every field.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.graphics.Shape;

public final class ScrollbarSettings {
   /**
    * Enabled on the End side, not always shown, thumb length between 0.1 and 1.0, a 400 ms hide
    * delay and a 500 ms animation; it passes the length check because 0.1 <= 1.0.
    */
   public static final ScrollbarSettings DEFAULT = new ScrollbarSettings(
      true,
      ScrollbarSide.End,
      false,
      8.0F,
      6.0F,
      CornerShapes.CircleShape,
      0.1F,
      1.0F,
      ColorConverter.fromArgb(4280965558L),
      ColorConverter.fromArgb(4283597258L),
      ScrollbarSelectionMode.Thumb,
      SelectionActionability.Always,
      400,
      14.0F,
      Easings.StandardEasing,
      500
   );
   public final boolean enabled;
   public final ScrollbarSide side;
   public final boolean alwaysShowScrollbar;
   public final float scrollbarPadding;
   public final float thumbThickness;
   public final Shape thumbShape;
   /**
    * These are plain floats, unlike the padding, thickness and displacement values: they are
    * compared with Float.compare and printed as raw numbers rather than through DpFormatter.
    */
   public final float thumbMinLength;
   public final float thumbMaxLength;
   public final long thumbUnselectedColor;
   public final long thumbSelectedColor;
   public final ScrollbarSelectionMode selectionMode;
   public final SelectionActionability selectionActionable;
   public final int hideDelayMillis;
   public final float hideDisplacement;
   public final Easing hideEasingAnimation;
   public final int durationAnimationMillis;

   public ScrollbarSettings(boolean enabled, ScrollbarSide side, boolean alwaysShowScrollbar, float scrollbarPadding, float thumbThickness, Shape thumbShape, float thumbMinLength, float thumbMaxLength, long thumbUnselectedColor, long thumbSelectedColor, ScrollbarSelectionMode selectionMode, SelectionActionability selectionActionable, int hideDelayMillis, float hideDisplacement, Easing hideEasingAnimation, int durationAnimationMillis) {
      this.enabled = enabled;
      this.side = side;
      this.alwaysShowScrollbar = alwaysShowScrollbar;
      this.scrollbarPadding = scrollbarPadding;
      this.thumbThickness = thumbThickness;
      this.thumbShape = thumbShape;
      this.thumbMinLength = thumbMinLength;
      this.thumbMaxLength = thumbMaxLength;
      this.thumbUnselectedColor = thumbUnselectedColor;
      this.thumbSelectedColor = thumbSelectedColor;
      this.selectionMode = selectionMode;
      this.selectionActionable = selectionActionable;
      this.hideDelayMillis = hideDelayMillis;
      this.hideDisplacement = hideDisplacement;
      this.hideEasingAnimation = hideEasingAnimation;
      this.durationAnimationMillis = durationAnimationMillis;
      // This runs after every field is assigned, but a failure throws out of the constructor so no
      // instance is returned. The negated form also rejects NaN: with thumbMinLength NaN, NaN <=
      // 1.0 is false and the check throws, while 0.5 and 0.5 pass.
      if (!(thumbMinLength <= thumbMaxLength)) {
         throw new IllegalArgumentException(("thumbMinLength (" + thumbMinLength + ") must be less or equal to thumbMaxLength (" + thumbMaxLength + ')').toString());
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ScrollbarSettings)) {
         return false;
      } else {
         ScrollbarSettings that = (ScrollbarSettings) other;
         if (this.enabled != that.enabled) {
            return false;
         } else if (this.side != that.side) {
            return false;
         } else if (this.alwaysShowScrollbar != that.alwaysShowScrollbar) {
            return false;
         } else if (!DpFormatter.areEqual(this.scrollbarPadding, that.scrollbarPadding)) {
            return false;
         } else if (!DpFormatter.areEqual(this.thumbThickness, that.thumbThickness)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.thumbShape, that.thumbShape)) {
            return false;
         } else if (Float.compare(this.thumbMinLength, that.thumbMinLength) != 0) {
            return false;
         } else if (Float.compare(this.thumbMaxLength, that.thumbMaxLength) != 0) {
            return false;
         } else if (!LongHashing.sameValue(this.thumbUnselectedColor, that.thumbUnselectedColor)) {
            return false;
         } else if (!LongHashing.sameValue(this.thumbSelectedColor, that.thumbSelectedColor)) {
            return false;
         } else if (this.selectionMode != that.selectionMode) {
            return false;
         } else if (this.selectionActionable != that.selectionActionable) {
            return false;
         } else if (this.hideDelayMillis != that.hideDelayMillis) {
            return false;
         } else if (!DpFormatter.areEqual(this.hideDisplacement, that.hideDisplacement)) {
            return false;
         } else if (!ObjectsEquality.areEqual(this.hideEasingAnimation, that.hideEasingAnimation)) {
            return false;
         } else {
            return this.durationAnimationMillis == that.durationAnimationMillis;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.enabled) * 31;
      // Fields are folded in declaration order, each step adding a hash to the running value and
      // multiplying by 31, with enum and object fields inline and the rest through helper mixers.
      result = HashCombiner.mixBoolean((this.side.hashCode() + result) * 31, 31, this.alwaysShowScrollbar);
      result = ValueHelpers.mixFloat(this.scrollbarPadding, result, 31);
      result = ValueHelpers.mixFloat(this.thumbThickness, result, 31);
      result = (this.thumbShape.hashCode() + result) * 31;
      result = ValueHelpers.mixFloat(this.thumbMinLength, result, 31);
      result = ValueHelpers.mixFloat(this.thumbMaxLength, result, 31);
      int colorSeed = LongHashing.seed;
      result = ValueHelpers.mixLong(ValueHelpers.mixLong(result, 31, this.thumbUnselectedColor), 31, this.thumbSelectedColor);
      result = (this.selectionMode.hashCode() + result) * 31;
      result = (this.selectionActionable.hashCode() + result) * 31;
      result = ValueHelpers.mixInt(this.hideDelayMillis, result, 31);
      result = ValueHelpers.mixFloat(this.hideDisplacement, result, 31);
      result = (this.hideEasingAnimation.hashCode() + result) * 31;
      // The last field is added without a further multiply by 31.
      return Integer.hashCode(this.durationAnimationMillis) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ScrollbarSettings(enabled=");
      builder.append(this.enabled);
      builder.append(", side=");
      builder.append(this.side);
      builder.append(", alwaysShowScrollbar=");
      builder.append(this.alwaysShowScrollbar);
      builder.append(", scrollbarPadding=");
      builder.append(DpFormatter.format(this.scrollbarPadding));
      builder.append(", thumbThickness=");
      builder.append(DpFormatter.format(this.thumbThickness));
      builder.append(", thumbShape=");
      builder.append(this.thumbShape);
      builder.append(", thumbMinLength=");
      builder.append(this.thumbMinLength);
      builder.append(", thumbMaxLength=");
      builder.append(this.thumbMaxLength);
      builder.append(", thumbUnselectedColor=");
      // The label of the following field is passed into appendColor rather than appended on its
      // own, so reordering fields here means moving the label argument as well.
      ValueHelpers.appendColor(this.thumbUnselectedColor, builder, ", thumbSelectedColor=");
      ValueHelpers.appendColor(this.thumbSelectedColor, builder, ", selectionMode=");
      builder.append(this.selectionMode);
      builder.append(", selectionActionable=");
      builder.append(this.selectionActionable);
      builder.append(", hideDelayMillis=");
      builder.append(this.hideDelayMillis);
      builder.append(", hideDisplacement=");
      builder.append(DpFormatter.format(this.hideDisplacement));
      builder.append(", hideEasingAnimation=");
      builder.append(this.hideEasingAnimation);
      builder.append(", durationAnimationMillis=");
      // Appends the duration and the closing ')' and returns the finished string.
      return StringBuilding.appendIntAndClose(builder, this.durationAnimationMillis, ')');
   }
}
