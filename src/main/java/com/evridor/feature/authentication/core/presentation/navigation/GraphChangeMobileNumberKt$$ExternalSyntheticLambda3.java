/*
 * Forwards a two-argument call, a String and a boxed Long, to a static method of
 * GraphChangeMobileNumberKt, with the captured navigation controller passed first.
 */
package com.evridor.feature.authentication.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function2;

public final class GraphChangeMobileNumberKt$$ExternalSyntheticLambda3 implements Function2 {
    public final NavHostController f$0;

    public GraphChangeMobileNumberKt$$ExternalSyntheticLambda3(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object text, Object value) {
        // A null text is passed through as null, but a null second argument throws when unboxed to
        // long.
        return GraphChangeMobileNumberKt.$r8$lambda$quNBrHy0dhfTQ_La6w31YVnnk3I(this.f$0, (String) text, ((Long) value).longValue());
    }
}
