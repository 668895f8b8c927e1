/*
 * Registers twenty-one navigation destinations on the NavGraphBuilder passed to invoke. The
 * constructor only stores the shared dependencies. For each route, invoke reads back the subset
 * that screen needs and builds a content lambda from it. It wraps that lambda in a
 * ComposableLambdaImpl and passes it to an addRoute call with the route pattern, an optional
 * argument list and four factory objects. MutableState holders are passed by reference, so routes
 * given the same holder share one state, and every call to invoke builds fresh factories and
 * lambdas.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All nineteen fields are public, final and set once by the constructor, so each invoke reads the
 * same references and the object can be invoked again on another builder.
 */
public final class AppNavGraphBuilder implements Function1 {

    /**
     * Passed to the content of every route, so all twenty-one screens share this one view model
     * instance.
     */
    public final GalleryViewModel mediaRepository;
    /**
     * Given to every route except externalViewer and viewer, the last two registered.
     */
    public final PaddingValues router;
    /**
     * Reaches the photo route, the four RouteLambda routes, externalViewer and viewer.
     */
    public final SharedTransitionScope preferences;
    /**
     * Handed to the photo route, the four RouteLambda routes and both search routes.
     */
    public final Function3 mediaStore;
    /**
     * objectBuilder also feeds the trash route. Otherwise the four Function1 builders go only to
     * the photo route and the four RouteLambda routes.
     */
    public final Function1 objectBuilder;
    public final Function1 personBuilder;
    public final Function1 collectionBuilder;
    public final Function1 searchBuilder;
    /**
     * Passed to every route except externalViewer.
     */
    public final NavHostController paths;
    /**
     * Used only by the photo and album routes.
     */
    public final Function0 mediaSource;
    /**
     * Used by photo, album, search and searchUi.
     */
    public final Function0 albumSource;
    /**
     * Read only by the photo route.
     */
    public final MutableState dispatcher;
    /**
     * Shared by photo and album; both get the same MutableState, so a write made through one is
     * visible to the other.
     */
    public final MutableState executor;
    /**
     * Read only by the album route.
     */
    public final MutableState cache;
    /**
     * Read only by the batchAlbumPicker route.
     */
    public final MutableState mainDispatcher;
    /**
     * Used by search and searchUi only.
     */
    public final Function0 tagSource;
    /**
     * Passed only to the externalViewer content.
     */
    public final Context context;
    /**
     * Passed only to the externalViewer content.
     */
    public final Function0 viewerSource;
    /**
     * Shared by the externalViewer and viewer routes.
     */
    public final MutableState urlResolver;

    /**
     * Stores each argument without checks, so nulls are kept as given; the parameter order differs
     * from the field order, with the four Function0 sources first and context last.
     */
    public AppNavGraphBuilder(
            Function0 mediaSource,
            Function0 albumSource,
            Function0 tagSource,
            Function0 viewerSource,
            Function1 objectBuilder,
            Function1 personBuilder,
            Function1 collectionBuilder,
            Function1 searchBuilder,
            Function3 mediaStore,
            GalleryViewModel mediaRepository,
            MutableState dispatcher,
            MutableState executor,
            MutableState cache,
            MutableState mainDispatcher,
            MutableState urlResolver,
            NavHostController paths,
            PaddingValues router,
            SharedTransitionScope preferences,
            Context context
    ) {
        this.mediaRepository = mediaRepository;
        this.router = router;
        this.preferences = preferences;
        this.mediaStore = mediaStore;
        this.objectBuilder = objectBuilder;
        this.personBuilder = personBuilder;
        this.collectionBuilder = collectionBuilder;
        this.searchBuilder = searchBuilder;
        this.paths = paths;
        this.mediaSource = mediaSource;
        this.albumSource = albumSource;
        this.dispatcher = dispatcher;
        this.executor = executor;
        this.cache = cache;
        this.mainDispatcher = mainDispatcher;
        this.tagSource = tagSource;
        this.context = context;
        this.viewerSource = viewerSource;
        this.urlResolver = urlResolver;
    }

