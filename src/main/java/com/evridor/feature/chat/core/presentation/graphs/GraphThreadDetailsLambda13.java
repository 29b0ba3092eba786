/*
 * Pairs a NavHostController with a ThreadProfileDetails and places both ahead of the six call
 * arguments passed to a GraphThreadDetailsKt static method.
 */
package com.evridor.feature.chat.core.presentation.graphs;

import com.evridor.feature.chat.common.ThreadProfileDetails;

import kotlin.jvm.functions.Function6;
import androidx.navigation.NavHostController;

public final class GraphThreadDetailsLambda13 implements Function6 {
    public final NavHostController f$0;
    public final ThreadProfileDetails f$1;

    public GraphThreadDetailsLambda13(NavHostController navigationController, ThreadProfileDetails details) {
        this.f$0 = navigationController;
        this.f$1 = details;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        // p0 is passed as a possibly null Long, while p5 is unboxed and throws
        // NullPointerException if null.
        return GraphThreadDetailsKt.$r8$lambda$YPQ8GvdW5dFdXp1OVjisksjYmu4(this.f$0, this.f$1, (Long) p0, (String) p1, (String) p2, (String) p3, (String) p4, ((Long) p5).longValue());
    }
}
