/*
 * Edit command that writes its text into a buffer over one of two ranges, then places a collapsed
 * selection relative to that text. a() picks the range, writes the text, marks the written span
 * when it is non-empty, and derives the cursor from newCursorPosition. equals and hashCode compare
 * only the plain string and newCursorPosition.
 */
package unnamed;

public final class SetComposingTextCommand implements g11 {
    public final xl text;
    public final int newCursorPosition;

    public SetComposingTextCommand(String str, int i) {
        xl annotatedText = new xl(str, null, 6);
        this.text = annotatedText;
        this.newCursorPosition = i;
    }

    @Override // unnamed.g11
    public final void a(oy buffer) {
        int i = buffer.n;
        xl annotatedText = this.text;
        // When buffer.n is -1, the range l..m is replaced and l becomes the start of the text.
        // Otherwise n..o is replaced and n is the start.
        if (i != -1) {
            int i2 = buffer.o;
            buffer.h(i, i2, annotatedText.k);
            String str = annotatedText.k;
            // Empty text skips the buffer.i call over the written span.
            if (str.length() > 0) {
                buffer.i(i, str.length() + i);
            }
        } else {
            int i3 = buffer.l;
            int i4 = buffer.m;
            buffer.h(i3, i4, annotatedText.k);
            String str2 = annotatedText.k;
            if (str2.length() > 0) {
                buffer.i(i3, str2.length() + i3);
            }
        }
        int i5 = buffer.l;
        int i6 = buffer.m;
        // i7 is the shared position when l equals m, and -1 otherwise.
        int i7 = i5 == i6 ? i6 : -1;
        int i8 = this.newCursorPosition;
        // With i7 = 10 and text length 3, newCursorPosition 1 gives 10 + 1 - 1 = 10. A value of 0
        // gives 10 - 3 = 7, and -2 gives 5.
        int length = i8 > 0 ? (i7 + i8) - 1 : (i7 + i8) - annotatedText.k.length();
        // The target goes to MathUtilsKt.c with 0 and ((nn) buffer.p).C() before buffer.j sets
        // both ends to the result.
        int cursor = MathUtilsKt.c(length, 0, ((nn) buffer.p).C());
        buffer.j(cursor, cursor);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        return ObjectsEquality.a(this.text.k, setComposingTextCommand.text.k) && this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    public final int hashCode() {
        return (this.text.k.hashCode() * 31) + this.newCursorPosition;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(this.text.k);
        sb.append("', newCursorPosition=");
        return StringFormatter.i(sb, this.newCursorPosition, ')');
    }
}
