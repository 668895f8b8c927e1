/*
 * Renders several unrelated screen pieces from one Function2 object. Each constructor stores a
 * case number in caseIndex and up to five arguments in the fields first to fifth, and
 * invoke(composer, changed) switches on caseIndex, casts those fields back and either draws the UI
 * itself or hands it to another composable. The slot a value lands in differs between
 * constructors, so the casts in each case must stay in step with the constructor that set that
 * case. Cases 0, 2, 7, 8 and the default branch build layout nodes, remembered callbacks and
 * permission state directly against the ComposerImpl; cases 1, 3, 4, 5, 6 and 9 only forward their
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.google.accompanist.permissions.MultiplePermissionsState;
import com.google.accompanist.permissions.MutableMultiplePermissionsState;
import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStateKt;
import com.google.accompanist.permissions.PermissionStatus;
import com.google.accompanist.permissions.PermissionsUtilKt;
import com.google.accompanist.permissions.PreviewMultiplePermissionsState;
import com.google.accompanist.permissions.PreviewPermissionState;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.alterix.gallery.MainActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content lambdas for several gallery screens; {@code caseIndex} selects which body runs.
 */
public final class GalleryContentLambda implements Function2 {
    /**
     * Set once in a constructor and never changed afterwards; invoke switches on it, and any value
     * outside 0 to 9 falls through to the default branch, which reads the fields as pending value,
     * text, busy, input and dialog states.
     */
    public final int caseIndex;

    /**
     * The five fields are untyped slots whose meaning depends on caseIndex, and the same slot can
     * carry a list in one case and a state or callback in another. For example, first holds the
     * search-active state in case 8 but the folder list in case 0, so a new case must cast exactly
     * what its constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Sets case 8, the search header with a toggle, a search field and either a placeholder or a
     * flow of items. Items go to third, searchResults to second and the callback to fifth,
     * matching the casts made in case 8.
     */
    public GalleryContentLambda(List items, MutableState searchResults, Function1 onItemsChanged, MutableState searchActive, MutableState searchQuery) {
        this.caseIndex = 8;
        this.third = items;
        this.second = searchResults;
        this.fifth = onItemsChanged;
        this.first = searchActive;
        this.fourth = searchQuery;
    }

    /**
     * Sets case 3, which forwards album, items and the three callbacks to
     * AlbumItemList.AlbumItems; onLongSelect goes to second rather than fifth, and flags is not
     * stored.
     */
    public GalleryContentLambda(AlbumEntry album, List items, Function0 onClick, Function1 onSelect, Function1 onLongSelect, int flags) {
        this.caseIndex = 3;
        this.first = album;
        this.third = items;
        this.fourth = onClick;
        this.fifth = onSelect;
        this.second = onLongSelect;
    }

    /**
     * Sets case 2, the action button with a dropdown menu; menuOpen is held in second,
     * primaryState in first, and hostState in third, which is the layout case 2 reads back.
     */
    public GalleryContentLambda(MutableState menuOpen, MutableState primaryState, MutableState secondaryState, MutableState tertiaryState, MediaGroup hostState) {
        this.caseIndex = 2;
        this.second = menuOpen;
        this.first = primaryState;
        this.third = hostState;
        this.fourth = secondaryState;
        this.fifth = tertiaryState;
    }

    /**
     * Stores the five values in plain order and takes the case number from the caller, so it fits
     * any case that reads its fields in first-to-fifth order, such as case 0, case 7 and the
     * default branch.
     */
    public GalleryContentLambda(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, int index) {
        this.caseIndex = index;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.fifth = fifthValue;
    }

    /**
     * Takes the case number from the caller and uses a shuffled layout: items to third,
     * secondValue to second, action to fifth and content to fourth, which is what case 1 and case
     * 9 read back.
     */
    public GalleryContentLambda(Object firstValue, List items, Object secondValue, Function1 action, kotlin.Function content, int flags, int index) {
        this.caseIndex = index;
        this.first = firstValue;
        this.third = items;
        this.second = secondValue;
        this.fifth = action;
        this.fourth = content;
    }

    /**
     * Sets case 5, the titled option group; the fields are filled in plain order, title first and
     * modifier last.
     */
    public GalleryContentLambda(String title, String description, List options, Function0 onClick, Modifier modifier, int flags) {
        this.caseIndex = 5;
        this.first = title;
        this.second = description;
        this.third = options;
        this.fourth = onClick;
        this.fifth = modifier;
    }

    /**
     * Sets case 6; the options list goes to first and the title to second, the reverse of case 5,
     * and selection stays in third, which case 6 passes on without a cast.
     */
    public GalleryContentLambda(String title, ArrayList options, Object selection, Function1 onSelect, Function0 onDismiss, int flags) {
        this.caseIndex = 6;
        this.second = title;
        this.first = options;
        this.third = selection;
        this.fifth = onSelect;
        this.fourth = onDismiss;
    }

    /**
     * Sets case 4; onStar is kept in third and onClick in fourth, the order case 4 reads them back
     * in before calling AlbumPickerComposables.MediaPanel.
     */
    public GalleryContentLambda(AlbumEntry album, MediaItem2 item, Function0 onClick, Function0 onStar, Function0 onRemove, int flags) {
        this.caseIndex = 4;
        this.first = album;
        this.second = item;
        this.fourth = onClick;
        this.third = onStar;
        this.fifth = onRemove;
    }

