package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

/** One sticker of an imported pack: its file on the device and its width / height ratio. */
data class Sticker(
    @JvmField val id: String,
    @JvmField val emoji: String,
    @JvmField val path: String,
    @JvmField val pack: String,
    @JvmField val ratio: Float,
)

/** An imported sticker pack (ItemComparator kind 24 orders packs by [title]). */
data class StickerPack(
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val stickers: List<Sticker>,
)

/** Size helpers for files on disk. */
object ImageMetrics {
    /** width / height of the image in [file] read from its header; 1 when it can't be read. */
    @JvmStatic
    fun aspectRatio(file: File): Float {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return if (options.outWidth > 0 && options.outHeight > 0) options.outWidth.toFloat() / options.outHeight else 1f
    }
}

/**
 * The Telegram sticker packs of the editor. Packs are imported through the Bot API
 * (getStickerSet, getFile, then the file download; StickerImportTask mode 10 runs the import),
 * stored under filesDir/telegram_stickers/<pack>/ and listed in packs.json there.
 * The API's address is read from the system property [BASE_URL_PROPERTY] (default the real
 * https://api.telegram.org); the bot token from [TOKEN_PROPERTY].
 */
class StickerRepository(context: Context) {
    @JvmField val directory: File = File(context.applicationContext.filesDir, "telegram_stickers")

    /** Import progress: listeners (Function1) get each StickerInstallProgress. */
    @JvmField val progress: ListenerRegistry = ListenerRegistry(0)

    /** The saved packs, ordered by title. */
    @JvmField val packs: MutableStateFlow<List<StickerPack>> = MutableStateFlow(emptyList())

    /** The pack the sticker panel shows (a pack name), or null. */
    @JvmField val selectedPack: MutableStateFlow<String?> = MutableStateFlow(null)

    private val indexFile = File(directory, "packs.json")

    init {
        directory.mkdirs()
        loadPacks()
    }

    /** Writes [list] to packs.json (replacing the file atomically) and publishes it. */
    fun savePacks(list: List<StickerPack>) {
        directory.mkdirs()
        val array = JSONArray()
        for (pack in list) {
            val stickers = JSONArray()
            for (sticker in pack.stickers) {
                stickers.put(
                    JSONObject().put("id", sticker.id).put("emoji", sticker.emoji).put("path", sticker.path)
                        .put("ratio", sticker.ratio.toDouble())
                )
            }
            array.put(JSONObject().put("name", pack.name).put("title", pack.title).put("stickers", stickers))
        }
        val root = JSONObject().put("packs", array).put("selected", selectedPack.value ?: JSONObject.NULL)
        val temp = File(directory, "packs.json.tmp")
        temp.writeText(root.toString())
        if (!temp.renameTo(indexFile)) {
            indexFile.writeText(root.toString())
            temp.delete()
        }
        packs.value = list
    }

    /** Makes [name] the pack shown by the sticker panel (kept across restarts). */
    fun selectPack(name: String?) {
        selectedPack.value = name
        savePacks(packs.value)
    }

    /** Removes a pack and its files; the selection moves to the first pack left. */
    fun deletePack(name: String) {
        val left = packs.value.filter { it.name != name }
        File(directory, name).deleteRecursively()
        if (selectedPack.value == name) selectedPack.value = left.firstOrNull()?.name
        savePacks(left)
    }

    private fun loadPacks() {
        if (!indexFile.isFile) return
        try {
            val root = JSONObject(indexFile.readText())
            val array = root.optJSONArray("packs") ?: JSONArray()
            val list = ArrayList<StickerPack>()
            for (i in 0 until array.length()) {
                val pack = array.getJSONObject(i)
                val name = pack.getString("name")
                val stickersJson = pack.optJSONArray("stickers") ?: JSONArray()
                val stickers = ArrayList<Sticker>()
                for (j in 0 until stickersJson.length()) {
                    val s = stickersJson.getJSONObject(j)
                    val path = s.getString("path")
                    // A sticker whose file went away is dropped.
                    if (File(path).isFile) {
                        stickers.add(Sticker(s.getString("id"), s.optString("emoji"), path, name, s.optDouble("ratio", 1.0).toFloat()))
                    }
                }
                if (stickers.isNotEmpty()) list.add(StickerPack(name, pack.optString("title", name), stickers))
            }
            packs.value = list.sortedBy { it.title.lowercase() }
            selectedPack.value = if (root.isNull("selected")) null else root.optString("selected")
        } catch (e: Exception) {
            AppLog.w("Sticker packs could not be read: ${e.message}")
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "gallery.telegram.api"
        const val TOKEN_PROPERTY = "gallery.telegram.token"
        const val DEFAULT_BASE_URL = "https://api.telegram.org"

        private val LINK = Regex("""(?:https?://)?(?:www\.)?(?:t\.me|telegram\.me|telegram\.dog)/addstickers/([^/?#\s]+)""", RegexOption.IGNORE_CASE)
        private val TG_LINK = Regex("""tg://addstickers\?set=([^&#\s]+)""", RegexOption.IGNORE_CASE)
        private val NAME = Regex("""[A-Za-z0-9_]+""")

        @JvmStatic
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).trimEnd('/')

        private fun token(): String = System.getProperty(TOKEN_PROPERTY, "")

        /**
         * The pack's short name from a link (https://t.me/addstickers/NAME, tg://addstickers?set=NAME)
         * or a bare name; "" when the input holds no valid name.
         */
        @JvmStatic
        fun resolvePackName(repository: StickerRepository, input: String): String {
            val text = input.trim()
            val raw = LINK.find(text)?.groupValues?.get(1) ?: TG_LINK.find(text)?.groupValues?.get(1) ?: text
            val name = try { URLDecoder.decode(raw, "UTF-8").trim() } catch (e: IllegalArgumentException) { return "" }
            return if (NAME.matches(name)) name else ""
        }

        /** GET <base>/bot<token>/<method>; the JSON answer, or an IOException with the API's description. */
        @JvmStatic
        fun requestJson(repository: StickerRepository, method: String): JSONObject {
            val connection = URL("${baseUrl()}/bot${token()}/$method").openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            try {
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val body = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
                val json = try { JSONObject(body) } catch (e: Exception) { null }
                if (json == null || !json.optBoolean("ok", false)) {
                    throw IOException(json?.optString("description")?.takeIf { it.isNotBlank() } ?: "Telegram request failed ($code)")
                }
                return json
            } finally {
                connection.disconnect()
            }
        }

        /** Downloads <base>/file/bot<token>/<filePath> into [target] (through a temporary file). */
        @JvmStatic
        fun downloadFile(repository: StickerRepository, filePath: String, target: File) {
            val connection = URL("${baseUrl()}/file/bot${token()}/$filePath").openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            try {
                if (connection.responseCode !in 200..299) throw IOException("Sticker download failed (${connection.responseCode})")
                target.parentFile?.mkdirs()
                val temp = File(target.parentFile, target.name + ".part")
                connection.inputStream.use { input -> temp.outputStream().use { input.copyTo(it) } }
                if (!temp.renameTo(target)) {
                    temp.copyTo(target, overwrite = true)
                    temp.delete()
                }
            } finally {
                connection.disconnect()
            }
        }
    }
}
