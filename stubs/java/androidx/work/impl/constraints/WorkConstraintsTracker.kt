// Stand-in for WorkManager's constraint tracking (androidx.work.impl.constraints: WorkConstraintsTracker,
// ConstraintController, ConstraintsState, OnConstraintsStateChangedListener; not served here). The
// androidx.work stand-in runs work without waiting for constraints, so only the first commit's
// WorkRunnerCoroutine (kind 1, the tracker's listen body) refers to these; no job reaches them.
package androidx.work.impl.constraints

import androidx.work.Constraints
import kotlinx.coroutines.flow.Flow
import unnamed.WorkSpecRecord

/** Whether a work spec's constraints hold now. */
sealed class ConstraintsState {
    object ConstraintsMet : ConstraintsState()

    /** [reason]: the stop reason a worker gets when this constraint stops holding. */
    data class ConstraintsNotMet(val reason: Int) : ConstraintsState()
}

/** Tracks one kind of constraint (network, charging, ...). */
interface ConstraintController {
    fun hasConstraint(workSpec: WorkSpecRecord): Boolean

    fun track(constraints: Constraints): Flow<ConstraintsState>
}

fun interface OnConstraintsStateChangedListener {
    fun onConstraintsStateChanged(workSpec: WorkSpecRecord, state: ConstraintsState)
}

/** The controllers of every constraint kind WorkManager knows. */
class WorkConstraintsTracker(@JvmField val controllers: List<ConstraintController>)
