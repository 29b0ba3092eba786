/*
 * Adds a nested navigation graph, keyed by GraphNativeBiometric, whose start and only destination,
 * NativeBioMetric, shows NativeBiometricScreen. graphNativeBioMetric passes a builder lambda that
 * runs createGraph against the nested scope. createGraph registers the destination with a
 * GraphNativeBiometricLambda0 that captures both view models and the controller. On each
 * composition that object calls the $r8 bridge, which forwards to createScreen. The screen's
 * callback pops the whole nested graph, inclusive, off the back stack. Static counters are stepped
 * on each call.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import com.evridor.feature.authentication.common.GraphNativeBiometric;
import com.evridor.feature.authentication.common.NativeBioMetric;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric.NativeBiometricScreenKt;
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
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

public final class GraphNativeBiometricKt {
    // Counters stepped on every call; they only steer the opaque branches below.
    private static int opaqueState;
    private static int opaqueCounter;
    private static boolean primaryFlag = true;
    private static char[] charTable;
    private static int stepSeed;
    private static byte[] byteTable;
    private static int maskSeed;
    private static int mixSeed;
    private static int baseSeed;
    private static boolean secondaryFlag;

    static {
        stepSeed = -686430924;
        opaqueState = 1;
        opaqueCounter = 0;
        charTable = new char[]{};
        mixSeed = 1864853140;
        maskSeed = 430571210;
        byteTable = new byte[]{};
        primaryFlag = true;
        baseSeed = 434691871;
        secondaryFlag = true;
    }

    /**
     * Rejects a null for any of the four arguments first. It then registers the nested graph on
     * navGraphScope, with the GraphNativeBiometric class as its route type and the NativeBioMetric
     * object as its start destination.
     */
    public static final void graphNativeBioMetric(NavGraphBuilder navGraphScope, NavHostController navController, AuthenticationViewModel authenticationViewModel, ChatNotificationViewModel chatNotificationViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(authenticationViewModel, "");
        Intrinsics.checkNotNullParameter(chatNotificationViewModel, "");
        NativeBioMetric nativeBioMetric = NativeBioMetric.INSTANCE;
        // No custom NavTypes are supplied, so the route's arguments use the navigation library's
        // default type mapping.
        Map emptyMap = MapsKt.emptyMap();
        // The lambda captures the view models and controller so that createGraph can hand them to
        // the destination, with the nested builder as its scope.
        Function1<NavGraphBuilder, Unit> graph = scope -> createGraph(authenticationViewModel, chatNotificationViewModel, navController, scope);
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphNativeBiometric.class), nativeBioMetric, emptyMap, graph);
        int i = opaqueCounter + 55;
        opaqueState = i % 128;
    }

    /**
     * Registers the single composable destination on the nested builder. It returns Unit so that
     * it can serve as the body of the Function1 passed from graphNativeBioMetric. Only the scope
     * is null-checked here, because the other arguments were checked by the caller.
     */
    static final Unit createGraph(AuthenticationViewModel authenticationViewModel, ChatNotificationViewModel chatNotificationViewModel, NavHostController builder, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Wraps the content in a keyed composable lambda so Compose can track and recompose it.
        // The captured objects travel inside GraphNativeBiometricLambda0 rather than as
        // parameters.
        Function4 screen = (Function4) ComposableLambdaKt.composableLambdaInstance(-98993358, true, new GraphNativeBiometricLambda0(authenticationViewModel, chatNotificationViewModel, builder));
        Map typeArguments = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks = CollectionsKt.emptyList();
        // The five nulls leave the enter, exit, pop-enter and pop-exit transitions and the size
        // transform unset, so the host's defaults apply. The destination has no deep links and no
        // custom argument types.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(NativeBioMetric.class), typeArguments, deepLinks, null, null, null, null, null, screen);
        Unit unit = Unit.INSTANCE;
        int i = opaqueCounter + 19;
        opaqueState = i % 128;
        return unit;
    }

    /**
     * Receives each content invocation from GraphNativeBiometricLambda0.invoke with the captured
     * values first, followed by the scope, back-stack entry, composer and change flags. The result
     * comes from createScreen.
     */
    public static Unit $r8$lambda$wNECDSPtL12sbQKM9gQ4XNtpxFk(AuthenticationViewModel authenticationViewModel, ChatNotificationViewModel chatNotificationViewModel, NavHostController builder, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int flags) {
        int i = opaqueCounter + 53;
        opaqueState = i % 128;
        if (i % 2 == 0) {
            createScreen(authenticationViewModel, chatNotificationViewModel, builder, animatedContentScope, navBackStackEntry, composer, flags);
            throw null;
        }
        return createScreen(authenticationViewModel, chatNotificationViewModel, builder, animatedContentScope, navBackStackEntry, composer, flags);
    }

    /**
     * Composable body of the destination. It builds or reuses a remembered navigation callback,
     * then renders NativeBiometricScreen with both view models and that callback.
     */
    private static final Unit createScreen(AuthenticationViewModel authenticationViewModel, ChatNotificationViewModel notificationViewModel, NavHostController builder, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int flags) {
        int i = opaqueCounter + 115;
        opaqueState = i % 128;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // changedInstance compares the controller by identity with the one stored at the previous
        // composition.
        boolean changed = composer.changedInstance(builder);
        Object callback = composer.rememberedValue();
        // On first composition the slot holds the Empty sentinel, so a callback is created. After
        // that, a callback is rebuilt only when a different controller instance arrives.
        if (changed || callback == Composer.Companion.getEmpty()) {
            callback = (Function0<Unit>) () -> {
                int next = opaqueCounter + 73;
                opaqueState = next % 128;
                if (next % 2 == 0) {
                    navigateToNativeBiometric(builder);
                    ((Object) null).hashCode();
                    throw null;
                }
                Unit result = navigateToNativeBiometric(builder);
                int after = opaqueCounter + 89;
                opaqueState = after % 128;
                return result;
            };
            // Storing the lambda makes later recompositions pass the same instance, so
            // NativeBiometricScreen sees an unchanged callback argument.
            composer.updateRememberedValue(callback);
        }
        int timeout = AuthenticationViewModel.DEFAULT_TIMEOUT;
        // The fifth argument packs per-parameter change and stability bits.
        // ChatNotificationViewModel.$stable is shifted left six bits, and 0x40 is always set. The
        // trailing 1 is a separate bitmask argument.
        NativeBiometricScreenKt.NativeBiometricScreen(false, authenticationViewModel, notificationViewModel, (Function0) callback, composer, (ChatNotificationViewModel.$stable << 6) | 0x40, 1);

        Unit unit = Unit.INSTANCE;
        int i4 = opaqueCounter + 83;
        opaqueState = i4 % 128;
        if ((i4) % 2 == 0) {
            throw null;
        }
        return unit;

    }

    /**
     * Pops the back stack up to and including the GraphNativeBiometric graph entry, so every
     * destination of this nested graph is removed. It returns Unit so that it can be the result of
     * the remembered Function0.
     */
    private static final Unit navigateToNativeBiometric(NavHostController navController) {
        int i = opaqueState + 71;
        opaqueCounter = i % 128;
        ((NavController) navController).popBackStack(GraphNativeBiometric.INSTANCE, true);
        Unit unit = Unit.INSTANCE;
        int next = opaqueCounter + 47;
        opaqueState = next % 128;
        if ((next) % 2 == 0) {
            int trap = 80 / 0;
        }

        return unit;
    }

}
