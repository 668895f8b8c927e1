package unnamed

import androidx.lifecycle.ViewModelKt
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import java.util.Collections
import java.util.WeakHashMap

// The label members of GalleryViewModel the search screens read (SearchComponents: the search
// landing page with its label chips and suggestions, allObjects / allPeople and the scan flag).
// They are derived from the view model's label groups, which come from the AI index records of the
// visible photos (GroupingHandler kinds 0 and 1: object labels plus user tags, and person labels;
// each group holds its media ids newest first and is empty while object detection is off).

/** One label of the AI index: its name, how many photos carry it and the newest of them (the cover). */
data class LabelEntry(@JvmField val name: String, @JvmField val count: Int, @JvmField val coverId: Long?)

/** Whether the AI index is being built (the learning worker runs), for the empty-state and rescan UI. */
data class ScanState(@JvmField val scanning: Boolean = false) {
    companion object {
        @JvmField val IDLE = ScanState(false)
    }
}

/** The label groups as entries, most photos first, then by name (case-insensitive). */
internal fun labelEntries(groups: Any?): List<LabelEntry> =
    (groups as? List<*>).orEmpty().filterIsInstance<FolderGroup>()
        .filter { it.key.isNotBlank() && it.ids.isNotEmpty() }
        .map { LabelEntry(it.key, it.ids.size, it.ids.firstOrNull()) }
        .sortedWith(compareByDescending<LabelEntry> { it.count }.thenBy { it.name.lowercase() })

/** Up to [limit] label names for the search suggestions: the most frequent of both label sets. */
internal fun suggestedLabels(objects: Any?, people: Any?, limit: Int = 8): List<String> =
    (labelEntries(objects) + labelEntries(people))
        .sortedWith(compareByDescending<LabelEntry> { it.count }.thenBy { it.name.lowercase() })
        .map { it.name }
        .distinctBy { it.lowercase() }
        .take(limit)

private class LabelFlows(vm: GalleryViewModel) {
    private val scope = ViewModelKt.getViewModelScope(vm)
    private val started = SharingStarted.WhileSubscribed()

    private fun <T> derive(source: StateFlow<*>, block: (Any?) -> T): StateFlow<T> =
        source.map { block(it) }.stateIn(scope, started, block(source.value))

    val objectEntries = derive(vm.primaryGroups) { labelEntries(it) }
    val personEntries = derive(vm.secondaryGroups) { labelEntries(it) }
    val labels = derive(objectEntries) { entries -> (entries as List<*>).map { (it as LabelEntry).name } }
    val labelCovers = derive(objectEntries) { covers(it) }
    val people = derive(personEntries) { entries -> (entries as List<*>).map { (it as LabelEntry).name } }
    val personCovers = derive(personEntries) { covers(it) }
    val suggestions: StateFlow<List<String>> = kotlinx.coroutines.flow.combine(vm.primaryGroups, vm.secondaryGroups) { o, p ->
        suggestedLabels(o, p)
    }.stateIn(scope, started, suggestedLabels(vm.primaryGroups.value, vm.secondaryGroups.value))
    val scanState = derive(vm.selection) { ScanState((it as? ProgressResult)?.active == true) }

    private fun covers(entries: Any?): Map<String, Long> {
        val map = LinkedHashMap<String, Long>()
        for (entry in (entries as List<*>)) {
            val label = entry as LabelEntry
            if (label.coverId != null) map[label.name] = label.coverId
        }
        return map
    }
}

private val labelFlows = Collections.synchronizedMap(WeakHashMap<GalleryViewModel, LabelFlows>())

private val GalleryViewModel.labelFlowSet: LabelFlows get() = labelFlows.getOrPut(this) { LabelFlows(this) }

/** Object labels (and user tags) of the indexed photos with their counts and covers, most photos first. */
val GalleryViewModel.objectLabelEntries: StateFlow<List<LabelEntry>> get() = labelFlowSet.objectEntries

/** Person labels of the indexed photos with their counts and covers, most photos first. */
val GalleryViewModel.personLabelEntries: StateFlow<List<LabelEntry>> get() = labelFlowSet.personEntries

/** The object label names, most photos first (the search page's label chips). */
val GalleryViewModel.labels: StateFlow<List<String>> get() = labelFlowSet.labels

/** Object label -> media id of its newest photo (the chip cover). */
val GalleryViewModel.labelCovers: StateFlow<Map<String, Long>> get() = labelFlowSet.labelCovers

/** The person label names, most photos first. */
val GalleryViewModel.people: StateFlow<List<String>> get() = labelFlowSet.people

/** Person label -> media id of its newest photo. */
val GalleryViewModel.personCovers: StateFlow<Map<String, Long>> get() = labelFlowSet.personCovers

/** Query suggestions: the eight most frequent labels of both sets (case-insensitively distinct). */
val GalleryViewModel.suggestions: StateFlow<List<String>> get() = labelFlowSet.suggestions

/** Whether the AI index is being built right now (the learning progress is active). */
val GalleryViewModel.scanState: StateFlow<ScanState> get() = labelFlowSet.scanState

/** The media ids carrying [label], newest first: from the object groups ("object/{label}") or the person groups. */
fun GalleryViewModel.labelMediaIds(label: String, person: Boolean): List<Long> =
    ((if (person) secondaryGroups.value else primaryGroups.value) as? List<*>).orEmpty()
        .filterIsInstance<FolderGroup>().firstOrNull { it.key == label }?.ids.orEmpty()
