/*
 * Holds an AppViewModel and a NavHostController and forwards each Function4 call to
 * GraphDigitalGiftKt.$r8$lambda$9_zVI7zCZVfsS6pYAOJQFmt3Z6I, with the view model first and the
 * controller second.
 */
package com.evridor.feature.digitalgift.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;

import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavHostController;

public final class GraphDigitalGiftKt$$ExternalSyntheticLambda22 implements Function4 {
    public final AppViewModel f$0;
    public final NavHostController f$1;

    public GraphDigitalGiftKt$$ExternalSyntheticLambda22(AppViewModel appViewModel, NavHostController navigationActions) {
        this.f$0 = appViewModel;
        this.f$1 = navigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each call reads the final fields, so every invocation of one instance reaches the helper
        // with the same view model and controller; a null fourth argument throws
        // NullPointerException.
        return GraphDigitalGiftKt.$r8$lambda$9_zVI7zCZVfsS6pYAOJQFmt3Z6I(this.f$0, this.f$1, (AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Integer) obj4).intValue());
    }
}
