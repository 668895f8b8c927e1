/*
 * Yields, through the sink's b method, each slot element whose control byte is below 128, reading
 * the table's metadata words 8 bytes per group. label 0 loads the arrays from table and starts at
 * group 0; label 1 resumes just after the last yielded slot from the saved group, word, byte index
 * and count.
 */
package unnamed

/**
 * Sequence producer over the table's slot storage: walks the metadata words group by group and
 * yields every element whose control byte marks a full slot.
 */
class SwissTableIterator(
  val table: h34,
  completion: di0,
) : sv3(completion), sk1 {
  lateinit var slots: Array<Any?>
  lateinit var controlWords: LongArray
  var lastGroup: Int = 0
  var groupIndex: Int = 0
  var chunkSize: Int = 0
  var byteIndex: Int = 0
  /**
   * Control bytes of the current group not yet passed, shifted so the low byte is the slot at
   * byteIndex.
   */
  var word: Long = 0
  var label: Int = 0
  var writer: Any? = null

  override fun j(scope: Any?, completion: Any?): Any? {
    val sink = scope as d94
    return (p(completion as di0, sink) as SwissTableIterator).r(z15.a)
  }

  override fun p(completion: di0, receiver: Any?): di0 {
    val cont = SwissTableIterator(table, completion)
    cont.writer = receiver
    return cont
  }

  override fun r(result: Any?): Any? {
    val state = label
    var index = 0
    var count = 0
    var bits = 0L
    var group: Int
    val last: Int
    val metadata: LongArray
    val elements: Array<Any?>
    val sink: d94
    var scanGroups: Boolean
    if (state != 0) {
      if (state != 1) {
        y30.g("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      index = byteIndex
      count = chunkSize
      bits = word
      group = groupIndex
      last = lastGroup
      metadata = controlWords
      elements = slots
      sink = writer as d94
      qw5.d(result)
      scanGroups = false
      // continue after the slot yielded last time
      do {
        bits = bits shr 8
        if (++index >= count) {
          if (count == 8 && group != last) {
            group++
            scanGroups = true
            break
          }
          return z15.a
        }
      } while ((bits and 0xffL) >= 128L)
    } else {
      qw5.d(result)
      sink = writer as d94
      val map = table.k
      elements = map.b
      metadata = map.a
      // Groups run from 0 to size - 2, so the final word is never scanned; fewer than two words
      // yields nothing.
      last = metadata.size - 2
      if (last < 0) {
        return z15.a
      }
      group = 0
      scanGroups = true
    }

    if (scanGroups) {
      groups@ while (true) {
        bits = metadata[group]
        // -9187201950435737472L is 0x8080808080808080: groups whose slots are all free are skipped
        if (((bits.inv() shl 7) and bits and -9187201950435737472L) != -9187201950435737472L) {
          index = 0
          // the last group holds only 7 slots
          count = 8 - ((group - last).inv() ushr 31)
          while (index < count) {
            if ((bits and 0xffL) < 128L) {
              break@groups
            }
            bits = bits shr 8
            index++
          }
          if (count != 8) {
            return z15.a
          }
        }
        if (group == last) {
          return z15.a
        }
        group++
      }
    }

    // Slot index is group × 8 + byte, e.g. group 2, byte 3 gives slot 19.
    val element = elements[(group shl 3) + index]
    writer = sink
    slots = elements
    controlWords = metadata
    lastGroup = last
    groupIndex = group
    word = bits
    chunkSize = count
    byteIndex = index
    label = 1
    // State is saved and label set to 1 before the element goes to the sink, and
    // COROUTINE_SUSPENDED is returned whatever b returns.
    sink.b(element, this)
    return rj0.COROUTINE_SUSPENDED
  }
}
