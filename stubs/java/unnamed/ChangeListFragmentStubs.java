// Stand-ins for Jetpack Compose runtime's change list (not served here), under the names the
// first-commit change-list operations (CountOperation = TrimParentValues, EffectCollector =
// SideEffect, StandardDrawer = RemoveCurrentGroup) call them; no job reaches them. ComponentHolder
// (its kind 16) is the applier these operations get. Only the members those files call (plus what
// makes them work), doing the plain work of the library member:
// - SlotOperation: Operation (an operation's int and object argument counts and their names);
// - OperationArgs: OperationArgContainer (the int and object arguments of one queued operation);
// - SlotTableWriter: SlotWriter (groups and their data slots, without a gap: address = index);
// - RememberManager: RememberEventDispatcher (the values leaving and the side effects to run);
// - RememberObserverHolder: RememberObserverHolder; ScopeUpdate: RecomposeScopeImpl as the slots
//   hold it (release).
package unnamed;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function0;

/** Compose runtime's Operation: a change-list operation with int and object arguments. */
abstract class SlotOperation {
    /** The number of int arguments the operation takes. */
    final int ints;
    /** The number of object arguments the operation takes. */
    final int objects;

    /** Kotlin's defaults constructor: mask bit 0 defaults ints, bit 1 objects (both to 0). */
    SlotOperation(int ints, int objects, int defaultsMask) {
        this.ints = (defaultsMask & 1) != 0 ? 0 : ints;
        this.objects = (defaultsMask & 2) != 0 ? 0 : objects;
    }

    /** execute: applies the operation, with its arguments, to the slots and the applier. */
    public abstract void execute(OperationArgs arguments, ComponentHolder applier, SlotTableWriter slots, RememberManager rememberManager);

    /** intParamName: the name of an int argument. */
    public String intParamName(int index) {
        return "IntParameter(" + index + ")";
    }

    /** objectParamName, under the name EffectCollector overrides: the name of an object argument. */
    public String nameOf(int index) {
        return "ObjectParameter(" + index + ")";
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}

/** OperationArgContainer: the int and object arguments of one queued operation. */
final class OperationArgs {
    private final int[] ints;
    private final Object[] objects;

    OperationArgs(SlotOperation operation, int[] ints, Object[] objects) {
        if (ints.length != operation.ints || objects.length != operation.objects) {
            throw new IllegalArgumentException(operation + " takes " + operation.ints + " ints and "
                    + operation.objects + " objects, got " + ints.length + " and " + objects.length);
        }
        this.ints = ints.clone();
        this.objects = objects.clone();
    }

    /** getInt. */
    public int getInt(int index) {
        return ints[index];
    }

    /** getObject. */
    public Object objectAt(int index) {
        return objects[index];
    }
}

/**
 * SlotWriter over a slot table: groups in document order, GROUP_FIELDS ints each (key, parent index,
 * size in groups counting itself, index of its first data slot); a group's own data runs from its
 * data index to the next group's. The stand-in keeps no gap in either array, so an address is the
 * index. The caller places it through parent and currentGroup.
 */
final class SlotTableWriter {
    static final int GROUP_FIELDS = 4;
    static final int KEY = 0;
    static final int PARENT = 1;
    static final int SIZE = 2;
    static final int DATA = 3;

    int[] groups;
    int groupCount;
    Object[] slots;
    int slotCount;
    /** The group whose children are being written (-1: the root). */
    int parent = -1;
    /** The group at the writer's position. */
    int currentGroup;
    /** The data slot at the writer's position in the parent. */
    int currentSlotEnd;

    SlotTableWriter(int[] groups, Object[] slots) {
        if (groups.length % GROUP_FIELDS != 0) {
            throw new IllegalArgumentException("Group fields come in fours");
        }
        this.groups = groups.clone();
        this.groupCount = groups.length / GROUP_FIELDS;
        this.slots = slots.clone();
        this.slotCount = slots.length;
    }

    /** slotsSize: the number of data slots in use. */
    public int getSlotsSize() {
        return slotCount;
    }

    /** groupIndexToAddress (no gap: the index itself). */
    public int groupIndexToAddress(int index) {
        return index;
    }

    /** dataIndexToDataAddress (no gap: the index itself). */
    public int dataIndexToDataAddress(int index) {
        return index;
    }

    /** dataIndex: the first data slot of the group at address (past the last group: the slot count). */
    public int dataIndex(int[] groups, int address) {
        return address >= groupCount ? slotCount : groups[address * GROUP_FIELDS + DATA];
    }

