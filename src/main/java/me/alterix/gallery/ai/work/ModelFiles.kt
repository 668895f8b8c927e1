package me.alterix.gallery.ai.work

import android.content.Context
import java.io.File

/** Where the downloaded AI models live: AiModelDownloadWorker installs them here, AssetStreams reads them first. */
fun modelsDirectory(context: Context): File = File(context.filesDir, "ai_models")
