/*
 * Pools fixed-size 65536-byte Allocation buffers, with every method synchronized on the instance.
 * obtain pops the newest free buffer from the available stack or creates a new one. recycle pushes
 * each allocation of an AllocationNode chain back, and trim discards free buffers beyond what
 * targetSize needs. allocatedCount counts buffers handed out and not yet returned.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleDataQueue.AllocationNode;
import androidx.media3.exoplayer.upstream.Allocation;

import java.util.Arrays;
import java.util.Objects;

public final class BufferPool
{
    public int targetSize;
    public int allocatedCount;
    public final boolean allocationEnabled;
    public final int bufferSize;
    public int availableCount;
    public Allocation[] available;
    
    public BufferPool() {
        this.allocationEnabled = true;
        this.bufferSize = 65536;
        this.availableCount = 0;
        this.available = new Allocation[100];
    }
    
    public final synchronized Allocation obtain() {
        final int allocatedCount = ++this.allocatedCount;
        int availableCount = this.availableCount;
        Allocation allocation;
        if (availableCount > 0) {
            final Allocation[] available = this.available;
            availableCount--;
            this.availableCount = availableCount;
            allocation = available[availableCount];
            Objects.requireNonNull(allocation);
            // The slot is nulled so the pool no longer references a buffer it has handed out.
            this.available[this.availableCount] = null;
        }
        else {
            allocation = new Allocation(new byte[this.bufferSize], 0);
            final Allocation[] available2 = this.available;
            // available must hold every outstanding buffer for recycle, so it doubles once
            // handed-out buffers exceed its length; the 101st outstanding buffer grows 100 slots
            // to 200.
            if (allocatedCount > available2.length) {
                this.available = Arrays.copyOf(available2, available2.length * 2);
            }
        }
        return allocation;
    }
    
    public final synchronized void recycle(AllocationNode node) {
        while (node != null) {
            final Allocation[] available = this.available;
            final int availableCount = this.availableCount++;
            final Allocation allocation = (Allocation)node.allocation;
            Objects.requireNonNull(allocation);
            available[availableCount] = allocation;
            --this.allocatedCount;
            node = (AllocationNode)node.next;
            // a node without an allocation ends the chain
            if (node != null && node.allocation == null) {
                node = null;
            }
        }
    }
    
    public final synchronized void setTargetSize(final int targetSize) {
        final boolean b = targetSize < this.targetSize;
        this.targetSize = targetSize;
        // Only a shrinking target triggers trim; a growing one just records the new value.
        if (b) {
            this.trim();
        }
    }
    
    public final synchronized void trim() {
        final int n = this.allocatedCount;
        final int bufferSize = this.bufferSize;
        final int e = ArrayUtil.ceilDivide(this.targetSize, bufferSize);
        // Free buffers kept are the count ArrayUtil.ceilDivide gives for targetSize over
        // bufferSize, minus those handed out, never below zero. Needing 4 with 3 out keeps 1 and
        // nulls the rest.
        final int max = Math.max(0, e - n);
        final int availableCount = this.availableCount;
        if (max >= availableCount) {
            return;
        }
        Arrays.fill(this.available, max, availableCount, null);
        this.availableCount = max;
    }
}
