/*
 * Registers the security-factors navigation graph. graphSecurityFactors adds a nested graph whose
 * start is SecurityFactors, and its builder lambda adds five composable destinations, each with
 * its own enter, exit and pop transitions and a content lambda built from the view models and the
 * NavHostController. Each content method remembers its click callbacks in the Composer, keyed on
 * the controller, and then calls the screen composable; those callbacks either navigate with
 * single-top options or pop the back stack. The Totp activation destination carries a
 * TotpRegisterResponse through a custom NavType. Static counters, advanced modulo 128 by many
 * methods, pick branches, and decodeString with decodeName and ReflectionCache builds the start
 * screen's deep-link pattern from a character table.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.data.model.TotpRegisterResponse;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.authentication.common.AutoLogoutScreen;
import com.evridor.feature.authentication.common.GraphAuthenticationLogin;
import com.evridor.feature.authentication.common.GraphNativeBiometricActivation;
import com.evridor.feature.authentication.common.GraphSecurityFactors;
import com.evridor.feature.authentication.common.SecurityFactors;
import com.evridor.feature.authentication.common.TotpActivationScreen;
import com.evridor.feature.authentication.common.TotpEnterNewCodeScreen;
import com.evridor.feature.authentication.common.TotpHelpScreen;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.SecurityFactorsScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.autologout.AutoLogoutScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp.TotpActivateScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp.TotpEnterNewCodeScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp.TotpHelpScreenKt;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.NavOptions;
import kotlin.Pair;
import app.fetch.ReflectionCache;
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType;
import com.evridor.wepod.presentation.screens.authentication.enums.ResetPasswordType;
import app.fetch.CountHolder;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/**
 * Every member is static, so the counters below are shared by all calls, and the values one method
 * sees depend on which methods ran before it.
 */
public final class GraphSecurityFactorsKt {
    // Tables and key used to decode obfuscated strings at runtime.
    private static final byte[] decodeTable = {};
    private static final int decodeSeed;
    /**
     * decodeCounter and decodeCursor are used only inside decodeString. Each step adds an odd
     * constant to one of them, stores the sum modulo 128 in the other, and uses the sum's parity
     * to pick a branch, so starting from 0 and 1 they stay between 0 and 127.
     */
    private static int decodeCounter;
    private static int decodeCursor;
    // Counters driving the opaque branches below.
    private static int flowCounter;
    private static int flowCursor;
    /**
     * Filled once by the static initializer with 1113 chars. decodeString indexes into it, so any
     * index it computes from its offset and position must stay below 1113, or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character reflective call in decodeString,
     * together with the character's position and the caller's key.
     */
    private static long decodeKey;

