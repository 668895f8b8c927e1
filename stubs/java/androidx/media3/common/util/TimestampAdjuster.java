// Stand-in for Media3 common's TimestampAdjuster (not served here): the first commit's TS section reader
// (SectionPayloadReader) only hands it on to its payload reader, so no member is called; no job reaches it.
package androidx.media3.common.util;

public final class TimestampAdjuster {
}
