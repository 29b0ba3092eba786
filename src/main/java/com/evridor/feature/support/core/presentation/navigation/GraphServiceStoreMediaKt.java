/*
 * Registers a nested navigation graph with four typed destinations: a categories list as the start
 * destination, a single category, one media item's details, and a full screen video player.
 * graphServiceStoreMedia opens the nested graph, and lambda$0 adds each destination with its deep
 * links, four transition functions and a composable body. Each body decodes its route arguments,
 * remembers navigation callbacks keyed on the navigator, and calls its screen. Navigation runs
 * from the list or a category to details, then to the player. The player depends on a matching
 * MediaDetails entry being on the back stack.
 */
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphServiceStoreMediaKt {
    /**
     * Entry point used while building the host graph. Both arguments must be non-null, and
     * navigator is captured by every destination body for later navigate and popBackStack calls.
     */
    public static final void graphServiceStoreMedia(NavGraphBuilder navGraphScope, NavHostController navigator) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        MediaCategoriesList mediaCategoriesList = MediaCategoriesList.INSTANCE;
        Function1<NavGraphBuilder, Unit> function1 = graph -> graphServiceStoreMedia$lambda$0(navigator, graph);
        Map map = MapsKt.emptyMap();
        // Adds a nested graph whose route is the GraphServiceStoreMedia class and whose start
        // destination is the MediaCategoriesList object. The empty map registers no custom
        // argument types, and function1 fills the graph when the library runs it.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphServiceStoreMedia.class), mediaCategoriesList, map, function1);
    }

    /**
     * Adds the four destinations in the order list, category, details, player. Each block builds
     * its deep link list, wraps its body in a composable lambda, picks four transition singletons
     * and calls composable with the route class. The null before content leaves that option at its
     * default.
     */
    static final Unit graphServiceStoreMedia$lambda$0(NavHostController navigator, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Function1<NavDeepLinkDslBuilder, Unit> function1 = GraphServiceStoreMediaKt::graphServiceStoreMedia$lambda$0$lambda$1;
        Intrinsics.checkNotNullParameter(function1, "");
        // The deep link is built by applying the configuring function to a fresh builder and then
        // calling build, which gives a one-element list for this destination.
        NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
        function1.invoke(navRouteBuilder);
        List list = CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release());
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(-548987009, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) ->
                        graphServiceStoreMedia$lambda$0$1(navigator, animatedContentScope, navBackStackEntry, composer, changed));
        Map map = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        // Pop transitions 3 and 4 return ComposableWithTransitionsKt's default pop-enter and
        // pop-exit transitions.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(MediaCategoriesList.class), map, list, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, null, content);

        // Category destination: its deep link carries categoryId and title as query parameters,
        // which toRoute later reads back as MediaCategory fields.
        Function1<NavDeepLinkDslBuilder, Unit> function12 = GraphServiceStoreMediaKt::graphServiceStoreMedia$lambda$0$lambda$4;
        Intrinsics.checkNotNullParameter(function12, "");
        NavDeepLinkDslBuilder navRouteBuilder2 = new NavDeepLinkDslBuilder();
        function12.invoke(navRouteBuilder2);
        List list2 = CollectionsKt.listOf(navRouteBuilder2.build$navigation_common_release());
        Function4 content2 = (Function4) ComposableLambdaKt.composableLambdaInstance(-760176394, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) ->
                        graphServiceStoreMedia$lambda$0$3(navigator, animatedContentScope, navBackStackEntry, composer, changed));
        Map map2 = MapsKt.emptyMap();
        // Enter, exit and pop-exit for this destination come from classes 5, 6 and 8, which return
        // the default enter, exit and pop-exit transitions.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition2 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition2 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition2 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition2 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(MediaCategory.class), map2, list2, enterTransition2, exitTransition2,
                popEnterTransition2, popExitTransition2, null, content2);

        // Details destination: the deep link fills serviceId and title, matching the fields
        // MediaDetails exposes.
        Function1<NavDeepLinkDslBuilder, Unit> function13 = GraphServiceStoreMediaKt::graphServiceStoreMedia$lambda$0$lambda$8;
        Intrinsics.checkNotNullParameter(function13, "");
        NavDeepLinkDslBuilder navRouteBuilder3 = new NavDeepLinkDslBuilder();
        function13.invoke(navRouteBuilder3);
        List list3 = CollectionsKt.listOf(navRouteBuilder3.build$navigation_common_release());
        Function4 content3 = (Function4) ComposableLambdaKt.composableLambdaInstance(505894391, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) ->
                        graphServiceStoreMedia$lambda$0$5(navigator, animatedContentScope, navBackStackEntry, composer, changed));
        Map map3 = MapsKt.emptyMap();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition3 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition3 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition3 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition3 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(MediaDetails.class), map3, list3, enterTransition3, exitTransition3,
                popEnterTransition3, popExitTransition3, null, content3);

        // The player destination is entered only through navigate calls, here from the details
        // callback, and its body needs a MediaDetails entry below it.
        Function4 content4 = (Function4) ComposableLambdaKt.composableLambdaInstance(1771965176, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (animatedContentScope, navBackStackEntry, composer, changed) ->
                        graphServiceStoreMedia$lambda$0$6(navigator, animatedContentScope, navBackStackEntry, composer, changed));
        Map map4 = MapsKt.emptyMap();
        // The full screen player has no deep link.
        List<NavDeepLink> list4 = CollectionsKt.emptyList();
        // Its enter transition, class 13, returns the default enter transition.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition4 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition4 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition4 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition4 = GraphServiceStoreMediaKt$graphServiceStoreMedia$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(FullScreenVideoPlayer.class), map4, list4, enterTransition4, exitTransition4,
                popEnterTransition4, popExitTransition4, null, content4);
        return Unit.INSTANCE;
    }

    /**
     * Deep link for the start destination. A matching URL's title query value becomes the title
     * argument, so title=Basics gives "Basics" to the body in lambda$0$1.
     */
    private static final Unit graphServiceStoreMedia$lambda$0$lambda$1(NavDeepLinkDslBuilder navRouteBuilder) {
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        navRouteBuilder.setUriPattern("https://web.app.example/tutorial-videos?title={title}");
        return Unit.INSTANCE;
    }

    private static final Unit graphServiceStoreMedia$lambda$0$lambda$4(NavDeepLinkDslBuilder navRouteBuilder) {
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        // Both categoryId and title are query placeholders, and the library fills route arguments
        // of those names from a matching link.
        navRouteBuilder.setUriPattern("https://web.app.example/tutorial-videos/category?id={categoryId}&title={title}");
        return Unit.INSTANCE;
    }

    private static final Unit graphServiceStoreMedia$lambda$0$lambda$8(NavDeepLinkDslBuilder navRouteBuilder) {
        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
        navRouteBuilder.setUriPattern("https://web.app.example/tutorial-videos/detail?id={serviceId}&title={title}");
        return Unit.INSTANCE;
    }

    /**
     * Body of the categories list destination: it reads the optional title argument, remembers a
     * category-click callback and a service-click callback, and renders MediaCategoriesListScreen.
     */
    private static final Unit graphServiceStoreMedia$lambda$0$1(NavHostController navigator, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        Bundle arguments = navBackStackEntry.getArguments();
        // Title is null when the entry has no arguments bundle or the bundle has no title key.
        String title = arguments != null ? arguments.getString("title") : null;
        // rememberedValue reads the composer's next slot and returns Empty on first composition,
        // so the callback is rebuilt only then or when navigator is a different instance. Slots
        // are read in call order, so these remember blocks must not be reordered or made
        // conditional.
        boolean navigatorChanged = composer.changedInstance(navigator);
        Object onCategoryClick = composer.rememberedValue();
        if (navigatorChanged || onCategoryClick == Composer.Companion.getEmpty()) {
            onCategoryClick = (Function2<String, Long, Unit>) (categoryTitle, categoryId) ->
                    graphServiceStoreMedia$lambda$0$1$0$0(navigator, categoryTitle, categoryId);
            composer.updateRememberedValue(onCategoryClick);
        }
        Function2 function2 = (Function2) onCategoryClick;
        boolean navigatorChanged2 = composer.changedInstance(navigator);
        Object onServiceClick = composer.rememberedValue();
        if (navigatorChanged2 || onServiceClick == Composer.Companion.getEmpty()) {
            // Service-click callback: it reads the service's id and pushes a MediaDetails route
            // with a null title.
            onServiceClick = (Function1<Service, Unit>) service -> {
                try {
                    Intrinsics.checkNotNullParameter(service, "");
                    NavController navController = (NavController) navigator;
                    Long serviceId;
                    // getServiceId is resolved reflectively; the invocation's own cause is rethrown.
                    try {
                        // Method.invoke wraps the getter's own exceptions in
                        // InvocationTargetException, so the catch rethrows that cause instead. A
                        // lookup failure with no cause is rethrown unchanged. The id may be null,
                        // and the cast accepts that.
                        serviceId = (Long) Class.forName("com.evridor.core.data.model.Service").getMethod("getServiceId", null)
                                .invoke(service, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Title is passed as null, so this path gives the details screen no title,
                    // while the details deep link supplies one.
                    navController.navigate(new MediaDetails(serviceId, null), null, null);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
            composer.updateRememberedValue(onServiceClick);
        }
        // The first argument is null and the trailing default mask 1 lets the screen use its own
        // default for it. The 0 marks every argument's change state as unknown.
        MediaCategoriesListScreenKt.MediaCategoriesListScreen(null, title, function2, (Function1) onServiceClick, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Category-click handler: it pushes MediaCategory with the given title and id, so ("Setup", 7)
     * opens the category route for id 7. A null Long from the caller would fail when unboxed into
     * categoryId.
     */
    private static final Unit graphServiceStoreMedia$lambda$0$1$0$0(NavHostController navigator, String title, long categoryId) {
        Intrinsics.checkNotNullParameter(title, "");
        ((NavController) navigator).navigate(new MediaCategory(title, categoryId), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Body of the category destination: it decodes MediaCategory from the entry and shows that
     * category's screen with its own service-click callback.
     */
    private static final Unit graphServiceStoreMedia$lambda$0$3(NavHostController navigator, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // toRoute rebuilds the typed route from the entry's arguments, so categoryId and title
        // hold the values the category was opened with.
        MediaCategory mediaCategory = (MediaCategory) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(MediaCategory.class));
        long categoryId = mediaCategory.getCategoryId();
        String title = mediaCategory.getTitle();
        boolean navigatorChanged = composer.changedInstance(navigator);
        Object onServiceClick = composer.rememberedValue();
        if (navigatorChanged || onServiceClick == Composer.Companion.getEmpty()) {
            // Works like the list's service callback: a reflective id lookup, cause unwrapping,
            // then a MediaDetails push with a null title.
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
                    navController.navigate(new MediaDetails(serviceId, null), null, null);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            };
            composer.updateRememberedValue(onServiceClick);
        }
        MediaCategoryScreenKt.MediaCategoryScreen(null, title, categoryId, (Function1) onServiceClick, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Body of the details destination: it decodes MediaDetails, obtains a VideoPlayerViewModel
     * from a back stack entry, and wires full screen and back callbacks into MediaDetailsScreen.
     */
    private static final Unit graphServiceStoreMedia$lambda$0$5(NavHostController navigator, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        MediaDetails mediaDetails = (MediaDetails) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(MediaDetails.class));
        // The looked-up entry is cached and recomputed only when navBackStackEntry compares
        // unequal to the last one passed.
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            // The route is rebuilt from this entry's own serviceId and title, so the lookup finds
            // the entry for a route equal to this one. The player body repeats the same lookup
            // with the fields it carries.
            parentEntry = navigator.getBackStackEntry(new MediaDetails(mediaDetails.getServiceId(), mediaDetails.getTitle()));
            composer.updateRememberedValue(parentEntry);
        }
        // The view model is scoped to the details entry so the full screen player shares it.
        ViewModelStoreOwner viewModelStoreOwner = (NavBackStackEntry) parentEntry;
        // The Hilt factory is created for that entry, so the model lives in the entry's store for
        // as long as the entry stays on the back stack, including while the player is pushed on
        // top.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        // A NavBackStackEntry supplies its own default extras; the Empty fallback applies only to
        // owners that do not.
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // viewModel returns the instance already held in that store when one exists, and creates
        // one with the factory only otherwise.
        VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class),
                viewModelStoreOwner, null, factory, creationExtras, composer, 0, 0);
        Long serviceId = mediaDetails.getServiceId();
        String title = mediaDetails.getTitle();
        boolean navigatorChanged = composer.changedInstance(navigator);
        // mediaDetails is checked too, because the full screen callback reads its serviceId and
        // title.
        boolean detailsChanged = composer.changedInstance(mediaDetails);
        Object onFullScreenClick = composer.rememberedValue();
        // The non-short-circuit | runs both change checks every time, so each records its current
        // value in its slot even when the first already reports a change. With || the second check
        // would be skipped and its slot left stale.
        if (navigatorChanged | detailsChanged || onFullScreenClick == Composer.Companion.getEmpty()) {
            // Copies serviceId and title from the details route into the player route so the
            // player can find this entry again. For example, details for id 42 titled Intro push a
            // player route carrying 42 and Intro, and the player then looks up MediaDetails(42,
            // Intro).
            onFullScreenClick = (Function2<String, Boolean, Unit>) (videoUrl, landscape) -> {
                Intrinsics.checkNotNullParameter(videoUrl, "");
                ((NavController) navigator).navigate(new FullScreenVideoPlayer(landscape, videoUrl, mediaDetails.getServiceId(),
                        mediaDetails.getTitle()), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onFullScreenClick);
        }
        Function2 function22 = (Function2) onFullScreenClick;
        boolean navigatorChanged2 = composer.changedInstance(navigator);
        Object onBack = composer.rememberedValue();
        // The back callback pops the top entry, and the boolean result of popBackStack is ignored.
        if (navigatorChanged2 || onBack == Composer.Companion.getEmpty()) {
            onBack = (Function0<Unit>) () -> {
                navigator.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        MediaDetailScreenKt.MediaDetailsScreen(null, videoPlayerViewModel, serviceId, title, function22, (Function0) onBack,
                composer, VideoPlayerViewModel.$stable << 3, 1);
        return Unit.INSTANCE;
    }

    /**
     * Body of the full screen player: it decodes its route, attaches to the details entry's view
     * model, and renders FullScreenVideoPlayerScreen with the URL and orientation flag.
     */
    private static final Unit graphServiceStoreMedia$lambda$0$6(NavHostController navigator, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        FullScreenVideoPlayer fullScreenVideoPlayer = (FullScreenVideoPlayer) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(FullScreenVideoPlayer.class));
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            // Precondition: a MediaDetails entry with exactly this serviceId and title must be on
            // the back stack, or getBackStackEntry fails. The details callback guarantees this by
            // copying both fields.
            parentEntry = navigator.getBackStackEntry(new MediaDetails(fullScreenVideoPlayer.getServiceId(), fullScreenVideoPlayer.getTitle()));
            composer.updateRememberedValue(parentEntry);
        }
        // The view model is scoped to the details entry so the player state is shared with it.
        ViewModelStoreOwner viewModelStoreOwner = (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class),
                viewModelStoreOwner, null, factory, creationExtras, composer, 0, 0);
        // The URL and landscape flag come straight from the route set by the details callback.
        String videoUrl = fullScreenVideoPlayer.getUrl();
        boolean isLandscape = fullScreenVideoPlayer.isLandscape();
        boolean navigatorChanged = composer.changedInstance(navigator);
        Object onBack = composer.rememberedValue();
        if (navigatorChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = (Function0<Unit>) () -> {
                navigator.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        FullScreenVideoPlayerScreenKt.FullScreenVideoPlayerScreen(null, videoPlayerViewModel, videoUrl, isLandscape,
                (Function0) onBack, composer, VideoPlayerViewModel.$stable << 3, 1);
        return Unit.INSTANCE;
    }

    /**
     * Lets the reflective service callbacks rethrow any throwable, checked ones included, from
     * lambdas whose Function1 type declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
