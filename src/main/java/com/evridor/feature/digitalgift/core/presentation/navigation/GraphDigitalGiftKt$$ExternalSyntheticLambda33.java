/*
 * Holds a NavHostController and forwards each Function4 call to
 * GraphDigitalGiftKt.$r8$lambda$RPdkIuaMeS5_fPaunIFIXc9zUls, the controller first and the four
 * arguments after it in order.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda33 implements Function4 {
    public final NavHostController f$0;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda33(NavHostController navigationActions) {
        this.f$0 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the fourth argument needs to be non-null, since it is unboxed; the helper's result
        // is returned unchanged.
        return GraphDigitalGiftKt.$r8$lambda$RPdkIuaMeS5_fPaunIFIXc9zUls(this.f$0, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
