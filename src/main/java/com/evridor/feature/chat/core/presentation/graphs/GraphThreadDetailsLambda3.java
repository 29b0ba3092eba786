/*
 * Adapts an eight-argument function by placing a captured NavHostController and String in front of
 * the call arguments before calling a GraphThreadDetailsKt static method.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import kotlin.jvm.functions.Function8;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda3 implements Function8 {
    public final NavHostController f$0;
    public final String f$1;

    public GraphThreadDetailsLambda3(NavHostController navigationController, String text) {
        this.f$0 = navigationController;
        this.f$1 = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // p0 and p6 are unboxed to long and so must be non-null. p1 is forwarded as a nullable
        // Long and p7 as a nullable Boolean.
        return GraphThreadDetailsKt.$r8$lambda$f36Sm8go_CrhVFGyM_uAtm8IqPs(this.f$0, this.f$1, ((Long) p0).longValue(), (Long) p1, (String) p2, (String) p3, (String) p4, (String) p5, ((Long) p6).longValue(), (Boolean) p7);
    }
}
