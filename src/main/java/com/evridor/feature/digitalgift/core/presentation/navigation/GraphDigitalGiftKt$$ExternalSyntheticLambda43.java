/*
 * Holds a NavHostController and passes it, with the Function1 argument unboxed to int, to
 * GraphDigitalGiftKt.$r8$lambda$SbrDfY93IofFV9aGY74oGRGP0gU.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda43 implements Function1 {
    public final NavHostController f$0;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda43(NavHostController navigationActions) {
        this.f$0 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException; a non-Integer throws ClassCastException.
        return GraphDigitalGiftKt.$r8$lambda$SbrDfY93IofFV9aGY74oGRGP0gU(this.f$0, ((Integer) obj).intValue());
    }
}
