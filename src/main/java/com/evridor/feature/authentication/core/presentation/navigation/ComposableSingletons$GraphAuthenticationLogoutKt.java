/*
 * Supplies the stored composable lambda that renders the logout destination. The static block sets
 * the key fields through initKeys, creates INSTANCE, and wraps logoutScreenContent with
 * composableLambdaInstance under a fixed key. getLambda$_93842091$core returns that stored lambda;
 * when Compose invokes it, logoutScreenContent checks the scope and back-stack entry for null and
 * draws LogoutScreen with the current composer.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.evridor.feature.authentication.core.presentation.screens.logout.LogoutScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

public final class ComposableSingletons$GraphAuthenticationLogoutKt {
    private static char keyChar;
    private static int guardOffset;
    private static int seedCounter;
    private static int altCounter;
    private static char[] keyChars = null;
    /**
     * Sole instance, created in the static block; callers reach the lambda through its getter.
     */
    public static final ComposableSingletons$GraphAuthenticationLogoutKt INSTANCE;
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> logoutLambda;
    private static int guardCounter;

    static {
        guardCounter = 1;
        altCounter = 1;
        initKeys();
        INSTANCE = new ComposableSingletons$GraphAuthenticationLogoutKt();
        // The negative key appears in the getter's name with an underscore in place of the minus
        // sign; false switches tracking off.
        logoutLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(-93842091, false,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) ComposableSingletons$GraphAuthenticationLogoutKt::logoutScreenContent);
        int i2 = guardOffset + 35;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Destination content: the scope and back-stack entry are only null-checked and the composer
     * goes straight to the screen; the int argument is not read.
     */
    static final Unit logoutScreenContent(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i2) {
        int i3 = 2 % 2;
        int i4 = altCounter + 63;
        seedCounter = i4 % 128;
        int i5 = i4 % 2;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        Color.green(0);
        ViewConfiguration.getKeyRepeatDelay();
        // LogoutScreen takes no defaults mask here, so only the composer and a changed value of 0
        // are passed.
        LogoutScreenKt.LogoutScreen(composer, 0);
        Unit unit = Unit.INSTANCE;
        int i7 = altCounter + 27;
        seedCounter = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 51 / 0;
        }
        return unit;
    }

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$_93842091$core() {
        int i2 = 2 % 2;
        int i3 = altCounter + 23;
        seedCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Set once in the static block, so this returns the same lambda on every call.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> function4 = logoutLambda;
        return function4;
    }

    /**
     * Runs before INSTANCE and the lambda are built, so these fields are already set when the
     * class finishes loading.
     */
    static void initKeys() {
        keyChars = new char[0];
        keyChar = '\u59e6';
    }
}
