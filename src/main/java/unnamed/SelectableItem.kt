package unnamed

/**
 * An entry of a list flow that the settings mapper's kind 6 narrows to the selected entries. The
 * producers of that flow are not recovered yet; this is the one member the mapper reads.
 */
interface SelectableItem {
    val selected: Boolean
}

/**
 * An entry of a list flow that the settings mapper's kind 7 turns into a name -> Long map
 * (entries without a value are left out). The one pair of members the mapper reads.
 */
interface NamedValue {
    val name: String
    val value: Number?
}
