/*
 * Captures a NavHostController, a String and an int. When called with a Long, it unboxes that Long
 * and passes all four values to a GraphThreadDetailsKt static method.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda2 implements Function1 {
    public final NavHostController f$0;
    public final String f$1;
    public final int f$2;

    public GraphThreadDetailsLambda2(NavHostController navigationController, String text, int intValue) {
        this.f$0 = navigationController;
        this.f$1 = text;
        this.f$2 = intValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails with NullPointerException at unboxing, before the target runs.
        return GraphThreadDetailsKt.$r8$lambda$M38Tc_B4k0SE2z99j4dD9h64h7c(this.f$0, this.f$1, this.f$2, ((Long) obj).longValue());
    }
}
