/*
 * Registers a nested navigation graph keyed by GraphSupportCall, with SupportCall as its start
 * destination, containing one composable SupportCall destination that can also be opened through a
 * deep link. The deep link is built first from the URI pattern set in supportCallDeepLink, and
 * then the destination is added with the four support-call transitions. Composing it shows
 * SupportCallScreen with a remembered callback that pops the supplied controller's back stack.
 * Unlike the feature-info destination, it reads no arguments from the back-stack entry.
 */
package com.evridor.feature.support.core.presentation.navigation;

import com.evridor.feature.support.common.GraphSupportCall;
import com.evridor.feature.support.common.SupportCall;
import com.evridor.feature.support.core.presentation.screens.SupportCallScreenKt;

import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GraphSupportCallKt {
    /**
     * Deep-link builder block: an incoming URI that matches this pattern opens the support-call
     * destination. It returns Unit so it can serve as the Function1 passed to the builder.
     */
    private static Unit supportCallDeepLink(NavDeepLinkDslBuilder deepLinkBuilder) {
        Intrinsics.checkNotNullParameter(deepLinkBuilder, "");
        deepLinkBuilder.setUriPattern("https://app.example/support-call");
        return Unit.INSTANCE;
    }

    public static final void graphSupportCall(NavGraphBuilder navGraphBuilder, final NavHostController actions) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "");
        Intrinsics.checkNotNullParameter(actions, "");
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphBuilder, Reflection.getOrCreateKotlinClass(GraphSupportCall.class), SupportCall.INSTANCE, MapsKt.emptyMap(), new Function1<NavGraphBuilder, Unit>() {
            @Override
            public Unit invoke(NavGraphBuilder graphBuilder) {
                buildDestinations(graphBuilder);
                return Unit.INSTANCE;
            }

            public final void buildDestinations(NavGraphBuilder graphBuilder) {
                Function1<NavDeepLinkDslBuilder, Unit> configure;
                Intrinsics.checkNotNullParameter(graphBuilder, "");
                configure = GraphSupportCallKt::supportCallDeepLink;
                Intrinsics.checkNotNullParameter(configure, "");
                // Configure must run before build, since build reads the pattern stored on this
                // builder; the result is one NavDeepLink wrapped in a one-element list.
                NavDeepLinkDslBuilder deepLinkBuilder = new NavDeepLinkDslBuilder();
                configure.invoke(deepLinkBuilder);
                List deepLinks = CollectionsKt.listOf(deepLinkBuilder.build$navigation_common_release());
                // Same argument layout as the feature-info destination, except that the deep-link
                // list is passed where that one has an empty list.
                NavGraphBuilderKt.composable(graphBuilder, Reflection.getOrCreateKotlinClass(SupportCall.class), MapsKt.emptyMap(), deepLinks, (Function1) SupportCallEnterTransition.INSTANCE, (Function1) SupportCallExitTransition.INSTANCE, (Function1) SupportCallPopEnterTransition.INSTANCE, (Function1) SupportCallPopExitTransition.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1285340949, true, new Function4() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(AnimatedContentScope scope, NavBackStackEntry backStackEntry, Composer currentComposer, int changed) {
                        Intrinsics.checkNotNullParameter(scope, "");
                        Intrinsics.checkNotNullParameter(backStackEntry, "");
                        NavHostController navActions = actions;
                        // Detects whether a different controller instance arrived since the last
                        // composition, forcing the back callback to be rebuilt.
                        boolean invalid = currentComposer.changedInstance(navActions);
                        Composer composer = currentComposer;
                        Object remembered = composer.rememberedValue();
                        Object onBack;
                        // Reuses the remembered back callback unless the actions instance changed
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // Created only on first composition or after the controller changes,
                            // then saved in the composer so that recompositions keep the same
                            // callback instance.
                            Object value = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    goBack();
                                    return Unit.INSTANCE;
                                }

                                public final void goBack() {
                                    actions.popBackStack();
                                }
                            };
                            onBack = value;
                            composer.updateRememberedValue(onBack);
                        } else {
                            onBack = remembered;
                        }
                        // SupportCallScreen takes no tag. The null with default mask 1 leaves its
                        // first parameter at the screen's own default.
                        SupportCallScreenKt.SupportCallScreen(null, (Function0) onBack, currentComposer, 0, 1);
                    }
                }));
            }
        });
    }
}
