/*
 * Registers the login navigation graph and its three screens, and supplies the navigation actions
 * those screens call. graphAuthenticationLogin adds a nested graph whose builder is
 * registerLoginRoutes, which attaches LoginHome, LoginMobile and OtpCode destinations with content
 * lambdas; the host later calls those through the ExternalSyntheticLambda classes and the public
 * lambda bridges into buildLoginHome, buildLoginMobile and buildOtpCode. Each builder remembers
 * its callbacks in the Compose composer and passes them to a screen composable, and the callbacks
 * call the open and submit helpers, most of which clear the login graph from the back stack before
 * navigating.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel;
import com.evridor.feature.authentication.common.GraphAuthenticationChangePassword;
import com.evridor.feature.authentication.common.GraphAuthenticationLogin;
import com.evridor.feature.authentication.common.GraphChangeMobileNumberDuplicated;
import com.evridor.feature.authentication.common.GraphForgotPassword;
import com.evridor.feature.authentication.common.GraphProfileWizard;
import com.evridor.feature.authentication.common.LoginHome;
import com.evridor.feature.authentication.common.LoginMobile;
import com.evridor.feature.authentication.common.OtpCode;
import com.evridor.feature.authentication.common.util.AuthenticationViewModel;
import com.evridor.feature.authentication.core.presentation.screens.login.LoginHomeScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.login.LoginMobileScreenKt;
import com.evridor.feature.authentication.core.presentation.screens.otp.OtpCodeScreenKt;
import com.evridor.feature.splash.common.GraphSplash;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import app.fetch.DimensionPair;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.KClass;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptions;
import androidx.navigation.NavHostController;
import com.evridor.wepod.presentation.screens.authentication.enums.FlowType;
import kotlin.jvm.internal.Reflection;
import app.fetch.ReflectionCache;
import app.fetch.TripleInt;
import kotlin.Unit;

public final class GraphAuthenticationLoginKt {
    /**
     * Source of the byte values summed by decodeTableString, read from offset base * 3 + 4 onward.
     */
    private static final byte[] encodedBytes;
    private static final int tableSize;
    private static int cursorA;
    private static int cursorB;
    private static int stateL;
    private static int stateO;
    /**
     * Second int argument of the per-character transform in decodeRotated, the same for every
     * character.
     */
    private static int xorKey;
    /**
     * Mixed with a fixed constant in decodeLongXor; the result is XORed into every transformed
     * character value.
     */
    private static long longKey;
    static {
        encodedBytes = new byte[]{};
        tableSize = 159;
        cursorA = 0;
        cursorB = 1;
        stateL = 0;
        stateO = 1;
        xorKey = 1843926398;
        longKey = 3766721990235573694L;
    }

    /**
     * Entry point called on the parent NavGraphBuilder. Every argument is checked first, then a
     * nested graph keyed by the GraphAuthenticationLogin class is added with LoginHome as its
     * start destination.
     */
    public static final void graphAuthenticationLogin(NavGraphBuilder $this$graphAuthenticationLogin, NavHostController navController, AuthenticationViewModel authenticationViewModel, SmsHandlerViewModel smsHandlerViewModel) {
        int zero = 2 % 2;
        // Each check throws NullPointerException before any graph is added, so a bad argument
        // leaves the parent builder untouched.
        Intrinsics.checkNotNullParameter($this$graphAuthenticationLogin, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(authenticationViewModel, "");
        Intrinsics.checkNotNullParameter(smsHandlerViewModel, "");
        LoginHome loginHome = LoginHome.INSTANCE;
        // The lambda captures all three collaborators, so every destination in the nested graph
        // shares the same view model and controller instances; the navigation call below runs it
        // on the nested graph's builder.
        Function1 builder = (Function1<NavGraphBuilder, Unit>) scope -> registerLoginRoutes(authenticationViewModel, navController, smsHandlerViewModel, scope);
        Map typeMap = MapsKt.emptyMap();
        // The empty map means the graph route needs no custom NavType mappings.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphAuthenticationLogin, Reflection.getOrCreateKotlinClass(GraphAuthenticationLogin.class), loginHome, typeMap, builder);
        int exitStep = stateO + 41;
        stateL = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Adds LoginHome, LoginMobile and OtpCode to the nested graph, each with an empty type map and
     * deep-link list, four transition factories and a content lambda wrapped for Compose. Only the
     * receiver is null-checked here because graphAuthenticationLogin has already checked the
     * collaborators; a call from elsewhere would skip those checks.
     */
    static final Unit registerLoginRoutes(AuthenticationViewModel authenticationViewModel, NavHostController navController, SmsHandlerViewModel smsHandlerViewModel, NavGraphBuilder graphScope) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(graphScope, "");
        // composableLambdaInstance wraps the content under a fixed per-destination key with
        // tracking on; the three keys must stay distinct, and the wrapped Function4 receives the
        // animated scope, entry, composer and change flags.
        Function4 loginHomeContent = (Function4) ComposableLambdaKt.composableLambdaInstance(100043287, true, new GraphAuthenticationLoginKt$$ExternalSyntheticLambda1(authenticationViewModel, navController));
        Map loginHomeTypeMap = MapsKt.emptyMap();
        List<NavDeepLink> loginHomeDeepLinks = CollectionsKt.emptyList();
        // LoginHome uses the default$1 to default$4 singletons for enter, exit, pop-enter and
        // pop-exit, matching the order of the composable parameters.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> loginHomeEnter = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> loginHomeExit = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> loginHomePopEnter = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> loginHomePopExit = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // The null argument leaves the size transform unset; the route is the LoginHome class
        // itself, so navigating with LoginHome.INSTANCE resolves to this destination.
        NavGraphBuilderKt.composable(graphScope, Reflection.getOrCreateKotlinClass(LoginHome.class), loginHomeTypeMap, loginHomeDeepLinks, loginHomeEnter, loginHomeExit, loginHomePopEnter, loginHomePopExit, null, loginHomeContent);
        // LoginMobile's content captures only the controller, since its single callback navigates
        // to OtpCode.
        Function4 loginMobileContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1603244352, true, new GraphAuthenticationLoginKt$$ExternalSyntheticLambda2(navController));
        Map loginMobileTypeMap = MapsKt.emptyMap();
        List<NavDeepLink> loginMobileDeepLinks = CollectionsKt.emptyList();
        // LoginMobile uses default$5 to default$8; default$7 supplies its dedicated pop-enter
        // transition.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> loginMobileEnter = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> loginMobileExit = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> loginMobilePopEnter = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> loginMobilePopExit = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        NavGraphBuilderKt.composable(graphScope, Reflection.getOrCreateKotlinClass(LoginMobile.class), loginMobileTypeMap, loginMobileDeepLinks, loginMobileEnter, loginMobileExit, loginMobilePopEnter, loginMobilePopExit, null, loginMobileContent);
        // OtpCode's content captures both view models and the controller; its data comes from the
        // typed OtpCode route, not from captured values.
        Function4 otpCodeContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1844941665, true, new GraphAuthenticationLoginKt$$ExternalSyntheticLambda3(smsHandlerViewModel, authenticationViewModel, navController));
        Map otpCodeTypeMap = MapsKt.emptyMap();
        List<NavDeepLink> otpCodeDeepLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> otpCodeEnter = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> otpCodeExit = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> otpCodePopEnter = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> otpCodePopExit = (Function1) GraphAuthenticationLoginKt$graphAuthenticationLogin$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
        NavGraphBuilderKt.composable(graphScope, Reflection.getOrCreateKotlinClass(OtpCode.class), otpCodeTypeMap, otpCodeDeepLinks, otpCodeEnter, otpCodeExit, otpCodePopEnter, otpCodePopExit, null, otpCodeContent);
        Unit result = Unit.INSTANCE;
        int exitStep = stateO + 17;
        stateL = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 33 / 0;
        }
        return result;
    }

    /**
     * Builds LoginHome's content on each composition: reads two ints and a string from the entry's
     * arguments Bundle, remembers a submit callback and a LoginMobile callback in the composer,
     * then calls LoginHomeScreen. The Bundle keys are produced by decodeRotated and decodeLongXor
     * each time this runs. Each remembered value takes one composer slot, and both slots are read
     * on every pass before either exit.
     */
    private static final Unit buildLoginHome(AuthenticationViewModel authenticationViewModel, NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int entryStep = stateO + 7;
        stateL = entryStep % 128;
        int entryParity = entryStep % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        Gravity.getAbsoluteGravity(0, 0);
        View.resolveSize(0, 0);
        View.getDefaultSize(0, 0);
        // getArguments can return null for an entry created without arguments; then both ints fall
        // back to 0 and the string to null.
        Bundle firstArguments = it.getArguments();
        int firstArgument;
        if (firstArguments != null) {
            char[] encoded = {};
            int rotation = 2 - View.MeasureSpec.getSize(0);
            int length = TextUtils.indexOf("", '0', 0, 0) + 9;
            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 125;
            Object[] result;
            Object[] decoded = result = new Object[1];
            // decodeRotated writes its String into result[0]; decoded is the same array, and the
            // name is interned before the Bundle lookup.
            decodeRotated(false, encoded, rotation, length, offset, result);
            // getInt returns the default 0 when the key is absent, so a Bundle without this entry
            // also yields 0.
            firstArgument = firstArguments.getInt(((String) decoded[0]).intern(), 0);
        } else {
            int step = stateO + 91;
            stateL = step % 128;
            int stepParity = step % 2;
            firstArgument = 0;
        }
        Bundle secondArguments = it.getArguments();
        int secondArgument;
        if (secondArguments != null) {
            int step = stateL + 5;
            stateO = step % 128;
            if (step % 2 == 0) {
                char[] encoded = {};
                int key = View.getDefaultSize(1, 0) + 62617;
                Object[] result = new Object[1];
                decodeLongXor(encoded, key, result);
                // The second int is looked up under a key from decodeLongXor; the two branches
                // differ only in the first argument to View.getDefaultSize.
                secondArgument = secondArguments.getInt(((String) result[0]).intern(), 0);
            } else {
                char[] encoded = {};
                int key = View.getDefaultSize(0, 0) + 62617;
                Object[] result = new Object[1];
                decodeLongXor(encoded, key, result);
                secondArgument = secondArguments.getInt(((String) result[0]).intern(), 0);
            }
        } else {
            secondArgument = 0;
        }
        Bundle thirdArguments = it.getArguments();
        String stringArgument;
        if (thirdArguments != null) {
            char[] encoded = {};
            int rotation = 7 - TextUtils.indexOf("", '0', 0);
            int length = 11 - ExpandableListView.getPackedPositionChild(0L);
            float complexToFloat = TypedValue.complexToFloat(0);
            int offset = 120 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] result;
            Object[] decoded = result = new Object[1];
            decodeRotated(true, encoded, rotation, length, offset, result);
            // getString with a null default leaves stringArgument null when the key is missing;
            // this value becomes the nationalCode carried by the submit callback.
            stringArgument = thirdArguments.getString(((String) decoded[0]).intern(), null);
        } else {
            stringArgument = null;
        }
        Drawable.resolveOpacity(0, 0);
        // Both changed checks run before being combined, so each records its current input in the
        // composer on every composition.
        boolean navControllerChanged = composer.changedInstance(navController);
        boolean argumentChanged = composer.changed(stringArgument);
        Object submitAction = composer.rememberedValue();
        // The stored submit callback is reused only when neither the controller nor the string
        // changed and a value was stored earlier; Composer.Companion.getEmpty marks a slot never
        // written.
        reuseSubmit: {
            if (!(navControllerChanged | argumentChanged)) {
                int step = stateL + 69;
                stateO = step % 128;
                if (step % 2 == 0) {
                    Object empty = Composer.Companion.getEmpty();
                    int trap = 20 / 0;
                    if (submitAction != empty) {
                        break reuseSubmit;
                    }
                } else if (submitAction != Composer.Companion.getEmpty()) {
                    break reuseSubmit;
                }
            }
            // A new Lambda11 capturing the current controller and string replaces the stored one,
            // so later submits carry the latest nationalCode.
            submitAction = new GraphAuthenticationLoginKt$$ExternalSyntheticLambda11(navController, stringArgument);
            composer.updateRememberedValue(submitAction);
        }
        Function5 onSubmit = (Function5) submitAction;
        ViewConfiguration.getKeyRepeatDelay();
        // The LoginMobile callback depends only on the controller, so a change to the string
        // argument does not rebuild it.
        boolean controllerChanged = composer.changedInstance(navController);
        Object mobileAction = composer.rememberedValue();
        if (!controllerChanged) {
            int step = stateL + 21;
            stateO = step % 128;
            if (step % 2 == 0) {
                Composer.Companion.getEmpty();
                ((Object) null).hashCode();
                throw null;
            }
            if (mobileAction != Composer.Companion.getEmpty()) {
                Function0 onLoginMobile = (Function0) mobileAction;
                int defaultTimeout = AuthenticationViewModel.DEFAULT_TIMEOUT;
                // Exit with the stored callback; it passes the same arguments as the rebuild path
                // at the end.
                LoginHomeScreenKt.LoginHomeScreen(firstArgument, secondArgument, authenticationViewModel, onSubmit, onLoginMobile, composer, 512, 0);
                return Unit.INSTANCE;
            }
        }
        // The new callback captures the controller and calls openLoginMobile when the screen
        // triggers it.
        mobileAction = (Function0<Unit>) () -> {
            int innerZero = 2 % 2;
            int innerStep = stateL + 95;
            stateO = innerStep % 128;
            int innerParity = innerStep % 2;
            Unit innerResult = openLoginMobile(navController);
            int innerExit = stateO + 13;
            stateL = innerExit % 128;
            int innerExitParity = innerExit % 2;
            return innerResult;
        };
        composer.updateRememberedValue(mobileAction);
        Function0 onLoginMobile = (Function0) mobileAction;
        int defaultTimeout = AuthenticationViewModel.DEFAULT_TIMEOUT;
        LoginHomeScreenKt.LoginHomeScreen(firstArgument, secondArgument, authenticationViewModel, onSubmit, onLoginMobile, composer, 512, 0);
        return Unit.INSTANCE;
    }

    /**
     * Builds LoginMobile's content: remembers a four-argument submit callback keyed on the
     * controller and passes it to LoginMobileScreen with the fixed leading arguments false and
     * null. The same screen call is made whether the callback is reused or rebuilt.
     */
    private static final Unit buildLoginMobile(NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int entryStep = stateO + 13;
        stateL = entryStep % 128;
        int entryParity = entryStep % 2;
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        KeyEvent.getModifierMetaStateMask();
        KeyEvent.getModifierMetaStateMask();
        boolean controllerChanged = composer.changedInstance(navController);
        Object submitAction = composer.rememberedValue();
        if (!controllerChanged) {
            int step = stateL + 125;
            stateO = step % 128;
            int stepParity = step % 2;
            if (submitAction != Composer.Companion.getEmpty()) {
                LoginMobileScreenKt.LoginMobileScreen(false, null, (Function4) submitAction, composer, 0, 3);
                return Unit.INSTANCE;
            }
        }
        // The screen calls this with mobile, key id, a nullable expiry and the flag; openOtpSubmit
        // turns them into an OtpCode route pushed on top of LoginMobile.
        submitAction = (Function4<String, String, Integer, Boolean, Unit>) (mobile, keyId, expiresIn, totpEnabled) -> {
            int innerZero = 2 % 2;
            int innerStep = stateO + 69;
            stateL = innerStep % 128;
            int innerParity = innerStep % 2;
            Unit innerResult = openOtpSubmit(navController, mobile, keyId, expiresIn, totpEnabled);
            int innerExit = stateL + 123;
            stateO = innerExit % 128;
            int innerExitParity = innerExit % 2;
            return innerResult;
        };
        composer.updateRememberedValue(submitAction);
        LoginMobileScreenKt.LoginMobileScreen(false, null, (Function4) submitAction, composer, 0, 3);
        return Unit.INSTANCE;
    }

    /**
     * Builds OtpCode's content: reads every field of the typed OtpCode route, remembers six
     * navigation callbacks keyed on the controller (splash, change password, forgot password,
     * change mobile, profile wizard, finish), then calls OtpCodeScreen with the view models, the
     * route fields and the callbacks. Each block reads and writes one composer slot, and every
     * block runs on every pass, so the slots line up across recompositions.
     */
    private static final Unit buildOtpCode(SmsHandlerViewModel smsHandlerViewModel, AuthenticationViewModel authenticationViewModel, NavHostController navController, AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        KeyEvent.keyCodeFromString("");
        Intrinsics.checkNotNullParameter($this$composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        AudioTrack.getMinVolume();
        // toRoute rebuilds the OtpCode object from the entry's arguments, so its fields are those
        // given when navigating; for example, a route from openOtpSubmit with no expiry carries
        // expiresIn 0 and the NORMAL flow type.
        OtpCode otpCode = (OtpCode) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(OtpCode.class));
        String mobile = otpCode.getMobile();
        String nationalCode = otpCode.getNationalCode();
        int flowType = otpCode.getFlowType();
        String keyId = otpCode.getKeyId();
        int expiresIn = otpCode.getExpiresIn();
        Boolean totpEnabled = otpCode.getTotpEnabled();
        int resetPasswordType = otpCode.getResetPasswordType();
        boolean authorizeOnCreate = otpCode.getAuthorizeOnCreate();
        // Each callback is rebuilt only when the controller instance changed or its slot holds
        // nothing yet; otherwise the stored lambda is reused, keeping callback identity stable
        // across recompositions.
        boolean splashChanged = composer.changedInstance(navController);
        Object splashAction = composer.rememberedValue();
        reuseSplash: {
            if (!splashChanged) {
                int step = stateL + 29;
                stateO = step % 128;
                int stepParity = step % 2;
                if (splashAction != Composer.Companion.getEmpty()) {
                    break reuseSplash;
                }
            }
            // The callback navigates to the splash graph and clears the login graph through
            // openSplash.
            splashAction = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int innerStep = stateO + 93;
                stateL = innerStep % 128;
                int innerParity = innerStep % 2;
                Unit innerResult = openSplash(navController);
                int innerExit = stateL + 123;
                stateO = innerExit % 128;
                if (innerExit % 2 == 0) {
                    throw null;
                }
                return innerResult;
            };
            composer.updateRememberedValue(splashAction);
        }
        Function0 onOpenSplash = (Function0) splashAction;
        boolean changePasswordChanged = composer.changedInstance(navController);
        Object changePasswordAction = composer.rememberedValue();
        // Same rule as the other blocks, written as the positive condition.
        if (changePasswordChanged || changePasswordAction == Composer.Companion.getEmpty()) {
            changePasswordAction = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int innerStep = stateL + 31;
                stateO = innerStep % 128;
                int innerParity = innerStep % 2;
                Unit innerResult = openChangePassword(navController);
                if (innerParity == 0) {
                    int trap = 82 / 0;
                }
                int innerExit = stateL + 83;
                stateO = innerExit % 128;
                int innerExitParity = innerExit % 2;
                return innerResult;
            };
            composer.updateRememberedValue(changePasswordAction);
        }
        Function0 onChangePassword = (Function0) changePasswordAction;
        boolean forgotPasswordChanged = composer.changedInstance(navController);
        Object forgotPasswordAction = composer.rememberedValue();
        reuseForgotPassword: {
            if (!forgotPasswordChanged) {
                int step = stateL + 81;
                stateO = step % 128;
                if (step % 2 == 0) {
                    Composer.Companion.getEmpty();
                    throw null;
                }
                if (forgotPasswordAction != Composer.Companion.getEmpty()) {
                    break reuseForgotPassword;
                }
            }
            forgotPasswordAction = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int innerStep = stateL + 93;
                stateO = innerStep % 128;
                if (innerStep % 2 == 0) {
                    openForgotPassword(navController);
                    throw null;
                }
                return openForgotPassword(navController);
            };
            composer.updateRememberedValue(forgotPasswordAction);
            int step = stateO + 113;
            stateL = step % 128;
            int stepParity = step % 2;
        }
        Function0 onForgotPassword = (Function0) forgotPasswordAction;
        boolean changeMobileChanged = composer.changedInstance(navController);
        Object changeMobileAction = composer.rememberedValue();
        reuseChangeMobile: {
            if (!changeMobileChanged) {
                int step = stateL + 69;
                stateO = step % 128;
                if (step % 2 == 0) {
                    Object empty = Composer.Companion.getEmpty();
                    int trap = 13 / 0;
                    if (changeMobileAction != empty) {
                        break reuseChangeMobile;
                    }
                } else if (changeMobileAction != Composer.Companion.getEmpty()) {
                    break reuseChangeMobile;
                }
            }
            // The callback switches to the duplicated-mobile-number graph through
            // openChangeMobile.
            changeMobileAction = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int innerStep = stateL + 45;
                stateO = innerStep % 128;
                int innerParity = innerStep % 2;
                Unit innerResult = openChangeMobile(navController);
                int innerExit = stateL + 57;
                stateO = innerExit % 128;
                int innerExitParity = innerExit % 2;
                return innerResult;
            };
            composer.updateRememberedValue(changeMobileAction);
        }
        Function0 onChangeMobile = (Function0) changeMobileAction;
        boolean profileWizardChanged = composer.changedInstance(navController);
        Object profileWizardAction = composer.rememberedValue();
        if (profileWizardChanged || profileWizardAction == Composer.Companion.getEmpty()) {
            profileWizardAction = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int innerStep = stateL + 65;
                stateO = innerStep % 128;
                int innerParity = innerStep % 2;
                Unit innerResult = openProfileWizard(navController);
                int innerExit = stateL + 93;
                stateO = innerExit % 128;
                if (innerExit % 2 == 0) {
                    throw null;
                }
                return innerResult;
            };
            composer.updateRememberedValue(profileWizardAction);
        }
        Function0 onProfileWizard = (Function0) profileWizardAction;
        boolean finishChanged = composer.changedInstance(navController);
        Object finishAction = composer.rememberedValue();
        reuseFinish: {
            if (!finishChanged) {
                int step = stateL + 99;
                stateO = step % 128;
                int stepParity = step % 2;
                if (finishAction != Composer.Companion.getEmpty()) {
                    break reuseFinish;
                }
            }
            // The only OTP action that does not open a new graph: finishOtp just pops the back
            // stack.
            finishAction = (Function0<Unit>) () -> {
                int innerZero = 2 % 2;
                int innerStep = stateL + 25;
                stateO = innerStep % 128;
                int innerParity = innerStep % 2;
                Unit innerResult = finishOtp(navController);
                int innerExit = stateL + 101;
                stateO = innerExit % 128;
                int innerExitParity = innerExit % 2;
                return innerResult;
            };
            composer.updateRememberedValue(finishAction);
        }
        Function0 onFinish = (Function0) finishAction;
        int smsStable = SmsHandlerViewModel.$stable;
        int defaultTimeout = AuthenticationViewModel.DEFAULT_TIMEOUT;
        // OtpCodeScreen takes the route fields in its own parameter order, which differs from the
        // OtpCode constructor order; adding a field means updating both.
        OtpCodeScreenKt.OtpCodeScreen(false, null, smsHandlerViewModel, authenticationViewModel, mobile, keyId, nationalCode, flowType, totpEnabled, resetPasswordType, expiresIn, authorizeOnCreate, onOpenSplash, onChangePassword, onForgotPassword, onChangeMobile, onProfileWizard, onFinish, composer, smsStable << 6 | 0x1000, 0, 3);
        Unit result = Unit.INSTANCE;
        int exitStep = stateO + 47;
        stateL = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Navigates from LoginHome's submit to OtpCode. Compared with openOtpSubmit it passes true as
     * the first constructor argument and 1 where that method passes the expiry, and it keeps the
     * caller's reset-password type, national code and flow type. The login graph is popped
     * inclusively first, so back from the OTP screen does not return to LoginHome.
     */
    private static final Unit submitOtpRequest(NavHostController navController, String nationalCode, String mobileOrEmail, int flowType, int resetPasswordType, String keyId, Boolean totpEnabledFromLogin) {
        int zero = 2 % 2;
        // Only mobileOrEmail is null-checked; keyId, nationalCode and the flag may be null and go
        // into the route unchanged.
        Intrinsics.checkNotNullParameter(mobileOrEmail, "");
        NavHostController controller = navController;
        OtpCode otpCode = new OtpCode(true, 1, resetPasswordType, mobileOrEmail, keyId, nationalCode, flowType, totpEnabledFromLogin);
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass popUpRoute = Reflection.getOrCreateKotlinClass(GraphAuthenticationLogin.class);
        Intrinsics.checkNotNullParameter(popUpRoute, "");
        // setPopUpTo(route, inclusive true, saveState false): every entry up to and including the
        // login graph is removed and its state is discarded.
        builder.setPopUpTo(popUpRoute, true, false);
        // Unlike the graph-switching helpers, this navigation does not set launchSingleTop.
        controller.navigate(otpCode, builder.build(), null);
        Unit result = Unit.INSTANCE;
        int exitStep = stateO + 73;
        stateL = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Replaces the login graph on the back stack with LoginMobile: pops up to the graph
     * inclusively without saving state, and launchSingleTop keeps a second tap from adding another
     * copy while LoginMobile is on top.
     */
    private static final Unit openLoginMobile(NavHostController navController) {
        int zero = 2 % 2;
        NavHostController controller = navController;
        LoginMobile loginMobile = LoginMobile.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass popUpRoute = Reflection.getOrCreateKotlinClass(GraphAuthenticationLogin.class);
        Intrinsics.checkNotNullParameter(popUpRoute, "");
        builder.setPopUpTo(popUpRoute, true, false);
        controller.navigate(loginMobile, builder.setLaunchSingleTop(true).build(), null);
        Unit result = Unit.INSTANCE;
        int exitStep = stateO + 7;
        stateL = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Called from LoginMobile's submit: builds an OtpCode route with the NORMAL flow type, reset
     * type 0, no national code and false as the first argument, and pushes it without NavOptions,
     * so LoginMobile stays beneath it and back returns there. mobile and keyId must be non-null.
     */
    private static final Unit openOtpSubmit(NavHostController navController, String mobile, String keyId, Integer expiresIn, Boolean totpEnabled) {
        int zero = 2 % 2;
        int entryStep = stateO + 29;
        stateL = entryStep % 128;
        int entryParity = entryStep % 2;
        Intrinsics.checkNotNullParameter(mobile, "");
        Intrinsics.checkNotNullParameter(keyId, "");
        NavHostController controller = navController;
        int expiresInValue;
        // A null expiry becomes 0 in the route, while a value such as 120 passes through as 120.
        if (expiresIn != null) {
            int step = stateO + 13;
            stateL = step % 128;
            if (step % 2 != 0) {
                expiresIn.intValue();
                ((Object) null).hashCode();
                throw null;
            }
            expiresInValue = expiresIn.intValue();
        } else {
            expiresInValue = 0;
        }
        // FlowType.NORMAL.get() supplies the int stored in the route's flowType.
        int normalType = FlowType.NORMAL.get();
        controller.navigate(new OtpCode(false, expiresInValue, 0, mobile, keyId, null, normalType, totpEnabled), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Leaves the login graph for the forgot-password graph: pops the login graph inclusively and
     * navigates single-top, so back from the new graph skips the login and OTP screens.
     */
    private static final Unit openForgotPassword(NavHostController navController) {
        int zero = 2 % 2;
        NavHostController controller = navController;
        GraphForgotPassword graphForgotPassword = GraphForgotPassword.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass popUpRoute = Reflection.getOrCreateKotlinClass(GraphAuthenticationLogin.class);
        Intrinsics.checkNotNullParameter(popUpRoute, "");
        builder.setPopUpTo(popUpRoute, true, false);
        controller.navigate(graphForgotPassword, builder.setLaunchSingleTop(true).build(), null);
        Unit result = Unit.INSTANCE;
        int exitStep = stateO + 37;
        stateL = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 80 / 0;
        }
        return result;
    }

    /**
     * Same pop-and-navigate pattern, targeting GraphChangeMobileNumberDuplicated for OtpCode's
     * change-mobile action.
     */
    private static final Unit openChangeMobile(NavHostController navController) {
        int zero = 2 % 2;
        NavHostController controller = navController;
        GraphChangeMobileNumberDuplicated graphChangeMobileNumberDuplicated = GraphChangeMobileNumberDuplicated.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass popUpRoute = Reflection.getOrCreateKotlinClass(GraphAuthenticationLogin.class);
        Intrinsics.checkNotNullParameter(popUpRoute, "");
        builder.setPopUpTo(popUpRoute, true, false);
        controller.navigate(graphChangeMobileNumberDuplicated, builder.setLaunchSingleTop(true).build(), null);
        Unit result = Unit.INSTANCE;
        int exitStep = stateL + 61;
        stateO = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Same pattern, targeting GraphAuthenticationChangePassword for OtpCode's change-password
     * action.
     */
    private static final Unit openChangePassword(NavHostController navController) {
        int zero = 2 % 2;
        NavHostController controller = navController;
        GraphAuthenticationChangePassword graphAuthenticationChangePassword = GraphAuthenticationChangePassword.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass popUpRoute = Reflection.getOrCreateKotlinClass(GraphAuthenticationLogin.class);
        Intrinsics.checkNotNullParameter(popUpRoute, "");
        builder.setPopUpTo(popUpRoute, true, false);
        controller.navigate(graphAuthenticationChangePassword, builder.setLaunchSingleTop(true).build(), null);
        Unit result = Unit.INSTANCE;
        int exitStep = stateO + 101;
        stateL = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Same pattern, targeting GraphSplash for OtpCode's splash action.
     */
    private static final Unit openSplash(NavHostController navController) {
        int zero = 2 % 2;
        NavHostController controller = navController;
        GraphSplash graphSplash = GraphSplash.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass popUpRoute = Reflection.getOrCreateKotlinClass(GraphAuthenticationLogin.class);
        Intrinsics.checkNotNullParameter(popUpRoute, "");
        builder.setPopUpTo(popUpRoute, true, false);
        controller.navigate(graphSplash, builder.setLaunchSingleTop(true).build(), null);
        Unit result = Unit.INSTANCE;
        int exitStep = stateO + 43;
        stateL = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Same pattern, targeting GraphProfileWizard for OtpCode's profile-wizard action.
     */
    private static final Unit openProfileWizard(NavHostController navController) {
        int zero = 2 % 2;
        NavHostController controller = navController;
        GraphProfileWizard graphProfileWizard = GraphProfileWizard.INSTANCE;
        NavOptions.Builder builder = new NavOptions.Builder();
        KClass popUpRoute = Reflection.getOrCreateKotlinClass(GraphAuthenticationLogin.class);
        Intrinsics.checkNotNullParameter(popUpRoute, "");
        builder.setPopUpTo(popUpRoute, true, false);
        controller.navigate(graphProfileWizard, builder.setLaunchSingleTop(true).build(), null);
        Unit result = Unit.INSTANCE;
        int exitStep = stateO + 113;
        stateL = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Pops the top entry, normally OtpCode itself, returning to whatever lies beneath; the boolean
     * from popBackStack is ignored, so an empty back stack goes unreported.
     */
    private static final Unit finishOtp(NavHostController navController) {
        int zero = 2 % 2;
        int entryStep = stateO + 25;
        stateL = entryStep % 128;
        Unit result;
        if (entryStep % 2 != 0) {
            navController.popBackStack();
            result = Unit.INSTANCE;
            int trap = 86 / 0;
        } else {
            navController.popBackStack();
            result = Unit.INSTANCE;
        }
        int exitStep = stateL + 95;
        stateO = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Public bridge used by Lambda1 to reach the private buildLoginHome; it returns that method's
     * Unit unchanged.
     */
    public static Unit lambdaRegisterLoginHome(AuthenticationViewModel authenticationViewModel, NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int entryStep = stateL + 13;
        stateO = entryStep % 128;
        int entryParity = entryStep % 2;
        Unit result = buildLoginHome(authenticationViewModel, navController, animatedContentScope, navBackStackEntry, composer, changedFlags);
        int exitStep = stateO + 113;
        stateL = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Public bridge used by Lambda2 to reach buildLoginMobile.
     */
    public static Unit lambdaBuildLoginMobile(NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int entryStep = stateL + 89;
        stateO = entryStep % 128;
        if (entryStep % 2 == 0) {
            buildLoginMobile(navController, animatedContentScope, navBackStackEntry, composer, changedFlags);
            throw null;
        }
        Unit result = buildLoginMobile(navController, animatedContentScope, navBackStackEntry, composer, changedFlags);
        int exitStep = stateL + 45;
        stateO = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 13 / 0;
        }
        return result;
    }

    /**
     * Public bridge used by Lambda3 to reach buildOtpCode, with the captured three first.
     */
    public static Unit lambdaBuildOtpCode(SmsHandlerViewModel smsHandlerViewModel, AuthenticationViewModel authenticationViewModel, NavHostController navController, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changedFlags) {
        int zero = 2 % 2;
        int entryStep = stateO + 25;
        stateL = entryStep % 128;
        int entryParity = entryStep % 2;
        Unit result = buildOtpCode(smsHandlerViewModel, authenticationViewModel, navController, animatedContentScope, navBackStackEntry, composer, changedFlags);
        if (entryParity != 0) {
            int trap = 21 / 0;
        }
        int exitStep = stateO + 15;
        stateL = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    /**
     * Public bridge used by Lambda11 to reach submitOtpRequest; the parameters keep the same
     * order.
     */
    public static Unit lambdaSubmitOtp(NavHostController navController, String nationalCode, String mobileOrEmail, int flowType, int resetPasswordType, String keyId, Boolean totpEnabledFromLogin) {
        int zero = 2 % 2;
        int entryStep = stateO + 11;
        stateL = entryStep % 128;
        if (entryStep % 2 != 0) {
            submitOtpRequest(navController, nationalCode, mobileOrEmail, flowType, resetPasswordType, keyId, totpEnabledFromLogin);
            throw null;
        }
        return submitOtpRequest(navController, nationalCode, mobileOrEmail, flowType, resetPasswordType, keyId, totpEnabledFromLogin);
    }

    // Decodes a protected string: each char goes through a reflectively resolved transform and is XORed with a long key.
    private static void decodeLongXor(char[] encoded, int key, Object[] output) {
        // Runs two passes over state.height: the first turns each input char into a long through a
        // reflectively resolved transform, XORs it with the derived key and stores it; the second
        // narrows each long to a char and builds the string. state.width carries the key into the
        // resolved methods. Neither loop increments state.height itself; the resolved advance
        // method, called with state twice, moves the index, so the loops end only through it. The
        // result comes back in output[0], not as a return value.
        try {
            int zero = 2 % 2;
            DimensionPair state = new DimensionPair();
            state.width = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.height = 0;
            int step = cursorB + 89;
            cursorA = step % 128;
            int stepParity = step % 2;
            Throwable failure;
            while (true) {
                if (state.height >= encoded.length) {
                    char[] chars = new char[length];
                    state.height = 0;
                    while (true) {
                        if (state.height >= encoded.length) {
                            output[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits; for example a value of 0x10041
                        // becomes the char 0x41.
                        chars[state.height] = (char) (int) decoded[state.height];
                        try {
                            Object[] args = {state, state};
                            // A cached Method is looked up by id; on null, ReflectionCache.resolve
                            // gets the computed numbers and a name from decodeTableString, and the
                            // returned object is invoked as a static method.
                            Object advance = ReflectionCache.lookup(791928099);
                            if (advance == null) {
                                int resolveA = (ViewConfiguration.getPressedStateDuration() >> 16) + 5;
                                char resolveB = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                int resolveC = 612 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                byte seedByte = (byte) 0;
                                byte seedByteCopy = (byte) seedByte;
                                advance = ReflectionCache.resolve(resolveA, resolveB, resolveC, 1116978618, false, decodeTableString(seedByte, seedByteCopy, (byte) (seedByteCopy + 1)),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int loopStep = cursorA + 9;
                cursorB = loopStep % 128;
                int loopParity = loopStep % 2;
                int index = state.height;
                char c = encoded[state.height];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object transform = ReflectionCache.lookup(632696193);
                    if (transform == null) {
                        int resolveA = 5 - TextUtils.indexOf("", "");
                        char resolveB = (char) (41369 - View.MeasureSpec.getSize(0));
                        int resolveC = 291 - View.combineMeasuredStates(0, 0);
                        byte seedByte = (byte) 0;
                        byte seedByteCopy = (byte) seedByte;
                        transform = ReflectionCache.resolve(resolveA, resolveB, resolveC, 1209421080, false, decodeTableString(seedByte, seedByteCopy, (byte) seedByteCopy),
                                new Class[]{int.class, Object.class, Object.class});
                    }
                    // The result is unboxed from Long; a null would throw and go to the failure
                    // path like any invoke error.
                    longValue = (Long) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Each stored value is the transform result XORed with longKey and the fixed
                // constant, recomputed for every character.
                decoded[index] = longValue ^ (longKey ^ 0xed589eb434a7225L);
                try {
                    Object[] args = {state, state};
                    Object advance = ReflectionCache.lookup(791928099);
                    if (advance == null) {
                        int resolveA = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        char resolveB = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int resolveC = TextUtils.indexOf("", '0', 0, 0) + 613;
                        byte seedByte = (byte) 0;
                        byte seedByteCopy = (byte) seedByte;
                        advance = ReflectionCache.resolve(resolveA, resolveB, resolveC, 1116978618, false, decodeTableString(seedByte, seedByteCopy, (byte) (seedByteCopy + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Any failure inside a loop ends here: the cause of a wrapper such as the
            // InvocationTargetException from Method.invoke is thrown when present, else the
            // failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ passes checked exceptions through without declaring them.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes a protected string: shifts and transforms each char, rotates the result and optionally reverses it.
    private static void decodeRotated(boolean reverse, char[] encoded, int rotation, int length, int offset, Object[] output) {
        // Fills chars by index through state.third: each char is the encoded char plus offset,
        // then replaced by a reflective transform of that value and xorKey. Afterwards the array
        // is rotated left by rotation positions when rotation is positive, then reversed if
        // reverse is set, and the String goes into output[0]. Here too the index advances only
        // through the resolved advance method. rotation must not exceed length, or the array
        // copies throw.
        try {
            int zero = 2 % 2;
            // state.first holds the current source char, state.second the rotation and state.third
            // the index; the resolved methods receive this same object.
            TripleInt state = new TripleInt();
            char[] chars = new char[length];
            state.third = 0;
            Throwable failure;
            decoding: while (true) {
                if (state.third >= length) {
                    if (rotation > 0) {
                        int step = cursorB + 113;
                        cursorA = step % 128;
                        int stepParity = step % 2;
                        state.second = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Rotation left: with length 5, rotation 2 and chars a b c d e, this copy
                        // moves a b to the end and the next moves c d e to the front, giving c d e
                        // a b.
                        System.arraycopy(copy, 0, chars, length - state.second, state.second);
                        System.arraycopy(copy, state.second, chars, 0, length - state.second);
                    }
                    if (reverse) {
                        int step = cursorA + 53;
                        cursorB = step % 128;
                        int stepParity = step % 2;
                        char[] reversed = new char[length];
                        state.third = 0;
                        while (state.third < length) {
                            int loopStep = cursorA + 63;
                            cursorB = loopStep % 128;
                            int loopParity = loopStep % 2;
                            // Reversal reads from the far end, so a b c becomes c b a.
                            reversed[state.third] = chars[length - state.third - 1];
                            try {
                                Object[] args = {state, state};
                                Object advance = ReflectionCache.lookup(-92812012);
                                if (advance == null) {
                                    int resolveA = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                    char resolveB = (char) (59748 - KeyEvent.keyCodeFromString(""));
                                    int resolveC = 453 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    byte seedByte = (byte) 0;
                                    byte seedByteCopy = (byte) seedByte;
                                    advance = ReflectionCache.resolve(resolveA, resolveB, resolveC, -1747473011, false, decodeTableString(seedByte, seedByteCopy, (byte) (seedByteCopy | 0x2b)),
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        chars = reversed;
                    }
                    output[0] = new String(chars);
                    int exitStep = cursorB + 41;
                    cursorA = exitStep % 128;
                    if (exitStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
                state.first = encoded[state.third];
                // The sum is narrowed to char, so a value past 0xFFFF wraps around.
                chars[state.third] = (char) (offset + state.first);
                int index = state.third;
                char c = chars[index];
                int key = xorKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object transform = ReflectionCache.lookup(-864649705);
                    if (transform == null) {
                        int resolveA = 6 - (byte) KeyEvent.getModifierMetaStateMask();
                        char resolveB = (char) (11519 - TextUtils.indexOf("", "", 0));
                        int resolveC = 353 - Color.red(0);
                        byte seedByte = (byte) 0;
                        byte seedByteCopy = (byte) seedByte;
                        transform = ReflectionCache.resolve(resolveA, resolveB, resolveC, -1579802994, false, decodeTableString(seedByte, seedByteCopy, (byte) (seedByteCopy | 0x2d)),
                                new Class[]{int.class, int.class});
                    }
                    // The transform's Character result replaces the shifted char at the same
                    // index.
                    charValue = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object advance = ReflectionCache.lookup(-92812012);
                    if (advance == null) {
                        int resolveA = (android.os.Process.myTid() >> 22) + 5;
                        char resolveB = (char) (ExpandableListView.getPackedPositionChild(0L) + 59749);
                        int resolveC = MotionEvent.axisFromString("") + 454;
                        byte seedByte = (byte) 0;
                        byte seedByteCopy = (byte) seedByte;
                        advance = ReflectionCache.resolve(resolveA, resolveB, resolveC, -1747473011, false, decodeTableString(seedByte, seedByteCopy, (byte) (seedByteCopy | 0x2b)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a string of 1 - 3 * start bytes: the first byte comes from seed, and each later byte
     * is the previous value plus encodedBytes[position], with position starting at base * 3 + 4
     * and rising by one per byte. start must be 0 or negative, or the array size is negative.
     */
    private static String decodeTableString(byte base, int start, int seed) {
        int position = base * 3 + 4;
        int value = 110 - seed;
        int scaled = start * 3;
        byte[] table = encodedBytes;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (table == null) {
            value = last + value;
            position++;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The hibyte form of the String constructor with 0 maps each byte to the char of
                // its unsigned value.
                return new String(bytes, 0);
            }
            // Values accumulate as a running sum, and each is narrowed to a byte when stored.
            value += table[position];
            position++;
        }
    }

    /**
     * The unchecked cast is erased, so the original Throwable is thrown unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