    /**
     * Receives the ComposerImpl and a boxed Integer changed value, both cast inside each case.
     * Values shared by several cases (the top vertical arrangement, the bare Modifier, the EMPTY
     * marker and Unit) are read once before the switch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Arrangement.Vertical top = Arrangement.c;
        Modifier.Companion modifier = Modifier.Companion;
        // Every remembered callback below is rebuilt when the object composer.M() returns equals
        // this marker or when one of its listed inputs reports a change through f or h; otherwise
        // the stored object is reused.
        EmptyMarker empty = Remembered.EMPTY;
        // Fields are copied to locals before the switch, and each case casts only the locals it
        // uses.
        Object thirdArg = this.third;
        // Returned by every case; only the path in case 7 with no ViewModelStoreOwner overwrites
        // it with null after calling throwIllegalState.
        Unit result = Unit.INSTANCE;
        Object fifthArg = this.fifth;
        Object fourthArg = this.fourth;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (index) {
            case 0: {
                // Case 0 draws a folder-import card: a title, a lazy list of folders, and a row
                // holding an import action and a refresh action.
                ArrayList folders = (ArrayList) firstArg;
                MutableState selectingFolders = (MutableState) secondArg;
                List selectedFolders = (List) thirdArg;
                Function0 importClicked = (Function0) fourthArg;
                Function1 refreshFolders = (Function1) fifthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // When the low two bits of the changed value equal 2 and composer.D() is true,
                // only composer.Q() runs and nothing is drawn; otherwise the full body runs.
                // Example: a changed value of 6 gives 6 & 3 = 2, so it may skip, while 0, 1 or 3
                // always draw.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    Modifier cardModifier = ClipKt.b(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.d(modifier,
                            1.0F), 24.0F), RoundedCornerShapeKt.a(20.0F));
                    CompositionLocal colorSchemeLocal = ColorSchemeKt.a;
                    // The card's background colour is the p entry of the current ColorScheme, read
                    // from the ColorSchemeKt.a composition local and applied with the rectangle
                    // shape on top of the clipped card chain.
                    Modifier columnModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(cardModifier,
                            ((ColorScheme) composer.k(colorSchemeLocal)).p, RectangleShapeKt.a), 0.0F, 18.0F, 1);
                    // Column node setup: the key hash and local map are captured before a0(), then
                    // the node is created through l(nodeFactory) when composer.O is true or passed
                    // to j0() otherwise, and the measure policy, locals, key hash and modifier are
                    // written onto it in that order.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, Alignment.y, composer, 0);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.g(composer, columnModifier);
                    Function0 nodeFactory = ComposeUiNode.constructor;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                    Updater.b(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.setCompositionLocalMap;
                    Updater.b(composer, setLocalMap, localMap);
                    Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
                    // The composite key hash is written only when composer.O is true or the value
                    // composer.M() returns differs from keyHash, so a pass with an unchanged hash
                    // skips the update.
                    if (composer.O || !ObjectsEquality.areEqual(composer.M(), keyHash)) {
                        ComposeGroups.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.setModifier;
                    Updater.b(composer, setModifier, materialized);
                    // The title string is looked up by resource id; its style is the g style of
                    // the current Typography with the font weight replaced by FontWeight.o.
                    String title = ObjectsEquality.stringResource(2131820804, composer);
                    long titleColor = ((ColorScheme) composer.k(colorSchemeLocal)).q;
                    CompositionLocal typographyLocal = TypographyKt.a;
                    TextStyle baseTitleStyle = ((Typography) composer.k(typographyLocal)).g;
                    FontWeight weight = FontWeight.o;
                    TextStyle titleStyle = TextStyle.a(baseTitleStyle, 0L, 0L, weight, null, 0L, null, 0L, null, 16777211);
                    TextKt.b(title, androidx.compose.foundation.layout.a.k(modifier, 18.0F, 0.0F, 2), titleColor, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, titleStyle, composer, 48, 0, 65528);
                    SpacerKt.a(composer, androidx.compose.foundation.layout.c.e(modifier, 12.0F));
                    Modifier listModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(modifier,
                            1.0F), 420.0F);
                    PaddingValues contentPadding = androidx.compose.foundation.layout.a.a(2, 18.0F);
                    Function2 spacingAlignment = Arrangement.spacingAlignment;
                    // SpacedAligned with 10 and spacingAlignment sets the gap between neighbouring
                    // list items; the flow row in case 8 uses the same type with 8.
                    Arrangement.SpacedAligned verticalArrangement = new Arrangement.SpacedAligned(10.0F, true, spacingAlignment);
                    // The list content is rebuilt when folders or selectedFolders report a change
                    // through h, or selectingFolders through f. The single | operators make all
                    // three checks run on every pass, so the sequence of calls on the composer
                    // stays the same whatever the first result is.
                    boolean listChanged = composer.h(folders) | composer.f(selectingFolders) | composer.h(selectedFolders);
                    Object listContent = composer.M();
                    if (listChanged || listContent == empty) {
                        // ListItemsLambda receives folders, selectedFolders and selectingFolders
                        // in that order, which is not the order of the fields.
                        listContent = new ListItemsLambda(folders, selectedFolders, selectingFolders, 2);
                        composer.g0(listContent);
                    }
                    LazyDslKt.a(listModifier, null, contentPadding, verticalArrangement, null, null, false, (Function1) listContent, composer, 24966, 234);
                    Modifier rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(modifier,
                            1.0F), 18.0F, 8.0F);
                    // Second node: a row set up with the same a0, l or j0 and Updater steps as the
                    // column, reusing its node factory and setters.
                    RowMeasurePolicy rowPolicy = RowKt.b(Arrangement.b, Alignment.v, composer, 6);
                    int rowKeyHash = composer.P;
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = ComposedModifierKt.g(composer, rowModifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Updater.b(composer, setMeasurePolicy, rowPolicy);
                    Updater.b(composer, setLocalMap, rowLocalMap);
                    if (composer.O || !ObjectsEquality.areEqual(composer.M(), rowKeyHash)) {
                        ComposeGroups.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updater.b(composer, setModifier, rowMaterialized);
                    // Both actions share the primary a colour and the i style of Typography with
                    // the weight chosen for the title.
                    String importText = ObjectsEquality.stringResource(2131820613, composer);
                    long importColor = ((ColorScheme) composer.k(colorSchemeLocal)).a;
                    TextStyle importStyle = TextStyle.a(((Typography) composer.k(typographyLocal)).i, 0L, 0L, weight, null, 0L, null, 0L, null, 16777211);
                    // The import text is made clickable and calls importClicked directly, with no
                    // remembered wrapper around it.
                    TextKt.b(importText,
                            androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(ClipKt.b(modifier,
                            RoundedCornerShapeKt.a(12.0F)), false, null, importClicked, 7), 16.0F, 10.0F), importColor, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, importStyle, composer, 0, 0, 65528);
                    String refreshText = ObjectsEquality.stringResource(2131820695, composer);
                    long refreshColor = ((ColorScheme) composer.k(colorSchemeLocal)).a;
                    TextStyle refreshStyle = TextStyle.a(((Typography) composer.k(typographyLocal)).i, 0L, 0L, weight, null, 0L, null, 0L, null, 16777211);
                    Modifier refreshModifier = ClipKt.b(modifier, RoundedCornerShapeKt.a(12.0F));
                    // The refresh action is wrapped in ImportActionLambda with refreshFolders,
                    // importClicked and selectingFolders, and is rebuilt when any of the three
                    // reports a change.
                    boolean refreshChanged = composer.f(refreshFolders) | composer.f(selectingFolders) | composer.f(importClicked);
                    Object onRefresh = composer.M();
                    if (refreshChanged || onRefresh == empty) {
                        onRefresh = new ImportActionLambda(refreshFolders, importClicked, selectingFolders, 0);
                        composer.g0(onRefresh);
                    }
                    TextKt.b(refreshText,
                            androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(refreshModifier, false, null,
                            (Function0) onRefresh, 7), 16.0F, 10.0F), refreshColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, refreshStyle, composer, 0, 0,
                            65528);
                    // These two q(true) calls pair with the two a0() node starts in this case, the
                    // row's first and then the column's; each case that opens nodes ends with one
                    // q(true) per node in reverse order.
                    composer.q(true);
                    composer.q(true);
                }
                return result;
            }
            // Case 1 forwards the folder list, selection, deletion set and both callbacks to
            // AlbumPickerComposables.SetSelectionPanel, passing RecomposeScopeImplKt.d(24577) as
            // the last argument instead of the changed value it received.
            case 1: {
                ArrayList folders = (ArrayList) firstArg;
                List selectedFolders = (List) thirdArg;
                Set foldersToDelete = (Set) secondArg;
                Function1 onSelectionChanged = (Function1) fifthArg;
                Function0 importOrNoFolders = (Function0) fourthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                AlbumPickerComposables.SetSelectionPanel(folders, selectedFolders, foldersToDelete, onSelectionChanged, importOrNoFolders, composer, RecomposeScopeImplKt.d(24577));
                return result;
            }
            // Case 2 draws a box holding an action button and a dropdown menu whose visibility
            // follows menuOpen.
            case 2: {
                MutableState menuOpen = (MutableState) secondArg;
                MutableState primaryState = (MutableState) firstArg;
                MediaGroup hostState = (MediaGroup) thirdArg;
                MutableState secondaryState = (MutableState) fourthArg;
                MutableState tertiaryState = (MutableState) fifthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The box node follows the same setup order as case 0 but writes policy,
                    // locals and modifier through the ComposeUiNodeCompanion setters, and uses the
                    // bare Modifier with no styling.
                    MeasurePolicy boxPolicy = BoxKt.e(Alignment.m, false);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.g(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.constructor;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Updater.b(composer, ComposeUiNodeCompanion.setMeasurePolicy, boxPolicy);
                    Updater.b(composer, ComposeUiNodeCompanion.setCompositionLocalMap, localMap);
                    Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
                    if (composer.O || !ObjectsEquality.areEqual(composer.M(), keyHash)) {
                        ComposeGroups.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.b(composer, ComposeUiNodeCompanion.setModifier, materialized);
                    // The open callback is created only when the slot holds EMPTY, with no change
                    // keys, so it keeps wrapping the menuOpen it saw first.
                    Object onOpen = composer.M();
                    if (onOpen == empty) {
                        onOpen = new StateResetter(menuOpen, 29);
                        composer.g0(onOpen);
                    }
                    GalleryUiComponents.ActionButton((Function0) onOpen, ContentSingletons.buttonContent, composer, 54);
                    // expanded is read from menuOpen on every pass through this branch, so the
                    // menu shows or hides with that state alone.
                    boolean expanded = (Boolean) menuOpen.getValue();
                    Object onDismiss = composer.M();
                    // The dismiss callback is likewise created once, from menuOpen, and never
                    // rebuilt.
                    if (onDismiss == empty) {
                        onDismiss = new DismissMenuLambda(menuOpen, 0);
                        composer.g0(onDismiss);
                    }
                    // MenuItemsLambda gets primaryState, menuOpen, secondaryState, tertiaryState
                    // and hostState in that order; the constructor stores them in other slots, so
                    // the order here must be kept when fields move.
                    AndroidMenu_androidKt.DropdownMenu(expanded, (Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                            ComposableLambdas.rememberComposableLambda(1698261684, new MenuItemsLambda(primaryState, menuOpen, secondaryState, tertiaryState, hostState), composer), composer, 48, 2044);
                    composer.q(true);
                }
                return result;
            }
            // Case 3 forwards to AlbumItemList.AlbumItems, reading onLongSelect from second as its
            // constructor stored it.
            case 3: {
                AlbumEntry album = (AlbumEntry) firstArg;
                List items = (List) thirdArg;
                Function0 onClick = (Function0) fourthArg;
                Function1 onSelect = (Function1) fifthArg;
                Function1 onLongSelect = (Function1) secondArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                AlbumItemList.AlbumItems(album, items, onClick, onSelect, onLongSelect, composer, RecomposeScopeImplKt.d(385));
                return result;
            }
            // Case 4 forwards to MediaPanel, reading onStar from third and onClick from fourth.
            case 4: {
                AlbumEntry album = (AlbumEntry) firstArg;
                MediaItem2 item = (MediaItem2) secondArg;
                Function0 onClick = (Function0) fourthArg;
                Function0 onStar = (Function0) thirdArg;
                Function0 onRemove = (Function0) fifthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                AlbumPickerComposables.MediaPanel(album, item, onClick, onStar, onRemove, composer, RecomposeScopeImplKt.d(449));
                return result;
            }
            // Case 5 passes its fields in plain order to ToolbarSurface.OptionGroup.
            case 5: {
                String title = (String) firstArg;
                String description = (String) secondArg;
                List options = (List) thirdArg;
                Function0 onClick = (Function0) fourthArg;
                Modifier itemModifier = (Modifier) fifthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                ToolbarSurface.OptionGroup(title, description, options, onClick, itemModifier, composer, RecomposeScopeImplKt.d(3073));
                return result;
            }
            // Case 6 reads options from first and title from second, and passes this.third on
            // uncast as the current selection.
            case 6: {
                String title = (String) secondArg;
                ArrayList options = (ArrayList) firstArg;
                Function1 onSelect = (Function1) fifthArg;
                Function0 onDismiss = (Function0) fourthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The incoming changed value is replaced by RecomposeScopeImplKt.d of a fixed
                // constant; case 9 uses the same constant.
                int changedFlags = RecomposeScopeImplKt.d(27649);
                OptionPickers.OptionPicker(title, options, this.third, onSelect, onDismiss, composer, changedFlags);
                return result;
            }
            // Case 7 decides between the permission setup screen and the main picker. It keeps a
            // storage-access flag, builds media and notification permission state according to the
            // SDK level, and only when setupComplete holds TRUE and both storage and media are
            // granted does it create the GalleryViewModel and show MediaPickerUi.PhotoPickerSheet.
            case 7: {
                MainActivity activity = (MainActivity) firstArg;
                AiIndexRepository aiIndexRepository = (AiIndexRepository) secondArg;
                // Passed only to the finish action together with setupRepository.
                CoroutineScope modelManager = (CoroutineScope) thirdArg;
                AiIndexRepository setupRepository = (AiIndexRepository) fourthArg;
                State setupComplete = (State) fifthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The storage flag is created once. Below SDK 30 it starts true; from SDK 30
                    // it starts with Environment.isExternalStorageManager(). Example: on SDK 29 it
                    // is true with no check, while on SDK 34 it holds whatever the manager check
                    // returned at first composition.
                    Object storageState = composer.M();
                    if (storageState == empty) {
                        storageState = SnapshotStateKt.mutableStateOf(Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager(), StructuralEqualityPolicy.INSTANCE);
                        composer.g0(storageState);
                    }
                    MutableState storageGranted = (MutableState) storageState;
                    // A plain activity-result launcher; its result goes to PermissionResultLambda
                    // built around the storage flag, which is created only once and never rebuilt.
                    ActivityResultContract storageContract = new ActivityResultContracts.StartActivityForResult();
                    Object onStorageResult = composer.M();
                    if (onStorageResult == empty) {
                        onStorageResult = new PermissionResultLambda(storageGranted, 7);
                        composer.g0(onStorageResult);
                    }
                    ActivityResultLauncher storageLauncher = ActivityResultRegistryKt.rememberLauncher(storageContract, (Function1) onStorageResult, composer, 48);
                    // From SDK 33 the media permissions are READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
                    // as a group; below that a single READ_EXTERNAL_STORAGE state is used, so
                    // mediaPermissions ends up holding either a multiple-permission or a
                    // single-permission state.
                    int sdk = Build.VERSION.SDK_INT;
                    PermissionStatus.Granted granted = PermissionStatus.Granted.INSTANCE;
                    Object mediaPermissions;
                    if (sdk >= 33) {
                        composer.W(-1081314656);
                        List permissions = CollectionsKt.listOf(new String[]{"android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO"});
                        composer.W(-57132327);
                        composer.W(1644423904);
                        Object onPermissionsResult = composer.M();
                        if (onPermissionsResult == empty) {
                            // PermissionsCallbackLambda is created once and later handed to the
                            // combined result handler.
                            onPermissionsResult = new PermissionsCallbackLambda(5);
                            composer.g0(onPermissionsResult);
                        }
                        Function1 permissionsCallback = (Function1) onPermissionsResult;
                        composer.q(false);
                        composer.W(-2117184311);
                        // In inspection mode no launchers are registered; a
                        // PreviewMultiplePermissionsState is used, and the loop builds one
                        // PreviewPermissionState per permission, each with the Granted status.
                        if ((Boolean) composer.k(InspectionModeKt.a)) {
                            // Preview mode: no real permission state is available
                            mediaPermissions = new PreviewMultiplePermissionsState();
                            int size = permissions.size();
                            ArrayList previewStates = new ArrayList<>(size);
                            int count = permissions.size();
                            for (int i = 0; i < count; i++) {
                                String permission = (String) permissions.get(i);
                                previewStates.add(new PreviewPermissionState(permission, granted));
                            }
                        } else {
                            composer.W(-2044770427);
                            composer.W(992349447);
                            // The live branch needs the Context from the composition local and the
                            // Activity found from it, and passes both into every
                            // MutablePermissionState.
                            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                            Activity hostActivity = PermissionsUtil.findActivity(context);
                            composer.W(2043410185);
                            // The per-permission state list is rebuilt only when the permissions
                            // list reports a change or the slot is EMPTY;
                            // collectionSizeOrDefault(permissions, 10) sizes it, which here is 2.
                            boolean permissionsChanged = composer.f(permissions);
                            Object statesValue = composer.M();
                            if (permissionsChanged || statesValue == empty) {
                                int capacity = CollectionsKt.collectionSizeOrDefault(permissions, 10);
                                ArrayList createdStates = new ArrayList<>(capacity);
                                statesValue = createdStates;
                                for (String permission : (List<String>) permissions) {
                                    createdStates.add(new MutablePermissionState(permission, context, hostActivity));
                                }
                                composer.g0(statesValue);
                            }
                            List permissionStates = (List) statesValue;
                            composer.q(false);
                            // For each state, a RequestPermission launcher is registered whose
                            // result goes to TargetActionLambda(state, 13), and
                            // PermissionEffects.launcherEffect is given that launcher and a
                            // LauncherEffectLambda; both lambdas are rebuilt when the state or
                            // launcher reports a change. Each pass is opened with composer.U keyed
                            // by state.a and paired with the q(false) at its end.
                            for (MutablePermissionState state : (List<MutablePermissionState>) permissionStates) {
                                composer.U(2043417954, state.a);
                                ActivityResultContract requestContract = new ActivityResultContracts.RequestPermission();
                                composer.W(2043425179);
                                boolean stateChanged = composer.f(state);
                                Object onResult = composer.M();
                                if (stateChanged || onResult == empty) {
                                    onResult = new TargetActionLambda(state, 13);
                                    composer.g0(onResult);
                                }
                                Function1 resultCallback = (Function1) onResult;
                                composer.q(false);
                                ActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncher(requestContract, resultCallback, composer, 0);
                                composer.W(2043428887);
                                boolean launcherChanged = composer.f(state) | composer.h(launcher);
                                Object effect = composer.M();
                                if (launcherChanged || effect == empty) {
                                    effect = new LauncherEffectLambda(state, launcher, 0);
                                    composer.g0(effect);
                                }
                                Function1 effectCallback = (Function1) effect;
                                composer.q(false);
                                PermissionEffects.launcherEffect(launcher, effectCallback, composer);
                                composer.q(false);
                            }
                            composer.q(false);
                            // Once every single state exists, lifecycleCheckerEffect receives the
                            // whole list, and the combined state below wraps that same list.
                            PermissionsUtil.lifecycleCheckerEffect(permissionStates, null, composer, 0);
                            composer.W(-1913570181);
                            boolean listChanged = composer.f(permissions);
                            Object multipleValue = composer.M();
                            // The combined state is keyed on the permissions list, the same key as
                            // the state list above, so both are rebuilt together.
                            if (listChanged || multipleValue == empty) {
                                multipleValue = new MutableMultiplePermissionsState(permissionStates);
                                composer.g0(multipleValue);
                            }
                            MutableMultiplePermissionsState multipleState = (MutableMultiplePermissionsState) multipleValue;
                            mediaPermissions = multipleState;
                            composer.q(false);
                            // The combined request uses RequestMultiplePermissions; its result
                            // goes to PermissionsLambda built with 9, multipleState and
                            // permissionsCallback, and a second PermissionsLambda built with 10,
                            // multipleState and the launcher runs through DisposableEffect keyed
                            // on the state and launcher.
                            ActivityResultContract multipleContract = new ActivityResultContracts.RequestMultiplePermissions();
                            composer.W(-1913560327);
                            boolean callbackChanged = composer.f(multipleState) | composer.f(permissionsCallback);
                            Object onMultipleResult = composer.M();
                            if (callbackChanged || onMultipleResult == empty) {
                                onMultipleResult = new PermissionsLambda(9, multipleState, permissionsCallback);
                                composer.g0(onMultipleResult);
                            }
                            Function1 multipleCallback = (Function1) onMultipleResult;
                            composer.q(false);
                            ActivityResultLauncher multipleLauncher = ActivityResultRegistryKt.rememberLauncher(multipleContract, multipleCallback, composer, 0);
                            composer.W(-1913553647);
                            boolean multipleChanged = composer.f(multipleState) | composer.h(multipleLauncher);
                            Object multipleEffect = composer.M();
                            if (multipleChanged || multipleEffect == empty) {
                                multipleEffect = new PermissionsLambda(10, multipleState, multipleLauncher);
                                composer.g0(multipleEffect);
                            }
                            Function1 multipleEffectCallback = (Function1) multipleEffect;
                            composer.q(false);
                            EffectsKt.DisposableEffect(multipleState, multipleLauncher, multipleEffectCallback, composer, 0);
                            composer.q(false);
                        }
                        // These three q(false) calls pair with the W(-2117184311), W(-57132327)
                        // and W(-1081314656) calls at the top of this branch, and are reached on
                        // both the preview and the live path.
                        composer.q(false); composer.q(false); composer.q(false);
                    } else {
                        // Below SDK 33 a single rememberPermissionState for READ_EXTERNAL_STORAGE
                        // takes the place of the group.
                        composer.W(-1080946314);
                        mediaPermissions = PermissionLauncher.rememberPermissionState("android.permission.READ_EXTERNAL_STORAGE", composer);
                        composer.q(false);
                    }
                    PermissionState notificationPermission;
                    // Notification permission is tracked only from SDK 33; below that
                    // notificationPermission stays null, and the else branch still calls W and
                    // q(false) so both branches make the same pair of calls.
                    if (Build.VERSION.SDK_INT >= 33) {
                        composer.W(-1080691463);
                        notificationPermission = PermissionLauncher.rememberPermissionState("android.permission.POST_NOTIFICATIONS", composer);
                        composer.q(false);
                    } else {
                        composer.W(-1080564735);
                        composer.q(false);
                        notificationPermission = null;
                    }
                    // mediaGranted comes from a() on a group state, or from comparing a single
                    // state's status with Granted; any other type counts as not granted. Example:
                    // on SDK 31 with READ_EXTERNAL_STORAGE denied, the status differs from Granted
                    // and mediaGranted is false.
                    boolean mediaGranted;
                    if (mediaPermissions instanceof MultiplePermissionsState) {
                        mediaGranted = ((MultiplePermissionsState) mediaPermissions).a();
                    } else if (mediaPermissions instanceof PermissionState) {
                        PermissionStatus mediaStatus = ((PermissionState) mediaPermissions).a();
                        mediaGranted = mediaStatus.equals(granted);
                    } else {
                        mediaGranted = false;
                    }
                    // While setupComplete holds null nothing is drawn in this case. TRUE together
                    // with storage and media access shows the picker; FALSE, or TRUE with either
                    // access missing, shows the permission screen. Example: TRUE, storage true and
                    // media false give the permission screen with mediaGranted false.
                    if ((Boolean) setupComplete.getValue() != null) {
                        if (ObjectsEquality.areEqual((Boolean) setupComplete.getValue(), Boolean.TRUE) && (Boolean) storageGranted.getValue() && mediaGranted) {
                            composer.W(-1079830655);
                            Context applicationContext = activity.getApplicationContext();
                            MutableState selectionConfig = activity.selection;
                            // A new MediaRepository, AiIndexRepository and GalleryViewModelFactory
                            // are built on each pass through this branch, all from the application
                            // context; the aiIndexRepository held in the fields goes into the
                            // factory beside the local one.
                            MediaRepository mediaRepository = new MediaRepository(applicationContext);
                            Context repositoryContext = activity.getApplicationContext();
                            AiIndexRepository localRepository = new AiIndexRepository(repositoryContext, 5);
                            Context factoryContext = activity.getApplicationContext();
                            GalleryViewModelFactory factory = new GalleryViewModelFactory(mediaRepository, aiIndexRepository, localRepository, factoryContext);
                            composer.X(1729797275);
                            // A ViewModelStoreOwner is required; with none, throwIllegalState is
                            // called with the message below. Owners implementing
                            // HasDefaultViewModelProviderFactory supply their e() extras, and
                            // others get CreationExtrasDefaults.EMPTY.
                            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                            if (owner != null) {
                                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).e() : CreationExtrasDefaults.EMPTY;
                                ViewModel createdModel = ViewModelKt.e(Reflection.getOrCreateKotlinClass(GalleryViewModel.class), owner, factory, extras, composer);
                                composer.q(false);
                                GalleryViewModel viewModel = (GalleryViewModel) createdModel;
                                // Start page, shared Uri, MIME type and request counter are read
                                // from the activity's state holders on every pass through this
                                // branch.
                                int startPage = ((Number) activity.aiSettingsRequests.getValue()).intValue();
                                Uri sharedUri = (Uri) activity.viewUri.getValue();
                                String sharedMediaType = (String) activity.viewMimeType.getValue();
                                int shareToken = ((Number) activity.viewRequests.getValue()).intValue();
                                Function1 onSelectionResult;
                                // A selection-result callback exists only while the activity's
                                // selection state holds a value; otherwise null is passed, and
                                // that same value is cast to SelectionConfig for the sheet.
                                if (selectionConfig.getValue() != null) {
                                    composer.W(-1078976946);
                                    boolean activityChanged = composer.h(activity);
                                    Object selectionCallback = composer.M();
                                    if (activityChanged || selectionCallback == empty) {
                                        selectionCallback = new TargetActionLambda(activity, 12);
                                        composer.g0(selectionCallback);
                                    }
                                    onSelectionResult = (Function1) selectionCallback;
                                    composer.q(false);
                                } else {
                                    composer.W(-1078869903);
                                    composer.q(false);
                                    onSelectionResult = null;
                                }
                                // The close callback, ReceiverActionLambda over the activity, is
                                // rebuilt only when the activity reports a change.
                                boolean activityChangedForClose = composer.h(activity);
                                Object onClose = composer.M();
                                if (activityChangedForClose || onClose == empty) {
                                    onClose = new ReceiverActionLambda(activity, 13);
                                    composer.g0(onClose);
                                }
                                // The sheet receives the ViewModel, the four values read from the
                                // activity, both callbacks and the selection config, which is null
                                // when no selection request is held.
                                MediaPickerUi.PhotoPickerSheet(viewModel, startPage, sharedUri, sharedMediaType, shareToken, onSelectionResult, (Function0) onClose, (SelectionConfig) selectionConfig.getValue(),
                                        composer, 8);
                                composer.q(false);
                            } else {
                                CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                result = null;
                            }
                        } else {
                            // Permission-screen path. notificationsGranted is true below SDK 33,
                            // where no notification state exists, and otherwise true only when its
                            // status equals Granted.
                            composer.W(-1078576767);
                            boolean storageAccess = (Boolean) storageGranted.getValue();
                            boolean notificationsGranted;
                            if (notificationPermission != null) {
                                PermissionStatus notificationStatus = notificationPermission.a();
                                if (!notificationStatus.equals(granted)) {
                                    notificationsGranted = false;
                                } else {
                                    notificationsGranted = true;
                                }
                            } else {
                                notificationsGranted = true;
                            }
                            // Each request action has its own keys: storage on activity and
                            // storageLauncher, media on mediaPermissions, notifications on
                            // notificationPermission, which may be null below SDK 33, refresh
                            // created once from the storage flag, and finish on modelManager and
                            // setupRepository.
                            boolean storageRequestChanged = composer.h(activity) | composer.h(storageLauncher);
                            Object onRequestStorage = composer.M();
                            if (storageRequestChanged || onRequestStorage == empty) {
                                onRequestStorage = new PairActionLambda(15, storageLauncher, activity);
                                composer.g0(onRequestStorage);
                            }
                            Function0 requestStorage = (Function0) onRequestStorage;
                            boolean mediaChanged = composer.h(mediaPermissions);
                            Object onRequestMedia = composer.M();
                            if (mediaChanged || onRequestMedia == empty) {
                                onRequestMedia = new MediaPermissionLambda(mediaPermissions, 0);
                                composer.g0(onRequestMedia);
                            }
                            Function0 requestMedia = (Function0) onRequestMedia;
                            boolean notificationChanged = composer.f(notificationPermission);
                            Object onRequestNotifications = composer.M();
                            if (notificationChanged || onRequestNotifications == empty) {
                                onRequestNotifications = new ReceiverActionLambda(notificationPermission, 12);
                                composer.g0(onRequestNotifications);
                            }
                            Function0 requestNotifications = (Function0) onRequestNotifications;
                            Object onRefreshStorage = composer.M();
                            if (onRefreshStorage == empty) {
                                onRefreshStorage = new StateToggleLambda(storageGranted, 12);
                                composer.g0(onRefreshStorage);
                            }
                            Function0 refreshStorage = (Function0) onRefreshStorage;
                            boolean finishChanged = composer.h(modelManager) | composer.h(setupRepository);
                            Object onFinish = composer.M();
                            if (finishChanged || onFinish == empty) {
                                onFinish = new PairActionLambda(14, modelManager, setupRepository);
                                composer.g0(onFinish);
                            }
                            // PermissionScreen receives the three access flags, the
                            // aiIndexRepository from the fields and the five actions, in that
                            // order.
                            PermissionScreens.PermissionScreen(storageAccess, mediaGranted, notificationsGranted, aiIndexRepository, requestStorage, requestMedia, requestNotifications, refreshStorage, (Function0) onFinish, composer, 12587008);
                            composer.q(false);
                        }
                    }
                }
                return result;
            }
            // Case 8 draws a padded column: a header row with an icon surface, a title and a
            // search toggle, a search field shown through an animation call, then either a
            // placeholder or a flow of items.
            case 8: {
                List items = (List) thirdArg;
                MutableState searchResults = (MutableState) secondArg;
                Function1 onItemsChanged = (Function1) fifthArg;
                MutableState searchActive = (MutableState) firstArg;
                MutableState searchQuery = (MutableState) fourthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int changed = (Integer) changedArg;
                Function2 spacingAlignment = Arrangement.spacingAlignment;
                if ((changed & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Outer column node; the header row and the inner title column repeat the same
                    // node setup, giving three a0() starts that pair with the q(true) calls after
                    // the title, after the toggle and at the end.
                    Modifier padded = androidx.compose.foundation.layout.a.i(modifier, 20.0F);
                    Alignment.Horizontal start = Alignment.y;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, start, composer, 0);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.g(composer, padded);
                    Function0 nodeFactory = ComposeUiNode.constructor;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.setMeasurePolicy;
                    Updater.b(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocalMap = ComposeUiNode.setCompositionLocalMap;
                    Updater.b(composer, setLocalMap, localMap);
                    Function2 setKeyHash = ComposeUiNode.setCompositeKeyHash;
                    if (composer.O || !ObjectsEquality.areEqual(composer.M(), keyHash)) {
                        ComposeGroups.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.setModifier;
                    Updater.b(composer, setModifier, materialized);
                    Alignment.Vertical centerVertically = Alignment.w;
                    RowMeasurePolicy rowPolicy = RowKt.b(Arrangement.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    CompositionLocalMap rowLocalMap = composer.m();
                    Modifier rowMaterialized = ComposedModifierKt.g(composer, modifier);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Updater.b(composer, setMeasurePolicy, rowPolicy);
                    Updater.b(composer, setLocalMap, rowLocalMap);
                    if (composer.O || !ObjectsEquality.areEqual(composer.M(), rowKeyHash)) {
                        ComposeGroups.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updater.b(composer, setModifier, rowMaterialized);
                    RoundedCornerShape circle = RoundedCornerShapeKt.a;
                    CompositionLocal colorSchemeLocal = ColorSchemeKt.a;
                    // The leading icon is a Surface drawing HeaderSingletons.headerContent in the
                    // c colour of the current scheme.
                    SurfaceKt.a(null, circle, ((ColorScheme) composer.k(colorSchemeLocal)).c, 0L, 0.0F, 0.0F, null, HeaderSingletons.headerContent, composer, 12582912, 121);
                    SpacerKt.a(composer, androidx.compose.foundation.layout.c.o(modifier, 12.0F));
                    // The title column takes its width through RowScopeInstance.weight, so it
                    // fills the space between the icon surface and the toggle button.
                    Modifier weighted = RowScopeInstance.weight(modifier);
                    ColumnMeasurePolicy titlePolicy = ColumnKt.a(top, start, composer, 0);
                    int titleKeyHash = composer.P;
                    CompositionLocalMap titleLocalMap = composer.m();
                    Modifier titleMaterialized = ComposedModifierKt.g(composer, weighted);
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    Updater.b(composer, setMeasurePolicy, titlePolicy);
                    Updater.b(composer, setLocalMap, titleLocalMap);
                    if (composer.O || !ObjectsEquality.areEqual(composer.M(), titleKeyHash)) {
                        ComposeGroups.updateCompositeKeyHash(titleKeyHash, composer, titleKeyHash, setKeyHash);
                    }
                    Updater.b(composer, setModifier, titleMaterialized);
                    // The title string is looked up by resource id and drawn in the h style of
                    // Typography with FontWeight.p.
                    String title = ObjectsEquality.stringResource(2131821088, composer);
                    TextStyle titleStyle = ((Typography) composer.k(TypographyKt.a)).h;
                    TextKt.b(title, null, 0L, 0L, FontWeight.p, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    composer.q(true);
                    // The toggle is rebuilt when searchResults, onItemsChanged or items report a
                    // change; searchActive and searchQuery are passed to SearchToggleLambda but
                    // are not among the keys.
                    boolean toggleChanged = composer.f(searchResults) | composer.f(onItemsChanged) | composer.h(items);
                    Object onToggle = composer.M();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new SearchToggleLambda(items, searchActive, onItemsChanged, searchResults, searchQuery);
                        composer.g0(onToggle);
                    }
                    IconButtonKt.IconButton((Function0) onToggle, null, false, null, ComposableLambdaKt.rememberComposableLambda(1878966593, new SearchIconLambda(searchActive, 2), composer), composer,
                            805306368, 6);
                    composer.q(true);
                    // SearchFieldLambda with searchResults and searchQuery is passed to
                    // androidx.compose.animation.a.d together with the current searchActive value.
                    androidx.compose.animation.a.d((Boolean) searchActive.getValue(), null, null, null, null,
                            ComposableLambdas.rememberComposableLambda(-567475489, new SearchFieldLambda(7, searchResults, searchQuery, false), composer), composer, 1572870, 30);
                    // While searching, show the filtered results instead of all items
                    if ((Boolean) searchActive.getValue()) {
                        items = (List) searchResults.getValue();
                    }
                    // Emptiness is checked after the swap above, so an active search with no
                    // results takes the placeholder path even when the full list has items;
                    // PlaceholderLambda also receives searchActive.
                    if (items.isEmpty()) {
                        composer.W(-1892146832);
                        SurfaceKt.a(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(modifier,
                                1.0F), 0.0F, 18.0F, 0.0F, 0.0F, 13), RoundedCornerShapeKt.a(18.0F), ((ColorScheme) composer.k(colorSchemeLocal)).H, 0L, 0.0F,
                                0.0F, null, ComposableLambdas.rememberComposableLambda(-147593919, new PlaceholderLambda(searchActive, 8), composer), composer, 12582918, 120);
                        composer.q(false);
                    } else {
                        composer.W(-1891310173);
                        // A non-empty list goes to FlowRows.FlowRow with gaps of 8 in both
                        // directions; FlowItemsLambda gets the list chosen above plus
                        // searchResults and searchActive.
                        FlowRows.FlowRow(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(modifier,
                                1.0F), 0.0F, 18.0F, 0.0F, 0.0F, 13), new Arrangement.SpacedAligned(8.0F, true, spacingAlignment), new Arrangement.SpacedAligned(8.0F, true, spacingAlignment),
                                0, 0, null, ComposableLambdas.rememberComposableLambda(158655566, new FlowItemsLambda(items, searchResults, searchActive, 1), composer), composer, 1573302);
                        composer.q(false);
                    }
                    composer.q(true);
                }
                return result;
            }
            // Case 9 forwards the grid state, items, modifier, click callback and item content to
            // GalleryUiComponents.ItemSection.
            case 9: {
                LazyGridState gridState = (LazyGridState) firstArg;
                List items = (List) thirdArg;
                Modifier itemModifier = (Modifier) secondArg;
                Function1 onItemClick = (Function1) fifthArg;
                Function2 itemContent = (Function2) fourthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                GalleryUiComponents.ItemSection(gridState, items, itemModifier, onItemClick, itemContent, composer, RecomposeScopeImplKt.d(27649));
                return result;
            }
            // The default case draws a submit text button only while busy holds false and the
            // input text is not blank; otherwise nothing is emitted.
            default: {
                State pendingValue = (State) firstArg;
                MutableState textState = (MutableState) secondArg;
                // busy and input are cast to MutableState but held as State, and
                // only getValue is used on them.
                State busy = (MutableState) thirdArg;
                State input = (MutableState) fourthArg;
                MutableState dialogVisible = (MutableState) fifthArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // isBlank counts whitespace-only text as blank: an input of two spaces shows
                    // no button, while " a " does.
                    if (!(Boolean) busy.getValue() && !StringsKt.isBlank((String) input.getValue())) {
                        composer.W(-1136490935);
                        // SubmitLambda is keyed only on pendingValue and textState but also
                        // receives dialogVisible; its label is PlaceholderLambda over textState.
                        boolean submitChanged = composer.f(pendingValue) | composer.f(textState);
                        Object onSubmit = composer.M();
                        if (submitChanged || onSubmit == empty) {
                            onSubmit = new SubmitLambda(pendingValue, dialogVisible, textState, 10);
                            composer.g0(onSubmit);
                        }
                        ButtonKt.TextButton((Function0) onSubmit, null, false, null, ComposableLambdaKt.rememberComposableLambda(-283050407, new PlaceholderLambda(textState, 9), composer), composer, 196608, 30);
                    } else {
                        // The branch that draws nothing still calls W, so the q(false) after the
                        // if/else pairs with exactly one W on either path.
                        composer.W(-1161169663);
                    }
                    composer.q(false);
                }
                return result;
            }
        }
    }
}
