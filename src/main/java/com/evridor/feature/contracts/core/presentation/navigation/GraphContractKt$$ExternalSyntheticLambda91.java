/*
 * Lets a three-argument callback reach a static method of GraphContractKt. It passes only the
 * captured navigation controller, followed by an unboxed long, a String and a second unboxed long.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

public final class GraphContractKt$$ExternalSyntheticLambda91 implements Function3 {
    public final NavHostController f$0;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return GraphContractKt.$r8$lambda$ukW7gdrIwI8VzpFsx2AT8hxObfI(this.f$0, ((Long) p1).longValue(), (String) p2, ((Long) p3).longValue());
    }

    public GraphContractKt$$ExternalSyntheticLambda91(NavHostController contractNavigator) {
        this.f$0 = contractNavigator;
    }
}
