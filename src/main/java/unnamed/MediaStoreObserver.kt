/*
 * Turns one change source, picked by kind, into a producer's stream of snapshots. Kinds 0, 1 and 3
 * watch the image and video collections, 2 the favorites preferences, 4 the settings store's
 * preferences and 5 the trash preferences; any other kind watches the files, image and video
 * collections plus the trash preferences. Every branch registers its listeners, sends the current
 * snapshot and then suspends in awaitClose until the producer closes, when it undoes the
 * registrations. The MediaStore branches also launch a refreshOnChange job, which the cleanup
 * cancels.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * Registers the observers for one source, emits its current value, then suspends
 * until the producer is closed and unregisters them.
 */
internal class MediaStoreObserver(private val kind: Int, private val repository: MediaRepository) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) { when (kind) {
            0 ->
            {
                val resolver = repository.contentResolver
                val handler = Handler(Looper.getMainLooper())
                val observer =
                    MediaObserver(scope, repository, handler, 0)
                // Passing true also watches descendant URIs, so changes to single items under the
                // collection notify the observer. Registering before the snapshot is read means a
                // change made while it is being built still reaches the observer.
                resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
                resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer)
                // trySend does not suspend, so if the channel cannot take the value now, it is
                // dropped rather than waited for.
                scope.trySend(repository.queryAlbums())
                val job = scope.launch { refreshOnChange(repository, scope, 0) }
                // awaitClose suspends until the channel is closed or the scope is cancelled, and
                // only then runs this cleanup.
                scope.awaitClose {
                    job.cancel()
                    // A single unregister call removes the observer from both collection URIs it
                    // was registered on.
                    repository.contentResolver.unregisterContentObserver(observer)
                }
            }
            1 ->
            {
                val resolver = repository.contentResolver
                val handler = Handler(Looper.getMainLooper())
                val observer =
                    MediaObserver(scope, repository, handler, 1)
                resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
                resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer)
                // This branch matches kind 0 except for the snapshot query and the tag passed to
                // MediaObserver and refreshOnChange.
                scope.trySend(repository.queryMedia(5))
                val job = scope.launch { refreshOnChange(repository, scope, 1) }
                scope.awaitClose {
                    job.cancel()
                    repository.contentResolver.unregisterContentObserver(observer)
                }
            }
            2 ->
            {
                // Not MediaStore: watch the SharedPreferences directly.
                val listener =
                    PrefsListener(
                        scope,
                        repository,
                        0
                    )
                // SharedPreferences holds listeners only weakly, and the cleanup lambda below
                // references listener, which keeps it reachable while the producer is open. There
                // is no refresh job here, so updates come only through the listener.
                repository.favoritesPrefs.registerOnSharedPreferenceChangeListener(listener)
                scope.trySend(repository.getFavoriteKeys())
                scope.awaitClose { repository.favoritesPrefs.unregisterOnSharedPreferenceChangeListener(listener) }
            }
            3 ->
            {
                val resolver = repository.contentResolver
                val handler = Handler(Looper.getMainLooper())
                val observer =
                    MediaObserver(scope, repository, handler, 2)
                resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
                resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer)
                // Kind 3 follows kind 0 but sends the date grouping and uses tag 2.
                scope.trySend(repository.groupByDate())
                val job = scope.launch { refreshOnChange(repository, scope, 2) }
                scope.awaitClose {
                    job.cancel()
                    repository.contentResolver.unregisterContentObserver(observer)
                }
            }
            4 ->
            {
                val store = repository.settingsStore
                val listener =
                    PrefsListener(
                        scope,
                        repository,
                        1
                    )
                store.prefs.registerOnSharedPreferenceChangeListener(listener)
                scope.trySend(store.load())
                scope.awaitClose { repository.settingsStore.prefs.unregisterOnSharedPreferenceChangeListener(listener) }
            }
            5 -> {
                val prefs = repository.trashPrefs
                val listener = PrefsListener(scope, repository, 2)
                prefs.registerOnSharedPreferenceChangeListener(listener)
                // The retention setting defaults to 30 when the key is absent and is sent as a
                // plain Int.
                val value = prefs.getInt("trash_retention_days", 30)
                scope.trySend(value)
                scope.awaitClose { repository.trashPrefs.unregisterOnSharedPreferenceChangeListener(listener) }
            }
            else ->
            {
                // Watches MediaStore files, images and videos plus the trash prefs.
                val resolver = repository.contentResolver
                val handler = Handler(Looper.getMainLooper())
                val observer =
                    MediaObserver(scope, repository, handler, 3)
                val prefsListener =
                    PrefsListener(
                        scope,
                        repository,
                        3
                    )
                // This branch is reached for any kind outside 0 to 5. The one observer covers
                // three collections, and the preferences listener adds trash changes.
                resolver.registerContentObserver(MediaStore.Files.getContentUri("external"), true, observer)
                resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
                resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer)
                repository.trashPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
                scope.trySend(repository.countItems())
                val job = scope.launch { refreshOnChange(repository, scope, 3) }
                // The cleanup cancels the refresh job and undoes all three content registrations
                // and the preferences registration made above.
                scope.awaitClose {
                    job.cancel()
                    repository.contentResolver.unregisterContentObserver(observer)
                    repository.trashPrefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
                }
            }
        } }
}
