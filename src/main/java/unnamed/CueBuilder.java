/*
 * Builds one caption cue from a current row of at most 32 characters, a list of completed lines
 * and a list of style changes keyed by character offset. append and backspace edit the current
 * row, and backspace also pulls trailing style offsets back with the text. buildText turns the
 * style changes into underline, italic and colour spans. build joins the completed lines with
 * newlines, appends the styled current row and derives the cue's horizontal position and line from
 * indent, tab offset, row and mode.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.media3.common.text.Cue;

import java.util.ArrayList;

public final class CueBuilder {

    /**
     * CueStyle entries in list order; buildText ends each entry where the next one starts, and
     * backspace scans them from the end.
     */
    public final ArrayList spans = new ArrayList<>();
    public final ArrayList lines = new ArrayList<>();
    public final StringBuilder text = new StringBuilder();
    public int mode;
    public int rowCount;
    public int row;
    public int indent;
    public int tabOffset;

    public CueBuilder(int mode, int rowCount) {
        this.mode = mode;
        this.spans.clear();
        this.lines.clear();
        this.text.setLength(0);
        // A new builder starts on row 15, which build maps to line -2.
        this.row = 15;
        this.indent = 0;
        this.tabOffset = 0;
        this.rowCount = rowCount;
    }

    public final void append(char c) {
        StringBuilder text = this.text;
        // Characters beyond the 32nd are silently dropped.
        if(text.length() < 32) {
            text.append(c);
        }

    }

    public final void backspace() {
        StringBuilder text = this.text;
        int length = text.length();
        if(length > 0) {
            text.delete(length - 1, length);

            // Styles that started at the removed character move back by one.
            for(int index = this.spans.size() - 1; index >= 0; --index) {
                CueStyle style = (CueStyle)this.spans.get(index);
                // Scanning from the end stops at the first style not starting at the old length,
                // so only styles sitting at the text end shift; e.g. text "ab" with a style at 2
                // moves it to 1.
                if(style.start != length) {
                    return;
                }

                style.start = style.start - 1;
            }
        }

    }

    /**
     * Returns null when there are no lines and no current text; positionAnchor Integer.MIN_VALUE
     * asks the method to pick the anchor itself.
     */
    public final Cue build(int positionAnchor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int lineCount = this.lines.size();
        int index = 0;

        while(true) {
            if(index >= lineCount) {
                builder.append(this.buildText());
                if(builder.length() == 0) {
                    return null;
                }

                // builder.length() includes earlier lines and their newlines. Example: tab 0,
                // indent 4, 20 chars gives startPadding 4, endPadding 8, delta -4; in mode 2 that
                // yields anchor 0 and position 4/32*0.8+0.1 = 0.2.
                int startPadding = this.tabOffset + this.indent;
                int endPadding = 32 - startPadding - builder.length();
                int paddingDelta = startPadding - endPadding;
                if(positionAnchor == Integer.MIN_VALUE) {
                    // In mode 2, text that is nearly centred (padding differs by under 3) or
                    // overflows the row is centred, text nearer the right is end-anchored, and
                    // everything else is start-anchored.
                    if(this.mode == 2 && (Math.abs(paddingDelta) < 3 || endPadding < 0)) {
                        positionAnchor = 1;
                    } else if(this.mode == 2 && 0 < paddingDelta) {
                        positionAnchor = 2;
                    } else {
                        positionAnchor = 0;
                    }
                }

                float position;
                if(positionAnchor != 1) {
                    if(positionAnchor == 2) {
                        // An end anchor measures from the text's right edge, so startPadding
                        // becomes the column where the text ends.
                        startPadding = 32 - endPadding;
                    }

                    // Maps columns 0..32 onto the range 0.1..0.9 of the width.
                    position = (float)startPadding / 32.0F * 0.8F + 0.1F;
                } else {
                    position = 0.5F;
                }

                int row = this.row;
                int line;
                // Rows above 7 count up from the bottom (row 15 gives -2); lower rows count from
                // the top, and in mode 1 they move up by rowCount-1, e.g. row 5 with 3 rows gives
                // 3.
                if(row > 7) {
                    line = row - 17;
                } else {
                    line = row;
                    if(this.mode == 1) {
                        line = row - (this.rowCount - 1);
                    }
                }

                return new Cue(builder, Layout.Alignment.ALIGN_NORMAL, null, null, line, 1, Integer.MIN_VALUE, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
            }

            builder.append((CharSequence)this.lines.get(index));
            builder.append('\n');
            ++index;
        }
    }

    /**
     * Style 8 keeps the current italic and colour, 7 turns italic on and keeps the colour, and any
     * other id turns italic off and picks a colour from STYLE_COLORS. The flag value 33 makes each
     * span exclusive at both ends.
     */
    public final SpannableString buildText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(this.text);
        int length = builder.length();
        int underlineStart = -1;
        int italicStart = -1;
        int color = -1;
        int nextColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean italic = false;
        while(index < this.spans.size()) {
            CueStyle style = (CueStyle)this.spans.get(index);
            boolean underline = style.underline;
            int styleId = style.style;
            if(styleId != 8) {
                italic = styleId == 7;
                if(styleId != 7) {
                    nextColor = CaptionDecoder.STYLE_COLORS[styleId];
                }
            }

            int start = style.start;
            index++;
            int nextStart;
            if(index < this.spans.size()) {
                nextStart = ((CueStyle)this.spans.get(index)).start;
            } else {
                nextStart = length;
            }

            // A zero-width entry adds no span, but its italic and colour still carry into the next
            // entry, while its underline flag does not.
            if(start == nextStart) {
                continue;
            }

            if(underlineStart != -1 && !underline) {
                builder.setSpan(new UnderlineSpan(), underlineStart, start, 33);
                underlineStart = -1;
            } else if(underlineStart == -1 && underline) {
                underlineStart = start;
            }

            if(italicStart != -1 && !italic) {
                builder.setSpan(new StyleSpan(2), italicStart, start, 33);
                italicStart = -1;
            } else if(italicStart == -1 && italic) {
                italicStart = start;
            }

            // A colour span closes where the colour changes; the starting colour -1 means no span
            // is written for text before the first colour.
            if(nextColor != color) {
                if(color != -1) {
                    builder.setSpan(new ForegroundColorSpan(color), colorStart, start, 33);
                }

                color = nextColor;
                colorStart = start;
            }
        }

        // Spans still open at the end run to the text end unless they would be empty.
        if(underlineStart != -1 && underlineStart != length) {
            builder.setSpan(new UnderlineSpan(), underlineStart, length, 33);
        }

        if(italicStart != -1 && italicStart != length) {
            builder.setSpan(new StyleSpan(2), italicStart, length, 33);
        }

        if(colorStart != length && color != -1) {
            builder.setSpan(new ForegroundColorSpan(color), colorStart, length, 33);
        }

        return new SpannableString(builder);
    }

    public final boolean isEmpty() {
        return this.spans.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
    }

    /** A style change: style id (0-6 a colour, 7 italics, 8 keep), underline, and the offset it starts at. */
    public static final class CueStyle {
        public final int style;
        public final boolean underline;
        /**
         * Mutable so backspace can shift it left.
         */
        public int start;

        public CueStyle(int style, boolean underline, int start) {
            this.style = style;
            this.underline = underline;
            this.start = start;
        }
    }
}
