/*
 * Registers a nested navigation graph keyed by the GraphFeatureInfo type, with FeatureInfo as its
 * start destination and, inside it, one composable FeatureInfo destination using the four
 * feature-info transitions. When that destination is composed, it reads a "tag" string from the
 * back-stack entry's arguments and shows FeatureInfoScreen with that tag. It also passes a back
 * callback that pops the supplied controller's back stack. The controller is captured by the
 * nested lambdas and used for every back press from this screen.
 */
package com.evridor.feature.support.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.feature.support.common.FeatureInfo;
import com.evridor.feature.support.common.GraphFeatureInfo;
import com.evridor.feature.support.core.presentation.screens.featureinfo.FeatureInfoScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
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

public final class GraphFeatureInfoKt {
    public static final void graphFeatureInfo(NavGraphBuilder navGraphBuilder, final NavHostController actions) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "");
        Intrinsics.checkNotNullParameter(actions, "");
        // The graph's route is the GraphFeatureInfo class, FeatureInfo.INSTANCE is the start
        // destination, and the empty map registers no custom argument types.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphBuilder, Reflection.getOrCreateKotlinClass(GraphFeatureInfo.class), FeatureInfo.INSTANCE, MapsKt.emptyMap(), new Function1<NavGraphBuilder, Unit>() {
            @Override
            public Unit invoke(NavGraphBuilder graphBuilder) {
                buildDestinations(graphBuilder);
                return Unit.INSTANCE;
            }

            public final void buildDestinations(NavGraphBuilder graphBuilder) {
                Intrinsics.checkNotNullParameter(graphBuilder, "");
                // No argument type map and no deep links are given, so this destination is reached
                // only by in-app navigation. The integer key identifies this composable lambda to
                // the Compose runtime across recompositions.
                NavGraphBuilderKt.composable(graphBuilder, Reflection.getOrCreateKotlinClass(FeatureInfo.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), FeatureInfoEnterTransition.INSTANCE, (Function1) FeatureInfoExitTransition.INSTANCE, FeatureInfoPopEnterTransition.INSTANCE, FeatureInfoPopExitTransition.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-118573209, true, new Function4() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
                        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Integer) changed).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer currentComposer, int changed) {
                        String tag;
                        Intrinsics.checkNotNullParameter(scope, "");
                        Intrinsics.checkNotNullParameter(entry, "");
                        Bundle arguments = entry.getArguments();
                        // A missing bundle and a null result both fall back to the empty string,
                        // so the screen always gets a non-null tag; for example, navigating here
                        // without a tag argument yields "".
                        if (arguments == null || (tag = arguments.getString("tag", "")) == null) {
                            tag = "";
                        }
                        NavHostController navActions = actions;
                        // True when the controller differs from the one seen in the previous
                        // composition, which is what makes the remembered callback stale.
                        boolean invalid = currentComposer.changedInstance(navActions);
                        Composer composer = currentComposer;
                        Object remembered = composer.rememberedValue();
                        Object onBack;
                        // Reuses the remembered back callback unless the actions instance changed
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            // A fresh callback is stored in the composer's slot, so later
                            // recompositions with the same controller reuse this exact instance
                            // instead of allocating a new one.
                            Object value = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    goBack();
                                    return Unit.INSTANCE;
                                }

                                public final void goBack() {
                                    // The boolean returned by popBackStack, which tells whether
                                    // anything was popped, is not used.
                                    actions.popBackStack();
                                }
                            };
                            onBack = value;
                            composer.updateRememberedValue(onBack);
                        } else {
                            onBack = remembered;
                        }
                        // The leading null and the trailing 1 together tell the screen to use its
                        // own default for its first parameter; 0 reports no parameters as already
                        // known to be unchanged.
                        FeatureInfoScreenKt.FeatureInfoScreen(null, tag, (Function0) onBack, currentComposer, 0, 1);
                    }
                }));
            }
        });
    }
}
