/*
 * Holds a NavHostController and passes it, with the long value unboxed from each Long argument, to
 * a graph helper; a null or non-Long argument fails at the unboxing.
 */
package com.evridor.feature.assistant.core.presentation.navigation;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;

public final class GraphAssistantKt$$ExternalSyntheticLambda7 implements Function1 {
    public final NavHostController f$0;

    public GraphAssistantKt$$ExternalSyntheticLambda7(NavHostController navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        return GraphAssistantKt.$r8$lambda$5uEB8pQwKTW7QFo8PVItWZvvLh0(this.f$0, ((Long) obj).longValue());
    }
}
