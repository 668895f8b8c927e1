/*
 * Supplies animated navigation destination content. invoke takes the AnimatedContentScope, a
 * destination argument, a Composer and change flags, and variant picks one of four screens. Each
 * branch keeps its callbacks across recompositions by reading composer.M(). It creates a new
 * object only when M() returns the EmptyMarker or a change check on the captured inputs is true,
 * then stores that object with composer.g0. Because the captured objects are typed per branch, the
 * constructor used must match what the chosen variant casts.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReference;

public final class MediaContentLambda implements Function4 {
    /**
     * 0 renders a SelectionSheet for an album name, 1 a SelectionSheet from padding and a back
     * action, 2 the media viewer, and any other value renderSortedItems.
     */
    public final int variant;
    public final GalleryViewModel viewModel;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Maps obj to secondCapture, navigator to thirdCapture and state to firstCapture. This is the
     * layout that variant 2 and the default branch cast to, not the positional order the other
     * constructor uses.
     */
    public MediaContentLambda(GalleryViewModel galleryViewModel, Object obj, NavHostController navigator, MutableState state, int i) {
        this.variant = i;
        this.viewModel = galleryViewModel;
        this.secondCapture = obj;
        this.thirdCapture = navigator;
        this.firstCapture = state;
    }

    /**
     * Stores the objects positionally. Variant 0 reads all three as MutableState, and variant 1
     * reads them as PaddingValues, NavHostController and Function1.
     */
    public MediaContentLambda(GalleryViewModel galleryViewModel, Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.viewModel = galleryViewModel;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String operation = null;
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        EmptyMarker empty = ce0.a;
        switch (this.variant) {
            case 0:
                // Each branch calls scope.getClass(), which throws on a null scope before any
                // content is built.
                scope.getClass();
                String albumName = (String) obj2;
                // A null album name draws nothing and only passes the other group key to
                // composer.W. Both paths reach composer.q(false).
                if (albumName != null) {
                    composer.W(1804140509);
                    // Only PHOTO items reach the sheet, so a list of three photos and two videos
                    // passes three items.
                    List<MediaItem2> list = (List) ((MutableState) this.firstCapture).getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj5 : list) {
                        if (((MediaItem2) obj5).type == MediaType.PHOTO) {
                            arrayList.add(obj5);
                        }
                    }
                    // galleryGridSize goes through zv5.c with 2 and 5 before it reaches the sheet.
                    final int gridSize = zv5.c(((ConfigFlags) ((MutableState) this.secondCapture).getValue()).galleryGridSize, 2, 5);
                    boolean changed = composer.h(this.viewModel);
                    Object cached = composer.M();
                    if (changed || cached == empty) {
                        // A method reference to setGalleryGridSize that is rebuilt only when the
                        // view model changes.
                        cached = new BoundMethodReference(1, this.viewModel, GalleryViewModel.class, "setGalleryGridSize", "setGalleryGridSize(I)V", 0, 5);
                        composer.g0(cached);
                    }
                    final Function1 setGridSize = (Function1) ((FunctionReference) cached);
                    Object cached2 = composer.M();
                    // The reset action has no change check, so it is created once for its slot and
                    // reused afterwards.
                    if (cached2 == empty) {
                        cached2 = new StateResetter((MutableState) this.thirdCapture, 6);
                        composer.g0(cached2);
                    }
                    final Function0 resetAction = (Function0) cached2;
                    // The album name only needs a change check when the caller's flags do not already settle it
                    boolean changed2 = composer.h(this.viewModel) | ((((intValue & 112) ^ 48) > 32 && composer.f(albumName)) || (intValue & 48) == 32);
                    Object cached3 = composer.M();
                    if (changed2 || cached3 == empty) {
                        cached3 = new AlbumSelectionLambda(this.viewModel, albumName, (MutableState) this.thirdCapture, 0);
                        composer.g0(cached3);
                    }
                    // (intValue >> 3) & 14 moves obj2's flag bits into the slot of the sheet's
                    // first argument before the OR with 1597440. For example, intValue 48 gives 6.
                    AlbumPickerComposables.SelectionSheet(albumName, arrayList, gridSize, setGridSize, resetAction, (Function1) cached3, androidx.compose.foundation.layout.c.c, composer, ((intValue >> 3) & 14) | 1597440);
                } else {
                    composer.W(1775570506);
                }
                composer.q(false);
                return z15.a;
            case 1:
                scope.getClass();
                ((NavBackStackEntry) obj2).getClass();
                // The back stack entry is only checked for null. The back action from
                // Factory(navigator, 10) is rebuilt only when the navigator changes.
                NavHostController navigator = (NavHostController) this.secondCapture;
                boolean changed3 = composer.h(navigator);
                Object cached4 = composer.M();
                if (changed3 || cached4 == empty) {
                    cached4 = new Factory(navigator, 10);
                    composer.g0(cached4);
                }
                AlbumPickerComposables.SelectionSheet(this.viewModel, (PaddingValues) this.firstCapture, (Function0) cached4, (Function1) this.thirdCapture, composer, 8);
                return z15.a;
            case 2:
                scope.getClass();
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                entry.getClass();
                BaseBundle arguments = entry.c();
                // With no bundle the id is 0L, and BaseBundle.getLong also returns 0 for a missing
                // key.
                long mediaId = arguments == null ? 0L : arguments.getLong("mediaId");
                BaseBundle arguments2 = entry.c();
                Long albumId = arguments2 == null ? null : Long.valueOf(arguments2.getLong("albumId"));
                // Any negative albumId becomes null, so -1 and a missing bundle both give null. A
                // missing key yields 0, which is kept.
                if (albumId != null && albumId.longValue() < 0) {
                    albumId = null;
                }
                BaseBundle arguments3 = entry.c();
                String source = arguments3 == null ? null : arguments3.getString("source");
                BaseBundle arguments4 = entry.c();
                String sourceValue = null;
                if (arguments4 != null) {
                    sourceValue = arguments4.getString("sourceValue");
                }
                // True whenever the state in firstCapture holds a non-null value.
                boolean hasSelection = ((MutableState) this.firstCapture).getValue() != null;
                NavHostController navigator2 = (NavHostController) this.thirdCapture;
                boolean changed4 = composer.h(navigator2);
                Object cached5 = composer.M();
                if (changed4 || cached5 == empty) {
                    cached5 = new Factory(navigator2, 13);
                    composer.g0(cached5);
                }
                Function0 backAction = (Function0) cached5;
                // ArgumentLambda captures albumId, source and sourceValue, so a change in any of
                // them or in the navigator rebuilds it. The back action and both NavigationRoute
                // callbacks watch only the navigator.
                boolean changed5 = composer.h(navigator2) | composer.f(albumId) | composer.f(source) | composer.f(sourceValue);
                Object cached6 = composer.M();
                if (changed5 || cached6 == empty) {
                    cached6 = new ArgumentLambda(navigator2, albumId, source, sourceValue, 4);
                    composer.g0(cached6);
                }
                Function1 argumentCallback = (Function1) cached6;
                boolean changed6 = composer.h(navigator2);
                Object cached7 = composer.M();
                if (changed6 || cached7 == empty) {
                    cached7 = new NavigationRoute(navigator2, 7);
                    composer.g0(cached7);
                }
                Function1 firstNavigation = (Function1) cached7;
                boolean changed7 = composer.h(navigator2);
                Object cached8 = composer.M();
                if (changed7 || cached8 == empty) {
                    cached8 = new NavigationRoute(navigator2, 8);
                    composer.g0(cached8);
                }
                Function1 secondNavigation = (Function1) cached8;
                boolean changed8 = composer.h(this.viewModel);
                Object cached9 = composer.M();
                if (changed8 || cached9 == empty) {
                    cached9 = new ViewModelLambda(this.viewModel, 4);
                    composer.g0(cached9);
                }
                // (intValue << 21) & 29360128 keeps bits 1 to 3 of intValue and moves them up to
                // bits 22 to 24. For example, intValue 2 gives 4194304, which is then ORed with
                // 262144.
                MediaComposables.mediaViewerScreen(mediaId, albumId, source, sourceValue, null, this.viewModel, (SharedTransitionScope) this.secondCapture, scope, hasSelection, backAction, argumentCallback, firstNavigation, secondNavigation, (Function1) cached9, composer, ((intValue << 21) & 29360128) | 262144, 0, 16);
                return z15.a;
            default:
                scope.getClass();
                NavBackStackEntry entry2 = (NavBackStackEntry) obj2;
                entry2.getClass();
                BaseBundle arguments5 = entry2.c();
                if (arguments5 != null) {
                    operation = arguments5.getString("operation");
                }
                // A missing operation becomes "", so the equals checks below never see null.
                if (operation == null) {
                    operation = "";
                }
                // Only "move" selects the first group key and string resource. Any other
                // operation, including "", takes the second pair.
                String title = StringFormatter.stringInGroup(composer, operation.equals("move") ? 835256095 : 835257311, operation.equals("move") ? 2131820921 : 2131820655, composer, false);
                NavHostController navigator3 = (NavHostController) this.thirdCapture;
                boolean changed9 = composer.h(navigator3);
                Object cached10 = composer.M();
                if (changed9 || cached10 == empty) {
                    cached10 = new Factory(navigator3, 12);
                    composer.g0(cached10);
                }
                Function0 closeAction = (Function0) cached10;
                GalleryViewModel galleryViewModel = this.viewModel;
                // ArgumentLambda captures the view model, navigator and operation along with the
                // firstCapture state, so a change in any checked input replaces it.
                boolean changed10 = composer.h(galleryViewModel) | composer.f(operation) | composer.h(navigator3);
                Object cached11 = composer.M();
                if (changed10 || cached11 == empty) {
                    cached11 = new ArgumentLambda(this.viewModel, navigator3, (MutableState) this.firstCapture, operation);
                    composer.g0(cached11);
                }
                AlbumPickerComposables.renderSortedItems(this.viewModel, (PaddingValues) this.secondCapture, title, closeAction, (Function1) cached11, composer, 8, 0);
                return z15.a;
        }
    }
}
