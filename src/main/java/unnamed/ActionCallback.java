/*
 * Routes one callback type to many actions, chosen by kind. invoke casts its argument and the
 * bound receiver from FunctionReferenceImpl to the types that kind expects, then acts on a
 * GalleryViewModel, a ThemeViewModel, a ListenerRegistry or an ErrorReporter. GalleryViewModel
 * actions push a state update, set the sort order or edit mode, launch a job through
 * CoroutineBuildersKt.launch, rewrite the media source items, or queue an export into the pager's
 * job flow. Whoever creates the object must pair each kind with a receiver and argument of
 * matching types, or invoke fails with ClassCastException.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A single invoke body serves every kind, while FunctionReferenceImpl keeps the receiver, owner,
 * name and signature passed at construction.
 */
public final class ActionCallback extends FunctionReferenceImpl implements Function1, FunctionRef
{
    /**
     * Selects the branch of invoke: 0 to 28 have their own cases, and any other value falls
     * through to the sort-order default.
     */
    public final int kind;
    
    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
     * invoke later casts; kind is fixed for the object's life.
     */
    public ActionCallback(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // Returned only from the export branch, when the media type ordinal is neither 0 nor 1 and
        // UnreachableGuard.fail has been called; every other path that returns gives
        // Unit.INSTANCE.
        final Unit result = null;
        final Unit a = Unit.INSTANCE;
        final Object l = this.receiver;
        switch (kind) {
            // Kinds 0 and 7 both wrap the string in a TextUpdate and differ only in the number
            // passed with it, 5 here and 7 there.
            case 0: {
                final String s = (String)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                galleryViewModel.updateUiState(new TextUpdate(s, 5));
                return a;
            }
            // Kinds 1 and 6 wrap the value in a ValueUpdate, with 9 for a BrushStroke and 8 for
            // ColorAdjustments.
            case 1: {
                final BrushStroke option = (BrushStroke)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                galleryViewModel.updateUiState(new ValueUpdate(option, 9));
                return a;
            }
            // Queues an export for the media whose session is held in cropState; the ExportMode
            // chosen by the caller goes into the job's ExportSettings.
            case 2: {
                final ExportMode exportMode = (ExportMode)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                final JobQueue pager = galleryViewModel.pager;
                final MutableStateFlow cropState = galleryViewModel.cropState;
                final EditorSession editorSession = (EditorSession)cropState.getValue();
                // If there is no session, or findMediaById finds no media for its mediaId, the
                // branch returns Unit without touching cropState or the pager.
                if (editorSession != null) {
                    final MediaItem2 findMediaById = galleryViewModel.findMediaById(editorSession.mediaId);
                    if (findMediaById != null) {
                        final Uri uri = findMediaById.uri;
                        // The status becomes EditorExporting before the media type and edit are
                        // checked, so a session lacking the matching photo or video edit is still
                        // marked exporting with no job queued.
                        cropState.setValue(EditorSession.copy(editorSession, null, EditorStatus.EditorExporting, null, null, null, 8127));
                        // Ordinal 0 takes the photo path below and 1 the video path; any other
                        // ordinal calls UnreachableGuard.fail and returns null.
                        final int ordinal = editorSession.mediaType.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                UnreachableGuard.fail();
                                return result;
                            }
                            final VideoEdit videoEdit = editorSession.videoEdit;
                            if (videoEdit != null) {
                                // A random UUID after the export- prefix gives each job its own
                                // id, even when the same media is exported twice.
                                final String string = "export-" + UUID.randomUUID();
                                final long mediaId = findMediaById.mediaId;
                                final String string2 = uri.toString();
                                final String absolutePath = findMediaById.absolutePath;
                                final ExportSettings settings = new ExportSettings(exportMode);
                                final long currentTimeMillis = System.currentTimeMillis();
                                final MediaKind video = MediaKind.Video;
                                // A video job carries position 0 and no PhotoEdit; the photo path
                                // mirrors this with the edit's position and its PhotoEdit, and no
                                // VideoEdit.
                                final ExportJob job = new ExportJob(string, mediaId, string2, absolutePath, video, 0L, null, videoEdit, settings, currentTimeMillis, 15424);
                                final MutableStateFlow jobs = (MutableStateFlow)pager.jobs;
                                Object current;
                                // Lock-free append: the list built from the job and the value just
                                // read replaces the flow's value only if the flow still holds that
                                // same value. Otherwise the loop rereads and retries, so a job
                                // added concurrently is not dropped.
                                while (!jobs.compareAndSet(current = jobs.getValue(), CollectionUtilsKt.plus(job, (List)current))) {}
                                // start is called only once the job is already in the flow.
                                pager.start();
                            }
                        }
                        else {
                            final PhotoEdit photoEdit = editorSession.photoEdit;
                            if (photoEdit != null) {
                                final String string = "export-" + UUID.randomUUID();
                                final long mediaId = findMediaById.mediaId;
                                final String string2 = uri.toString();
                                final String absolutePath = findMediaById.absolutePath;
                                final long position = photoEdit.position;
                                final ExportSettings settings = new ExportSettings(exportMode);
                                final long currentTimeMillis = System.currentTimeMillis();
                                final MediaKind photo = MediaKind.Photo;
                                final ExportJob job = new ExportJob(string, mediaId, string2, absolutePath, photo, position, photoEdit, null, settings, currentTimeMillis, 15488);
                                final MutableStateFlow jobs = (MutableStateFlow)pager.jobs;
                                Object current;
                                while (!jobs.compareAndSet(current = jobs.getValue(), CollectionUtilsKt.plus(job, (List)current))) {}
                                pager.start();
                            }
                        }
                    }
                }
                return a;
            }
            // Kinds 3, 4, 10 and 12 and every unlisted kind behave alike: the Number is truncated
            // by intValue and passed to setSortOrder. For example, a Double 2.9 gives 2.
            case 3: {
                final int intValue = ((Number)o).intValue();
                ((GalleryViewModel)l).setSortOrder(intValue);
                return a;
            }
            case 4: {
                final int intValue = ((Number)o).intValue();
                ((GalleryViewModel)l).setSortOrder(intValue);
                return a;
            }
            case 5: {
                final EditorTool editMode = (EditorTool)o;
                ((GalleryViewModel)l).setEditMode(editMode);
                return a;
            }
            case 6: {
                final ColorAdjustments filter = (ColorAdjustments)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                galleryViewModel.updateUiState(new ValueUpdate(filter, 8));
                return a;
            }
            case 7: {
                final String s = (String)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                galleryViewModel.updateUiState(new TextUpdate(s, 7));
                return a;
            }
            case 8: {
                // Copies the entry values while holding the registry lock, releases the lock in
                // finally even if copying throws, and walks the copy only after unlocking.
                final ListenerRegistry registry = (ListenerRegistry)l;
                final ReentrantLock lock = registry.lock;
                lock.lock();
                Iterable values;
                try {
                    values = CollectionUtilsKt.toList((Iterable)registry.entries.values());
                }
                finally {
                    lock.unlock();
                }
                // An empty registry reaches the end and returns Unit.
                final Iterator iterator = values.iterator();
                // any registered entry ends in a NullPointerException
                if (iterator.hasNext()) {
                    ((Function1)iterator.next()).getClass();
                    throw null;
                }
                return a;
            }
            case 9: {
                final Throwable throwable = (Throwable)o;
                ((ErrorReporter)l).report(throwable);
                return a;
            }
            case 10: {
                final int intValue = ((Number)o).intValue();
                ((GalleryViewModel)l).setSortOrder(intValue);
                return a;
            }
            // Drops every GroupEntry whose key equals the string, writes the remaining list back
            // to the media source, and passes that same list to updateSelection. For keys [a, b,
            // a] and s = a the result is [b]; with no match the list is still rebuilt and written.
            case 11: {
                final String s = (String)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                final TransferSource preferences = galleryViewModel.mediaSource;
                final Iterable items = preferences.getItems();
                final ArrayList list = new ArrayList();
                for (final Object next : items) {
                    if (!ObjectsEquality.areEqual(((GroupEntry)next).key, s)) {
                        list.add(next);
                    }
                }
                preferences.setItems(list);
                galleryViewModel.updateSelection(list);
                return a;
            }
            case 12: {
                final int intValue = ((Number)o).intValue();
                ((GalleryViewModel)l).setSortOrder(intValue);
                return a;
            }
            // Kinds 13, 18 to 21 and 26 to 28 each launch a ToggleJob in the scope from
            // ViewModelScopes.scopeOf. Each passes the boolean and a per-kind number: 6, 0, 7, 9,
            // 8, 4, 2 and 5 in case order.
            case 13: {
                final boolean booleanValue = (Boolean)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new ToggleJob(galleryViewModel, booleanValue, null, 6), 3);
                return a;
            }
            // Kinds 14 and 22 launch an IndexJob with the int, passing 2 and 0. Kinds 15 and 16
            // launch a Wrapper with 27 and 28, and kind 17 launches a BatchActionRunner with the
            // whole Set.
            case 14: {
                final int intValue = ((Number)o).intValue();
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new IndexJob(galleryViewModel, intValue, null, 2), 3);
                return a;
            }
            case 15: {
                final FilterMode filterMode = (FilterMode)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new Wrapper(galleryViewModel, filterMode, null, 27), 3);
                return a;
            }
            case 16: {
                final PhotoTimelineAlbumMode request = (PhotoTimelineAlbumMode)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new Wrapper(galleryViewModel, request, null, 28), 3);
                return a;
            }
            case 17: {
                final Set set = (Set)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new BatchActionRunner(galleryViewModel, set, null, 1), 3);
                return a;
            }
            case 18: {
                final boolean booleanValue = (Boolean)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new ToggleJob(galleryViewModel, booleanValue, null, 0), 3);
                return a;
            }
            case 19: {
                final boolean booleanValue = (Boolean)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new ToggleJob(galleryViewModel, booleanValue, null, 7), 3);
                return a;
            }
            case 20: {
                final boolean booleanValue = (Boolean)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new ToggleJob(galleryViewModel, booleanValue, null, 9), 3);
                return a;
            }
            case 21: {
                final boolean booleanValue = (Boolean)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new ToggleJob(galleryViewModel, booleanValue, null, 8), 3);
                return a;
            }
            case 22: {
                final int intValue = ((Number)o).intValue();
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new IndexJob(galleryViewModel, intValue, null, 0), 3);
                return a;
            }
            // Theme kinds 23 to 25 write only on change. The new value is compared with the flow's
            // current one, here by reference, and only when it differs is the flow set and the
            // value handed to the matching writer; repeating the current value writes nothing.
            case 23: {
                final ThemeMode option = (ThemeMode)o;
                final ThemeViewModel store = (ThemeViewModel)l;
                final MutableStateFlow optionState = store.optionState;
                if (option != optionState.getValue()) {
                    optionState.setValue(option);
                    store.optionWriter.write(option);
                }
                return a;
            }
            case 24: {
                final Boolean b = (Boolean)o;
                final boolean booleanValue = b;
                final ThemeViewModel store = (ThemeViewModel)l;
                final MutableStateFlow flagState = store.flagState;
                // Both sides are unboxed, so neither the argument nor the stored flag may be null.
                if (booleanValue != ((Boolean)flagState.getValue()).booleanValue()) {
                    flagState.setValue(b);
                    store.flagWriter.write(b);
                }
                return a;
            }
            case 25: {
                final String s = (String)o;
                final ThemeViewModel store = (ThemeViewModel)l;
                final MutableStateFlow textState = store.textState;
                // equals is called on the argument, so it must be non-null; a null stored value
                // simply counts as different.
                if (!s.equals(textState.getValue())) {
                    textState.setValue(s);
                    store.textWriter.write(s);
                }
                return a;
            }
            case 26: {
                final boolean booleanValue = (Boolean)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new ToggleJob(galleryViewModel, booleanValue, null, 4), 3);
                return a;
            }
            case 27: {
                final boolean booleanValue = (Boolean)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new ToggleJob(galleryViewModel, booleanValue, null, 2), 3);
                return a;
            }
            case 28: {
                final boolean booleanValue = (Boolean)o;
                final GalleryViewModel galleryViewModel = (GalleryViewModel)l;
                CoroutineBuildersKt.launch(ViewModelScopes.scopeOf(galleryViewModel), null, null, new ToggleJob(galleryViewModel, booleanValue, null, 5), 3);
                return a;
            }
            default: {
                final int intValue = ((Number)o).intValue();
                ((GalleryViewModel)l).setSortOrder(intValue);
                return a;
            }
        }
    }
}
