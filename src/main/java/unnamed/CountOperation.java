/*
 * Trims the last count data slots from the writer's current parent group. Before removal, it tells
 * the remember manager about each remembered observer in that range and releases each scope update
 * there. The count comes from the operation's single int argument, which is shown under the name
 * "count".
 */
package unnamed;

public final class CountOperation extends SlotOperation {

    /**
     * Shared instance built with one int argument, no object arguments and flags 2.
     */
    public static final CountOperation COUNT = new CountOperation(1, 0, 2);

    @Override
    public final void execute(OperationArgs args, ComponentHolder holder, SlotTableWriter writer, RememberManager rememberManager) {
        int count = args.getInt(0);
        int slotsSize = writer.getSlotsSize();
        int parent = writer.parent;
        int start = writer.dataIndex(writer.groups, writer.groupIndexToAddress(parent));
        int end = writer.dataEndIndex(writer.groups, writer.groupIndexToAddress(parent + 1));

        // Notify the trimmed slots before they are removed.
        for(int index = Math.max(start, end - count); index < end; index++) {
            Object slot = writer.slots[writer.dataIndexToDataAddress(index)];
            if(slot instanceof RememberObserverHolder) {
                rememberManager.forgetting(((RememberObserverHolder)slot).observer, slotsSize - index, -1, -1);
            } else if(slot instanceof ScopeUpdate) {
                ((ScopeUpdate)slot).release();
            }
        }

        // The count and range checks run only after the notifications, so a bad count has already
        // triggered forgetting calls when the check fails.
        DelayKt.checkPrecondition(count > 0);
        int currentParent = writer.parent;
        int groupStart = writer.dataIndex(writer.groups, writer.groupIndexToAddress(currentParent));
        int removeStart = writer.dataEndIndex(writer.groups, writer.groupIndexToAddress(currentParent + 1)) - count;
        // Removal may not begin before the group's first data slot.
        DelayKt.checkPrecondition(removeStart >= groupStart);
        writer.removeSlots(removeStart, count, currentParent);
        int currentSlotEnd = writer.currentSlotEnd;
        // A slot-end marker at or after the group's start is moved back by count to match the
        // removed range.
        if(currentSlotEnd >= groupStart) {
            writer.currentSlotEnd = currentSlotEnd - count;
        }
    }

    @Override
    public final String intParamName(int index) {
        if(index == 0) {
            return "count";
        } else {
            return super.intParamName(index);
        }
    }

    public CountOperation(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
