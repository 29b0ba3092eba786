/*
 * Supplies the stored composable lambda that renders the blocked-contacts destination. The static
 * block calls initKeys, creates INSTANCE, and wraps blockListScreenContent with
 * composableLambdaInstance under a fixed key, so the lambda is ready before
 * getLambda$1604595385$core hands it out. blockListScreenContent checks the scope and back-stack
 * entry for null and then draws BlockedUserListScreen with all three leading parameters defaulted.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import android.view.ViewConfiguration;

import com.evridor.feature.authentication.core.presentation.screens.blocklist.BlockedContactsListScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

public final class ComposableSingletons$GraphBlockListKt {
    private static int guardCounter;
    private static long keyLong;
    private static int guardOffset = 1;
    private static int stateCounter = 1;
    /**
     * Sole instance, built in the static block; the getter is reached through it.
     */
    public static final ComposableSingletons$GraphBlockListKt INSTANCE;
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> blockListLambda;
    private static int seedCounter;

    static {
        initKeys();
        INSTANCE = new ComposableSingletons$GraphBlockListKt();
        // The key matches the number in the getter's name; false switches tracking off.
        blockListLambda = (Function4) ComposableLambdaKt.composableLambdaInstance(1604595385, false,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) ComposableSingletons$GraphBlockListKt::blockListScreenContent);
        int i2 = guardOffset + 99;
        seedCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 42 / 0;
        }
    }

    /**
     * Destination content: only the scope and back-stack entry are null-checked, the composer is
     * forwarded, and the int argument is not read.
     */
    static final Unit blockListScreenContent(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i2) {
        int i3 = 2 % 2;
        int i4 = guardCounter + 109;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        ViewConfiguration.getGlobalActionKeyTimeout();
        // The mask 7 is binary 111, setting bits 0, 1 and 2, so the first three parameters take
        // their own defaults instead of the nulls passed; 0 reports no known changed arguments.
        BlockedContactsListScreenKt.BlockedUserListScreen(null, null, null, composer, 0, 7);
        Unit unit = Unit.INSTANCE;
        int i7 = guardCounter + 27;
        stateCounter = i7 % 128;
        int i8 = i7 % 2;
        return unit;
    }

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$1604595385$core() {
        int i2 = 2 % 2;
        int i3 = stateCounter;
        int i4 = i3 + 73;
        guardCounter = i4 % 128;
        int i5 = i4 % 2;
        // The same stored lambda is returned each time, so Compose sees stable content.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> function4 = blockListLambda;
        int i6 = i3 + 37;
        guardCounter = i6 % 128;
        int i7 = i6 % 2;
        return function4;
    }

    /**
     * Runs first in the static block, before INSTANCE and the lambda are created.
     */
    static void initKeys() {
        keyLong = 8727344183397532665L;
    }
}
