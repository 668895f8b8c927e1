// Stand-in for the layout modifier elements of Jetpack Compose Foundation (not served here), as
// data: PaddingElement, SizeElement, FillElement, AspectRatioElement, OffsetElement,
// OffsetPxElement, LayoutWeightElement, HorizontalAlignElement, VerticalAlignElement. They are
// nested here for compactness; the real ones are top-level internal classes of the same names.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

/**
 * Each element only stores its arguments; nothing here measures or places.
 */
public final class LayoutElements {
    private LayoutElements() {
    }

    /**
     * There is no rtlAware flag here, unlike Compose's PaddingElement, so padding and
     * absolutePadding produce the same element.
     */
    public static final class PaddingElement extends ModifierNodeElement {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public PaddingElement(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    /** NaN stands for an unspecified bound (Dp.Unspecified). */
    public static final class SizeElement extends ModifierNodeElement {
        /**
         * There is no enforceIncoming flag here, unlike Compose's SizeElement, so size and
         * requiredSize could not be told apart.
         */
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;

        public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }

    public static final class AspectRatioElement extends ModifierNodeElement {
        public final float aspectRatio;
        public final boolean matchHeightConstraintsFirst;

        public AspectRatioElement(float aspectRatio, boolean matchHeightConstraintsFirst) {
            if (!(aspectRatio > 0f)) {
                throw new IllegalArgumentException("aspectRatio " + aspectRatio + " must be > 0");
            }
            this.aspectRatio = aspectRatio;
            this.matchHeightConstraintsFirst = matchHeightConstraintsFirst;
        }
    }

    /**
     * There is no rtlAware flag here, unlike Compose's OffsetElement, so offset and absoluteOffset
     * could not be told apart.
     */
    public static final class OffsetElement extends ModifierNodeElement {
        public final float x;
        public final float y;

        public OffsetElement(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /** The lambda form: offset { IntOffset } is read at placement, so it is kept, not run. */
    public static final class OffsetPxElement extends ModifierNodeElement {
        public final Function1 offset;

        public OffsetPxElement(Function1 offset) {
            this.offset = offset;
        }
    }

    public static final class LayoutWeightElement extends ModifierNodeElement {
        public final float weight;
        public final boolean fill;

        public LayoutWeightElement(float weight, boolean fill) {
            if (!(weight > 0f)) {
                throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
            }
            this.weight = weight;
            this.fill = fill;
        }
    }

    public static final class VerticalAlignElement extends ModifierNodeElement {
        public final Alignment.Vertical alignment;

        public VerticalAlignElement(Alignment.Vertical alignment) {
            this.alignment = alignment;
        }
    }

    public static final class BoxChildDataElement extends ModifierNodeElement {
        public final Alignment alignment;
        public final boolean matchParentSize;

        public BoxChildDataElement(Alignment alignment, boolean matchParentSize) {
            this.alignment = alignment;
            this.matchParentSize = matchParentSize;
        }
    }
}
