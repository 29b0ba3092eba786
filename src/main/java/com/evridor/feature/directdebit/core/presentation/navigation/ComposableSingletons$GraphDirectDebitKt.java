/*
 * Holds the one composable lambda that draws the direct debit screen, shared by every use of the
 * route. The navigation builder reads it through the getter and registers it as the destination's
 * content.
 */
package com.evridor.feature.directdebit.core.presentation.navigation;

import com.evridor.feature.directdebit.core.presentation.screens.DirectDebitScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons$GraphDirectDebitKt {
    public static final ComposableSingletons$GraphDirectDebitKt INSTANCE = new ComposableSingletons$GraphDirectDebitKt();

    /**
     * Scope and back stack entry must be non-null but are not otherwise read.
     */
    static final Unit lambda_463228804$lambda$0(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The mask 7 sets bits for the first three parameters, so the screen uses its own defaults
        // instead of these nulls.
        DirectDebitScreenKt.DirectDebitScreen(null, null, null, composer, 0, 7);
        return Unit.INSTANCE;
    }

    /**
     * Built once at class load and never reassigned, so the getter always returns the same
     * instance.
     */
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> lambda$463228804 = (Function4) ComposableLambdaKt.composableLambdaInstance(463228804, false,
            new ComposableSingletons$GraphDirectDebitKt$$ExternalSyntheticLambda0());

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$463228804$core() {
        return lambda$463228804;
    }
}
