/*
 * Runs one of eleven coroutine bodies, picked by mode: state callbacks, back stack cleanup, a
 * search-to-photo redirect, media group creation, animation callbacks, drag gesture launches, file
 * rename, file export and a sticker pack import. receiver, subject and argument are untyped slots
 * whose meaning depends on mode, and the constructor that the argument types select decides which
 * slot each value lands in. invoke always builds a fresh task through create, passing the scope as
 * value, and runs invokeSuspend on that copy with Unit. Only modes 5, 7 and the default return the
 * body's result; the rest return Unit.
 */
package unnamed;

import android.content.ContentValues;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.IntIterator;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.TextDragGestureBlock;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.DialogNavigator;
import coil3.gif.internal.UtilsKt;

/**
 * receiver is not final because create fills it with the scope after construction for mode 5 and
 * the default mode. The other modes set it through a constructor.
 */
public final class StickerImportTask extends CoroutineImpl implements Function2 {
   public Object receiver;
   public final Object subject;
   public final Object argument;
   public final int mode;

   /**
    * Mode 1 constructor: the entries state goes to subject, the navigator to receiver and the
    * disposed list to argument, matching the casts in create and invokeSuspend.
    */
   public StickerImportTask(MutableState entries, DialogNavigator navigator, SnapshotStateList disposed, Continuation continuation) {
      super(2, continuation);
      this.mode = 1;
      this.subject = entries;
      this.receiver = navigator;
      this.argument = disposed;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      switch(mode) {
      case 0:
         ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
         return unit;
      case 1:
         ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
         return unit;
      case 2:
         ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
         return unit;
      case 3:
         ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
         return unit;
      case 4:
         ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
         return unit;
      case 5:
         return ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
      case 6:
         ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
         return unit;
      case 7:
         return ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
      case 8:
         ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
         return unit;
      case 9:
         ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
         return unit;
      default:
         return ((StickerImportTask)this.p(completion, coroutineScope)).r(unit);
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object value) {
      int mode = this.mode;
      Object argument = this.argument;
      Object subject = this.subject;
      switch(mode) {
      case 0:
         // Overloads are chosen by argument type. In modes 2, 8 and 9 a MutableState third
         // argument selects the constructor that stores it in subject, while mode 0 casts all
         // three to Object to reach the three-slot one. Changing these types would route values to
         // different slots.
         return new StickerImportTask((Object)((Function1)this.receiver), (Object)((MutableState)subject), (Object)((MutableState)argument), continuation, 0);
      case 1:
         return new StickerImportTask((MutableState)subject, (DialogNavigator)this.receiver, (SnapshotStateList)argument, continuation);
      case 2:
         return new StickerImportTask((NavDestination)this.receiver, (NavHostController)argument, (MutableState)subject, continuation, 2);
      case 3:
         return new StickerImportTask((GalleryViewModel)this.receiver, (String)subject, (Set)argument, continuation, 3);
      case 4:
         return new StickerImportTask((Drawable)this.receiver, (Function0)subject, (Function0)argument, continuation, 4);
      case 5: {
         // Mode 5 and the default mode copy value, the CoroutineScope passed by invoke, into
         // receiver, where their bodies read it.
         StickerImportTask task = new StickerImportTask((PointerInputScope)subject, (TextDragObserver)argument, continuation, 5);
         task.receiver = value;
         return task;
      }
      case 6:
         return new StickerImportTask((String)this.receiver, (MediaItem2)subject, (MediaRepository)argument, continuation, 6);
      case 7:
         return new StickerImportTask((MediaRepository)this.receiver, (MediaItem2)subject, (ExportMode)argument, continuation, 7);
      case 8:
         return new StickerImportTask((Function1)this.receiver, (MutableState)argument, (MutableState)subject, continuation, 8);
      case 9:
         return new StickerImportTask((Function1)this.receiver, (LazyGridState)argument, (MutableState)subject, continuation, 9);
      default: {
         StickerImportTask task = new StickerImportTask((StickerRepository)subject, (String)argument, continuation, 10);
         task.receiver = value;
         return task;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object argument = this.argument;
      Object subject = this.subject;
      switch(mode) {
      case 0: {
         ResultKt.throwOnFailure(result);
         Function1 callback = (Function1)this.receiver;
         State first = (MutableState)subject;
         // Reports true when either state holds a non-null string; for example, a null first value
         // and a non-null second value give true.
         callback.invoke((String)first.getValue() != null || (String)((MutableState)argument).getValue() != null);
         return unit;
      }
      case 1: {
         ResultKt.throwOnFailure(result);
         Iterable entries = (Iterable)(Set)((MutableState)subject).getValue();
         Navigator navigator = (DialogNavigator)this.receiver;
         SnapshotStateList disposed = (SnapshotStateList)argument;
         // An entry is handed to navigator.b().b only when it is neither on the back stack nor in
         // the disposed list, so present or disposed entries are left alone.
         for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>)entries) {
            if (!((List)navigator.b().getBackStack().getValue()).contains(entry) && !disposed.contains(entry)) {
               navigator.b().b(entry);
            }
         }

         return unit;
      }
      case 2:
         ResultKt.throwOnFailure(result);
         // Navigates only when the flags' enabled field is false and the current route is exactly
         // search. A null destination gives a null route and no navigation.
         if (!((ConfigFlags)((MutableState)subject).getValue()).enabled) {
            NavDestination destination = (NavDestination)this.receiver;
            String route = destination != null ? destination.route : null;
            ExtraTab search = ExtraTab.INSTANCE;
            if (Intrinsics.areEqual(route, "search")) {
               NavHostController controller = (NavHostController)argument;
               PhotoTab photo = PhotoTab.INSTANCE;
               controller.l("photo", new NavigationRoute(controller, 13));
            }
         }

         return unit;
      case 3: {
         ResultKt.throwOnFailure(result);
         GalleryViewModel host = (GalleryViewModel)this.receiver;
         GroupStore store = host.getCursorLoader();
         String name = (String)subject;
         Set members = (Set)argument;
         store.getClass();
         name.getClass();
         members.getClass();
         // The hash is widened to long before Math.abs, so it cannot overflow, and every id lies
         // between -10000 and -10000 - 2^31. A hash of -5 gives -10005.
         long currentTimeMillis = System.currentTimeMillis();
         // Negative ids keep user-created groups apart from media store ids
         long groupId = -10000L - Math.abs((long)(name + ":" + currentTimeMillis).hashCode());
         // The stored name is trimmed, but the id above hashes the untrimmed name together with
         // the time.
         String trimmed = StringsKt.trim(name).toString();
         store.saveGroups(w90.V(new MediaGroup(groupId, trimmed, members, currentTimeMillis), store.getGroups()));
         // An empty selection is replaced by cp1.a before the new group id is combined with it
         // through u94.h. The result goes to setSelectedUris.
         Collection selected = (Collection)((ConfigFlags)host.getStatusFlow().getValue()).selectedIds;
         host.setSelectedUris(u94.h((Set)(selected.isEmpty() ? cp1.a : selected), new Long(groupId)));
         return unit;
      }
      case 4: {
         ResultKt.throwOnFailure(result);
         // The drawable must be an AnimatedImageDrawable or the cast throws ClassCastException.
         // onStart and onEnd become its animation callback.
         AnimatedImageDrawable drawable = (AnimatedImageDrawable)(Drawable)this.receiver;
         Function0 onStart = (Function0)subject;
         Function0 onEnd = (Function0)argument;
         drawable.registerAnimationCallback(UtilsKt.animatable2CallbackOf(onStart, onEnd));
         return unit;
      }
      case 5: {
         ResultKt.throwOnFailure(result);
         CoroutineScope scope = (CoroutineScope)this.receiver;
         PointerInputScope first = (PointerInputScope)subject;
         TextDragObserver second = (TextDragObserver)argument;
         TextDragGestureBlock firstBlock = new TextDragGestureBlock(first, second, null, 1);
         // UNDISPATCHED makes each launch run its block in the caller until the block first
         // suspends, so both gesture blocks have started before this body returns. The second Job
         // is the result.
         CoroutineStart start = CoroutineStart.UNDISPATCHED;
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, firstBlock);
         return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new TextDragGestureBlock(first, second, null, 2));
      }
      case 6: {
         MediaItem2 item = (MediaItem2)subject;
         MediaRepository repository = (MediaRepository)argument;
         ResultKt.throwOnFailure(result);
         String trimmed = StringsKt.trim((String)this.receiver).toString();
         // Backslash, slash, colon, asterisk, question mark, double quote, less-than, greater-than
         // and pipe each become an underscore, so a/b? turns into a_b_.
         Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
         pattern.getClass();
         trimmed.getClass();
         String sanitized = pattern.matcher(trimmed).replaceAll("_");
         sanitized.getClass();
         // Nothing happens when the cleaned name is blank or equals the item's current name.
         if (!StringsKt.isBlank(sanitized) && !sanitized.equals(item.name)) {
            File file = MediaRepository.getFileForItem(repository, item);
            File parentFile = file.getParentFile();
            // A file with no parent falls back to external storage as the folder for the renamed
            // file.
            if (parentFile == null) {
               parentFile = Environment.getExternalStorageDirectory();
            }

            parentFile.getClass();
            File target = MediaRepository.uniqueFile(parentFile, sanitized);
            // When the rename on disk fails, only the display name column is updated through the
            // content resolver and a change is emitted. A successful rename is reported through
            // refreshMoved with the old and new files.
            if (!file.renameTo(target)) {
               ContentValues values = new ContentValues();
               values.put("_display_name", sanitized);
               repository.contentResolver.update(item.uri, values, null, null);
               repository.getMediaChanges().tryEmit(unit);
            } else {
               MediaRepository.refreshMoved(repository, file, target);
            }
         }

         return unit;
      }
      case 7: {
         ResultKt.throwOnFailure(result);
         MediaRepository repository = (MediaRepository)this.receiver;
         File file = MediaRepository.getFileForItem(repository, (MediaItem2)subject);
         // Ordinal 0 writes to a new copy target and ordinal 1 keeps the original file as target.
         // Any other ordinal calls x30.b() and returns null.
         int ordinal = ((ExportMode)argument).ordinal();
         File target;
         if (ordinal != 0) {
            if (ordinal != 1) {
               x30.b();
               return null;
            }

            target = file;
         } else {
            target = MediaRepository.createCopyTarget(repository, file);
         }

         // Copying is skipped when the target is the source file, so ordinal 1 only refreshes. The
         // result is the file Uri of the target.
         if (!target.equals(file)) {
            kd1.h(file, target, false);
         }

         MediaRepository.refreshFile(repository, target);
         return Uri.fromFile(target);
      }
      case 8:
         ResultKt.throwOnFailure(result);
         ((MutableState)argument).setValue(1.0F);
         mj5.I((MutableState)subject, 0L);
         ((Function1)this.receiver).invoke(Boolean.FALSE);
         return unit;
      case 9:
         ResultKt.throwOnFailure(result);
         ((Function1)this.receiver).invoke(((LazyGridState)argument).isScrollInProgress() || (Boolean)((MutableState)subject).getValue());
         return unit;
      default: {
         // Default mode imports a sticker pack. Every step runs inside the try, so any throw,
         // including the blank-name and no-stickers checks, becomes a Result.Failure that is
         // returned rather than thrown.
         CoroutineScope scope = (CoroutineScope)this.receiver;
         ResultKt.throwOnFailure(result);
         StickerRepository repository = (StickerRepository)subject;
         ListenerRegistry progress = (ListenerRegistry)repository.progress;
         String input = (String)argument;
         Object outcome;
         try {
            String packName = StickerRepository.resolvePackName(repository, input);
            MutableStateFlow packs = repository.packs;
            if (StringsKt.isBlank(packName)) {
               throw new IllegalArgumentException("Enter a Telegram sticker pack link or name.");
            }

            // Progress is dispatched first with zero counts, then once for each saved sticker,
            // then once at the end.
            progress.dispatch(new StickerInstallProgress(packName, null, 0, 0, "Fetching sticker pack", null, 110));
            JSONObject stickerSet = StickerRepository.requestJson(repository, "getStickerSet?name=".concat(packName)).getJSONObject("result");
            String title = stickerSet.optString("title", packName);
            // A result without a stickers array is treated as an empty pack, which later fails the
            // empty-list check.
            JSONArray stickers = stickerSet.optJSONArray("stickers");
            if (stickers == null) {
               stickers = new JSONArray();
            }

            File directory = (File)repository.directory;
            File packDirectory = new File(directory, packName);
            packDirectory.mkdirs();
            ArrayList list = new ArrayList<>();
            // Count the static stickers first so progress can show a total
            Iterable indices = zv5.k(0, stickers.length());
            // A sticker counts toward total only when it is neither animated nor video and has a
            // non-blank file_id. If the count wraps below zero, the loop ends in a throw.
            int total;
            // An empty index range skips the loop and leaves total at 0.
            if (indices instanceof Collection && ((Collection)indices).isEmpty()) {
               total = 0;
            } else {
               IntIterator iterator = (IntIterator)indices.iterator();
               total = 0;
               while (iterator.hasNext()) {
                  JSONObject sticker = stickers.getJSONObject(iterator.nextInt());
                  if (!sticker.optBoolean("is_animated") && !sticker.optBoolean("is_video")) {
                     String fileId = sticker.optString("file_id");
                     fileId.getClass();
                     if (!StringsKt.isBlank(fileId) && ++total < 0) {
                        x90.o();
                        throw null;
                     }
                  }
               }
            }

            int length = stickers.length();
            for (int index = 0; index < length; index++) {
               JSONObject sticker = stickers.getJSONObject(index);
               if (!sticker.optBoolean("is_animated") && !sticker.optBoolean("is_video")) {
                  String fileId = sticker.optString("file_id");
                  // uniqueId falls back to sticker_ plus the array index when file_unique_id is
                  // missing.
                  String uniqueId = sticker.optString("file_unique_id", "sticker_" + index);
                  fileId.getClass();
                  if (!StringsKt.isBlank(fileId)) {
                     String filePath = StickerRepository.requestJson(repository, "getFile?file_id=" + fileId).getJSONObject("result").optString("file_path");
                     filePath.getClass();
                     // Stickers whose file_path is blank are skipped but were still counted, so
                     // the final list can be shorter than total.
                     if (!StringsKt.isBlank(filePath)) {
                        // The file name is uniqueId, a dot, and whatever il4.T returns for
                        // filePath with '.' and webp.
                        String fileName = uniqueId + "." + il4.T(filePath, '.', "webp");
                        File target = new File(packDirectory, fileName);
                        // An existing non-empty file is reused, so a repeated import downloads
                        // only missing or empty files.
                        if (!target.exists() || target.length() == 0L) {
                           StickerRepository.downloadFile(repository, filePath, target);
                        }

                        uniqueId.getClass();
                        String emoji = sticker.optString("emoji");
                        emoji.getClass();
                        String absolutePath = target.getAbsolutePath();
                        absolutePath.getClass();
                        float ratio = ImageMetrics.aspectRatio(target);
                        list.add(new Sticker(uniqueId, emoji, absolutePath, packName, ratio));
                        title.getClass();
                        int size = list.size();
                        progress.dispatch(new StickerInstallProgress(packName, title, size, total, "Downloading stickers", null, 96));
                     }
                  }
               }
            }

            if (list.isEmpty()) {
               throw new IllegalArgumentException("No static stickers found in this pack.");
            }

            title.getClass();
            outcome = new StickerPack(packName, title, list);
            Iterable existing = (Iterable)packs.getValue();
            ArrayList others = new ArrayList<>();
            // Any existing pack with the same name is dropped before the new pack is added, so
            // importing a pack again replaces it instead of duplicating it.
            for (Object pack : existing) {
               if (!((StickerPack)pack).name.equals(packName)) {
                  others.add(pack);
               }
            }

            // The combined list goes through w90.d0 with ItemComparator(24). It is then saved,
            // published to the packs flow, and the new pack selected, in that order.
            List updated = w90.d0(w90.V(outcome, others), new ItemComparator(24));
            repository.savePacks(updated);
            packs.setValue(updated);
            repository.selectPack(packName);
            int size = list.size();
            int readyCount = list.size();
            // The ready message reports the saved count as both the done count and the total.
            progress.dispatch(new StickerInstallProgress(packName, title, size, readyCount, "Sticker pack ready", null, 64));
         } catch (Throwable e) {
            outcome = new Result.Failure(e);
         }

         // On failure, the shown name is the resolved pack name, or the trimmed input when that
         // name is blank, and the exception message is attached.
         Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure)outcome).exception : null;
         if (failure != null) {
            String packName = StickerRepository.resolvePackName(repository, input);
            String shownName = StringsKt.isBlank(packName) ? StringsKt.trim(input).toString() : packName;
            String message = failure.getMessage();
            progress.dispatch(new StickerInstallProgress(shownName, null, 0, 0, "Sticker pack failed", message, 14));
         }

         // The result is either the StickerPack or the Result.Failure that holds the error.
         return outcome;
      }
      }
   }

   /** The names invoke uses for create and invokeSuspend. */
   public final Continuation p(Continuation continuation, Object value) { return create(continuation, value); }

   public final Object r(Object result) { return invokeSuspend(result); }

   /**
    * Used by mode 5 and the default mode: first goes to subject and second to argument, leaving
    * receiver for create to fill with the scope.
    */
   public StickerImportTask(Object first, Object second, Continuation continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.subject = first;
      this.argument = second;
   }

   /**
    * The MutableState parameter always lands in subject and the second argument in argument; modes
    * 2, 8 and 9 depend on this.
    */
   public StickerImportTask(Object first, Object second, MutableState state, Continuation continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.receiver = first;
      this.argument = second;
      this.subject = state;
   }

   /**
    * Stores the three values in receiver, subject and argument, in that order. Modes 0, 3, 4, 6
    * and 7 use it.
    */
   public StickerImportTask(Object first, Object second, Object third, Continuation continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.receiver = first;
      this.subject = second;
      this.argument = third;
   }
}
