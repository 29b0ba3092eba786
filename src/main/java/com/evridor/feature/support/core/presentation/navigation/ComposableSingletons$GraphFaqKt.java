/*
 * Keeps one composable lambda used as the content of a navigation destination. When invoked, it
 * rebuilds the FaqDetail route from the back stack entry and shows FaqDetailScreen for that
 * route's subject id. The static block wraps the Function4 adapter in a composable lambda instance
 * once, so every caller of the getter receives the same object.
 */
package com.evridor.feature.support.core.presentation.navigation;

import com.evridor.feature.support.common.FaqDetail;
import com.evridor.wepod.presentation.screens.support.faq.FaqDetailScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ComposableSingletons$GraphFaqKt {
    private static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> _lambda$_1232358694;
    public static final ComposableSingletons$GraphFaqKt INSTANCE = new ComposableSingletons$GraphFaqKt();

    static final Unit lambda__1232358694$lambda$0(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // toRoute decodes the entry's arguments back into a FaqDetail, so only the subject id
        // reaches the screen; the remaining arguments are passed as literals.
        FaqDetailScreenKt.FaqDetailScreen(((FaqDetail) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(FaqDetail.class))).getSubjectId(), null, composer, 0, 2);
        return Unit.INSTANCE;
    }

    public final Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> getLambda$_1232358694$core() {
        return _lambda$_1232358694;
    }

    static {
        ComposableSingletons$GraphFaqKt$$ExternalSyntheticLambda0 composableSingletons$GraphFaqKt$$ExternalSyntheticLambda0 = new ComposableSingletons$GraphFaqKt$$ExternalSyntheticLambda0();
        // The lambda is registered under a fixed key with tracking turned off, and the instance is
        // stored for the getter to return.
        _lambda$_1232358694 = (Function4) ComposableLambdaKt.composableLambdaInstance(-1232358694, false, composableSingletons$GraphFaqKt$$ExternalSyntheticLambda0);
    }
}
