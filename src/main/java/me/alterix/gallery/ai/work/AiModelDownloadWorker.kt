/*
 * Downloads a model archive, unpacks the required model files, and installs them into the models
 * directory while reporting progress. doWork runs the steps in order on the IO dispatcher:
 * downloadZip fills a cache zip and reports 1–70 percent, extractZip keeps only the names in
 * MODEL_FILES and reports 70–99, and installModels replaces each file through a temporary copy.
 * Each stage polls checkCancelled, so a stopped worker aborts by exception. Any failure yields
 * Result.failure, and the cache zip and the extraction directory are removed in every case.
 */
package me.alterix.gallery.ai.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ModelDownloadProgress
import unnamed.ProgressResult

class AiModelDownloadWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    private val appContext = context.applicationContext
    private val httpClient = OkHttpClient()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val cacheDir = appContext.cacheDir
        val zipFile = File(cacheDir, "ai-models-download.zip")
        val extractedDirectory = File(cacheDir, "ai-models-download")

        try {
            reportProgress(0, "Downloading AI models", true)
            downloadZip(zipFile)
            extractZip(zipFile, extractedDirectory)
            reportProgress(100, "Checking required files", true)
            installModels(extractedDirectory, modelsDirectory(appContext))
            reportProgress(100, "AI models ready", false)
            Result.success()
        } catch (e: Exception) {
            reportProgress(0, if (isStopped) "Model download cancelled" else "Model download failed", false)
            Result.failure()
        } finally {
            zipFile.delete()
            extractedDirectory.deleteRecursively()
        }
    }

    internal fun checkCancelled() {
        if (isStopped) {
            throw IllegalStateException("Model download cancelled")
        }
    }

    internal suspend fun reportProgress(
        value: Int,
        message: String,
        showSubtitle: Boolean = true,
    ) {
        // Clamps to 0..100; for example, 120 becomes 100, so neither WorkManager data nor
        // published results leave that range.
        val progress = value.coerceIn(
            minimumValue = 0,
            maximumValue = 100
        )
        val progressRes = ProgressResult(progress, message, showSubtitle)

        // Only progress and message go into the WorkManager data. showSubtitle reaches only the
        // ProgressResult.
        val progressData = workDataOf(
            "progress" to progress,
            "message" to message,
        )

        setProgress(progressData)
        ModelDownloadProgress.publish(progressRes)
    }

    internal suspend fun downloadZip(zipFile: File) {
        val request = Request.Builder().apply {
            url(ZIP_URL)
        }.build()

        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IllegalStateException("Model download failed with HTTP ${response.code}")
            }

            val body = response.body
                ?: throw IllegalStateException("Model download response body is empty")
            // This is -1 when no length is sent. In that case the loop reports no intermediate
            // progress, only the closing 70.
            val totalBytes = body.contentLength()

            body.source().inputStream().use { input ->
                zipFile.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var copiedBytes = 0L
                    // Starts at 1 so the first chunk always reports. Each report moves the
                    // threshold 2 points ahead; for example, after publishing 35 the next report
                    // waits for 37.
                    var lastPublishedPercent = 1

                    while (true) {
                        // Checked before every read, so a stop takes effect within one buffer.
                        checkCancelled()

                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        copiedBytes += read

                        if (totalBytes > 0L) {
                            // Maps the bytes copied onto 0..70; for example, 500 of 1000 bytes
                            // gives 35. The floor of 1 keeps early chunks from reporting 0.
                            val percent = ((copiedBytes * 70L) / totalBytes).toInt()
                                .coerceIn(1, 70)
                            if (percent >= lastPublishedPercent) {
                                reportProgress(percent, "Downloading AI models", true)
                                lastPublishedPercent = percent + 2
                            }
                        }
                    }
                }
            }
        }

        reportProgress(70, "Extracting AI models", true)
    }

    internal suspend fun extractZip(zipFile: File, targetDirectory: File) {
        val canonicalRoot = targetDirectory.canonicalPath + File.separator
        var extractedFiles = 0

        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            while (true) {
                checkCancelled()

                val entry = zip.nextEntry ?: break
                // Entries match by their last path segment only, so files from any folder land
                // flat in the target. A later entry with the same name overwrites an earlier one.
                val fileName = entry.name.substringAfterLast('/')

                if (entry.isDirectory || fileName !in MODEL_FILES) {
                    zip.closeEntry()
                    continue
                }

                val outputFile = File(targetDirectory, fileName)
                val canonicalOutput = outputFile.canonicalPath

                // Reject entries that would resolve outside the target directory.
                require(canonicalOutput.startsWith(canonicalRoot)) {
                    "Unsafe ZIP entry ${entry.name}"
                }

                outputFile.parentFile?.mkdirs()
                outputFile.outputStream().use { output -> zip.copyTo(output) }
                extractedFiles++

                val percent = 70 + ((extractedFiles * 30) / MODEL_FILES.size)
                reportProgress(percent.coerceAtMost(99), "Extracting AI models", true)

                zip.closeEntry()
            }
        }

        // Checked after the whole archive is read, so an archive lacking any listed file fails
        // even if the other files were extracted.
        val missingFiles = MODEL_FILES.filterNot { File(targetDirectory, it).isFile }
        if (missingFiles.isNotEmpty()) {
            error("Model zip missing ${missingFiles.joinToString()}")
        }
    }

    internal fun installModels(source: File, target: File) {
        target.mkdirs()

        for (fileName in MODEL_FILES) {
            checkCancelled()

            val sourceFile = File(source, fileName)
            val targetFile = File(target, fileName)
            val temporaryFile = File(target, "$fileName.tmp")
            // Copying to .tmp first leaves the installed file untouched if the copy fails.
            sourceFile.copyTo(temporaryFile, overwrite = true)

            // The old file is deleted before renaming because renameTo does not reliably replace
            // an existing target. A failed delete or rename stops installation with an error.
            if (targetFile.exists() && !targetFile.delete()) {
                error("Unable to replace $fileName")
            }

            if (!temporaryFile.renameTo(targetFile)) {
                error("Unable to install $fileName")
            }
        }
    }

    private companion object {
        /**
         * These names filter extraction and are then verified and installed. The size of this set
         * sets the extraction percent steps.
         */
        val MODEL_FILES = setOf(
            "mobileclip_object_embeddings.json",
            "mobileclip_prompt_embeddings.json",
            "mobileclip_s0_image.ort",
            "required_operators.config",
        )

        /**
         * Read on every access, so the gallery.models.url system property, when set, overrides the
         * built-in default.
         */
        private val ZIP_URL get() = System.getProperty("gallery.models.url", "https://models.example/ai/models.zip")
    }
}
