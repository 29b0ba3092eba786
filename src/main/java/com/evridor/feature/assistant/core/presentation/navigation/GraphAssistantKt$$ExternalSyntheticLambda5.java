/*
 * Binds a NavHostController and forwards each argument, unboxed from Long, to a graph helper
 * together with that controller; a null or non-Long argument fails when it is unboxed.
 */
package com.evridor.feature.assistant.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphAssistantKt$$ExternalSyntheticLambda5 implements Function1 {
    public final NavHostController f$0;

    public GraphAssistantKt$$ExternalSyntheticLambda5(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        return GraphAssistantKt.$r8$lambda$MYCeVN0T3G_EugHovswXIFoEN5I(this.f$0, ((Long) obj).longValue());
    }
}
