/*
 * Runs one of five state updates chosen by switchId, reading its inputs from four untyped captured
 * objects whose types depend on the branch. Branches 0 and 1 copy values into MutableState
 * holders, branch 2 tears down a media repository's refresh job and listeners, branch 3 marks an
 * item as selected, and the default moves a work item's notification into a foreground service.
 * The default returns null while the others return z15.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class SwitchedTask implements Function0 {
    public final int switchId;
    /**
     * Cast in invoke to a different type per branch, so a mismatch between switchId and these
     * values fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SwitchedTask(Object first, Object second, Object third, Object fourth, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                MediaGroup mediaGroup = (MediaGroup) this.first;
                MutableState firstState = (MutableState) this.second;
                MutableState itemsState = (MutableState) this.third;
                MutableState lastState = (MutableState) this.fourth;
                // The first flag is cleared before the items are published and the last flag is
                // set after them, in that order.
                firstState.setValue(Boolean.FALSE);
                itemsState.setValue(mediaGroup.items);
                lastState.setValue(Boolean.TRUE);
                return z15.a;
            }
            case 1: {
                sc3 source = (sc3) this.first;
                MutableState firstState = (MutableState) this.second;
                MutableState secondState = (MutableState) this.third;
                MutableState thirdState = (MutableState) this.fourth;
                firstState.setValue(source.h);
                secondState.setValue(source.i);
                // The third holder is cleared after the two values from source are stored.
                thirdState.setValue(null);
                return z15.a;
            }
            case 2: {
                Job deferredBitmap = (Job) this.first;
                MediaRepository mediaRepository = (MediaRepository) this.second;
                MediaObserver observer = (MediaObserver) this.third;
                PrefsListener listener = (PrefsListener) this.fourth;
                // The refresh job is cancelled before the observer and the listener
                // are detached from the same repository.
                deferredBitmap.cancel((CancellationException) null);
                mediaRepository.contentResolver.unregisterContentObserver(observer);
                mediaRepository.trashPrefs.unregisterOnSharedPreferenceChangeListener(listener);
                return z15.a;
            }
            case 3: {
                Function1 modeSlot = (Function1) this.first;
                Function1 selectionSlot = (Function1) this.second;
                Set selection = (Set) this.third;
                MediaItem mediaItem = (MediaItem) this.fourth;
                // The mode switches to Selected before the new selection set is reported.
                modeSlot.invoke(PhotoTimelineAlbumMode.Selected);
                // The id is boxed as Long for contains and both set operations, since a Long
                // element never equals an Integer box.
                long itemId = mediaItem.id;
                // Toggle the item's membership in the current selection.
                selectionSlot.invoke(selection.contains(Long.valueOf(itemId))
                        ? SetOps.without(selection, Long.valueOf(itemId))
                        : SetOps.with(selection, Long.valueOf(itemId)));
                return z15.a;
            }
            default: {
                ForegroundWork foregroundWork = (ForegroundWork) this.first;
                UUID workId = (UUID) this.second;
                ForegroundInfo notification = (ForegroundInfo) this.third;
                Context context = (Context) this.fourth;
                String workSpecId = workId.toString();
                // The string form of the UUID is the key for the work spec lookup.
                WorkSpecRecord workSpec = foregroundWork.workStore.findWorkSpec(workSpecId);
                // A missing or finished spec skips both service starts and goes to
                // CoroutineErrors.warn instead.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    ForegroundProcessor processor = foregroundWork.processor;
                    // Removing from pending, making the wake lock and adding to tracked all happen
                    // under processor.lock, so other holders of that lock find the entry in one
                    // map or the other.
                    synchronized (processor.lock) {
                        lk2.g().h(ForegroundProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        ForegroundInfoEntry entry = (ForegroundInfoEntry) processor.pending.remove(workSpecId);
                        if (entry != null) {
                            // A wake lock is made and acquired only when none is stored, so later
                            // moves reuse the same one.
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = WakeLocks.newWakeLock(processor.context)).acquire();
                            }
                            processor.tracked.put(workSpecId, entry);
                            // This notify intent uses the generation id of the pending entry's own
                            // spec, not of the looked-up one.
                            Intent intent = Intents.createNotifyIntent(processor.context,
                                    WorkIds.toGenerationalId(entry.workSpec), notification);
                            processor.context.startForegroundService(intent);
                        }
                    }
                    // This second start runs whether or not a pending entry was found, and takes
                    // its ids from the looked-up spec.
                    GenerationalId generationalId = WorkIds.toGenerationalId(workSpec);
                    String tag = Intents.TAG;
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    // The extras carry the notification id, the service type, the notification
                    // itself and the spec id with its generation.
                    intent.putExtra("KEY_NOTIFICATION_ID", notification.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", notification.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", notification.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                } else {
                    CoroutineErrors.warn("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
        }
    }
}
