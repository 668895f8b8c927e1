// The viewer's missing pieces around video playback and the details sheet: the player effects and
// actions that MediaDetailsKt.kt builds, the EXIF reader and the details records.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.media.ExifInterface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import java.io.InputStream

/**
 * VideoPlayer's two launched effects.
 * - (isPlaying, onPlayingChanged, player): keyed by player and isPlaying, where isPlaying tells that the page is
 *   the viewer's current one. The current page hands its player on through onPlayingChanged (the viewer keeps
 *   it as the one player its bar, its progress poll and its audio setting act on); a page that is not current
 *   pauses its player.
 * - (player, entry, muted): keyed by the uri; the volume follows muted (0 when muted, 1 otherwise) and an
 *   idle player is prepared again for the entry.
 */
class PlayerEffect private constructor(
    private val player: ExoPlayer,
    private val isPlaying: Boolean,
    private val onPlayingChanged: ((Any?) -> Unit)?,
    private val entry: MediaItem2?,
    private val muted: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(isPlaying: Boolean, onPlayingChanged: (Any?) -> Unit, player: ExoPlayer, completion: Any?) :
        this(player, isPlaying, onPlayingChanged, null, false)

    constructor(player: ExoPlayer, entry: MediaItem2, muted: Boolean, completion: Any?) : this(player, false, null, entry, muted)

    override suspend fun invoke(scope: CoroutineScope) {
        val handOn = onPlayingChanged
        if (handOn == null) {
            player.volume = if (muted) 0.0f else 1.0f
            if (player.playbackState == Player.STATE_IDLE && entry != null) {
                player.setMediaItem(androidx.media3.common.MediaItem.fromUri(entry.uri))
                player.prepare()
            }
            return
        }
        if (isPlaying) handOn(player) else player.pause()
    }
}

/**
 * VideoPlayer's player-view pieces: kind 0 is the DisposableEffect that releases the player when it leaves,
 * kind 1 the view factory (a PlayerView showing the player, without its own controls: the viewer draws
 * them), kind 2 the view update that points the view at the current player.
 */
class PlayerViewLambda(private val player: ExoPlayer, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as DisposableEffectScope).onDispose { player.release() }
        1 -> PlayerView(arg as Context).also {
            it.player = player
            it.useController = false
        }
        2 -> (arg as PlayerView).player = player
        else -> throw IllegalStateException("kind $kind")
    }
}

/**
 * Small state syncs of the viewer screen, by kind:
 * - 0 (pageSettled, playerState), on every page change: the page is not settled yet, and the player of the
 *   page left behind is paused.
 * - 1 (playerState, settingsState), on a new player, item or video setting: the player starts with sound
 *   only when the "auto-enable video audio" setting is on.
 * - 2 (chromeVisible, exitRequested), on every new item: the bars show again and no exit is pending.
 */
class StateSyncEffect(private val first: MutableState<Any?>, private val second: androidx.compose.runtime.State<Any?>, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                first.value = false
                (second.value as ExoPlayer?)?.pause()
            }
            1 -> {
                val player = first.value as ExoPlayer? ?: return
                player.volume = if ((second.value as ConfigFlags).videoPreference) 1.0f else 0.0f
            }
            2 -> {
                first.value = true
                (second as MutableState<Any?>).value = false
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** The bottom bar's seek row for videos (content of its fade-in AnimatedVisibility): dragging seeks the viewer's player (none yet: nothing to seek). */
class ProgressOverlayContent(private val positionMs: Long, private val durationMs: Long, private val player: ExoPlayer?) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        SeekBarRow(positionMs, durationMs, { target -> player?.seekTo((target as Number).toLong()) },
            androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(Modifier.Companion, 1.0f), 20.0f, 0.0f, 2), composer, 0)
    }
}

/** A Float callback handed on: kind 2 = the seek bar's value as a position in milliseconds, kind 3 = an animation's current value. */
class FloatCallbackAdapter(private val target: (Any?) -> Unit, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (kind) {
        2 -> target((value as Float).toLong())
        3 -> target((value as androidx.compose.animation.core.Animatable<*, *>).value)
        else -> throw IllegalStateException("kind $kind")
    }
}

/** Play / pause toggle of the bottom bar (kind 2): pauses a playing player, plays a paused one. */
class PlayPauseAction(private val kind: Int, private val player: ExoPlayer?, private val playing: Boolean) : () -> Unit {
    override fun invoke() = when (kind) {
        2 -> if (player == null) Unit else if (player.isPlaying) player.pause() else player.play()
        else -> throw IllegalStateException("kind $kind")
    }
}

/** Actions bound to one object: kind 14 gives the size of a list (the pager's page count), kind 15 mutes or unmutes a player. */
class BoundAction(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> (target as List<*>).size
        15 -> {
            val player = target as ExoPlayer? ?: return Unit
            player.volume = if (player.volume == 0.0f) 1.0f else 0.0f
            Unit
        }
        else -> throw IllegalStateException("kind $kind")
    }
}

