/*
 * Registers the auto-login nested navigation graph, whose start and only destination is the
 * AutoLogin route, reachable through an https deep link carrying serviceId and platformId. When
 * shown, the destination's composable reads both ids from its back stack entry's arguments and
 * parses them to longs, with 0 as the fallback. It also gathers every other query parameter of the
 * opening link through extractAutoLoginParamsAsString. These values and a navigate-up callback go
 * to AutoLoginScreen, and the four GraphAutoLogin transition singletons supply its animations.
 */
package com.evridor.feature.autologin.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.feature.autologin.common.AutoLogin;
import com.evridor.feature.autologin.common.GraphAutoLogin;
import com.evridor.feature.autologin.core.presentation.screens.AutoLoginScreenKt;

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

public final class GraphAutoLoginKt {
    /**
     * Called while the host builds its navigation graph; navController is captured so the
     * destination can read the opening link and navigate up.
     */
    public static final void graphAutoLogin(NavGraphBuilder navGraphScope, NavController navController) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        // GraphAutoLogin is the graph's route class and AutoLogin.INSTANCE its start destination;
        // the empty map means no custom NavType mappings for route properties.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphAutoLogin.class), AutoLogin.INSTANCE, MapsKt.emptyMap(), (Function1) new Function1() {
            public final Object invoke(Object given0) {
                return buildAutoLoginGraph((NavGraphBuilder) given0);
            }

            private Unit buildAutoLoginGraph(NavGraphBuilder given0) {
                Intrinsics.checkNotNullParameter(given0, "");
                Function1<NavDeepLinkDslBuilder, Unit> function1 = new Function1<NavDeepLinkDslBuilder, Unit>() {
                    public final Unit invoke(NavDeepLinkDslBuilder navRouteBuilder) {
                        Intrinsics.checkNotNullParameter(navRouteBuilder, "");
                        // When a link matching this pattern opens the app, the {serviceId} and
                        // {platformId} placeholders fill the destination arguments read below.
                        navRouteBuilder.setUriPattern("https://app.example/auto-login?serviceId={serviceId}&platformId={platformId}");
                        return Unit.INSTANCE;
                    }
                };
                Intrinsics.checkNotNullParameter(function1, "");
                NavDeepLinkDslBuilder navRouteBuilder = new NavDeepLinkDslBuilder();
                function1.invoke(navRouteBuilder);
                // The configured builder becomes a NavDeepLink, and the destination receives it as
                // a one-element list.
                List list = CollectionsKt.listOf(navRouteBuilder.build$navigation_common_release());
                Function4 function4 = (Function4) ComposableLambdaKt.composableLambdaInstance(2143825158, true, new Function4() {
                    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                        return AutoLoginComposable((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                    }

                    private Unit AutoLoginComposable(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
                        Intrinsics.checkNotNullParameter(animatedContentScope, "");
                        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
                        Bundle arguments = navBackStackEntry.getArguments();
                        // Both ids start as the string "0", which is kept when there are no
                        // arguments, the key is missing, or getString returns null.
                        String serviceId = "0";
                        String platformId;
                        if (arguments == null || (platformId = arguments.getString("platformId", "0")) == null) {
                            platformId = "0";
                        }
                        Bundle arguments2 = navBackStackEntry.getArguments();
                        if (arguments2 != null) {
                            String value = arguments2.getString("serviceId", "0");
                            if (value != null) {
                                serviceId = value;
                            }
                        }
                        // A non-numeric value such as "abc" falls back to 0, as a missing one does.
                        long platform = parseIdOrZero(platformId);
                        long service = parseIdOrZero(serviceId);
                        // Every other query parameter of the opening link as one name=value&...
                        // string, or empty when there are none.
                        String strExtractAutoLoginParamsAsString = AutoLoginNavUtilKt.extractAutoLoginParamsAsString(navController);
                        // Works like remember(navController): the navigate-up lambda is created
                        // once and reused across recompositions, and it is rebuilt only when a
                        // different controller arrives, so the screen does not get a new callback
                        // each time.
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
                        // platform is passed before service, the reverse of the order in which
                        // they were read.
                        AutoLoginScreenKt.AutoLoginScreen(platform, service, strExtractAutoLoginParamsAsString, null, (Function0) objRememberedValue, composer, 0, 8);
                        return Unit.INSTANCE;
                    }

                    // Worked cases: "42" gives 42. Both "" and a value beyond the long range also
                    // throw NumberFormatException, so they give 0.
                    private long parseIdOrZero(String value) {
                        try {
                            return Long.parseLong(value);
                        } catch (NumberFormatException e) {
                            return 0L;
                        }
                    }
                });
                Map mapEmptyMap = MapsKt.emptyMap();
                // Registers the destination under the AutoLogin route class with no custom
                // argument types, the one deep link and the four transitions; null leaves
                // sizeTransform at its default.
                NavGraphBuilderKt.composable(given0, Reflection.getOrCreateKotlinClass(AutoLogin.class), mapEmptyMap, list, GraphAutoLoginEnterTransition.INSTANCE, GraphAutoLoginExitTransition.INSTANCE, GraphAutoLoginPopEnterTransition.INSTANCE, GraphAutoLoginPopExitTransition.INSTANCE, null, function4);
                return Unit.INSTANCE;
            }
        });
    }
}
