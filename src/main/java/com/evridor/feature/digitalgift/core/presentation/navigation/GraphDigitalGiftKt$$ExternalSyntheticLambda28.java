/*
 * Holds a NavHostController and forwards each Function1 call, with its Integer argument unboxed,
 * to GraphDigitalGiftKt.$r8$lambda$OiG7bw2M9P7sXUT7_DCGPb6Bi9Y.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda28 implements Function1 {
    public final NavHostController f$0;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda28(NavHostController navigationActions) {
        this.f$0 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        return GraphDigitalGiftKt.$r8$lambda$OiG7bw2M9P7sXUT7_DCGPb6Bi9Y(this.f$0, ((Integer) obj).intValue());
    }
}
