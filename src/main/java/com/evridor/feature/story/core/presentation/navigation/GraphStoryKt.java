/*
 * Registers the story section of the navigation graph: a nested graph keyed by GraphStory, whose
 * start destination is a Story with a null id, containing one Story destination. That destination
 * matches two deep-link URI patterns, uses four singleton transition functions, and renders
 * StoryScreen. The content lambda decodes the Story route from the back stack entry to get the id,
 * and remembers a back callback that pops the navigator. The view models passed in are captured
 * and handed to StoryScreen unchanged on each composition.
 */
package com.evridor.feature.story.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.story.common.GraphStory;
import com.evridor.feature.story.common.Story;
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel;
import com.evridor.feature.story.core.presentation.StoryScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntryKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavDeepLink;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavHostController;
import kotlin.Unit;

public final class GraphStoryKt {
    /**
     * Call this inside a NavHost builder. The navigator and the two view models are captured by
     * the content lambda for as long as the graph exists.
     */
    public static final void graphStory(NavGraphBuilder navGraphScope, final NavHostController navigator, final StoriesViewModel storiesViewModel, final ClientConfigurationViewModel clientConfigurationViewModel) {
        // Every argument is checked first, so a null argument throws before anything is
        // registered.
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        Intrinsics.checkNotNullParameter(storiesViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        // The id is left null (the default: no start story).
        Story startDestination = new Story(null);
        // No custom NavType mappings are supplied for the nested graph's route.
        Map map = MapsKt.emptyMap();
        // The trailing lambda runs against the nested graph's builder and fills it with its
        // destinations.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphStory.class), startDestination, map, new Function1<NavGraphBuilder, Unit>() {
            @Override
            public Unit invoke(NavGraphBuilder navGraphScope2) {
                NavGraphBuilder navigation = navGraphScope2;
                Intrinsics.checkNotNullParameter(navigation, "");
                // Deep links with and without a story id.
                Function1<NavDeepLinkDslBuilder, Unit> storyIdLink = new Function1<NavDeepLinkDslBuilder, Unit>() {
                    @Override
                    public Unit invoke(NavDeepLinkDslBuilder navRouteBuilder) {
                        NavDeepLinkDslBuilder navRoute = navRouteBuilder;
                        Intrinsics.checkNotNullParameter(navRoute, "");
                        // The {id} placeholder maps the id query parameter onto the Story route's
                        // id argument.
                        navRoute.setUriPattern("https://web.stories.example/story?id={id}");
                        return Unit.INSTANCE;
                    }
                };
                NavDeepLinkDslBuilder storyIdBuilder = new NavDeepLinkDslBuilder();
                // The DSL builder is configured by running the lambda on it and is then built into
                // a NavDeepLink. The second link below is built the same way.
                storyIdLink.invoke(storyIdBuilder);
                NavDeepLink storyIdRoute = storyIdBuilder.build$navigation_common_release();
                Function1<NavDeepLinkDslBuilder, Unit> storyLink = new Function1<NavDeepLinkDslBuilder, Unit>() {
                    @Override
                    public Unit invoke(NavDeepLinkDslBuilder navRouteBuilder) {
                        NavDeepLinkDslBuilder navRoute = navRouteBuilder;
                        Intrinsics.checkNotNullParameter(navRoute, "");
                        // This pattern has no query, so a story URL without an id also opens this
                        // destination; the id is then left to the route's own handling.
                        navRoute.setUriPattern("https://web.stories.example/story");
                        return Unit.INSTANCE;
                    }
                };
                NavDeepLinkDslBuilder storyBuilder = new NavDeepLinkDslBuilder();
                storyLink.invoke(storyBuilder);
                // Both deep links are attached to the one Story destination, with the pattern that
                // carries an id listed first.
                List deepLinks2 = CollectionsKt.listOf(new NavDeepLink[]{storyIdRoute, storyBuilder.build$navigation_common_release()});
                Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> storyContent = new Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, Integer num) {
                        AnimatedContentScope composable = animatedContentScope;
                        NavBackStackEntry it = navBackStackEntry;
                        Composer composer2 = composer;
                        num.intValue();
                        Intrinsics.checkNotNullParameter(composable, "");
                        Intrinsics.checkNotNullParameter(it, "");
                        // toRoute decodes the entry's arguments back into a Story. getId is a
                        // nullable Long, and null is passed through to StoryScreen as it is.
                        Long id = ((Story) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(Story.class))).getId();
                        // The back callback is cached in the composition. A new one is built and
                        // stored only when the navigator differs from the last composition or
                        // nothing is stored yet. Otherwise the stored instance is reused, so
                        // StoryScreen gets the same lambda on each recomposition.
                        boolean invalid$iv = composer2.changed(navigator);
                        final NavHostController storyNavigator = navigator;
                        Object it$iv = composer2.rememberedValue();
                        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                            Object value = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // Back from the story screen pops the top entry off the
                                    // captured navigator.
                                    storyNavigator.popBackStack();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer2.updateRememberedValue(value);
                            it$iv = value;
                        }
                        StoriesViewModel storiesViewModel2 = storiesViewModel;
                        ClientConfigurationViewModel clientConfigurationViewModel2 = clientConfigurationViewModel;
                        // Packs the stability flags of the two view model parameters into
                        // StoryScreen's change mask, in 3-bit slots: the first parameter at bit 0
                        // and the second shifted 3 bits. The other parameters add nothing. The
                        // final 0 means no parameter uses its default.
                        int $changed = StoriesViewModel.$stable | (ClientConfigurationViewModel.$stable << 3);
                        StoryScreenKt.StoryScreen(storiesViewModel2, clientConfigurationViewModel2, (Function0) it$iv, id, composer2, $changed, 0);
                        return Unit.INSTANCE;
                    }
                };
                Map map2 = MapsKt.emptyMap();
                // The four transition functions are stateless singletons shared by every
                // registration.
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
                Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphStoryKt$graphStory$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
                // Registers the Story destination with an empty type map, both deep links and the
                // four transitions, passing null for the remaining argument. The content is
                // wrapped in a tracked composable lambda under a fixed key.
                NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(Story.class), map2, deepLinks2, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-393738909, true, storyContent));
                return Unit.INSTANCE;
            }
        });
    }
}