    static {
        // Any failure while setting the static fields leaves through rethrow unchanged, so loading
        // the class fails with it; the JVM reports a non-Error throwable from a static initializer
        // as ExceptionInInitializerError.
        try {
            decodeSeed = 195;
            decodeCounter = 0;
            decodeCursor = 1;
            // flowCounter starts at 0 and flowCursor at 1; the first step taken from them is
            // traced at the counter update in graphSecurityFactors.
            flowCounter = 0;
            flowCursor = 1;
            // ISO-8859-1 turns each source char into exactly one byte, and asCharBuffer reads
            // those bytes in ByteBuffer's default big-endian order, two per char. Filling all 1113
            // slots therefore needs 2226 bytes; with fewer, get throws BufferUnderflowException,
            // which the catch rethrows.
            char[] table = new char[1113];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1113);
            encodedChars = table;
            decodeKey = 7507953820653243434L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Adds the nested security-factors graph to the receiver, which is the Kotlin extension
     * receiver passed first. The four collaborators are captured by the builder lambda and from
     * there by the screen content lambdas, so the same view-model instances serve every
     * destination in the graph.
     */
    public static final void graphSecurityFactors(NavGraphBuilder $this$graphSecurityFactors,
            NavHostController navController, AuthenticationViewModel authenticationViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel, AppViewModel appViewModel) {
        int zero = 2 % 2;
        // Each null check throws before navigation() is reached, so a null argument never leaves a
        // half-built graph in the receiver.
        Intrinsics.checkNotNullParameter($this$graphSecurityFactors, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(authenticationViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfigurationViewModel, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        // SecurityFactors.INSTANCE is the start route object, so entering the graph without naming
        // a destination shows the security-factors screen first.
        SecurityFactors startDestination = SecurityFactors.INSTANCE;
        // The builder is not run here: navigation() invokes it with the new nested builder, and
        // only then are the five destinations added.
        Function1 builder = (Function1<NavGraphBuilder, Unit>) navigationScope -> graphSecurityFactors$lambda$0(
                authenticationViewModel, appViewModel, clientConfigurationViewModel, navController, navigationScope);
        // An empty type map means the GraphSecurityFactors route class has no arguments that need
        // a custom NavType.
        Map typeMap = MapsKt.emptyMap();
        // Registers the nested graph under the KClass of GraphSecurityFactors; the change-password
        // callback pops up to this same class, which removes the whole graph.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphSecurityFactors, Reflection.getOrCreateKotlinClass(GraphSecurityFactors.class),
                startDestination, typeMap, builder);
        // Counter step: with flowCursor at its start value 1, the sum is 118, so flowCounter
        // becomes 118 and, the sum being even, the branch below is skipped.
        int flow = flowCursor + 117;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
            int trap = 15 / 0;
        }
    }

    /**
     * Builder body run by navigation(). It creates the one deep link for the start screen, then
     * registers SecurityFactors, AutoLogoutScreen, TotpHelpScreen, TotpActivationScreen and
     * TotpEnterNewCodeScreen in that order and returns Unit. Any Throwable raised here, including
     * a reflection failure, is rethrown unchanged.
     */
    static final Unit graphSecurityFactors$lambda$0(AuthenticationViewModel $authenticationViewModel,
            AppViewModel $appViewModel, ClientConfigurationViewModel $clientConfigurationViewModel,
            NavHostController $navController, NavGraphBuilder $this$navigation) {
        try {
            int zero = 2 % 2;
            Intrinsics.checkNotNullParameter($this$navigation, "");
            // Configures the deep-link DSL builder: graphSecurityFactors$lambda$0$0 sets its URI
            // pattern, and the counter steps around that call only change the shared counters.
            Function1 deepLinkBuilder = (Function1<NavDeepLinkDslBuilder, Unit>) builderScope -> {
                int unusedZero = 2 % 2;
                int step = flowCursor + 81;
                flowCounter = step % 128;
                int stepParity = step % 2;
                Unit result = graphSecurityFactors$lambda$0$0(builderScope);
                int stepNext = flowCounter + 69;
                flowCursor = stepNext % 128;
                if (stepNext % 2 == 0) {
                    throw null;
                }
                return result;
            };
            // The builder must be configured through invoke before build is called, because the
            // built NavDeepLink takes its pattern from the state set during invoke.
            Intrinsics.checkNotNullParameter(deepLinkBuilder, "");
            NavDeepLinkDslBuilder routeBuilder = new NavDeepLinkDslBuilder();
            deepLinkBuilder.invoke(routeBuilder);
            // Wraps the single deep link in a list because composable accepts any number of them;
            // only the SecurityFactors destination gets one, and the others receive empty lists.
            List deepLinks = CollectionsKt.listOf(routeBuilder.build$navigation_common_release());
            // The integer is the Compose group key given to composableLambdaInstance, and true
            // asks Compose to track the lambda. The wrapper is built with all three view models
            // and the controller.
            Function4 securityFactorsContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-555898158, true,
                    new GraphSecurityLambda16($authenticationViewModel, $appViewModel,
                            $clientConfigurationViewModel, $navController));
            Map securityFactorsTypeMap = MapsKt.emptyMap();
            // Each destination gets four transition singletons, for enter, exit, pop-enter and
            // pop-exit, read once from their INSTANCE fields; they are functions of the
            // AnimatedContentTransitionScope and run only when a transition happens.
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> securityFactorsEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> securityFactorsExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> securityFactorsPopEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> securityFactorsPopExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
            // Registers the start destination by route class, with its type map, deep links and
            // transitions; the null before the content is the size transform, which is left unset.
            NavGraphBuilderKt.composable($this$navigation, Reflection.getOrCreateKotlinClass(SecurityFactors.class),
                    securityFactorsTypeMap, deepLinks, securityFactorsEnter, securityFactorsExit, securityFactorsPopEnter,
                    securityFactorsPopExit, null, securityFactorsContent);
            // The auto-logout wrapper gets no AppViewModel; only the authentication and
            // client-configuration view models and the controller are passed to it.
            Function4 autoLogoutContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1883541563, true,
                    new GraphSecurityLambda17($authenticationViewModel,
                            $clientConfigurationViewModel, $navController));
            Map autoLogoutTypeMap = MapsKt.emptyMap();
            // Destinations after the first have no deep link, so they can be reached only by
            // in-app navigation.
            List<NavDeepLink> autoLogoutDeepLinks = CollectionsKt.emptyList();
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> autoLogoutEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> autoLogoutExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> autoLogoutPopEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> autoLogoutPopExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
            NavGraphBuilderKt.composable($this$navigation, Reflection.getOrCreateKotlinClass(AutoLogoutScreen.class),
                    autoLogoutTypeMap, autoLogoutDeepLinks, autoLogoutEnter, autoLogoutExit, autoLogoutPopEnter,
                    autoLogoutPopExit, null, autoLogoutContent);
            // The Totp help wrapper captures only the controller.
            Function4 totpHelpContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1224475482, true,
                    new GraphSecurityLambda18($navController));
            Map totpHelpTypeMap = MapsKt.emptyMap();
            List<NavDeepLink> totpHelpDeepLinks = CollectionsKt.emptyList();
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> totpHelpEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> totpHelpExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> totpHelpPopEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> totpHelpPopExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
            NavGraphBuilderKt.composable($this$navigation, Reflection.getOrCreateKotlinClass(TotpHelpScreen.class),
                    totpHelpTypeMap, totpHelpDeepLinks, totpHelpEnter, totpHelpExit, totpHelpPopEnter, totpHelpPopExit, null,
                    totpHelpContent);
            // Builds the KType that keys the route argument's type by class name; Class.forName
            // throws ClassNotFoundException if the class is absent, and the surrounding catch
            // rethrows it.
            KType responseType = Reflection.typeOf(Class.forName("com.evridor.core.data.model.TotpRegisterResponse"));
            // The activation route's argument is a custom class, so navigation needs this NavType
            // to store it in, and restore it from, the back-stack entry's arguments.
            NavType responseNavType = (NavType) new TotpRegisterResponseNavType(true);
            Pair typeEntry = new Pair<>(responseType, responseNavType);
            Intrinsics.checkNotNullParameter(typeEntry, "");
            // singletonMap gives an immutable one-entry map from the argument's KType to its
            // NavType, the same pairing toRoute depends on in graphSecurityFactors$lambda$0$4.
            Map activationTypeMap = Collections.singletonMap(typeEntry.getFirst(), typeEntry.getSecond());
            Intrinsics.checkNotNullExpressionValue(activationTypeMap, "");
            Function4 activationContent = (Function4) ComposableLambdaKt.composableLambdaInstance(565409401, true,
                    new GraphSecurityLambda19($navController));
            List<NavDeepLink> activationDeepLinks = CollectionsKt.emptyList();
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> activationEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> activationExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> activationPopEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> activationPopExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE;
            NavGraphBuilderKt.composable($this$navigation, Reflection.getOrCreateKotlinClass(TotpActivationScreen.class),
                    activationTypeMap, activationDeepLinks, activationEnter, activationExit, activationPopEnter,
                    activationPopExit, null, activationContent);
            // The enter-new-code wrapper captures AppViewModel and the controller.
            Function4 newCodeContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-93656680, true,
                    new GraphSecurityLambda1($appViewModel, $navController));
            Map newCodeTypeMap = MapsKt.emptyMap();
            List<NavDeepLink> newCodeDeepLinks = CollectionsKt.emptyList();
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> newCodeEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$17.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> newCodeExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$18.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> newCodePopEnter = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$19.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> newCodePopExit = (Function1) GraphSecurityFactorsKt$graphSecurityFactors$lambda$0$$inlined$composableWithTransitions$default$20.INSTANCE;
            NavGraphBuilderKt.composable($this$navigation, Reflection.getOrCreateKotlinClass(TotpEnterNewCodeScreen.class),
                    newCodeTypeMap, newCodeDeepLinks, newCodeEnter, newCodeExit, newCodePopEnter, newCodePopExit, null,
                    newCodeContent);
            Unit graphResult = Unit.INSTANCE;
            // Counter step before returning: for example flowCounter 118 gives 207, so flowCursor
            // becomes 79, and the odd sum skips the branch.
            int flow = flowCounter + 89;
            flowCursor = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
            return graphResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the start screen's deep link: decodeString writes the pattern into a one-slot array,
     * and the result is interned and set as the receiver's URI pattern. It runs each time the
     * builder lambda runs, so the pattern is produced afresh on every graph build.
     */
    private static final Unit graphSecurityFactors$lambda$0$0(NavDeepLinkDslBuilder $this$composable) {
        int zero = 2 % 2;
        int flow = flowCursor + 103;
        flowCounter = flow % 128;
        int flowParity = flow % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        // decodeString reads `length` table characters starting at `offset` and uses `key` in each
        // per-character call; all three are computed here from platform calls and fixed numbers.
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 37;
        char key = (char) (46000 - KeyEvent.normalizeMetaState(0));
        int offset = android.os.Process.myTid() >> 22;
        // A one-element array serves as the output slot, because decodeString returns void and
        // stores its result in out[0].
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        // intern returns the JVM's pooled instance for this text, so equal patterns built on later
        // graph builds share one String.
        $this$composable.setUriPattern(((String) decoded[0]).intern());
        Unit result = Unit.INSTANCE;
        int flowNext = flowCursor + 3;
        flowCounter = flowNext % 128;
        int flowNextParity = flowNext % 2;
        return result;
    }

    /**
     * Content of the SecurityFactors destination. It remembers four click callbacks in the
     * Composer, rebuilding each one only when navController changed since the last composition or
     * nothing is stored yet, and passes them with the three view models to SecurityFactorsScreen.
     */
    private static final Unit graphSecurityFactors$lambda$0$1(AuthenticationViewModel $authenticationViewModel,
            AppViewModel $appViewModel, ClientConfigurationViewModel $clientConfigurationViewModel,
            NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry,
            Composer $composer, int $changed) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getScrollBarFadeDuration();
        Color.argb(0, 0, 0, 0);
        TextUtils.indexOf("", '0', 0);
        TextUtils.getOffsetBefore("", 0);
        // This spells out remember by hand: changed compares navController with the value recorded
        // at this slot, rememberedValue reads the next remembered slot, and Composer.Empty marks a
        // slot not yet written. The four blocks must keep this order, because each call reads the
        // slot that follows the previous one.
        boolean invalidLogin = $composer.changed(navController);
        Object cachedLogin = $composer.rememberedValue();
        if (invalidLogin || cachedLogin == Composer.Companion.getEmpty()) {
            // The new callback is stored with updateRememberedValue, so later recompositions with
            // the same controller reuse it instead of allocating a new lambda that
            // SecurityFactorsScreen would see as a changed parameter.
            cachedLogin = (Function0<Unit>) () -> {
                int unusedZero = 2 % 2;
                int step = flowCounter + 17;
                flowCursor = step % 128;
                int stepParity = step % 2;
                Unit result = graphSecurityFactors$lambda$0$1$0$0(navController);
                int stepNext = flowCursor + 93;
                flowCounter = stepNext % 128;
                int stepNextParity = stepNext % 2;
                return result;
            };
            $composer.updateRememberedValue(cachedLogin);
        }
        // Change-password callback; it calls graphSecurityFactors$lambda$0$1$0$0, which leaves the
        // security graph for the login graph.
        Function0 onUserPassChangeClicked = (Function0) cachedLogin;
        ViewConfiguration.getScrollBarSize();
        TextUtils.getTrimmedLength("");
        TextUtils.indexOf("", '0', 0);
        // Biometric-activation callback, remembered the same way in the next slot.
        boolean invalidBiometric = $composer.changed(navController);
        Object cachedBiometric = $composer.rememberedValue();
        if (invalidBiometric || cachedBiometric == Composer.Companion.getEmpty()) {
            cachedBiometric = (Function0<Unit>) () -> {
                int unusedZero = 2 % 2;
                int step = flowCounter + 21;
                flowCursor = step % 128;
                int stepParity = step % 2;
                Unit result = graphSecurityFactors$lambda$0$1$1$0(navController);
                int stepNext = flowCursor + 17;
                flowCounter = stepNext % 128;
                if (stepNext % 2 != 0) {
                    throw null;
                }
                return result;
            };
            $composer.updateRememberedValue(cachedBiometric);
        }
        Function0 onBiometricActivationClicked = (Function0) cachedBiometric;
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.getMaxKeyCode();
        boolean invalidAutoLogout = $composer.changed(navController);
        Object cachedAutoLogout = $composer.rememberedValue();
        // Labelled block: breaking out reuses the stored callback, and falling through rebuilds
        // and stores it. Reuse happens only when navController is unchanged and the slot does not
        // hold Composer.Empty.
        reuseAutoLogout: {
            if (!invalidAutoLogout) {
                int flow = flowCursor + 67;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                    Composer.Companion.getEmpty();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (cachedAutoLogout != Composer.Companion.getEmpty()) {
                    break reuseAutoLogout;
                }
            }
            // Auto-logout callback; graphSecurityFactors$lambda$0$1$2$0 pushes AutoLogoutScreen.
            cachedAutoLogout = (Function0<Unit>) () -> {
                int unusedZero = 2 % 2;
                int step = flowCounter + 41;
                flowCursor = step % 128;
                int stepParity = step % 2;
                Unit result = graphSecurityFactors$lambda$0$1$2$0(navController);
                int stepNext = flowCounter + 37;
                flowCursor = stepNext % 128;
                if (stepNext % 2 == 0) {
                    throw null;
                }
                return result;
            };
            $composer.updateRememberedValue(cachedAutoLogout);
        }
        Function0 onAutoLogoutClicked = (Function0) cachedAutoLogout;
        SystemClock.uptimeMillis();
        ViewConfiguration.getScrollBarSize();
        View.MeasureSpec.getSize(0);
        boolean invalidTotpHelp = $composer.changed(navController);
        Object cachedTotpHelp = $composer.rememberedValue();
        // The same labelled reuse pattern for the Totp help callback, the fourth and last
        // remembered slot of this content.
        reuseTotpHelp: {
            if (!invalidTotpHelp) {
                int flow = flowCursor + 29;
                flowCounter = flow % 128;
                int flowParity = flow % 2;
                if (cachedTotpHelp != Composer.Companion.getEmpty()) {
                    break reuseTotpHelp;
                }
            }
            cachedTotpHelp = (Function0<Unit>) () -> {
                int unusedZero = 2 % 2;
                int step = flowCounter + 59;
                flowCursor = step % 128;
                int stepParity = step % 2;
                Unit result = graphSecurityFactors$lambda$0$1$3$0(navController);
                int stepNext = flowCursor + 63;
                flowCounter = stepNext % 128;
                int stepNextParity = stepNext % 2;
                return result;
            };
            $composer.updateRememberedValue(cachedTotpHelp);
            int flowAfter = flowCursor + 71;
            flowCounter = flowAfter % 128;
            if (flowAfter % 2 != 0) {
                int flowAfterParity = 4 % 2;
            }
        }
        Function0 onTotpHelpClicked = (Function0) cachedTotpHelp;
        int authenticationStability = AuthenticationViewModel.DEFAULT_TIMEOUT;
        // The last two arguments follow the Compose calling convention. The changed mask packs the
        // view-model classes' $stable flags into their parameters' bit groups, plus one fixed bit.
        // The defaults mask 3 sets bits 0 and 1, so the first two parameters, passed here as false
        // and null, take their declared defaults.
        SecurityFactorsScreenKt.SecurityFactorsScreen(false, null, $authenticationViewModel, $appViewModel,
                $clientConfigurationViewModel, onUserPassChangeClicked, onBiometricActivationClicked,
                onAutoLogoutClicked, onTotpHelpClicked, $composer,
                AppViewModel.$stable << 9 | 0x200 | ClientConfigurationViewModel.$stable << 12, 3);
        return Unit.INSTANCE;
    }

    /**
     * Change-password navigation pushes the login graph with the reset-password flow, the
     * change-password type and a null third argument. setPopUpTo with inclusive true and saveState
     * false first removes the whole security-factors graph, so going back from login does not
     * return here; single-top avoids a duplicate login entry on top.
     */
    private static final Unit graphSecurityFactors$lambda$0$1$0$0(NavHostController $navController) {
        int zero = 2 % 2;
        GraphAuthenticationLogin login = new GraphAuthenticationLogin(FlowType.RESET_PASSWORD.get(),
                ResetPasswordType.CHANGE_PASSWORD.get(), null);
        NavOptions.Builder optionsBuilder = new NavOptions.Builder();
        KClass popUpTo = Reflection.getOrCreateKotlinClass(GraphSecurityFactors.class);
        Intrinsics.checkNotNullParameter(popUpTo, "");
        optionsBuilder.setPopUpTo(popUpTo, true, false);
        // navigate takes the route, the built NavOptions and null navigator extras.
        $navController.navigate(login, optionsBuilder.setLaunchSingleTop(true).build(), null);
        Unit result = Unit.INSTANCE;
        int flow = flowCounter + 55;
        flowCursor = flow % 128;
        if (flow % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Pushes the native biometric activation graph with single-top set through the options lambda,
     * so repeated taps while it is on top do not stack copies.
     */
    private static final Unit graphSecurityFactors$lambda$0$1$1$0(NavHostController $navController) {
        int zero = 2 % 2;
        // The lambda receives a NavOptionsBuilder and delegates to
        // graphSecurityFactors$lambda$0$1$1$0$0, which sets launchSingleTop.
        $navController.navigate(GraphNativeBiometricActivation.INSTANCE, options -> {
            int unusedZero = 2 % 2;
            int step = flowCounter + 115;
            flowCursor = step % 128;
            if (step % 2 == 0) {
                graphSecurityFactors$lambda$0$1$1$0$0(options);
                ((Object) null).hashCode();
                throw null;
            }
            return graphSecurityFactors$lambda$0$1$1$0$0(options);
        });
        Unit result = Unit.INSTANCE;
        int flow = flowCursor + 45;
        flowCounter = flow % 128;
        int flowParity = flow % 2;
        return result;
    }

    /**
     * Options for the biometric route: only launchSingleTop is set and no pop-up is configured, so
     * the security-factors screen stays beneath it on the back stack.
     */
    private static final Unit graphSecurityFactors$lambda$0$1$1$0$0(NavOptionsBuilder $this$navigate) {
        int zero = 2 % 2;
        int flow = flowCounter + 1;
        flowCursor = flow % 128;
        int flowParity = flow % 2;
        Intrinsics.checkNotNullParameter($this$navigate, "");
        $this$navigate.setLaunchSingleTop(true);
        Unit result = Unit.INSTANCE;
        int flowNext = flowCursor + 61;
        flowCounter = flowNext % 128;
        if (flowNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Pushes AutoLogoutScreen single-top above the security-factors screen; its back callback,
     * graphSecurityFactors$lambda$0$2$0$0, pops it again.
     */
    private static final Unit graphSecurityFactors$lambda$0$1$2$0(NavHostController $navController) {
        int zero = 2 % 2;
        $navController.navigate(AutoLogoutScreen.INSTANCE, options -> {
            int unusedZero = 2 % 2;
            int step = flowCounter + 89;
            flowCursor = step % 128;
            int stepParity = step % 2;
            Unit navigateResult = graphSecurityFactors$lambda$0$1$2$0$0(options);
            int stepNext = flowCounter + 41;
            flowCursor = stepNext % 128;
            if (stepNext % 2 == 0) {
                throw null;
            }
            return navigateResult;
        });
        Unit result = Unit.INSTANCE;
        int flow = flowCounter + 51;
        flowCursor = flow % 128;
        if (flow % 2 == 0) {
            int trap = 54 / 0;
        }
        return result;
    }

    /**
     * Sets launchSingleTop to true for the auto-logout route; the counter steps around it do not
     * change the options.
     */
    private static final Unit graphSecurityFactors$lambda$0$1$2$0$0(NavOptionsBuilder $this$navigate) {
        int zero = 2 % 2;
        int flow = flowCounter + 93;
        flowCursor = flow % 128;
        int flowParity = flow % 2;
        Intrinsics.checkNotNullParameter($this$navigate, "");
        $this$navigate.setLaunchSingleTop(true);
        Unit result = Unit.INSTANCE;
        int flowNext = flowCursor + 81;
        flowCounter = flowNext % 128;
        int flowNextParity = flowNext % 2;
        return result;
    }

    /**
     * Pushes TotpHelpScreen with the options chosen in graphSecurityFactors$lambda$0$1$3$0$0.
     */
    private static final Unit graphSecurityFactors$lambda$0$1$3$0(NavHostController $navController) {
        int zero = 2 % 2;
        $navController.navigate(TotpHelpScreen.INSTANCE, options -> {
            int unusedZero = 2 % 2;
            int step = flowCounter + 119;
            flowCursor = step % 128;
            int stepParity = step % 2;
            Unit navigateResult = graphSecurityFactors$lambda$0$1$3$0$0(options);
            int stepNext = flowCounter + 17;
            flowCursor = stepNext % 128;
            if (stepNext % 2 == 0) {
                throw null;
            }
            return navigateResult;
        });
        Unit result = Unit.INSTANCE;
        int flow = flowCounter + 39;
        flowCursor = flow % 128;
        if (flow % 2 == 0) {
            int trap = 93 / 0;
        }
        return result;
    }

    /**
     * Unlike the other option builders, this one chooses the single-top value by parity: an even
     * flowCounter + 57 gives false and an odd one gives true. For example, flowCounter 0 gives 57,
     * which is odd, so the help screen launches single-top, while flowCounter 1 gives 58, so it
     * does not.
     */
    private static final Unit graphSecurityFactors$lambda$0$1$3$0$0(NavOptionsBuilder $this$navigate) {
        int zero = 2 % 2;
        int flow = flowCounter + 57;
        flowCursor = flow % 128;
        if (flow % 2 == 0) {
            Intrinsics.checkNotNullParameter($this$navigate, "");
            $this$navigate.setLaunchSingleTop(false);
        } else {
            Intrinsics.checkNotNullParameter($this$navigate, "");
            $this$navigate.setLaunchSingleTop(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the AutoLogoutScreen destination: one remembered back callback, keyed on the
     * controller, that pops this screen, passed with the authentication and client-configuration
     * view models.
     */
    private static final Unit graphSecurityFactors$lambda$0$2(AuthenticationViewModel $authenticationViewModel,
            ClientConfigurationViewModel $clientConfigurationViewModel, NavHostController $navController,
            AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        int zero = 2 % 2;
        int flow = flowCounter + 125;
        flowCursor = flow % 128;
        int flowParity = flow % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.getGidForName("");
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getScrollBarSize();
        MotionEvent.axisFromString("");
        boolean invalid = $composer.changed($navController);
        Object cached = $composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
            cached = (Function0<Unit>) () -> {
                int unusedZero = 2 % 2;
                int step = flowCursor + 67;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    graphSecurityFactors$lambda$0$2$0$0($navController);
                    ((Object) null).hashCode();
                    throw null;
                }
                Unit result = graphSecurityFactors$lambda$0$2$0$0($navController);
                int stepNext = flowCursor + 55;
                flowCounter = stepNext % 128;
                int stepNextParity = stepNext % 2;
                return result;
            };
            $composer.updateRememberedValue(cached);
            int flowNext = flowCursor + 5;
            flowCounter = flowNext % 128;
            int flowNextParity = flowNext % 2;
        }
        Function0 onBackClicked = (Function0) cached;
        int authenticationStability = AuthenticationViewModel.DEFAULT_TIMEOUT;
        // The changed mask combines the client-configuration $stable flag with a fixed bit, and
        // the defaults mask 1 makes the first parameter, passed as false, take its default.
        AutoLogoutScreenKt.AutoLogoutScreen(false, $authenticationViewModel, $clientConfigurationViewModel,
                onBackClicked, $composer, ClientConfigurationViewModel.$stable << 6 | 0x40, 1);
        return Unit.INSTANCE;
    }

    /**
     * Decodes {@code length} characters of the encoded table, starting at {@code offset}, through
     * reflectively resolved helpers and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // CountHolder is a mutable position shared with a reflective helper: the loops read
            // count as the current index and end only when it reaches length. The shown code only
            // resets count to 0, so moving forward depends on the helper invoked with (counter,
            // counter) after each character.
            CountHolder counter = new CountHolder();
            // values holds one long per character from the first pass; the second pass narrows
            // each of them to a char.
            long[] values = new long[length];
            counter.count = 0;
            Throwable failure;
            while (true) {
                // Once count reaches length, the first pass is done: count is reset and the second
                // pass begins. With length 0, both passes end at once and out[0] receives a
                // zero-length string.
                if (counter.count >= length) {
                    char[] chars = new char[length];
                    counter.count = 0;
                    while (true) {
                        if (counter.count >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeCounter + 77;
                        decodeCursor = step % 128;
                        if (step % 2 == 0) {
                            chars[counter.count] = (char) (int) values[counter.count];
                            try {
                                Object[] args = {counter, counter};
                                Object method = ReflectionCache.getCached(-795084408);
                                if (method == null) {
                                    int nameLength = 5 - Color.red(0);
                                    char nameKey = (char) (20267 - (KeyEvent.getMaxKeyCode() >> 16));
                                    int nameOffset = 642 - ExpandableListView.getPackedPositionType(0L);
                                    byte zeroByte = (byte) 0;
                                    byte sameByte = (byte) zeroByte;
                                    method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1120167663, false,
                                            decodeName(zeroByte, sameByte, (byte) sameByte),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Casting to int and then to char keeps only the low 16 bits; for example,
                        // a value of 65601 becomes 65601 - 65536 = 65.
                        chars[counter.count] = (char) (int) values[counter.count];
                        try {
                            Object[] args = {counter, counter};
                            // The helper is fetched from ReflectionCache by its integer id and
                            // resolved only on a miss. Resolving uses a length, key and offset
                            // computed here, the id, the name from decodeName and the (Object,
                            // Object) parameter types; the method is then invoked statically with
                            // the counter twice.
                            Object method = ReflectionCache.getCached(-795084408);
                            if (method == null) {
                                int nameLength = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char nameKey = (char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 20266);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int nameOffset = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 641;
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1120167663, false,
                                        decodeName(zeroByte, sameByte, (byte) sameByte),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Any Throwable from lookup or invocation is kept in failure and ends
                            // both loops; it is thrown after the outer loop.
                            failure = caught;
                            break;
                        }
                    }
                    // Reached only when the inner loop breaks on a failure, since success returns
                    // directly.
                    break;
                }
                // First-pass step: decodeCursor + 91 is written to decodeCounter modulo 128, and
                // its parity picks the branch that reads the table. For example, decodeCursor 1
                // gives 92, which is stored as 92 and is even, so the else branch below reads
                // encodedChars[offset + index].
                int step = decodeCursor + 91;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    int index = counter.count;
                    char encoded = encodedChars[offset << index];
                    long charValue;
                    try {
                        // The table char is boxed as an int and passed to the helper with id
                        // 1308631055, whose Long result is unboxed into charValue.
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.getCached(1308631055);
                        if (method == null) {
                            int nameLength = 5 - TextUtils.indexOf("", "");
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            char nameKey = (char) (24834
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            int nameOffset = 245 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            byte zeroByte = (byte) 0;
                            method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 597704854, false,
                                    decodeName(zeroByte, (byte) (zeroByte | 6), zeroByte), new Class[]{int.class});
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long position = index;
                    long keyValue = decodeKey;
                    long decodedValue;
                    try {
                        // The four arguments are placed by position to match the (long, long,
                        // long, int) signature: the char's value, its index widened to long,
                        // decodeKey, and the caller's key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = ReflectionCache.getCached(425837353);
                        if (method == null) {
                            int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                            char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int nameOffset = TextUtils.indexOf("", '0') + 504;
                            byte zeroByte = (byte) 0;
                            byte oneByte = (byte) (zeroByte + 1);
                            method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1958847408, false,
                                    decodeName(zeroByte, oneByte, (byte) (oneByte - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    // The result is stored at the index read before the counter helper runs, so
                    // each character keeps its own slot even though that helper changes the shared
                    // position.
                    values[index] = decodedValue;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.getCached(-795084408);
                        if (method == null) {
                            int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            char nameKey = (char) (20267 - (android.os.Process.myPid() >> 22));
                            int nameOffset = 642 - (ViewConfiguration.getScrollBarSize() >> 8);
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1120167663, false,
                                    decodeName(zeroByte, sameByte, (byte) sameByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        // continue moves on to the next character; the break after the catch is
                        // reached only on failure.
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                } else {
                    int index = counter.count;
                    // encodedChars is indexed at offset + index, so offset + length must not
                    // exceed 1113.
                    char encoded = encodedChars[offset + index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.getCached(1308631055);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            int nameLength = 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                            char nameKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24834);
                            int nameOffset = TextUtils.indexOf("", "") + 245;
                            byte zeroByte = (byte) 0;
                            method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 597704854, false,
                                    decodeName(zeroByte, (byte) (zeroByte | 6), zeroByte), new Class[]{int.class});
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    long position = index;
                    long keyValue = decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = ReflectionCache.getCached(425837353);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int nameLength = 6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                            char nameKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            int nameOffset = 503 - View.MeasureSpec.getSize(0);
                            byte zeroByte = (byte) 0;
                            byte oneByte = (byte) (zeroByte + 1);
                            method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, 1958847408, false,
                                    decodeName(zeroByte, oneByte, (byte) (oneByte - 1)),
                                    new Class[]{long.class, long.class, long.class, int.class});
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    values[index] = decodedValue;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.getCached(-795084408);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int nameLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4;
                            char nameKey = (char) (20267 - View.resolveSizeAndState(0, 0, 0));
                            int nameOffset = ExpandableListView.getPackedPositionType(0L) + 642;
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            method = ReflectionCache.resolve(nameLength, nameKey, nameOffset, -1120167663, false,
                                    decodeName(zeroByte, sameByte, (byte) sameByte),
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                break;
            }
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // cause is thrown when present to surface the original error; otherwise the failure
            // itself, such as a lookup error, is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Back action of the auto-logout screen: popBackStack removes the top entry and returns to the
     * entry below, which is SecurityFactors when the screen was opened from its callback.
     */
    private static final Unit graphSecurityFactors$lambda$0$2$0$0(NavHostController $navController) {
        int zero = 2 % 2;
        int flow = flowCursor + 45;
        flowCounter = flow % 128;
        int flowParity = flow % 2;
        $navController.popBackStack();
        Unit result = Unit.INSTANCE;
        int flowNext = flowCursor + 53;
        flowCounter = flowNext % 128;
        int flowNextParity = flowNext % 2;
        return result;
    }

    /**
     * Content of the TotpHelpScreen destination. It remembers a back callback and a Function1 that
     * takes the registration response and opens the activation screen, both keyed on the
     * controller.
     */
    private static final Unit graphSecurityFactors$lambda$0$3(NavHostController navController,
            AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        int zero = 2 % 2;
        int flow = flowCounter + 37;
        flowCursor = flow % 128;
        int flowParity = flow % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        TextUtils.indexOf("", '0', 0);
        android.os.Process.getThreadPriority(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getFadingEdgeLength();
        // The back callback is remembered in the first slot of this content.
        boolean invalidBack = $composer.changed(navController);
        Object cachedBack = $composer.rememberedValue();
        if (invalidBack || cachedBack == Composer.Companion.getEmpty()) {
            cachedBack = (Function0<Unit>) () -> {
                int unusedZero = 2 % 2;
                int step = flowCursor + 77;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    graphSecurityFactors$lambda$0$3$0$0(navController);
                    throw null;
                }
                return graphSecurityFactors$lambda$0$3$0$0(navController);
            };
            $composer.updateRememberedValue(cachedBack);
        }
        Function0 onBackClicked = (Function0) cachedBack;
        SystemClock.uptimeMillis();
        TextUtils.getOffsetAfter("", 0);
        Color.red(0);
        // The activation callback uses the next slot; because it takes a TotpRegisterResponse, it
        // is a Function1 rather than a Function0.
        boolean invalidActivate = $composer.changed(navController);
        Object cachedActivate = $composer.rememberedValue();
        if (invalidActivate || cachedActivate == Composer.Companion.getEmpty()) {
            cachedActivate = (Function1<TotpRegisterResponse, Unit>) response -> {
                int unusedZero = 2 % 2;
                int step = flowCursor + 105;
                flowCounter = step % 128;
                int stepParity = step % 2;
                Unit result = graphSecurityFactors$lambda$0$3$1$0(navController, response);
                int stepNext = flowCursor + 97;
                flowCounter = stepNext % 128;
                int stepNextParity = stepNext % 2;
                return result;
            };
            $composer.updateRememberedValue(cachedActivate);
        }
        // The null first argument with defaults mask 1 gives the first parameter its default, and
        // the changed mask is 0.
        TotpHelpScreenKt.TotpHelpScreen(null, onBackClicked, (Function1) cachedActivate, $composer, 0, 1);
        Unit screenResult = Unit.INSTANCE;
        int flowNext = flowCursor + 75;
        flowCounter = flowNext % 128;
        if (flowNext % 2 != 0) {
            throw null;
        }
        return screenResult;
    }

    /**
     * Pushes TotpActivationScreen with the response as its route argument, which navigation stores
     * through the TotpRegisterResponseNavType registered in the type map; single-top keeps
     * repeated calls from stacking copies.
     */
    private static final Unit graphSecurityFactors$lambda$0$3$1$0(NavHostController $navController,
            TotpRegisterResponse response) {
        int zero = 2 % 2;
        $navController.navigate(new TotpActivationScreen(response), options -> {
            int unusedZero = 2 % 2;
            int step = flowCounter + 55;
            flowCursor = step % 128;
            int stepParity = step % 2;
            Unit navigateResult = graphSecurityFactors$lambda$0$3$1$0$0(options);
            int stepNext = flowCursor + 53;
            flowCounter = stepNext % 128;
            if (stepNext % 2 != 0) {
                throw null;
            }
            return navigateResult;
        });
        Unit result = Unit.INSTANCE;
        int flow = flowCounter + 93;
        flowCursor = flow % 128;
        int flowParity = flow % 2;
        return result;
    }

    /**
     * Sets launchSingleTop to true for the activation route.
     */
    private static final Unit graphSecurityFactors$lambda$0$3$1$0$0(NavOptionsBuilder $this$navigate) {
        int zero = 2 % 2;
        int flow = flowCounter + 3;
        flowCursor = flow % 128;
        int flowParity = flow % 2;
        Intrinsics.checkNotNullParameter($this$navigate, "");
        $this$navigate.setLaunchSingleTop(true);
        Unit result = Unit.INSTANCE;
        int flowNext = flowCounter + 61;
        flowCursor = flowNext % 128;
        if (flowNext % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Back action of the help screen: it pops the top entry.
     */
    private static final Unit graphSecurityFactors$lambda$0$3$0$0(NavHostController $navController) {
        int zero = 2 % 2;
        int flow = flowCursor + 11;
        flowCounter = flow % 128;
        int flowParity = flow % 2;
        $navController.popBackStack();
        Unit result = Unit.INSTANCE;
        int flowNext = flowCursor + 17;
        flowCounter = flowNext % 128;
        int flowNextParity = flowNext % 2;
        return result;
    }

    /**
     * Content of the TotpActivationScreen destination: it rebuilds the route from the back-stack
     * entry, takes its response, and shows TotpActivateScreen with a remembered continue callback.
     */
    private static final Unit graphSecurityFactors$lambda$0$4(NavHostController navController,
            AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry, Composer $composer, int $changed) {
        try {
            int zero = 2 % 2;
            Intrinsics.checkNotNullParameter($this$composable, "");
            Intrinsics.checkNotNullParameter(backStackEntry, "");
            SystemClock.currentThreadTimeMillis();
            TextUtils.indexOf("", "", 0, 0);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            // toRoute rebuilds the TotpActivationScreen instance from the entry's arguments, using
            // the type map registered for this destination; the response read here is the one
            // passed by graphSecurityFactors$lambda$0$3$1$0.
            TotpRegisterResponse response = ((TotpActivationScreen) NavBackStackEntryKt.toRoute(backStackEntry,
                    Reflection.getOrCreateKotlinClass(TotpActivationScreen.class))).getResponse();
            Color.rgb(0, 0, 0);
            TextUtils.indexOf("", "", 0, 0);
            SystemClock.elapsedRealtime();
            boolean invalid = $composer.changed(navController);
            Object cached = $composer.rememberedValue();
            // Labelled reuse block, as in the security-factors content: the stored callback is
            // reused only when the controller is unchanged and a value is present.
            reuseCallback: {
                if (!invalid) {
                    int flow = flowCursor + 9;
                    flowCounter = flow % 128;
                    if (flow % 2 != 0) {
                        Composer.Companion.getEmpty();
                        throw null;
                    }
                    if (cached != Composer.Companion.getEmpty()) {
                        break reuseCallback;
                    }
                }
                cached = (Function0<Unit>) () -> {
                    int unusedZero = 2 % 2;
                    int step = flowCursor + 57;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        graphSecurityFactors$lambda$0$4$0$0(navController);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Unit result = graphSecurityFactors$lambda$0$4$0$0(navController);
                    int stepNext = flowCounter + 119;
                    flowCursor = stepNext % 128;
                    if (stepNext % 2 == 0) {
                        throw null;
                    }
                    return result;
                };
                $composer.updateRememberedValue(cached);
            }
            // The changed mask is read reflectively from the static $stable field of
            // TotpRegisterResponse; getField throws NoSuchFieldException if the field is absent,
            // and the catch rethrows it.
            TotpActivateScreenKt.TotpActivateScreen(response, (Function0) cached, $composer,
                    Class.forName("com.evridor.core.data.model.TotpRegisterResponse").getField("$stable").getInt(null));
            Unit screenResult = Unit.INSTANCE;
            int flowAfter = flowCounter + 47;
            flowCursor = flowAfter % 128;
            int flowAfterParity = flowAfter % 2;
            return screenResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Continue action of the activation screen: it pushes TotpEnterNewCodeScreen with no options
     * and no extras, so the activation screen stays beneath it. Both parity branches make the same
     * call, so parity only affects the counter.
     */
    private static final Unit graphSecurityFactors$lambda$0$4$0$0(NavHostController $navController) {
        int zero = 2 % 2;
        int flow = flowCounter + 77;
        flowCursor = flow % 128;
        if (flow % 2 == 0) {
            $navController.navigate(TotpEnterNewCodeScreen.INSTANCE, null, null);
        } else {
            $navController.navigate(TotpEnterNewCodeScreen.INSTANCE, null, null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of TotpEnterNewCodeScreen: one remembered completion callback, keyed on the
     * controller, passed with AppViewModel.
     */
    private static final Unit graphSecurityFactors$lambda$0$5(AppViewModel $appViewModel,
            NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry backStackEntry,
            Composer $composer, int $changed) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(backStackEntry, "");
        View.getDefaultSize(0, 0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getEdgeSlop();
        boolean invalid = $composer.changed(navController);
        Object cached = $composer.rememberedValue();
        // When the controller is unchanged and a callback is stored, the screen is called with it
        // and the method returns early; otherwise the code after this block builds, stores and
        // passes a new callback. Both calls pass the same masks.
        if (!invalid) {
            int flow = flowCursor + 5;
            flowCounter = flow % 128;
            if (flow % 2 != 0) {
                Composer.Companion.getEmpty();
                throw null;
            }
            if (cached != Composer.Companion.getEmpty()) {
                TotpEnterNewCodeScreenKt.TotpEnterNewCodeScreen(false, null, $appViewModel, (Function0) cached,
                        $composer, AppViewModel.$stable << 6, 3);
                return Unit.INSTANCE;
            }
        }
        cached = (Function0<Unit>) () -> {
            int unusedZero = 2 % 2;
            int step = flowCounter + 69;
            flowCursor = step % 128;
            int stepParity = step % 2;
            Unit result = graphSecurityFactors$lambda$0$5$0$0(navController);
            int stepNext = flowCounter + 95;
            flowCursor = stepNext % 128;
            if (stepNext % 2 == 0) {
                throw null;
            }
            return result;
        };
        $composer.updateRememberedValue(cached);
        int flowAfter = flowCounter + 71;
        flowCursor = flowAfter % 128;
        int flowAfterParity = flowAfter % 2;
        TotpEnterNewCodeScreenKt.TotpEnterNewCodeScreen(false, null, $appViewModel, (Function0) cached, $composer,
                AppViewModel.$stable << 6, 3);
        return Unit.INSTANCE;
    }

    /**
     * Completion action that pops back to SecurityFactors. The inclusive flag follows the parity
     * of flowCounter + 57: even also pops SecurityFactors, and odd keeps it. For example,
     * flowCounter 0 gives 57, which is odd, so every entry above SecurityFactors is removed and it
     * becomes the current screen.
     */
    private static final Unit graphSecurityFactors$lambda$0$5$0$0(NavHostController $navController) {
        int zero = 2 % 2;
        int flow = flowCounter + 57;
        flowCursor = flow % 128;
        if (flow % 2 == 0) {
            $navController.popBackStack(Reflection.getOrCreateKotlinClass(SecurityFactors.class), true);
        } else {
            $navController.popBackStack(Reflection.getOrCreateKotlinClass(SecurityFactors.class), false);
        }
        Unit result = Unit.INSTANCE;
        int flowNext = flowCounter + 73;
        flowCursor = flowNext % 128;
        int flowNextParity = flowNext % 2;
        return result;
    }

    /**
     * Public static bridge that forwards its arguments to graphSecurityFactors$lambda$0$5, the
     * enter-new-code content, and returns its result.
     */
    public static Unit $r8$lambda$O_r_n3EMBNMbwZ3GZpfQ63sMZFM(AppViewModel appViewModel,
            NavHostController navController, AnimatedContentScope scope, NavBackStackEntry backStackEntry,
            Composer composer, int changed) {
        int zero = 2 % 2;
        int flow = flowCursor + 57;
        flowCounter = flow % 128;
        int flowParity = flow % 2;
        Unit result = graphSecurityFactors$lambda$0$5(appViewModel, navController, scope, backStackEntry, composer,
                changed);
        int flowNext = flowCounter + 39;
        flowCursor = flowNext % 128;
        if (flowNext % 2 == 0) {
            int trap = 5 / 0;
        }
        return result;
    }

    /**
     * Forwards to the AutoLogoutScreen content, graphSecurityFactors$lambda$0$2, and returns its
     * result.
     */
    public static Unit $r8$lambda$UAy5kEQvX68cLmlBIKyM9EBSyKI(AuthenticationViewModel authenticationViewModel,
            ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navController,
            AnimatedContentScope scope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        int zero = 2 % 2;
        int flow = flowCounter + 65;
        flowCursor = flow % 128;
        int flowParity = flow % 2;
        Unit result = graphSecurityFactors$lambda$0$2(authenticationViewModel, clientConfigurationViewModel,
                navController, scope, backStackEntry, composer, changed);
        int flowNext = flowCursor + 85;
        flowCounter = flowNext % 128;
        int flowNextParity = flowNext % 2;
        return result;
    }

    /**
     * Forwards to the SecurityFactors content, graphSecurityFactors$lambda$0$1, with all three
     * view models.
     */
    public static Unit $r8$lambda$dQcnq5jyL7vLdzYfRJguVuSs4WM(AuthenticationViewModel authenticationViewModel,
            AppViewModel appViewModel, ClientConfigurationViewModel clientConfigurationViewModel,
            NavHostController navController, AnimatedContentScope scope, NavBackStackEntry backStackEntry,
            Composer composer, int changed) {
        int zero = 2 % 2;
        int flow = flowCounter + 77;
        flowCursor = flow % 128;
        int flowParity = flow % 2;
        Unit result = graphSecurityFactors$lambda$0$1(authenticationViewModel, appViewModel,
                clientConfigurationViewModel, navController, scope, backStackEntry, composer, changed);
        int flowNext = flowCursor + 119;
        flowCounter = flowNext % 128;
        int flowNextParity = flowNext % 2;
        return result;
    }

    /**
     * Forwards to the TotpHelpScreen content, graphSecurityFactors$lambda$0$3.
     */
    public static Unit $r8$lambda$lwCF2v_hF_VonUGxGy338Lg6Dtg(NavHostController navController,
            AnimatedContentScope scope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        int zero = 2 % 2;
        int flow = flowCursor + 113;
        flowCounter = flow % 128;
        if (flow % 2 != 0) {
            graphSecurityFactors$lambda$0$3(navController, scope, backStackEntry, composer, changed);
            throw null;
        }
        Unit result = graphSecurityFactors$lambda$0$3(navController, scope, backStackEntry, composer, changed);
        int flowNext = flowCursor + 65;
        flowCounter = flowNext % 128;
        if (flowNext % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Forwards to the TotpActivationScreen content, graphSecurityFactors$lambda$0$4, and returns
     * its result.
     */
    public static Unit $r8$lambda$tnYAKuhpved4eJNuuRAyIs4bYNo(NavHostController navController,
            AnimatedContentScope scope, NavBackStackEntry backStackEntry, Composer composer, int changed) {
        int zero = 2 % 2;
        int flow = flowCounter + 71;
        flowCursor = flow % 128;
        int flowParity = flow % 2;
        Unit result = graphSecurityFactors$lambda$0$4(navController, scope, backStackEntry, composer, changed);
        int flowNext = flowCounter + 85;
        flowCursor = flowNext % 128;
        int flowNextParity = flowNext % 2;
        return result;
    }

    // Builds a reflective member name from the decode table.
    private static String decodeName(int lengthUnits, byte base, int start) {
        byte[] table = decodeTable;
        // lastIndex is the final position written: lengthUnits 0 writes only bytes[0] and returns
        // before any table entry is read, while lengthUnits 1 writes five bytes and reads four
        // entries.
        int lastIndex = lengthUnits * 4;
        int tableIndex = start * 2 + 4;
        int current = 72 - base;
        byte[] bytes = new byte[lastIndex + 1];
        int index;
        // Without a table, the running value is first lowered by the start index, and that index
        // is advanced once before the loop.
        if (table == null) {
            current += -tableIndex;
            tableIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The cast to byte keeps only the low 8 bits, so the running value wraps instead of
            // failing when subtraction takes it out of byte range.
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                return new String(bytes, 0);
            }
            // table must hold entries up to start * 2 + 4 + lastIndex - 1, or this read throws
            // ArrayIndexOutOfBoundsException.
            current += -table[tableIndex];
            tableIndex++;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
     * without wrapping and without a throws clause at the callers. The RuntimeException return
     * type lets callers write throw rethrow(x), which marks the path as ended; the method itself
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
