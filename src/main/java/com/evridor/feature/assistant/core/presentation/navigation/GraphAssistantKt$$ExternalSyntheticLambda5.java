package com.evridor.feature.assistant.core.presentation.navigation;

import app.fetch.RouteNavigator;
import app.fetch.uvm;

public final class GraphAssistantKt$$ExternalSyntheticLambda5 implements uvm {
    public final RouteNavigator f$0;

    public GraphAssistantKt$$ExternalSyntheticLambda5(RouteNavigator navigator) {
        this.f$0 = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        return GraphAssistantKt.$r8$lambda$MYCeVN0T3G_EugHovswXIFoEN5I(this.f$0, ((Long) obj).longValue());
    }
}
