/*
 * Builds a nested navigation graph keyed by the GraphForgotPassword type, with ForgotPasswordHome
 * as its start destination and two composable destinations: the forgot-password home screen and a
 * video recorder screen. graphForgotPassword is the entry point, and the builder lambda it passes
 * to navigation adds each destination with its enter, exit, pop-enter and pop-exit transitions and
 * a content lambda. Each content lambda calls a public invoke* method, which forwards to a private
 * body. That body remembers navigation callbacks keyed on the NavHostController and hands them to
 * the screen composable. The callbacks move forward to the video recorder or the support-links
 * graph, or pop the back stack, and every method steps the shared static counters stateCounterA
 * and stateCounterB, kept in 0..127 by % 128.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.authentication.common.ForgotPasswordHome;
import com.evridor.feature.authentication.common.ForgotPasswordVideoRecorder;
import com.evridor.feature.authentication.common.GraphForgotPassword;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword.ForgotPasswordHomeScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.videorecorder.VideoRecorderScreenKt;
import com.evridor.feature.supportlink.common.GraphSupportLinks;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType;
import kotlin.jvm.internal.Reflection;
import app.fetch.ScreenTags;
import kotlin.Unit;

public final class GraphForgotPasswordKt {
    // Stepped by the members below; some parities end in a deliberate exception.
    private static int stateCounterA = 0;
    /**
     * stateCounterB starts at 1, so the first step in graphForgotPassword$lambda$0 gives 1 + 49 =
     * 50 and stores 50 in stateCounterA.
     */
    private static int stateCounterB = 1;
    private static char[] emptyCharBuffer = {};
    private static boolean enabledFlagA = true;
    private static boolean enabledFlagB = true;
    private static int seedIntA = 434691745;
    private static long seedLong = 2664703582461619301L;
    private static int seedIntB = 1079372901;
    private static char markerChar = '\ub4a8';

    /**
     * Runs against the nested graph's NavGraphBuilder. It adds the home destination first and the
     * video recorder second, each keyed by its KClass so the route comes from the type, with an
     * empty type map and no deep links. It returns Unit because it serves as a Function1 builder.
     */
    static final Unit graphForgotPassword$lambda$0(AppViewModel appViewModel, AuthenticationViewModel authViewModel, NavHostController navController, NavGraphBuilder addGraph) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(addGraph, "");
        // composableLambdaInstance wraps the content under a fixed key with tracking on, so
        // Compose can recompose it. The lambda passes the scope, back-stack entry, composer and
        // changed flags, plus the captured view models and controller, on to
        // invokeHomeDestination.
        Function4 homeContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1165616275, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        invokeHomeDestination(appViewModel, authViewModel, navController, scope, entry, composer, changed));
        Map map = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks = CollectionsKt.emptyList();
        // Three of the home destination's transitions come from singleton classes; the pop-exit
        // one is TransitionProvider4, which returns defaultPopExitTransition.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphForgotPasswordKt$graphForgotPassword$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphForgotPasswordKt$graphForgotPassword$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphForgotPasswordKt$graphForgotPassword$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) TransitionProvider4.INSTANCE;
        // The null goes in the size-transform position, before the content lambda.
        androidx.navigation.compose.NavGraphBuilderKt.composable(addGraph, Reflection.getOrCreateKotlinClass(ForgotPasswordHome.class), map, deepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, homeContent);
        Function4 videoRecorderContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1019622492, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        invokeVideoRecorderDestination(appViewModel, navController, scope, entry, composer, changed));
        Map videoRecorderMap = MapsKt.emptyMap();
        List<NavDeepLink> videoRecorderDeepLinks = CollectionsKt.emptyList();
        // The video recorder destination enters with TransitionProvider5, which returns
        // defaultEnterTransition; its exit and pop transitions come from singleton classes.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> videoEnterTransition = (Function1) TransitionProvider5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> videoExitTransition = (Function1) GraphForgotPasswordKt$graphForgotPassword$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> videoPopEnterTransition = (Function1) GraphForgotPasswordKt$graphForgotPassword$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> videoPopExitTransition = (Function1) GraphForgotPasswordKt$graphForgotPassword$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        androidx.navigation.compose.NavGraphBuilderKt.composable(addGraph, Reflection.getOrCreateKotlinClass(ForgotPasswordVideoRecorder.class), videoRecorderMap, videoRecorderDeepLinks, videoEnterTransition, videoExitTransition, videoPopEnterTransition, videoPopExitTransition, null, videoRecorderContent);
        Unit result = Unit.INSTANCE;
        // Worked example: with stateCounterB at its initial 1, next is 50, so stateCounterA
        // becomes 50.
        int next = stateCounterB + 49;
        stateCounterA = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Composes ForgotPasswordHomeScreen for the home destination. Each callback is cached with the
     * remember pattern. composer.changed(navController) reports whether the controller differs
     * from the last composition, and rememberedValue returns Composer.Empty when nothing is stored
     * yet. A new lambda is stored through updateRememberedValue only when either of these holds.
     * These calls must run in the same order on every composition, because Compose matches
     * remembered slots by position.
     */
    private static final Unit graphForgotPassword$lambda$0$0(AppViewModel appViewModel, AuthenticationViewModel authViewModel, NavHostController navController, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        int zero = 2 % 2;
        int next = stateCounterA + 59;
        stateCounterB = next % 128;
        Object remembered;
        store: {
            create: {
                // Both branches make the same checks and reads; only the counter's parity picks
                // which one runs.
                if (next % 2 == 0) {
                    Intrinsics.checkNotNullParameter(scope, "");
                    Intrinsics.checkNotNullParameter(entry, "");
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ViewConfiguration.getScrollBarFadeDuration();
                    boolean invalid = composer.changed(navController);
                    remembered = composer.rememberedValue();
                    // A changed controller skips the Empty test and always builds a fresh
                    // callback, so the stored lambda never holds an older controller.
                    if (invalid) {
                        break create;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(scope, "");
                    Intrinsics.checkNotNullParameter(entry, "");
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ViewConfiguration.getScrollBarFadeDuration();
                    boolean invalid = composer.changed(navController);
                    remembered = composer.rememberedValue();
                    if (invalid) {
                        break create;
                    }
                }
                // With an unchanged controller, a stored value is reused; only Empty falls through
                // to create one.
                if (remembered != Composer.Companion.getEmpty()) {
                    break store;
                }
            }
            // openVideoRecorder navigates to the ForgotPasswordVideoRecorder destination through
            // graphForgotPassword$lambda$0$0$0$0.
            remembered = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int step = stateCounterB + 77;
                stateCounterA = step % 128;
                if (step % 2 != 0) {
                    graphForgotPassword$lambda$0$0$0$0(navController);
                    throw null;
                }
                return graphForgotPassword$lambda$0$0$0$0(navController);
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 openVideoRecorder = (Function0) remembered;
        TextUtils.getTrimmedLength("");
        // A second remember slot, for the support-links callback. It repeats the
        // changed/rememberedValue pair so it takes its own slot right after the first.
        boolean invalid = composer.changed(navController);
        Object remembered2 = composer.rememberedValue();
        store2: {
            if (!invalid) {
                int step = stateCounterB + 101;
                stateCounterA = step % 128;
                int parity = step % 2;
                if (remembered2 != Composer.Companion.getEmpty()) {
                    break store2;
                }
            }
            // openSupportLinks navigates to the GraphSupportLinks graph.
            remembered2 = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int step = stateCounterB + 31;
                stateCounterA = step % 128;
                int parity = step % 2;
                Unit result = graphForgotPassword$lambda$0$0$1$0(navController);
                int after = stateCounterA + 23;
                stateCounterB = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return result;
            };
            composer.updateRememberedValue(remembered2);
            int step = stateCounterA + 121;
            stateCounterB = step % 128;
            int parity = step % 2;
        }
        Function0 openSupportLinks = (Function0) remembered2;
        int appStability = AppViewModel.$stable;
        int authStability = AuthenticationViewModel.$stable;
        // Hands both view models and the two remembered callbacks to the screen. The flags
        // argument ORs AppViewModel.$stable, shifted left 3 bits, with 0x200.
        ForgotPasswordHomeScreenKt.ForgotPasswordHomeScreen(false, appViewModel, authViewModel, null, openVideoRecorder, openSupportLinks, composer,
                appStability << 3 | 0x200, 9);
        return Unit.INSTANCE;
    }

    /**
     * Moves forward to the video recorder. The null options and navigator extras leave the
     * controller's default behaviour, which pushes a new entry onto the back stack.
     */
    private static final Unit graphForgotPassword$lambda$0$0$0$0(NavHostController navController) {
        int zero = 2 % 2;
        int next = stateCounterA + 15;
        stateCounterB = next % 128;
        int parity = next % 2;
        navController.navigate(ForgotPasswordVideoRecorder.INSTANCE, null, null);
        Unit result = Unit.INSTANCE;
        // Only an even value of after returns. For example, stateCounterB 27 gives 124 and
        // returns, while 28 gives 125 and throws a NullPointerException.
        int after = stateCounterB + 97;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Opens the support-links graph for the home screen's callback, with the same null options and
     * extras.
     */
    private static final Unit graphForgotPassword$lambda$0$0$1$0(NavHostController navController) {
        int zero = 2 % 2;
        int next = stateCounterB + 7;
        stateCounterA = next % 128;
        int parity = next % 2;
        navController.navigate(GraphSupportLinks.INSTANCE, null, null);
        Unit result = Unit.INSTANCE;
        int after = stateCounterB + 65;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Composes VideoRecorderScreen for the recorder destination. It passes the reset-password flow
     * type, the screen's tag and two callbacks remembered under navController: one opens support
     * links and the other pops back.
     */
    private static final Unit graphForgotPassword$lambda$0$1(AppViewModel appViewModel, NavHostController navController, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getPressedStateDuration();
        // RESET_PASSWORD.get() supplies the integer flow type, which the recorder screen takes as
        // its third argument.
        int resetType = FlowType.RESET_PASSWORD.get();
        String tag = ScreenTags.ForgotPasswordVideoRecorderScreen.getTag();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        boolean invalid = composer.changed(navController);
        Object remembered = composer.rememberedValue();
        store: {
            // Same remember rule as on the home screen: an unchanged controller reuses a stored
            // callback unless the slot is Empty.
            if (!invalid) {
                int next = stateCounterB + 9;
                stateCounterA = next % 128;
                if (next % 2 != 0) {
                    Object empty = Composer.Companion.getEmpty();
                    int crash = 33 / 0;
                    if (remembered != empty) {
                        break store;
                    }
                } else if (remembered != Composer.Companion.getEmpty()) {
                    break store;
                }
            }
            // Support-links callback for the recorder screen, running
            // graphForgotPassword$lambda$0$1$0$0.
            remembered = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int step = stateCounterB + 47;
                stateCounterA = step % 128;
                int parity = step % 2;
                Unit result = graphForgotPassword$lambda$0$1$0$0(navController);
                int after = stateCounterA + 89;
                stateCounterB = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            };
            composer.updateRememberedValue(remembered);
        }
        Function0 openSupportLinks = (Function0) remembered;
        android.os.Process.getElapsedCpuTime();
        boolean invalidBack = composer.changed(navController);
        Object rememberedBack = composer.rememberedValue();
        // A compact form of the same remember test, for the back callback. It runs after the first
        // pair, so the two slots keep a fixed order.
        if (invalidBack || rememberedBack == Composer.Companion.getEmpty()) {
            // The back callback pops the recorder entry, returning to whatever destination is
            // below it on the back stack.
            rememberedBack = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int step = stateCounterA + 37;
                stateCounterB = step % 128;
                int parity = step % 2;
                Unit result = graphForgotPassword$lambda$0$1$1$0(navController);
                if (parity == 0) {
                    int crash = 76 / 0;
                }
                int after = stateCounterA + 83;
                stateCounterB = after % 128;
                int afterParity = after % 2;
                return result;
            };
            composer.updateRememberedValue(rememberedBack);
            int next = stateCounterA + 27;
            stateCounterB = next % 128;
            int parity = next % 2;
        }
        // The back callback goes in the sixth position, after the tag, and AppViewModel.$stable is
        // passed as the changed flags.
        VideoRecorderScreenKt.VideoRecorderScreen(appViewModel, null, resetType, openSupportLinks, tag, (Function0) rememberedBack, composer, AppViewModel.$stable, 2);
        return Unit.INSTANCE;
    }

    /**
     * Navigates to GraphSupportLinks the same way as graphForgotPassword$lambda$0$0$1$0, but steps
     * the counters by different amounts.
     */
    private static final Unit graphForgotPassword$lambda$0$1$0$0(NavHostController navController) {
        int zero = 2 % 2;
        int next = stateCounterB + 101;
        stateCounterA = next % 128;
        int parity = next % 2;
        navController.navigate(GraphSupportLinks.INSTANCE, null, null);
        Unit result = Unit.INSTANCE;
        int after = stateCounterB + 63;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * popBackStack reports with a boolean whether an entry was removed; that result is dropped,
     * and Unit is returned either way.
     */
    private static final Unit graphForgotPassword$lambda$0$1$1$0(NavHostController navController) {
        int zero = 2 % 2;
        int next = stateCounterA + 53;
        stateCounterB = next % 128;
        int parity = next % 2;
        navController.popBackStack();
        Unit result = Unit.INSTANCE;
        int after = stateCounterB + 63;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Called from the video recorder content lambda; it forwards every argument unchanged to
     * graphForgotPassword$lambda$0$1 and returns that method's Unit.
     */
    public static Unit invokeVideoRecorderDestination(AppViewModel appViewModel, NavHostController navController, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer,
            int changed) {
        int zero = 2 % 2;
        int next = stateCounterA + 67;
        stateCounterB = next % 128;
        int parity = next % 2;
        Unit result = graphForgotPassword$lambda$0$1(appViewModel, navController, scope, entry, composer, changed);
        if (parity == 0) {
            int crash = 19 / 0;
        }
        return result;
    }

    /**
     * Called from the home content lambda; it forwards to graphForgotPassword$lambda$0$0. Worked
     * example: stateCounterA 50 gives next 77, so stateCounterB becomes 77; then after is 88,
     * which is even, so the result is returned.
     */
    public static Unit invokeHomeDestination(AppViewModel appViewModel, AuthenticationViewModel authViewModel,
            NavHostController navController, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        int zero = 2 % 2;
        int next = stateCounterA + 27;
        stateCounterB = next % 128;
        int parity = next % 2;
        Unit result = graphForgotPassword$lambda$0$0(appViewModel, authViewModel, navController, scope, entry, composer, changed);
        int after = stateCounterB + 11;
        stateCounterA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Null-checks every argument first. It then adds a nested graph keyed by GraphForgotPassword
     * to navGraphScope, with ForgotPasswordHome as the start destination. The builder lambda
     * captures the controller and both view models, so each destination's content can reach them.
     */
    public static final void graphForgotPassword(NavGraphBuilder navGraphScope, final NavHostController navController, final AppViewModel appViewModel, final AuthenticationViewModel authViewModel) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(authViewModel, "");
        ForgotPasswordHome home = ForgotPasswordHome.INSTANCE;
        Function1 builder = (Function1<NavGraphBuilder, Unit>) scope -> graphForgotPassword$lambda$0(appViewModel, authViewModel, navController, scope);
        Map map = MapsKt.emptyMap();
        // navigation builds the child graph by running the builder at once, so both destinations
        // are registered by the time it returns.
        NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphForgotPassword.class), home, map, builder);
        // Throws a NullPointerException only when next is even. For example, stateCounterA 50
        // gives 123, which is odd, so the method returns normally.
        int next = stateCounterA + 73;
        stateCounterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
