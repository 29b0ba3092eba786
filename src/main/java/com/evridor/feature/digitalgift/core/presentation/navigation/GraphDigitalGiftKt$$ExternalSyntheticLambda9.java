/*
 * Holds a NavHostController and forwards each Function4 call to
 * GraphDigitalGiftKt.createDigitalGiftGraph$lambda$3, controller first, returning its result.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda9 implements Function4 {
    public final NavHostController f$0;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda9(NavHostController navigationActions) {
        this.f$0 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments keep their order; a wrong type fails its cast and a null fourth
        // argument fails on unboxing, both before the helper runs.
        return GraphDigitalGiftKt.createDigitalGiftGraph$lambda$3(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
