/*
 * Registers the auto-login redirect nested graph, whose start and only destination is the
 * AutoLoginRedirect route, opened by an https deep link that carries serviceId. When the
 * destination is shown, its composable reads serviceId from the back stack entry's arguments and
 * parses it to a long, falling back to 0. It also collects the link's other query parameters
 * through extractAutoLoginParamsAsString. These values and a navigate-up callback go to
 * AutoLoginRedirectScreen, and the four GraphAutoLoginRedirect transition singletons animate it.
 */
package com.evridor.feature.autologin.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.feature.autologin.common.AutoLoginRedirect;
import com.evridor.feature.autologin.common.GraphAutoLoginRedirect;
import com.evridor.feature.autologin.core.presentation.screens.AutoLoginRedirectScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavGraphBuilder;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphAutoLoginRedirectKt {
    /**
     * Called while the host builds its navigation graph; navController is captured so the
     * destination can read the opening link and navigate up.
     */
    public static final void graphAutoLoginRedirect(NavGraphBuilder navGraphScope, NavController navController) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        // GraphAutoLoginRedirect is the graph's route class and AutoLoginRedirect.INSTANCE its
        // start destination; the empty map means no custom NavType mappings.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphAutoLoginRedirect.class), AutoLoginRedirect.INSTANCE, MapsKt.emptyMap(), (Function1) new Function1() {
            public final Object invoke(Object given0) {
                return buildRedirectGraph((NavGraphBuilder) given0);
            }

            private Unit buildRedirectGraph(NavGraphBuilder given0) {
                Intrinsics.checkNotNullParameter(given0, "");
                Function1<NavDeepLinkDslBuilder, Unit> function1 = new Function1<NavDeepLinkDslBuilder, Unit>() {
                    public final Unit invoke(NavDeepLinkDslBuilder navRouteBuilder) {
                        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
                        // serviceId is the only placeholder. A platformId in the link is not read
                        // below, and the extra-params string drops it too, because
                        // extractAutoLoginParamsAsString excludes that name.
                        navRouteBuilder.setUriPattern("https://app.example/auto-login-redirect?serviceId={serviceId}");
                        return Unit.INSTANCE;
                    }
                };
                Intrinsics.checkNotNullParameter(function1, "");
                NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
                function1.invoke(navRouteBuilder);
                // The configured builder becomes a NavDeepLink, and the destination receives it as
                // a one-element list.
                List list = CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release());
                Function4 function4 = (Function4) ComposableLambdaKt.composableLambdaInstance(69171726, true, new Function4() {
                    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                        return composable((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                    }

                    private Unit composable(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
                        Intrinsics.checkNotNullParameter(animatedContentScope, "");
                        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
                        Bundle arguments = navBackStackEntry.getArguments();
                        // Stays "0" when there are no arguments, the key is missing, or getString
                        // returns null.
                        String serviceId = "0";
                        if (arguments != null) {
                            String value = arguments.getString("serviceId", "0");
                            if (value != null) {
                                serviceId = value;
                            }
                        }
                        // Long.parseLong throws NumberFormatException for a non-numeric value such
                        // as "abc"; that case falls back to 0, like a missing value.
                        long service;
                        try {
                            service = Long.parseLong(serviceId);
                        } catch (NumberFormatException e) {
                            service = 0L;
                        }
                        // Query parameters other than serviceId and platformId, joined as
                        // name=value&..., or empty.
                        String strExtractAutoLoginParamsAsString = AutoLoginNavUtilKt.extractAutoLoginParamsAsString(navController);
                        // Works like remember(navController): the navigate-up lambda persists
                        // across recompositions and is rebuilt only when the controller instance
                        // changes.
                        boolean zChanged = composer.changed(navController);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new Function0() {
                                public final Object invoke() {
                                    navController.navigateUp();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        AutoLoginRedirectScreenKt.AutoLoginRedirectScreen(service, strExtractAutoLoginParamsAsString, null, (Function0) objRememberedValue, composer, 0, 4);
                        return Unit.INSTANCE;
                    }
                });
                Map mapEmptyMap = MapsKt.emptyMap();
                // Registers the destination under the AutoLoginRedirect route class with the one
                // deep link and the four redirect transitions; null leaves sizeTransform at its
                // default.
                NavGraphBuilderKt.composable(given0, Reflection.getOrCreateKotlinClass(AutoLoginRedirect.class), mapEmptyMap, list, GraphAutoLoginRedirectEnterTransition.INSTANCE, GraphAutoLoginRedirectExitTransition.INSTANCE, GraphAutoLoginRedirectPopEnterTransition.INSTANCE, GraphAutoLoginRedirectPopExitTransition.INSTANCE, null, function4);
                return Unit.INSTANCE;
            }
        });
    }
}
