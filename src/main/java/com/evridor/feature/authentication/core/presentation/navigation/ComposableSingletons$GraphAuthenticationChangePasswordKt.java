/*
 * Supplies the stored composable lambda that renders the change-password destination. The static
 * block first sets the key fields through initKeys, then creates INSTANCE and wraps
 * changePasswordScreenContent with composableLambdaInstance, so the lambda exists before any
 * getter call. getLambda$575242357$core hands out that stored lambda, and when Compose runs it,
 * changePasswordScreenContent checks its scope and back-stack entry for null and then draws
 * ChangePasswordHomeScreen with its default first argument.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.os.SystemClock;
import android.util.TypedValue;
import android.widget.ExpandableListView;

import com.evridor.feature.authentication.core.presentation.screens.securityfactors.changepassword.ChangePasswordHomeScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

public final class ComposableSingletons$GraphAuthenticationChangePasswordKt {
    private static long keyLong;
    private static int rotationCounter;
    private static int seedCounter;
    private static char[] keyChars = null;
    /**
     * Sole instance, created in the static block; the getter is an instance method, so callers
     * reach the lambda through it.
     */
    public static final ComposableSingletons$GraphAuthenticationChangePasswordKt INSTANCE;
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> changePasswordScreenLambda;
    private static int guardCounter;
    private static int guardOffset;

    static {
        guardCounter = 1;
        seedCounter = 1;
        initKeys();
        INSTANCE = new ComposableSingletons$GraphAuthenticationChangePasswordKt();
        // The numeric key identifies this lambda to Compose and reappears in the getter's name;
        // false switches tracking off.
        changePasswordScreenLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(575242357, false,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) ComposableSingletons$GraphAuthenticationChangePasswordKt::changePasswordScreenContent);
        int i2 = guardOffset + 119;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Destination content: the scope and back-stack entry are only null-checked, the composer is
     * passed through to the screen, and the int argument is not read.
     */
    static final Unit changePasswordScreenContent(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i2) {
        int i3 = 2 % 2;
        int i4 = rotationCounter + 39;
        seedCounter = i4 % 128;
        int i5 = i4 % 2;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The final 1 sets bit 0 of the Compose defaults mask, so the screen's first parameter
        // takes its own default instead of the null; the 0 before it reports no known changed
        // arguments.
        ChangePasswordHomeScreenKt.ChangePasswordHomeScreen(null, composer, 0, 1);
        Unit unit = Unit.INSTANCE;
        int i7 = seedCounter + 95;
        rotationCounter = i7 % 128;
        int i8 = i7 % 2;
        return unit;
    }

    /**
     * Returns the lambda built in the static block, the same object on each call, so Compose sees
     * stable content.
     */
    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$575242357$core() {
        int i2 = 2 % 2;
        int i3 = seedCounter;
        int i4 = i3 + 13;
        rotationCounter = i4 % 128;
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> function4 = changePasswordScreenLambda;
        if (i4 % 2 != 0) {
            int i5 = 97 / 0;
        }
        int i6 = i3 + 7;
        rotationCounter = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return function4;
    }

    /**
     * Runs first in the static block, so these fields are set before INSTANCE and the lambda are
     * created.
     */
    static void initKeys() {
        keyChars = new char[0];
        keyLong = 7339548502446284114L;
    }
}