    /**
     * Expects a NavGraphBuilder; any other type fails the cast with ClassCastException. Across
     * this method no factory class is used twice with the same integer, so each slot and argument
     * gets its own instance.
     */
    @Override
    public final Object invoke(final Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        PhotoTab photoOption = PhotoTab.INSTANCE;
        // The four slot factories here mix classes: one ArgFactory, two ActionFactory, then one
        // ValueFactory. Which class fills a slot varies from route to route.
        ArgFactory argFactory = new ArgFactory(21);
        ActionFactory actionFactory = new ActionFactory(20);
        ActionFactory actionFactory2 = new ActionFactory(29);
        ValueFactory valueFactory = new ValueFactory(8);
        GalleryViewModel galleryViewModel = this.mediaRepository;
        PaddingValues layoutMetrics = this.router;
        SharedTransitionScope preferences = this.preferences;
        Function3 albumUpdater = this.mediaStore;
        Function1 actionSlot = this.objectBuilder;
        Function1 actionSlot2 = this.personBuilder;
        Function1 actionSlot3 = this.collectionBuilder;
        Function1 actionSlot4 = this.searchBuilder;
        NavHostController imageLoader = this.paths;
        Function0 clickAction = this.mediaSource;
        Function0 clickAction2 = this.albumSource;
        MutableState mutableStateHolder2 = this.dispatcher;
        MutableState mutableStateHolder22 = this.executor;
        // RouteDeps bundles thirteen dependencies, the widest set of any route. It is the only
        // content to receive dispatcher, and it also takes mediaSource, albumSource and all four
        // Function1 builders.
        RouteDeps routeDeps = new RouteDeps(galleryViewModel, layoutMetrics, preferences, albumUpdater, actionSlot, actionSlot2, actionSlot3, actionSlot4, imageLoader, clickAction, clickAction2, mutableStateHolder2, mutableStateHolder22);
        // Each of the twenty-one wrappers gets a different integer key, and all of them pass true
        // as the third argument.
        ComposableLambdaImpl contentWrapperComposableLambdaInstance = new ComposableLambdaImpl(-1656169346, routeDeps, true);
        // Every route with no arguments passes null with 134, and every route with an argument
        // list passes 132; all twenty-one calls keep this pairing.
        NavRegistry.addRoute(navGraphBuilder, "photo", null, argFactory, actionFactory, actionFactory2, valueFactory, contentWrapperComposableLambdaInstance, 134);
        AlbumTab albumOption = AlbumTab.INSTANCE;
        ItemFactory itemFactory = new ItemFactory(9);
        ItemFactory itemFactory2 = new ItemFactory(19);
        ItemFactory itemFactory3 = new ItemFactory(28);
        ArgFactory argFactory2 = new ArgFactory(7);
        GalleryViewModel galleryViewModel2 = this.mediaRepository;
        PaddingValues layoutMetrics2 = this.router;
        NavHostController imageLoader2 = this.paths;
        Function0 clickAction3 = this.mediaSource;
        Function0 clickAction4 = this.albumSource;
        MutableState mutableStateHolder23 = this.executor;
        // CropRatioPanel takes seven dependencies, including cache, which no other route receives.
        CropRatioPanel cropRatioPanelComposableLambdaInstance = new CropRatioPanel(galleryViewModel2, layoutMetrics2, imageLoader2, clickAction3, clickAction4, mutableStateHolder23, this.cache);
        // Uses NavGraphBuilderKt.addRoute rather than NavRegistry.addRoute; both calls take the
        // same argument layout.
        NavGraphBuilderKt.addRoute(navGraphBuilder, "album", null, itemFactory, itemFactory2, itemFactory3, argFactory2, new ComposableLambdaImpl(-251056537, cropRatioPanelComposableLambdaInstance, true), 134);
        // The argument name must match the {category} placeholder in the route pattern for
        // Navigation to extract the value.
        List listOf = CollectionUtils.listOf(NavArgs.argument("category", new ActionFactory(1)));
        ActionFactory actionFactory3 = new ActionFactory(12);
        ActionFactory actionFactory4 = new ActionFactory(13);
        ActionFactory actionFactory5 = new ActionFactory(14);
        ActionFactory actionFactory6 = new ActionFactory(15);
        GalleryViewModel galleryViewModel3 = this.mediaRepository;
        PaddingValues layoutMetrics3 = this.router;
        NavHostController imageLoader3 = this.paths;
        // GalleryComposableLambda backs nine routes with the same three dependencies. Its trailing
        // number, 0 to 8 and different for each use, is the only constructor argument that tells
        // those routes' content apart; here it is 2.
        GalleryComposableLambda galleryComposableLambda = new GalleryComposableLambda(galleryViewModel3, layoutMetrics3, imageLoader3, 2);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance2 = new ComposableLambdaImpl(456969734, galleryComposableLambda, true);
        NavRegistry.addRoute(navGraphBuilder, "settings?category={category}", listOf, actionFactory3, actionFactory4, actionFactory5, actionFactory6, contentWrapperComposableLambdaInstance2, 132);
        ActionFactory actionFactory7 = new ActionFactory(16);
        ActionFactory actionFactory8 = new ActionFactory(17);
        ActionFactory actionFactory9 = new ActionFactory(18);
        ActionFactory actionFactory10 = new ActionFactory(19);
        GalleryViewModel galleryViewModel4 = this.mediaRepository;
        PaddingValues layoutMetrics4 = this.router;
        NavHostController imageLoader4 = this.paths;
        GalleryComposableLambda galleryComposableLambda2 = new GalleryComposableLambda(galleryViewModel4, layoutMetrics4, imageLoader4, 3);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance3 = new ComposableLambdaImpl(1164996005, galleryComposableLambda2, true);
        // allAlbums, hiddenAlbums, allGroups, allObjects and allPeople repeat one shape: four
        // factories of one class, a GalleryComposableLambda with the next number, and no argument
        // list.
        NavRegistry.addRoute(navGraphBuilder, "allAlbums", null, actionFactory7, actionFactory8, actionFactory9, actionFactory10, contentWrapperComposableLambdaInstance3, 134);
        ActionFactory actionFactory11 = new ActionFactory(21);
        ActionFactory actionFactory12 = new ActionFactory(22);
        ActionFactory actionFactory13 = new ActionFactory(23);
        ActionFactory actionFactory14 = new ActionFactory(24);
        GalleryViewModel galleryViewModel5 = this.mediaRepository;
        PaddingValues layoutMetrics5 = this.router;
        NavHostController imageLoader5 = this.paths;
        GalleryComposableLambda galleryComposableLambda3 = new GalleryComposableLambda(galleryViewModel5, layoutMetrics5, imageLoader5, 4);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance4 = new ComposableLambdaImpl(1873022276, galleryComposableLambda3, true);
        NavRegistry.addRoute(navGraphBuilder, "hiddenAlbums", null, actionFactory11, actionFactory12, actionFactory13, actionFactory14, contentWrapperComposableLambdaInstance4, 134);
        ActionFactory actionFactory15 = new ActionFactory(25);
        ActionFactory actionFactory16 = new ActionFactory(26);
        ActionFactory actionFactory17 = new ActionFactory(27);
        ActionFactory actionFactory18 = new ActionFactory(28);
        GalleryViewModel galleryViewModel6 = this.mediaRepository;
        PaddingValues layoutMetrics6 = this.router;
        NavHostController imageLoader6 = this.paths;
        GalleryComposableLambda galleryComposableLambda4 = new GalleryComposableLambda(galleryViewModel6, layoutMetrics6, imageLoader6, 5);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance5 = new ComposableLambdaImpl(-1713918749, galleryComposableLambda4, true);
        NavRegistry.addRoute(navGraphBuilder, "allGroups", null, actionFactory15, actionFactory16, actionFactory17, actionFactory18, contentWrapperComposableLambdaInstance5, 134);
        ValueFactory valueFactory2 = new ValueFactory(0);
        ValueFactory valueFactory3 = new ValueFactory(1);
        ValueFactory valueFactory4 = new ValueFactory(2);
        ValueFactory valueFactory5 = new ValueFactory(3);
        GalleryViewModel galleryViewModel7 = this.mediaRepository;
        PaddingValues layoutMetrics7 = this.router;
        NavHostController imageLoader7 = this.paths;
        GalleryComposableLambda galleryComposableLambda5 = new GalleryComposableLambda(galleryViewModel7, layoutMetrics7, imageLoader7, 6);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance6 = new ComposableLambdaImpl(-1005892478, galleryComposableLambda5, true);
        NavRegistry.addRoute(navGraphBuilder, "allObjects", null, valueFactory2, valueFactory3, valueFactory4, valueFactory5, contentWrapperComposableLambdaInstance6, 134);
        ValueFactory valueFactory6 = new ValueFactory(4);
        ValueFactory valueFactory7 = new ValueFactory(5);
        ValueFactory valueFactory8 = new ValueFactory(6);
        ValueFactory valueFactory9 = new ValueFactory(7);
        GalleryViewModel galleryViewModel8 = this.mediaRepository;
        PaddingValues layoutMetrics8 = this.router;
        NavHostController imageLoader8 = this.paths;
        GalleryComposableLambda galleryComposableLambda6 = new GalleryComposableLambda(galleryViewModel8, layoutMetrics8, imageLoader8, 7);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance7 = new ComposableLambdaImpl(-297866207, galleryComposableLambda6, true);
        NavRegistry.addRoute(navGraphBuilder, "allPeople", null, valueFactory6, valueFactory7, valueFactory8, valueFactory9, contentWrapperComposableLambdaInstance7, 134);
        // Both {mediaId} and {operation} are path segments, so each needs a named argument here
        // with the same spelling.
        List listOf2 = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.argument("mediaId", new ValueFactory(9)), NamedNavArgumentKt.argument("operation", new ValueFactory(10))});
        ValueFactory valueFactory10 = new ValueFactory(11);
        ValueFactory valueFactory11 = new ValueFactory(12);
        ValueFactory valueFactory12 = new ValueFactory(13);
        ValueFactory valueFactory13 = new ValueFactory(14);
        GalleryViewModel galleryViewModel9 = this.mediaRepository;
        PaddingValues layoutMetrics9 = this.router;
        NavHostController imageLoader9 = this.paths;
        GalleryComposableLambda galleryComposableLambda7 = new GalleryComposableLambda(galleryViewModel9, layoutMetrics9, imageLoader9, 8);
        // Registered through NavGraphBuilderKt.addRoute with the same argument layout as the
        // NavRegistry calls.
        NavGraphBuilderKt.addRoute(navGraphBuilder, "albumPicker/{mediaId}/{operation}", listOf2, valueFactory10, valueFactory11, valueFactory12, valueFactory13, new ComposableLambdaImpl(410160064, galleryComposableLambda7, true), 132);
        // Only operation is declared, with no mediaId, and the content receives mainDispatcher,
        // which no other route gets.
        List listOf3 = CollectionUtils.listOf(NavArgs.argument("operation", new ValueFactory(15)));
        ValueFactory valueFactory14 = new ValueFactory(16);
        ValueFactory valueFactory15 = new ValueFactory(17);
        ValueFactory valueFactory16 = new ValueFactory(18);
        ValueFactory valueFactory17 = new ValueFactory(19);
        GalleryViewModel galleryViewModel10 = this.mediaRepository;
        PaddingValues layoutMetrics10 = this.router;
        NavHostController imageLoader10 = this.paths;
        MutableState mutableStateHolder24 = this.mainDispatcher;
        // MediaContentLambda backs three routes, each with different types in its second and
        // fourth slots. Here it gets padding with mainDispatcher and number 3, trash gets padding
        // with objectBuilder and 1, and viewer gets SharedTransitionScope with urlResolver and 2.
        MediaContentLambda mediaContentLambda = new MediaContentLambda(galleryViewModel10, layoutMetrics10, imageLoader10, mutableStateHolder24, 3);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance8 = new ComposableLambdaImpl(1118186335, mediaContentLambda, true);
        NavRegistry.addRoute(navGraphBuilder, "batchAlbumPicker/{operation}", listOf3, valueFactory14, valueFactory15, valueFactory16, valueFactory17, contentWrapperComposableLambdaInstance8, 132);
        // object/{label} is the first of four detail routes built from RouteLambda. Each takes one
        // path argument and the same nine dependencies, differing only in the trailing number 0 to
        // 3.
        List listOf4 = CollectionUtils.listOf(NavArgs.argument("label", new ValueFactory(20)));
        ValueFactory valueFactory18 = new ValueFactory(21);
        ItemFactory itemFactory4 = new ItemFactory(6);
        ItemFactory itemFactory5 = new ItemFactory(7);
        ItemFactory itemFactory6 = new ItemFactory(8);
        GalleryViewModel galleryViewModel11 = this.mediaRepository;
        PaddingValues layoutMetrics11 = this.router;
        SharedTransitionScope preferences2 = this.preferences;
        NavHostController imageLoader11 = this.paths;
        Function3 albumUpdater2 = this.mediaStore;
        Function1 actionSlot5 = this.objectBuilder;
        Function1 actionSlot6 = this.personBuilder;
        Function1 actionSlot7 = this.collectionBuilder;
        Function1 actionSlot8 = this.searchBuilder;
        RouteLambda routeLambdaComposableLambdaInstance = new RouteLambda(galleryViewModel11, layoutMetrics11, preferences2, imageLoader11, albumUpdater2, actionSlot5, actionSlot6, actionSlot7, actionSlot8, 0);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance9 = new ComposableLambdaImpl(-1173679373, routeLambdaComposableLambdaInstance, true);
        NavRegistry.addRoute(navGraphBuilder, "object/{label}", listOf4, valueFactory18, itemFactory4, itemFactory5, itemFactory6, contentWrapperComposableLambdaInstance9, 132);
        // The name label is also used by object/{label}; each argument list is scoped to its own
        // route, and the fixed prefixes keep the two patterns apart.
        List listOf5 = CollectionUtils.listOf(NavArgs.argument("label", new ItemFactory(10)));
        ItemFactory itemFactory7 = new ItemFactory(11);
        ItemFactory itemFactory8 = new ItemFactory(12);
        ItemFactory itemFactory9 = new ItemFactory(13);
        ItemFactory itemFactory10 = new ItemFactory(14);
        GalleryViewModel galleryViewModel12 = this.mediaRepository;
        PaddingValues layoutMetrics12 = this.router;
        SharedTransitionScope preferences3 = this.preferences;
        NavHostController imageLoader12 = this.paths;
        Function3 albumUpdater3 = this.mediaStore;
        Function1 actionSlot9 = this.objectBuilder;
        Function1 actionSlot10 = this.personBuilder;
        Function1 actionSlot11 = this.collectionBuilder;
        Function1 actionSlot12 = this.searchBuilder;
        RouteLambda routeLambdaComposableLambdaInstance2 = new RouteLambda(galleryViewModel12, layoutMetrics12, preferences3, imageLoader12, albumUpdater3, actionSlot9, actionSlot10, actionSlot11, actionSlot12, 1);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance10 = new ComposableLambdaImpl(-465653102, routeLambdaComposableLambdaInstance2, true);
        NavRegistry.addRoute(navGraphBuilder, "person/{label}", listOf5, itemFactory7, itemFactory8, itemFactory9, itemFactory10, contentWrapperComposableLambdaInstance10, 132);
        List listOf6 = CollectionUtils.listOf(NavArgs.argument("collection", new ItemFactory(15)));
        ItemFactory itemFactory11 = new ItemFactory(16);
        ItemFactory itemFactory12 = new ItemFactory(17);
        ItemFactory itemFactory13 = new ItemFactory(18);
        // ItemFactory numbering jumps from 18 to 20 here, because the album route already holds
        // ItemFactory 19.
        ItemFactory itemFactory14 = new ItemFactory(20);
        GalleryViewModel galleryViewModel13 = this.mediaRepository;
        PaddingValues layoutMetrics13 = this.router;
        SharedTransitionScope preferences4 = this.preferences;
        NavHostController imageLoader13 = this.paths;
        Function3 albumUpdater4 = this.mediaStore;
        Function1 actionSlot13 = this.objectBuilder;
        Function1 actionSlot14 = this.personBuilder;
        Function1 actionSlot15 = this.collectionBuilder;
        Function1 actionSlot16 = this.searchBuilder;
        RouteLambda routeLambdaComposableLambdaInstance3 = new RouteLambda(galleryViewModel13, layoutMetrics13, preferences4, imageLoader13, albumUpdater4, actionSlot13, actionSlot14, actionSlot15, actionSlot16, 2);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance11 = new ComposableLambdaImpl(242373169, routeLambdaComposableLambdaInstance3, true);
        NavRegistry.addRoute(navGraphBuilder, "collection/{collection}", listOf6, itemFactory11, itemFactory12, itemFactory13, itemFactory14, contentWrapperComposableLambdaInstance11, 132);
        // Unlike the argument-less album route, this pattern requires an albumId path segment, so
        // a plain album link never matches it.
        List listOf7 = CollectionUtils.listOf(NavArgs.argument("albumId", new ItemFactory(21)));
        ItemFactory itemFactory15 = new ItemFactory(22);
        ItemFactory itemFactory16 = new ItemFactory(23);
        ItemFactory itemFactory17 = new ItemFactory(24);
        ItemFactory itemFactory18 = new ItemFactory(25);
        GalleryViewModel galleryViewModel14 = this.mediaRepository;
        PaddingValues layoutMetrics14 = this.router;
        SharedTransitionScope preferences5 = this.preferences;
        NavHostController imageLoader14 = this.paths;
        Function3 albumUpdater5 = this.mediaStore;
        Function1 actionSlot17 = this.objectBuilder;
        Function1 actionSlot18 = this.personBuilder;
        Function1 actionSlot19 = this.collectionBuilder;
        Function1 actionSlot20 = this.searchBuilder;
        RouteLambda routeLambdaComposableLambdaInstance4 = new RouteLambda(galleryViewModel14, layoutMetrics14, preferences5, imageLoader14, albumUpdater5, actionSlot17, actionSlot18, actionSlot19, actionSlot20, 3);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance12 = new ComposableLambdaImpl(950399440, routeLambdaComposableLambdaInstance4, true);
        NavRegistry.addRoute(navGraphBuilder, "album/{albumId}", listOf7, itemFactory15, itemFactory16, itemFactory17, itemFactory18, contentWrapperComposableLambdaInstance12, 132);
        ExtraTab videoOption = ExtraTab.INSTANCE;
        ItemFactory itemFactory19 = new ItemFactory(26);
        ItemFactory itemFactory20 = new ItemFactory(27);
        ItemFactory itemFactory21 = new ItemFactory(29);
        ArgFactory argFactory3 = new ArgFactory(0);
        GalleryViewModel galleryViewModel15 = this.mediaRepository;
        PaddingValues layoutMetrics15 = this.router;
        NavHostController imageLoader15 = this.paths;
        Function3 albumUpdater6 = this.mediaStore;
        Function0 clickAction5 = this.tagSource;
        Function0 clickAction6 = this.albumSource;
        // Both search routes use SearchRouteLambda with the same six dependencies, including
        // tagSource, and differ only in the trailing 0 or 1.
        SearchRouteLambda searchRouteLambdaComposableLambdaInstance = new SearchRouteLambda(galleryViewModel15, layoutMetrics15, imageLoader15, albumUpdater6, clickAction5, clickAction6, 0);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance13 = new ComposableLambdaImpl(1658425711, searchRouteLambdaComposableLambdaInstance, true);
        NavRegistry.addRoute(navGraphBuilder, "search", null, itemFactory19, itemFactory20, itemFactory21, argFactory3, contentWrapperComposableLambdaInstance13, 134);
        // query is a query-string argument, matching {query} after the question mark in
        // searchUi?query={query}.
        List listOf8 = CollectionUtils.listOf(NavArgs.argument("query", new ArgFactory(1)));
        ArgFactory argFactory4 = new ArgFactory(2);
        ArgFactory argFactory5 = new ArgFactory(3);
        ArgFactory argFactory6 = new ArgFactory(4);
        ArgFactory argFactory7 = new ArgFactory(5);
        GalleryViewModel galleryViewModel16 = this.mediaRepository;
        PaddingValues layoutMetrics16 = this.router;
        NavHostController imageLoader16 = this.paths;
        Function3 albumUpdater7 = this.mediaStore;
        Function0 clickAction7 = this.tagSource;
        Function0 clickAction8 = this.albumSource;
        SearchRouteLambda searchRouteLambdaComposableLambdaInstance2 = new SearchRouteLambda(galleryViewModel16, layoutMetrics16, imageLoader16, albumUpdater7, clickAction7, clickAction8, 1);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance14 = new ComposableLambdaImpl(-1928515314, searchRouteLambdaComposableLambdaInstance2, true);
        NavRegistry.addRoute(navGraphBuilder, "searchUi?query={query}", listOf8, argFactory4, argFactory5, argFactory6, argFactory7, contentWrapperComposableLambdaInstance14, 132);
        ArgFactory argFactory8 = new ArgFactory(6);
        ArgFactory argFactory9 = new ArgFactory(8);
        ArgFactory argFactory10 = new ArgFactory(9);
        ArgFactory argFactory11 = new ArgFactory(11);
        GalleryViewModel galleryViewModel17 = this.mediaRepository;
        PaddingValues layoutMetrics17 = this.router;
        NavHostController imageLoader17 = this.paths;
        Function1 actionSlot21 = this.objectBuilder;
        MediaContentLambda mediaContentLambda2 = new MediaContentLambda(galleryViewModel17, layoutMetrics17, imageLoader17, actionSlot21, 1);
        NavGraphBuilderKt.addRoute(navGraphBuilder, "trash", null, argFactory8, argFactory9, argFactory10, argFactory11, new ComposableLambdaImpl(-1220489043, mediaContentLambda2, true), 134);
        ArgFactory argFactory12 = new ArgFactory(12);
        ArgFactory argFactory13 = new ArgFactory(13);
        ArgFactory argFactory14 = new ArgFactory(14);
        ArgFactory argFactory15 = new ArgFactory(15);
        GalleryViewModel galleryViewModel18 = this.mediaRepository;
        PaddingValues layoutMetrics18 = this.router;
        NavHostController imageLoader18 = this.paths;
        // Variant 0 of GalleryComposableLambda; editorImagePicker and editorImageCrop take the
        // same three dependencies and differ only in this number.
        GalleryComposableLambda galleryComposableLambda8 = new GalleryComposableLambda(galleryViewModel18, layoutMetrics18, imageLoader18, 0);
        NavGraphBuilderKt.addRoute(navGraphBuilder, "editorImagePicker", null, argFactory12, argFactory13, argFactory14, argFactory15, new ComposableLambdaImpl(-512462772, galleryComposableLambda8, true), 134);
        // The viewer route also declares mediaId; each argument list belongs to its own route, so
        // the shared name does not clash.
        List listOf9 = CollectionUtils.listOf(NavArgs.argument("mediaId", new ArgFactory(16)));
        ArgFactory argFactory16 = new ArgFactory(22);
        ArgFactory argFactory17 = new ArgFactory(23);
        ArgFactory argFactory18 = new ArgFactory(24);
        ArgFactory argFactory19 = new ArgFactory(25);
        GalleryViewModel galleryViewModel19 = this.mediaRepository;
        PaddingValues layoutMetrics19 = this.router;
        NavHostController imageLoader19 = this.paths;
        GalleryComposableLambda galleryComposableLambda9 = new GalleryComposableLambda(galleryViewModel19, layoutMetrics19, imageLoader19, 1);
        NavGraphBuilderKt.addRoute(navGraphBuilder, "editorImageCrop/{mediaId}", listOf9, argFactory16, argFactory17, argFactory18, argFactory19, new ComposableLambdaImpl(195563499, galleryComposableLambda9, true), 132);
        // uri and mimeType are both query parameters of externalViewer, each declared here under
        // the name used in braces in the pattern.
        List listOf10 = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.argument("uri", new ArgFactory(26)), NamedNavArgumentKt.argument("mimeType", new ArgFactory(27))});
        ArgFactory argFactory20 = new ArgFactory(28);
        ArgFactory argFactory21 = new ArgFactory(29);
        ActionFactory actionFactory19 = new ActionFactory(0);
        ActionFactory actionFactory20 = new ActionFactory(2);
        Context context = this.context;
        GalleryViewModel galleryViewModel20 = this.mediaRepository;
        SharedTransitionScope preferences6 = this.preferences;
        Function0 clickAction9 = this.viewerSource;
        MutableState mutableStateHolder25 = this.urlResolver;
        // ExternalViewerLambda is the only content built with context and viewerSource, and the
        // only one not given the NavHostController.
        ExternalViewerLambda externalViewerLambda = new ExternalViewerLambda(context, galleryViewModel20, preferences6, clickAction9, mutableStateHolder25);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance15 = new ComposableLambdaImpl(903589770, externalViewerLambda, true);
        NavRegistry.addRoute(navGraphBuilder, "externalViewer?uri={uri}&mimeType={mimeType}", listOf10, argFactory20, argFactory21, actionFactory19, actionFactory20, contentWrapperComposableLambdaInstance15, 132);
        // mediaId is a path segment, while albumId, source and sourceValue follow the question
        // mark as query parameters; all four names must match their braces in the pattern.
        List listOf11 = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.argument("mediaId", new ActionFactory(3)), NamedNavArgumentKt.argument("albumId", new ActionFactory(4)), NamedNavArgumentKt.argument("source", new ActionFactory(5)), NamedNavArgumentKt.argument("sourceValue", new ActionFactory(6))});
        ActionFactory actionFactory21 = new ActionFactory(7);
        ActionFactory actionFactory22 = new ActionFactory(8);
        ActionFactory actionFactory23 = new ActionFactory(9);
        ActionFactory actionFactory24 = new ActionFactory(10);
        GalleryViewModel galleryViewModel21 = this.mediaRepository;
        SharedTransitionScope preferences7 = this.preferences;
        NavHostController imageLoader20 = this.paths;
        MutableState mutableStateHolder26 = this.urlResolver;
        // viewer passes SharedTransitionScope where the other MediaContentLambda uses pass
        // padding, and it shares urlResolver with externalViewer.
        MediaContentLambda mediaContentLambda3 = new MediaContentLambda(galleryViewModel21, preferences7, imageLoader20, mutableStateHolder26, 2);
        ComposableLambdaImpl contentWrapperComposableLambdaInstance16 = new ComposableLambdaImpl(-699701452, mediaContentLambda3, true);
        NavRegistry.addRoute(navGraphBuilder, "viewer/{mediaId}?albumId={albumId}&source={source}&sourceValue={sourceValue}", listOf11, actionFactory21, actionFactory22, actionFactory23, actionFactory24, contentWrapperComposableLambdaInstance16, 132);
        // Every route is added unconditionally, in the order written, before Unit.INSTANCE is
        // returned.
        return Unit.INSTANCE;
    }
}
