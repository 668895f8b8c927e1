// Stand-in for AndroidX Media3's SampleDataQueue (Media3 is not served here): only its AllocationNode,
// one link of the chain of allocations that a queue hands back to its allocator.
package androidx.media3.exoplayer.source;

import androidx.media3.exoplayer.upstream.Allocation;

public final class SampleDataQueue {
    private SampleDataQueue() {
    }

    public static final class AllocationNode {
        /** The allocation this node holds, or null once it has been returned. */
        public Allocation allocation;
        /** The following node of the chain, or null at its end. */
        public AllocationNode next;
    }
}
