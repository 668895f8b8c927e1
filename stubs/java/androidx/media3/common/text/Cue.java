// Stand-in for AndroidX Media3's Cue (Media3 is not served here): one piece of subtitle text and where
// to place it. Lines and positions are fractions of the viewport, or line numbers (LINE_TYPE_NUMBER).
package androidx.media3.common.text;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Has no equals or hashCode, so cues compare by identity, unlike Media3's Cue, which compares
 * their fields.
 */
public final class Cue {
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;
    public static final int LINE_TYPE_FRACTION = 0;
    public static final int LINE_TYPE_NUMBER = 1;
    public static final int ANCHOR_TYPE_START = 0;
    public static final int ANCHOR_TYPE_MIDDLE = 1;
    public static final int ANCHOR_TYPE_END = 2;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;
    public final int zIndex;

    /** The constructor behind Cue.Builder.build(), which the recovered code calls directly. */
    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line,
            int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
            float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
        // The text is stored as given and the text and bitmap pair is not checked; Media3's
        // constructor requires a bitmap when text is null and no bitmap otherwise, and stores text
        // as a SpannedString or a String copy.
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
        this.zIndex = zIndex;
    }

    /** A builder holding this cue's values (Media3's Cue.buildUpon). */
    public Builder buildUpon() {
        return new Builder(this);
    }

    /** Media3's Cue.Builder; the recovered code sets its fields directly. */
    public static final class Builder {
        public CharSequence text;
        public Layout.Alignment textAlignment;
        public Layout.Alignment multiRowAlignment;
        public Bitmap bitmap;
        public float line;
        public int lineType;
        public int lineAnchor;
        public float position;
        public int positionAnchor;
        public int textSizeType;
        public float textSize;
        public float size;
        public float bitmapHeight;
        public boolean windowColorSet;
        public int windowColor;
        public int verticalType;
        public float shearDegrees;
        public int zIndex;

        public Builder() {
            line = DIMEN_UNSET;
            lineType = TYPE_UNSET;
            lineAnchor = TYPE_UNSET;
            position = DIMEN_UNSET;
            positionAnchor = TYPE_UNSET;
            textSizeType = TYPE_UNSET;
            textSize = DIMEN_UNSET;
            size = DIMEN_UNSET;
            bitmapHeight = DIMEN_UNSET;
            windowColor = 0xFF000000;
            verticalType = TYPE_UNSET;
        }

        private Builder(Cue cue) {
            text = cue.text;
            textAlignment = cue.textAlignment;
            multiRowAlignment = cue.multiRowAlignment;
            bitmap = cue.bitmap;
            line = cue.line;
            lineType = cue.lineType;
            lineAnchor = cue.lineAnchor;
            position = cue.position;
            positionAnchor = cue.positionAnchor;
            textSizeType = cue.textSizeType;
            textSize = cue.textSize;
            size = cue.size;
            bitmapHeight = cue.bitmapHeight;
            windowColorSet = cue.windowColorSet;
            windowColor = cue.windowColor;
            verticalType = cue.verticalType;
            shearDegrees = cue.shearDegrees;
            zIndex = cue.zIndex;
        }

        public Cue build() {
            return new Cue(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor,
                    textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex);
        }
    }
}
