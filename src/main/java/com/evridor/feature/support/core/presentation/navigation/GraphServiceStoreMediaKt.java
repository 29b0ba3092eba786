package com.evridor.feature.support.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.core.data.model.Service;
import com.evridor.core.presentation.components.videoplayer.FullScreenVideoPlayerScreenKt;
import com.evridor.core.presentation.components.videoplayer.VideoPlayerViewModel;
import com.evridor.feature.support.common.FullScreenVideoPlayer;
import com.evridor.feature.support.common.GraphServiceStoreMedia;
import com.evridor.feature.support.common.MediaCategoriesList;
import com.evridor.feature.support.common.MediaCategory;
import com.evridor.feature.support.common.MediaDetails;
import com.evridor.feature.support.core.presentation.screens.media.MediaCategoriesListScreenKt;
import com.evridor.feature.support.core.presentation.screens.media.MediaCategoryScreenKt;
import com.evridor.feature.support.core.presentation.screens.media.MediaDetailScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import app.fetch.eck;
import app.fetch.eng;
import app.fetch.fpk;
import app.fetch.fpw;
import app.fetch.frl;
import app.fetch.frn;
import app.fetch.fse;
import app.fetch.fsq;
import app.fetch.hhu;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.fetch.hik;
import app.fetch.hiy;
import app.fetch.hjc;
import androidx.navigation.NavHostController;
import app.fetch.hjk;
import app.fetch.hla;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Registers the support media section as a nested graph keyed by GraphServiceStoreMedia, with
 * MediaCategoriesList as its start destination. Below it sit a category, a details screen and a
 * full screen player.
 */
