// App helpers for the album screens (AlbumPickerComposables): view-model actions they call that the
// view model has no member for.
package unnamed

/** Moves every item of the album (bucket) [albumId] that the view model currently lists to the trash. */
fun GalleryViewModel.moveAlbumToTrash(albumId: Long) {
    val ids = (mediaFlow.value as? List<*>).orEmpty()
        .filterIsInstance<MediaItem2>()
        .filter { it.bucketId == albumId }
        .map { it.mediaId }
        .toSet()
    if (ids.isNotEmpty()) moveToTrash(ids)
}

/** Adds the album (bucket) [albumId] to the user group [groupId] (AddToGroupSheet / move dialog). */
fun GalleryViewModel.addAlbumToGroup(groupId: Long, albumId: Long) =
    editGroups { groups -> groups.map { if (it.id == groupId) it.copy(members = it.members + albumId) else it } }

/** Takes the album [albumId] out of the group [groupId]; the album itself stays. */
fun GalleryViewModel.removeAlbumFromGroup(groupId: Long, albumId: Long) =
    editGroups { groups -> groups.map { if (it.id == groupId) it.copy(members = it.members - albumId) else it } }

/** Removes the group [groupId]; its albums and photos stay on the device. */
fun GalleryViewModel.deleteGroup(groupId: Long) = editGroups { groups -> groups.filter { it.id != groupId } }

/** Renames the group [groupId]; a blank name changes nothing. */
fun GalleryViewModel.renameGroup(groupId: Long, name: String) {
    if (name.isBlank()) return
    editGroups { groups -> groups.map { if (it.id == groupId) it.copy(name = name.trim()) else it } }
}

/** Creates a group named [name] holding the album [albumId] (the sheets' "new group" field). */
fun GalleryViewModel.createGroupWithAlbum(name: String, albumId: Long) = createGroup(name, setOf(albumId))

/** Stores the albums tab's shortcut ("important") set, as the shortcut editor saves it. */
fun GalleryViewModel.setImportantAlbumIds(ids: Set<Long>) = updateSettings { it.copy(importantAlbumIds = ids) }

/** Flips the hidden state of the album [albumId] against the view model's hidden-album ids. */
fun GalleryViewModel.toggleAlbumHidden(albumId: Long) = setAlbumHidden(albumId, albumId !in hiddenAlbumIds())

/** The hidden album ids as the view model last read them (the flagged flow). */
fun GalleryViewModel.hiddenAlbumIds(): Set<Long> =
    (getFlaggedFlow().value as? Collection<*>).orEmpty().filterIsInstance<Long>().toSet()

/** Rewrites the stored group list off the main thread; the groups flow re-reads it. */
private fun GalleryViewModel.editGroups(change: (List<MediaGroup>) -> List<MediaGroup>) {
    val store = _cursorLoader
    Launcher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { store.saveGroups(change(store.getGroups())) }
    }, 3)
}
