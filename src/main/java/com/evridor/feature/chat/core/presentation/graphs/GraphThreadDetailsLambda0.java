/*
 * Adapts a seven-argument Kotlin function to a static method of GraphThreadDetailsKt. It places a
 * NavHostController, a String and a long, all captured at construction, ahead of the seven call
 * arguments.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import kotlin.jvm.functions.Function7;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda0 implements Function7 {
    public final NavHostController f$0;
    public final String f$1;
    public final long f$2;

    public GraphThreadDetailsLambda0(NavHostController navigationController, String text, long longValue) {
        this.f$0 = navigationController;
        this.f$1 = text;
        this.f$2 = longValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // p0, p1 and p4 are unboxed, so a null in any of them throws NullPointerException. The
        // Boolean and String arguments pass through boxed and may be null. An argument of the
        // wrong type throws ClassCastException.
        return GraphThreadDetailsKt.$r8$lambda$DyRCBgT_dxdry8Wqv9908gu4h6A(this.f$0, this.f$1, this.f$2, ((Long) p0).longValue(), ((Long) p1).longValue(), (Boolean) p2, (Boolean) p3, ((Long) p4).longValue(), (String) p5, (Boolean) p6);
    }
}