public final class GraphServiceStoreMediaKt {
    /**
     * Both arguments are checked for null before anything is registered. Every screen callback
     * navigates through this one navigator.
     */
    public static final void graphServiceStoreMedia(hjc navGraphScope, NavHostController navigator) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        MediaCategoriesList mediaCategoriesList = MediaCategoriesList.INSTANCE;
        Function1<hjc, Unit> function1 = graph -> graphServiceStoreMedia$lambda$0(navigator, graph);
        Map map = MapsKt.emptyMap();
        hjk.o(navGraphScope, Reflection.getOrCreateKotlinClass(GraphServiceStoreMedia.class), mediaCategoriesList, map, function1);
    }

    /**
     * Registers the four destinations in a fixed order. Each one gets its route class, an empty
     * type map, a deep link list, four transitions and its content.
     */
    static final Unit graphServiceStoreMedia$lambda$0(NavHostController navigator, hjc navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Function1<hiy, Unit> function1 = GraphServiceStoreMediaKt::graphServiceStoreMedia$lambda$0$lambda$1;
        Intrinsics.checkNotNullParameter(function1, "");
        // The deep link pattern is written into a fresh builder, and what the builder produces
        // becomes the destination's deep link list.
        hiy navRouteBuilder = new hiy();
        function1.invoke(navRouteBuilder);
        List list = CollectionsKt.listOf(navRouteBuilder.L());
        Function4 content = (Function4) eng.l(-548987009, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, eck, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) ->
                        graphServiceStoreMedia$lambda$0$1(navigator, animatedContentScope, navBackStackEntry, composer, changed));
        Map map = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> enterTransition = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> exitTransition = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popEnterTransition = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popExitTransition = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        hla.I(navGraphScope, Reflection.getOrCreateKotlinClass(MediaCategoriesList.class), map, list, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, content);

        Function1<hiy, Unit> function12 = GraphServiceStoreMediaKt::graphServiceStoreMedia$lambda$0$lambda$4;
        Intrinsics.checkNotNullParameter(function12, "");
        hiy navRouteBuilder2 = new hiy();
        function12.invoke(navRouteBuilder2);
        List list2 = CollectionsKt.listOf(navRouteBuilder2.L());
        Function4 content2 = (Function4) eng.l(-760176394, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, eck, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) ->
                        graphServiceStoreMedia$lambda$0$3(navigator, animatedContentScope, navBackStackEntry, composer, changed));
        Map map2 = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> enterTransition2 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> exitTransition2 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popEnterTransition2 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popExitTransition2 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        hla.I(navGraphScope, Reflection.getOrCreateKotlinClass(MediaCategory.class), map2, list2, enterTransition2, exitTransition2,
                popEnterTransition2, popExitTransition2, content2);

        Function1<hiy, Unit> function13 = GraphServiceStoreMediaKt::graphServiceStoreMedia$lambda$0$lambda$8;
        Intrinsics.checkNotNullParameter(function13, "");
        hiy navRouteBuilder3 = new hiy();
        function13.invoke(navRouteBuilder3);
        List list3 = CollectionsKt.listOf(navRouteBuilder3.L());
        Function4 content3 = (Function4) eng.l(505894391, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, eck, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) ->
                        graphServiceStoreMedia$lambda$0$5(navigator, animatedContentScope, navBackStackEntry, composer, changed));
        Map map3 = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> enterTransition3 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> exitTransition3 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popEnterTransition3 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popExitTransition3 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
        hla.I(navGraphScope, Reflection.getOrCreateKotlinClass(MediaDetails.class), map3, list3, enterTransition3, exitTransition3,
                popEnterTransition3, popExitTransition3, content3);

        Function4 content4 = (Function4) eng.l(1771965176, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, eck, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) ->
                        graphServiceStoreMedia$lambda$0$6(navigator, animatedContentScope, navBackStackEntry, composer, changed));
        Map map4 = MapsKt.emptyMap();
        // The full screen player has no deep link.
        List<hik> list4 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> enterTransition4 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> exitTransition4 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popEnterTransition4 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popExitTransition4 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE;
        hla.I(navGraphScope, Reflection.getOrCreateKotlinClass(FullScreenVideoPlayer.class), map4, list4, enterTransition4, exitTransition4,
                popEnterTransition4, popExitTransition4, content4);
        return Unit.INSTANCE;
    }

    private static final Unit graphServiceStoreMedia$lambda$0$lambda$1(hiy navRouteBuilder) {
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        // {title} is read back from the raw arguments bundle under the key "title". Renaming
        // either side leaves the list screen without a title.
        navRouteBuilder.o = "https://web.app.example/tutorial-videos?title={title}";
        return Unit.INSTANCE;
    }

    private static final Unit graphServiceStoreMedia$lambda$0$lambda$4(hiy navRouteBuilder) {
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        // The placeholder names follow MediaCategory's categoryId and title properties. Keep them
        // in step when renaming.
        navRouteBuilder.o = "https://web.app.example/tutorial-videos/category?id={categoryId}&title={title}";
        return Unit.INSTANCE;
    }

    private static final Unit graphServiceStoreMedia$lambda$0$lambda$8(hiy navRouteBuilder) {
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        // {serviceId} and {title} follow MediaDetails' serviceId and title properties.
        navRouteBuilder.o = "https://web.app.example/tutorial-videos/detail?id={serviceId}&title={title}";
        return Unit.INSTANCE;
    }

    /**
     * Categories list content. title is null when the entry has no arguments or no "title" key,
     * for example when the screen is opened without the deep link.
     */
    private static final Unit graphServiceStoreMedia$lambda$0$1(NavHostController navigator, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, eck composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        Bundle arguments = navBackStackEntry.getArguments();
        String title = arguments != null ? arguments.getString("title") : null;
        boolean navigatorChanged = composer.I(navigator);
        Object onCategoryClick = composer.h();
        // A callback is rebuilt only when navigator changed or no value is stored yet. Otherwise
        // the stored instance is reused, so its identity stays the same across recompositions.
        if (navigatorChanged || onCategoryClick == eck.O.I()) {
            onCategoryClick = (Function2<String, Long, Unit>) (categoryTitle, categoryId) ->
                    graphServiceStoreMedia$lambda$0$1$0$0(navigator, categoryTitle, categoryId);
            composer.o(onCategoryClick);
        }
        Function2 function2 = (Function2) onCategoryClick;
        boolean navigatorChanged2 = composer.I(navigator);
        Object onServiceClick = composer.h();
        if (navigatorChanged2 || onServiceClick == eck.O.I()) {
            onServiceClick = (Function1<Service, Unit>) service -> {
                try {
                    Intrinsics.checkNotNullParameter(service, "");
                    NavController navController = (NavController) navigator;
                    Long serviceId;
                    // getServiceId is resolved reflectively; the invocation's own cause is rethrown.
                    try {
                        serviceId = (Long) Class.forName("com.evridor.core.data.model.Service").getMethod("getServiceId", null)
                                .invoke(service, null);
                    } catch (Throwable e) {
                        // Lookup failures that carry no cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // navigator is assumed to be an hhz. Any other hji implementation fails with
                    // ClassCastException on the first click.
                    navController.navigate(new MediaDetails(serviceId, null, 2, null), null, null);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // Passes checked exceptions through a lambda that cannot declare them, without
                    // wrapping.
                    throw sneakyThrow(thrown);
                }
            };
            composer.o(onServiceClick);
        }
        MediaCategoriesListScreenKt.MediaCategoriesListScreen(null, title, function2, (Function1) onServiceClick, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * categoryId is a primitive long. A null Long reaching this callback fails on unboxing before
     * navigation.
     */
    private static final Unit graphServiceStoreMedia$lambda$0$1$0$0(NavHostController navigator, String title, long categoryId) {
        Intrinsics.checkNotNullParameter(title, "");
        ((NavController) navigator).navigate(new MediaCategory(title, categoryId), null, null);
        return Unit.INSTANCE;
    }

    private static final Unit graphServiceStoreMedia$lambda$0$3(NavHostController navigator, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, eck composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The typed MediaCategory route is decoded from the entry. Its id and title are read on
        // every composition.
        MediaCategory mediaCategory = (MediaCategory) hhu.L(navBackStackEntry, Reflection.getOrCreateKotlinClass(MediaCategory.class));
        long categoryId = mediaCategory.getCategoryId();
        String title = mediaCategory.getTitle();
        boolean navigatorChanged = composer.I(navigator);
        Object onServiceClick = composer.h();
        // The service click leads to the same details route as from the list screen.
        if (navigatorChanged || onServiceClick == eck.O.I()) {
            onServiceClick = (Function1<Service, Unit>) service -> {
                try {
                    Intrinsics.checkNotNullParameter(service, "");
                    NavController navController = (NavController) navigator;
                    Long serviceId;
                    // getServiceId is resolved reflectively; the invocation's own cause is rethrown.
                    try {
                        serviceId = (Long) Class.forName("com.evridor.core.data.model.Service").getMethod("getServiceId", null)
                                .invoke(service, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    navController.navigate(new MediaDetails(serviceId, null, 2, null), null, null);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
            composer.o(onServiceClick);
        }
        MediaCategoryScreenKt.MediaCategoryScreen(null, title, categoryId, (Function1) onServiceClick, composer, 0, 1);
        return Unit.INSTANCE;
    }

    private static final Unit graphServiceStoreMedia$lambda$0$5(NavHostController navigator, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, eck composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        MediaDetails mediaDetails = (MediaDetails) hhu.L(navBackStackEntry, Reflection.getOrCreateKotlinClass(MediaDetails.class));
        // The parent entry is looked up again whenever the back stack entry changes. The lookup
        // rebuilds MediaDetails from serviceId and title, so it only finds an entry whose values
        // match both.
        boolean entryChanged = composer.L(navBackStackEntry);
        Object parentEntry = composer.h();
        if (entryChanged || parentEntry == eck.O.I()) {
            parentEntry = navigator.getBackStackEntry(new MediaDetails(mediaDetails.getServiceId(), mediaDetails.getTitle()));
            composer.o(parentEntry);
        }
        // The view model is scoped to the details entry so the full screen player shares it.
        frn viewModelStoreOwner = (NavBackStackEntry) parentEntry;
        frl.I factory = fpk.I(viewModelStoreOwner, composer);
        fse creationExtras = viewModelStoreOwner instanceof fpw
                ? ((fpw) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (fse) fse.l.I;
        VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) fsq.I(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class),
                viewModelStoreOwner, null, factory, creationExtras, composer, 0);
        Long serviceId = mediaDetails.getServiceId();
        String title = mediaDetails.getTitle();
        boolean navigatorChanged = composer.I(navigator);
        // The callback captures mediaDetails, so it is rebuilt when either the navigator or the
        // route changes.
        boolean detailsChanged = composer.I(mediaDetails);
        Object onFullScreenClick = composer.h();
        if (navigatorChanged | detailsChanged || onFullScreenClick == eck.O.I()) {
            onFullScreenClick = (Function2<String, Boolean, Unit>) (videoUrl, landscape) -> {
                Intrinsics.checkNotNullParameter(videoUrl, "");
                // serviceId and title travel with the player route so the player can rebuild the
                // same MediaDetails lookup and reach this entry's view model.
                ((NavController) navigator).navigate(new FullScreenVideoPlayer(landscape, videoUrl, mediaDetails.getServiceId(),
                        mediaDetails.getTitle()), null, null);
                return Unit.INSTANCE;
            };
            composer.o(onFullScreenClick);
        }
        Function2 function22 = (Function2) onFullScreenClick;
        boolean navigatorChanged2 = composer.I(navigator);
        Object onBack = composer.h();
        if (navigatorChanged2 || onBack == eck.O.I()) {
            onBack = (Function0<Unit>) () -> {
                navigator.popBackStack();
                return Unit.INSTANCE;
            };
            composer.o(onBack);
        }
        MediaDetailScreenKt.MediaDetailsScreen(null, videoPlayerViewModel, serviceId, title, function22, (Function0) onBack,
                composer, VideoPlayerViewModel.$stable << 3, 1);
        return Unit.INSTANCE;
    }

    private static final Unit graphServiceStoreMedia$lambda$0$6(NavHostController navigator, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, eck composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        FullScreenVideoPlayer fullScreenVideoPlayer = (FullScreenVideoPlayer) hhu.L(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(FullScreenVideoPlayer.class));
        // This relies on a MediaDetails entry with the same serviceId and title still being on the
        // back stack below the player.
        boolean entryChanged = composer.L(navBackStackEntry);
        Object parentEntry = composer.h();
        if (entryChanged || parentEntry == eck.O.I()) {
            parentEntry = navigator.getBackStackEntry(new MediaDetails(fullScreenVideoPlayer.getServiceId(), fullScreenVideoPlayer.getTitle()));
            composer.o(parentEntry);
        }
        // The view model is scoped to the details entry so the player state is shared with it.
        frn viewModelStoreOwner = (NavBackStackEntry) parentEntry;
        frl.I factory = fpk.I(viewModelStoreOwner, composer);
        fse creationExtras = viewModelStoreOwner instanceof fpw
                ? ((fpw) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (fse) fse.l.I;
        VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) fsq.I(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class),
                viewModelStoreOwner, null, factory, creationExtras, composer, 0);
        // The URL and orientation come only from the route, as set by the details screen's full
        // screen callback.
        String videoUrl = fullScreenVideoPlayer.getUrl();
        boolean isLandscape = fullScreenVideoPlayer.isLandscape();
        boolean navigatorChanged = composer.I(navigator);
        Object onBack = composer.h();
        if (navigatorChanged || onBack == eck.O.I()) {
            // Back handling matches the details screen: it calls navigator.Il().
            onBack = (Function0<Unit>) () -> {
                navigator.popBackStack();
                return Unit.INSTANCE;
            };
            composer.o(onBack);
        }
        FullScreenVideoPlayerScreenKt.FullScreenVideoPlayerScreen(null, videoPlayerViewModel, videoUrl, isLandscape,
                (Function0) onBack, composer, VideoPlayerViewModel.$stable << 3, 1);
        return Unit.INSTANCE;
    }

    /**
     * Rethrows any Throwable unchecked and never returns. The return type lets callers write
     * "throw sneakyThrow(...)" so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
