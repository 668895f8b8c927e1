/*
 * Mutable holder of values for one layout pass, with no logic beyond toString. Callers read and
 * write the public fields directly.
 */
package unnamed;

public final class LayoutState {
    public boolean infinite;
    public int endLine;
    public int startLine;
    public boolean stopInFocusable;
    public boolean recycle;
    public int available;
    public int layoutDirection;
    public int itemDirection;
    public int currentPosition;

    /**
     * Prints available, position, both directions and both lines, but leaves out infinite,
     * stopInFocusable and recycle. StringFormatter.finish receives endLine and the closing brace.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        return StringFormatter.finish(sb, this.endLine, '}');
    }
}