    /** dataIndex under the name CountOperation uses for a group's data end (the next group's start). */
    public int dataEndIndex(int[] groups, int address) {
        return dataIndex(groups, address);
    }

    /** removeSlots: removes len data slots from start, all inside group's own data. */
    public void removeSlots(int start, int len, int group) {
        if (len <= 0) {
            return;
        }
        int end = start + len;
        if (start < dataIndex(groups, group) || end > dataIndex(groups, group + 1)) {
            throw new IllegalStateException("Slots " + start + ".." + end + " are not in group " + group);
        }
        System.arraycopy(slots, end, slots, start, slotCount - end);
        java.util.Arrays.fill(slots, slotCount - len, slotCount, null);
        slotCount -= len;
        for (int index = group + 1; index < groupCount; index++) {
            groups[index * GROUP_FIELDS + DATA] -= len;
        }
    }

    /**
     * removeCurrentGroup (ComposerKt): the remembered values in the current group and its children
     * hear that they leave (their distance from the end of the slots orders them), its scopes are
     * released, then the group goes with its children and data.
     */
    public void removeCurrentGroup(RememberManager rememberManager) {
        int group = currentGroup;
        int size = groups[group * GROUP_FIELDS + SIZE];
        int start = dataIndex(groups, groupIndexToAddress(group));
        int end = dataIndex(groups, groupIndexToAddress(group + size));
        int slotsSize = getSlotsSize();
        for (int index = start; index < end; index++) {
            Object slot = slots[dataIndexToDataAddress(index)];
            if (slot instanceof RememberObserverHolder) {
                rememberManager.forgetting(((RememberObserverHolder) slot).observer, slotsSize - index, -1, -1);
            } else if (slot instanceof ScopeUpdate) {
                ((ScopeUpdate) slot).release();
            }
        }
        for (int ancestor = groups[group * GROUP_FIELDS + PARENT]; ancestor >= 0; ancestor = groups[ancestor * GROUP_FIELDS + PARENT]) {
            groups[ancestor * GROUP_FIELDS + SIZE] -= size;
        }
        int len = end - start;
        System.arraycopy(slots, end, slots, start, slotCount - end);
        java.util.Arrays.fill(slots, slotCount - len, slotCount, null);
        slotCount -= len;
        System.arraycopy(groups, (group + size) * GROUP_FIELDS, groups, group * GROUP_FIELDS, (groupCount - group - size) * GROUP_FIELDS);
        groupCount -= size;
        for (int index = group; index < groupCount; index++) {
            int at = index * GROUP_FIELDS;
            groups[at + DATA] -= len;
            if (groups[at + PARENT] >= group + size) {
                groups[at + PARENT] -= size;
            }
        }
        if (currentSlotEnd >= end) {
            currentSlotEnd -= len;
        } else if (currentSlotEnd > start) {
            currentSlotEnd = start;
        }
    }
}

/** RememberEventDispatcher: collects the remembered values leaving and the side effects to run. */
final class RememberManager {
    /** The side effects to run once the changes are applied, in order. */
    final List<Function0<?>> effects = new ArrayList<>();
    /** The remembered values leaving, nearest the end of the slots first (the order they hear it). */
    final List<RememberObserver> leaving = new ArrayList<>();
    private final List<Integer> leavingOrder = new ArrayList<>();

    /**
     * forgetting: records a value that leaves; endRelativeOrder is its slot's distance from the end
     * of the slots (priority and endRelativeAfter order pausable compositions; -1 here: none).
     */
    public void forgetting(RememberObserver observer, int endRelativeOrder, int priority, int endRelativeAfter) {
        int at = leaving.size();
        while (at > 0 && leavingOrder.get(at - 1) > endRelativeOrder) {
            at--;
        }
        leaving.add(at, observer);
        leavingOrder.add(at, endRelativeOrder);
    }
}

/** RememberObserverHolder: the slot a remembered RememberObserver is kept in. */
final class RememberObserverHolder {
    final RememberObserver observer;

    RememberObserverHolder(RememberObserver observer) {
        this.observer = observer;
    }
}

/** RecomposeScopeImpl as the slots hold it: release tells its owner and detaches from it. */
final class ScopeUpdate {
    private Consumer<ScopeUpdate> owner;

    ScopeUpdate(Consumer<ScopeUpdate> owner) {
        this.owner = owner;
    }

    /** release: the owner hears recomposeScopeReleased and the scope leaves it. */
    public void release() {
        Consumer<ScopeUpdate> released = owner;
        owner = null;
        if (released != null) {
            released.accept(this);
        }
    }
}
