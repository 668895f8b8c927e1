package unnamed

import android.content.Context
import org.json.JSONObject
import java.util.Locale

// The search's own records and orderings, worked out from MediaSearchJob's search (case 13) and the
// search screen (SearchComponents).

/** One hit: the photo, the labels shown under it, and whether it came from the file-name fallback. */
data class SearchResult(
    @JvmField val item: MediaItem2,
    @JvmField val labels: List<*>,
    @JvmField val isNameFallback: Boolean,
) {
    /** The search tile hides its label tag for a file-name fallback hit (no label matched). */
    @JvmField val hideLabel: Boolean = isNameFallback
}

/** A hit with its rank score (labels: PhotoSearchUtils.matchScore tiers; semantic: sim * 900 + 420). */
data class ScoredResult(@JvmField val result: SearchResult, @JvmField val score: Int)

/**
 * A precomputed text embedding of a search prompt (models/mobileclip_prompt_embeddings.json,
 * `{"prompts":[{"query":..., "embedding":[...]}]}`); [vector] holds Floats.
 */
data class QueryEmbedding(@JvmField val query: String, @JvmField val vector: List<Float>) {
    companion object {
        /** Reads the prompt embeddings (the downloaded copy first); an unreadable file gives none. */
        @JvmStatic
        fun load(context: Context): List<QueryEmbedding> = try {
            val prompts = JSONObject(ModelAssets.readText(context, "models/mobileclip_prompt_embeddings.json")).getJSONArray("prompts")
            (0 until prompts.length()).map { index ->
                val prompt = prompts.getJSONObject(index)
                val values = prompt.getJSONArray("embedding")
                QueryEmbedding(
                    prompt.getString("query").lowercase(Locale.ROOT).split(Regex("[^a-z0-9]+")).filter { it.length >= 2 }.joinToString(" "),
                    (0 until values.length()).map { values.getDouble(it).toFloat() },
                )
            }
        } catch (e: Exception) {
            AppLog.w("No prompt embeddings: ${e.message}")
            emptyList()
        }
    }
}

/**
 * How relevant a label is to the query (used as a descending sort key): 3 the whole query, 2 starts
 * with it, 1 holds one of its words, 0 otherwise.
 */
class LabelRelevance(private val query: String, private val tokens: List<*>) : (Any?) -> Any? {
    override fun invoke(label: Any?): Any? {
        val text = label.toString().lowercase(Locale.ROOT)
        val lowerQuery = query.lowercase(Locale.ROOT)
        return when {
            text == lowerQuery -> 3
            text.startsWith(lowerQuery) -> 2
            tokens.any { text.contains(it.toString()) } -> 1
            else -> 0
        }
    }
}

/**
 * The search's orderings. Kind 4: ScoredResult by score, then the newer item first; kind 5:
 * Pair(item, name score) likewise; kind 7: prompt embeddings with more words first (the most
 * specific prompt the query covers), then the longer prompt.
 */
class ResultComparators(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        4 -> {
            val x = a as ScoredResult
            val y = b as ScoredResult
            compareValuesBy(y, x, { it.score }, { it.result.item.timestamp })
        }
        5 -> {
            val x = a as Pair<*, *>
            val y = b as Pair<*, *>
            compareValuesBy(y, x, { it.second as Int }, { (it.first as MediaItem2).timestamp })
        }
        7 -> {
            val x = a as QueryEmbedding
            val y = b as QueryEmbedding
            compareValuesBy(y, x, { it.query.split(' ').size }, { it.query.length })
        }
        else -> throw IllegalStateException("kind $kind")
    }
}

/**
 * A Comparator made from another: kinds 3, 4, 5 use the given comparator as it is; kinds 6 and 8 sort by
 * the given key function, highest first (stable, so equal keys keep their order).
 */
class ComparatorAdapter(private val inner: Any, private val kind: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        3, 4, 5 -> (inner as Comparator<Any?>).compare(a, b)
        6, 8 -> {
            val key = inner as (Any?) -> Any?
            compareValues(key(b) as Comparable<Any>?, key(a) as Comparable<Any>?)
        }
        else -> throw IllegalStateException("kind $kind")
    }
}

/** Kind 3: a prompt embedding the query covers, i.e. every word of the prompt is one of the query's words. */
class TokenPredicate(private val kind: Int, private val tokens: Set<*>) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        if (kind != 3) throw IllegalStateException("kind $kind")
        val words = (value as QueryEmbedding).query.split(' ').filter { it.isNotEmpty() }
        return words.isNotEmpty() && tokens.containsAll(words)
    }
}
