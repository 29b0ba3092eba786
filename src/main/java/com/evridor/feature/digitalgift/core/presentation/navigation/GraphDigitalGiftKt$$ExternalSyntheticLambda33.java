package com.evridor.feature.digitalgift.core.presentation.navigation;

import app.fetch.BackStackEntry;
import app.fetch.ComposerState;
import app.fetch.DestinationScope;
import app.fetch.FourArgFunction;
import androidx.navigation.NavHostController;

/**
 * Captures only NavigationActions and passes it first to the graph's handler.
 */
public final class GraphDigitalGiftKt$$ExternalSyntheticLambda33 implements FourArgFunction {
    public final NavHostController f$0;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda33(NavHostController navigationActions) {
        this.f$0 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments are cast by position, so a null fourth argument fails on unboxing.
        return GraphDigitalGiftKt.$r8$lambda$RPdkIuaMeS5_fPaunIFIXc9zUls(this.f$0, (DestinationScope) obj, (BackStackEntry) obj2, (ComposerState) obj3, ((Integer) obj4).intValue());
    }
}
