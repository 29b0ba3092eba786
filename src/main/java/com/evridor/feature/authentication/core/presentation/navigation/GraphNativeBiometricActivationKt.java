/*
 * Registers the native biometric activation flow in a navigation graph.
 * graphNativeBiometricActivation adds a nested graph keyed by the GraphNativeBiometricActivation
 * class with NativeBiometricActivation as its start destination; configureGraph fills that graph
 * with one composable destination wired to the four transition singletons; buildScreen renders
 * NativeBiometricActivationScreen with a remembered back action that ends in navigateBack. The
 * view model and controller are captured by lambdas while the graph is built and reach the screen
 * only through them, and every method rewrites the shared static counters as it runs.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.feature.authentication.common.GraphNativeBiometricActivation;
import com.evridor.feature.authentication.common.NativeBiometricActivation;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric.NativeBiometricActivationScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphNativeBiometricActivationKt {

    // Counters advanced on every call; their parity gates the guarded branches below.
    private static int stateCounter;
    private static long magicSeed;
    private static int stateIndex;
    private static char[] payloadChars;

    static {
        stateIndex = 0;
        stateCounter = 1;
        payloadChars = new char[]{};
        magicSeed = -7835729514698912287L;
    }

    /**
     * Entry point called while the host graph is being built; all three arguments must be
     * non-null. The empty map registers no custom argument types for the route class, and the
     * builder lambda hands the nested graph's builder to configureGraph together with the captured
     * view model and controller.
     */
    public static final void graphNativeBiometricActivation(NavGraphBuilder navGraphScope,
                                                            AuthenticationViewModel authenticationViewModel,
                                                            NavController navController) {
        int k = 2 % 2;
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(authenticationViewModel, "");
        Intrinsics.checkNotNullParameter(navController, "");
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphNativeBiometricActivation.class), NativeBiometricActivation.INSTANCE, MapsKt.emptyMap(), (Function1<NavGraphBuilder, Unit>) scope -> configureGraph(authenticationViewModel, navController, scope));
        int next = stateCounter + 5;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static final Unit configureGraph(AuthenticationViewModel authenticationViewModel,
                                     NavController navController,
                                     NavGraphBuilder navGraphScope) {
        int m = 2 % 2;
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // Wraps the screen content in a tracked composable lambda with a fixed key, so Compose can
        // recompose it in place; each invocation forwards the content scope, back-stack entry,
        // composer and change flags to buildScreen.
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(
                853740688, true, (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (contentScope, backStackEntry, contentComposer, changedFlags) -> {
                    stateCounter = (stateIndex + 103) % 128;
                    Unit result = buildScreen(authenticationViewModel, navController, contentScope, backStackEntry, contentComposer, changedFlags);
                    stateIndex = (stateCounter + 109) % 128;
                    return result;
                });
        // Registers the destination by its route class with no argument types and no deep links;
        // the four singletons fill, in order, the enter, exit, pop-enter and pop-exit transition
        // slots, and null gives no size transform.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(NativeBiometricActivation.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), (Function1) GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE, (Function1) GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, (Function1) GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, (Function1) GraphNativeBiometricActivationKt$graphNativeBiometricActivation$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, content);
        Unit unit = Unit.INSTANCE;
        stateIndex = (stateCounter + 85) % 128;
        return unit;
    }

    /**
     * Runs in composition each time the destination's content recomposes; both scope arguments
     * must be non-null, though only the composer, controller and view model shape what is drawn.
     */
    private static final Unit buildScreen(AuthenticationViewModel authenticationViewModel,
                                          NavController navController,
                                          AnimatedContentScope animatedContentScope,
                                          NavBackStackEntry navBackStackEntry,
                                          Composer composer,
                                          int i) {
        int i2 = 2 % 2;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        View.getDefaultSize(0, 0);
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionType(0L);
        // Reuses the remembered back callback unless the controller changed.
        boolean changed = composer.changed(navController);
        Object remembered = composer.rememberedValue();
        // The empty sentinel means nothing is stored in this slot yet, as on first composition, so
        // a callback is created then and afterwards only when navController differs; otherwise the
        // stored lambda instance is reused, giving the screen a stable onBack across
        // recompositions.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0<Unit>) () -> {
                stateCounter = (stateIndex + 35) % 128;
                Unit result = navigateBack(navController);
                stateIndex = (stateCounter + 103) % 128;
                return result;
            };
            composer.updateRememberedValue(remembered);
            stateIndex = (stateCounter + 45) % 128;
        }
        Function0 onBack = (Function0) remembered;
        int i5 = AuthenticationViewModel.DEFAULT_TIMEOUT;
        // The trailing 1 is a defaults mask whose low bit marks the first argument as not
        // supplied, so the screen applies its own default for it rather than the false written
        // here.
        NativeBiometricActivationScreenKt.NativeBiometricActivationScreen(false, authenticationViewModel, onBack, composer, 64, 1);
        Unit unit = Unit.INSTANCE;
        stateIndex = (stateCounter + 29) % 128;
        return unit;
    }

    /**
     * Back action for the screen: asks the captured controller to navigate up and ignores whether
     * anything was actually popped, returning Unit so it can serve as the Function0 body.
     */
    private static final Unit navigateBack(NavController navController) {
        int m = 2 % 2;
        int next = stateIndex + 43;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            navController.navigateUp();
            Unit unit = Unit.INSTANCE;
            int m2 = 13 / 0;
            return unit;
        } else {
            navController.navigateUp();
            Unit unit2 = Unit.INSTANCE;
            return unit2;
        }
    }
}
