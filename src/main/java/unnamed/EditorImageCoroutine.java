/*
 * Six coroutine bodies share one class, and label picks which one runs: ranking image labels with
 * an encoder, reporting the first visible index of a grid or list, launching two flow collectors,
 * cropping an image into a new PNG, writing an edited bitmap to a media file, and hiding or
 * showing system bars. Each run goes through create, which copies the captured arguments into a
 * fresh instance with the same label, and then invoke, which calls invokeSuspend once. No body
 * suspends, so each returns its result or Unit directly. Failures inside the crop and label bodies
 * become null or an empty list, while other exceptions propagate through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.Set;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class EditorImageCoroutine extends CoroutineImpl implements Function2 {
    /**
     * The three captured arguments; their types depend on label, and create and invokeSuspend cast
     * them back.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * For labels 0, 2 and 3 this is the CoroutineScope given to create; for 1, 4 and 5 it is a
     * captured object (callback, repository or activity) that create carries over.
     */
    public Object receiver;
    /**
     * Selects the body, 0 to 5; any other value acts as 5 because every switch sends it to the
     * default branch.
     */
    public final int label;

    /**
     * Used when the scope arrives later through create; until then receiver stays null.
     */
    public EditorImageCoroutine(Object arg1, Object arg2, Object arg3, Continuation completion, int i) {
        super(2, completion);
        this.label = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Used when the receiver is a captured object rather than the scope.
     */
    public EditorImageCoroutine(Object receiver, Object arg1, Object arg2, Object arg3, Continuation completion, int i) {
        super(2, completion);
        this.label = i;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Each label rebuilds an instance with the same captured values; labels 0, 2 and 3 store the
     * given scope as receiver, while 1, 4 and 5 pass their old receiver on and ignore the given
     * one.
     */
    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        switch (this.label) {
            case 0:
                EditorImageCoroutine aiLearningWorker$objectDetector$1 = new EditorImageCoroutine((MobileClipImageEncoder) this.arg1, (float[]) this.arg2, (MediaImageEntry) this.arg3, completion, 0);
                aiLearningWorker$objectDetector$1.receiver = receiver;
                return aiLearningWorker$objectDetector$1;
            case 1:
                return new EditorImageCoroutine((Function1) this.receiver, (LazyGridState) this.arg1, (LazyListState) this.arg2, (MutableState) this.arg3, completion, 1);
            case 2:
                EditorImageCoroutine homeViewModel$clearToolbarForImageEditor$1 = new EditorImageCoroutine((FlowCollector) this.arg1, (Flow) this.arg2, (Flow) this.arg3, completion, 2);
                homeViewModel$clearToolbarForImageEditor$1.receiver = receiver;
                return homeViewModel$clearToolbarForImageEditor$1;
            case 3:
                EditorImageCoroutine galleryViewModel$applyCrop$1 = new EditorImageCoroutine((GalleryViewModel) this.arg1, (Uri) this.arg2, (CropRegion) this.arg3, completion, 3);
                galleryViewModel$applyCrop$1.receiver = receiver;
                return galleryViewModel$applyCrop$1;
            case 4:
                return new EditorImageCoroutine((MediaRepository) this.receiver, (MediaItem2) this.arg1, (ExportMode) this.arg2, (Bitmap) this.arg3, completion, 4);
            default:
                return new EditorImageCoroutine((Activity) this.receiver, (View) this.arg1, (MutableState) this.arg2, (MutableState) this.arg3, completion, 5);
        }
    }

    /**
     * Labels 0, 3 and 4 return what invokeSuspend produces (ranked labels, crop Uri, saved Uri);
     * labels 1, 2 and 5 discard it and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((EditorImageCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((EditorImageCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((EditorImageCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((EditorImageCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((EditorImageCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                ((EditorImageCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Unit unit = Unit.INSTANCE;
            Object result = null;
            switch (this.label) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure($result);
                    MobileClipImageEncoder mobileClipImageEncoder = (MobileClipImageEncoder) this.arg1;
                    float[] fArr = (float[]) this.arg2;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Object $result2;
                    try {
                        // A null encoder and a null ranking both end as the empty list; a thrown
                        // error is held as a Result.Failure instead of escaping.
                        if (mobileClipImageEncoder != null) {
                            result = mobileClipImageEncoder.rankLabels(fArr);
                        }
                        $result2 = result;
                        if ($result2 == null) {
                            $result2 = emptyList;
                        }
                    } catch (Throwable th) {
                        $result2 = new Result.Failure(th);
                    }
                    MediaImageEntry imageLoader = (MediaImageEntry) this.arg3;
                    // A failure is logged as a warning with the media id, and the caller then gets
                    // the empty list instead.
                    Throwable thX = $result2 instanceof Result.Failure ? ((Result.Failure) $result2).exception : null;
                    if (thX != null) {
                        Log.w("AiLearningWorker", "Object detection skipped for mediaId=" + imageLoader.mediaId, thX);
                    }
                    return $result2 instanceof Result.Failure ? emptyList : $result2;
                }
                case 1: {
                    ResultKt.throwOnFailure($result);
                    Function1 callback = (Function1) this.receiver;
                    State layoutState = (MutableState) this.arg3;
                    // The layout mode state decides which lazy state supplies the first visible
                    // index that is passed to the callback.
                    callback.invoke((LayoutMode) layoutState.getValue() == LayoutMode.Grid
                            ? ((LazyGridState) this.arg1).getFirstVisibleItemIndex()
                            : ((LazyListState) this.arg2).getFirstVisibleItemIndex());
                    return unit;
                }
                case 2: {
                    ResultKt.throwOnFailure($result);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                    FlowCollector collector = (FlowCollector) this.arg1;
                    // Both launches start undispatched, so each runs on the current thread up to
                    // its first suspension before launch returns; each wraps the shared collector
                    // with one of the two captured flows.
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CollectStateLambda(collector, (Flow) this.arg2, null, 0));
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new Wrapper(collector, (Flow) this.arg3, null, 16));
                    return unit;
                }
                case 3: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                    ResultKt.throwOnFailure($result);
                    Context applicationContext = ((GalleryViewModel) this.arg1).appContext;
                    Uri uri = (Uri) this.arg2;
                    CropRegion payload = (CropRegion) this.arg3;
                    Object cropResult;
                    try {
                        // A null stream or an image that fails to decode returns null; any thrown
                        // error becomes a Result.Failure, which also ends as null.
                        InputStream inputStream = applicationContext.getContentResolver().openInputStream(uri);
                        if (inputStream == null) {
                            return null;
                        }
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } catch (Throwable th) {
                            // closeFinally closes the stream while keeping the decode error as the
                            // main exception, which is then rethrown.
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        if (bitmap == null) {
                            return null;
                        }
                        // Edges are fractions of the image. Left and top stay within 0 to 0.98.
                        // Right and bottom sit at least 0.02 past the clamped left and top, and are
                        // then capped at the bitmap size.
                        float fB = RangesKt.coerceIn(payload.left, 0.0f, 0.98f);
                        float fB2 = RangesKt.coerceIn(payload.top, 0.0f, 0.98f);
                        // Example with a 1000 by 800 bitmap and edges left 0.25, top -0.5, right
                        // 0.75, bottom 2.0: left 250, top 0, right 750, bottom 800, giving a 500
                        // by 800 crop.
                        int iB = (int) (RangesKt.coerceIn(payload.right, fB + 0.02f, 1.0f) * bitmap.getWidth());
                        int width = bitmap.getWidth();
                        if (iB > width) {
                            iB = width;
                        }
                        int iB2 = (int) (RangesKt.coerceIn(payload.bottom, fB2 + 0.02f, 1.0f) * bitmap.getHeight());
                        int height = bitmap.getHeight();
                        if (iB2 > height) {
                            iB2 = height;
                        }
                        Rect cropRect = new Rect((int) (fB * bitmap.getWidth()), (int) (fB2 * bitmap.getHeight()), iB, iB2);
                        int i5 = cropRect.left;
                        int i6 = cropRect.top;
                        int iWidth = cropRect.width();
                        // Bitmap.createBitmap rejects sizes of zero, so a width or height that
                        // truncates to 0 on a tiny bitmap is raised to 1.
                        int iMax = iWidth < 1 ? 1 : iWidth;
                        int iHeight = cropRect.height();
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, i5, i6, iMax, iHeight < 1 ? 1 : iHeight);
                        // Output goes into an editor_images folder under the app's files
                        // directory, and the file name carries the current time in milliseconds;
                        // if the folder cannot be made, opening the stream throws and the result
                        // becomes null.
                        File file = new File(applicationContext.getFilesDir(), "editor_images");
                        file.mkdirs();
                        File file2 = new File(file, "image_" + System.currentTimeMillis() + ".png");
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        try {
                            bitmapCreateBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        // createBitmap can return the source itself, so the crop is recycled only
                        // when it is a separate bitmap; the source is recycled after it, so
                        // neither is used once the Uri is built.
                        if (bitmapCreateBitmap != bitmap) {
                            bitmapCreateBitmap.recycle();
                        }
                        bitmap.recycle();
                        cropResult = Uri.fromFile(file2);
                    } catch (Throwable th) {
                        cropResult = new Result.Failure(th);
                    }
                    return cropResult instanceof Result.Failure ? null : cropResult;
                }
                case 4: {
                    ResultKt.throwOnFailure($result);
                    MediaRepository mediaRepository = (MediaRepository) this.receiver;
                    MediaItem2 mediaItem = (MediaItem2) this.arg1;
                    // Ordinal 0 writes to a new file from createEditedFile, ordinal 1 overwrites
                    // the item's own file, and any other ordinal ends in Errors.unreachable.
                    File fileForItem = MediaRepository.getFileForItem(mediaRepository, mediaItem);
                    int ordinal = ((ExportMode) this.arg2).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Errors.unreachable();
                            return null;
                        }
                    } else {
                        fileForItem = MediaRepository.createEditedFile(mediaRepository, fileForItem);
                    }
                    // Parent directories are made first so that the output stream can open.
                    File parentFile = fileForItem.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileOutputStream fileOutputStream2 = new FileOutputStream(fileForItem);
                    Bitmap bitmap2 = (Bitmap) this.arg3;
                    try {
                        // The format follows the item's MIME type, compared in lower case:
                        // image/png gives PNG, image/webp gives lossless WebP on API 30 and later
                        // or plain WEBP before that, and anything else gives JPEG, all with
                        // quality 95.
                        String mimeType = mediaItem.mimeType.toLowerCase(Locale.US);
                        bitmap2.compress(mimeType.equals("image/png") ? Bitmap.CompressFormat.PNG
                                : mimeType.equals("image/webp")
                                ? Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSLESS
                                : Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG, 95, fileOutputStream2);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileOutputStream2, th);
                        throw th;
                    }
                    fileOutputStream2.close();
                    // The written file is scanned through the repository before its file Uri is
                    // returned.
                    MediaRepository.scanFiles(mediaRepository, fileForItem);
                    return Uri.fromFile(fileForItem);
                }
                default: {
                    ResultKt.throwOnFailure($result);
                    Activity activity = (Activity) this.receiver;
                    // With no activity or no window the controller stays null, and neither branch
                    // below touches the bars.
                    WindowInsetsControllerCompat insetsHelper = null;
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            insetsHelper = new WindowInsetsControllerCompat(window, (View) this.arg1);
                        }
                    }
                    // Bars are hidden only when both flags are false; if either flag is true, they
                    // are shown.
                    if (!(Boolean) ((MutableState) this.arg2).getValue() && !(Boolean) ((MutableState) this.arg3).getValue()) {
                        if (insetsHelper != null) {
                            WindowInsetsControllerCompat.Impl controllerImpl = (WindowInsetsControllerCompat.Impl) insetsHelper.impl;
                            // Mode 0 walks bit types 1 to 512 against the mask 1 and maps each
                            // match to a legacy system UI flag or a keyboard hide; other modes
                            // pass mask 1 straight to the platform controller's hide.
                            switch (controllerImpl.mode) {
                                case 0:
                                    for (int type = 1; type <= 512; type <<= 1) {
                                        if ((1 & type) != 0) {
                                            if (type != 1) {
                                                if (type != 2) {
                                                    if (type == 8) {
                                                        ((SoftwareKeyboardControllerCompat) ((WindowInsetsControllerCompat.Impl20Controller) controllerImpl.controller).keyboardController).hide();
                                                    }
                                                } else {
                                                    controllerImpl.setSystemUiFlag(2);
                                                }
                                            } else {
                                                controllerImpl.setSystemUiFlag(4);
                                            }
                                        }
                                    }
                                    break;
                                default:
                                    ((WindowInsetsController) controllerImpl.controller).hide(1);
                                    break;
                            }
                        }
                    } else if (insetsHelper != null) {
                        ((WindowInsetsControllerCompat.Impl) insetsHelper.impl).showSystemBars();
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable unchecked: the cast to T is erased, so checked exceptions pass without
     * being declared or wrapped, and the RuntimeException return type lets callers write throw
     * rethrow(th) even though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
