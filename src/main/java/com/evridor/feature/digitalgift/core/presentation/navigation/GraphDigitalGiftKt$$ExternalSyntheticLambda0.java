package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import app.fetch.BackStackEntry;
import app.fetch.ComposerState;
import app.fetch.DestinationScope;
import app.fetch.FourArgFunction;
import androidx.navigation.NavHostController;

/**
 * Holds the AppViewModel and NavigationActions captured when the graph was built; they are passed,
 * in that order, ahead of the four destination arguments.
 */
public final class GraphDigitalGiftKt$$ExternalSyntheticLambda0 implements FourArgFunction {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda0(AppViewModel appViewModel, NavHostController navigationActions) {
        this.f$0 = appViewModel;
        this.f$1 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A wrong argument type throws ClassCastException, and a null fourth argument throws
        // NullPointerException on unboxing.
        return GraphDigitalGiftKt.$r8$lambda$J7yvcGi8RQkMOrurwsVB0hvYg5w(this.f$0, this.f$1, (DestinationScope) obj, (BackStackEntry) obj2, (ComposerState) obj3, ((Integer) obj4).intValue());
    }
}
