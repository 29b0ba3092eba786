/*
 * Captures an AppViewModel, an InquiryCallbackViewModel, a ClientConfigurationViewModel and a
 * NavHostController for use as an untyped Function4. Invoke casts its four arguments to
 * AnimatedContentScope, NavBackStackEntry, Composer and Integer and passes them, after the
 * captured values, to a GraphValidationKt helper, returning its result.
 */
package com.evridor.feature.validation.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

public final class GraphValidationLambda42 implements Function4 {
    /**
     * The four fields are final and set once in the constructor, so every invocation sees the same
     * captured objects.
     */
    public final AppViewModel f$0;
    public final InquiryCallbackViewModel f$1;
    public final ClientConfigurationViewModel f$2;
    public final NavHostController f$3;

    public GraphValidationLambda42(AppViewModel appViewModel, InquiryCallbackViewModel inquiryCallbackViewModel, ClientConfigurationViewModel clientConfigurationViewModel, NavHostController navController) {
        this.f$0 = appViewModel;
        this.f$1 = inquiryCallbackViewModel;
        this.f$2 = clientConfigurationViewModel;
        this.f$3 = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return GraphValidationKt.$r8$lambda$4BK0LAgxxYxzmgReT6mqZ5Ancvc(this.f$0, this.f$1, this.f$2, this.f$3, (AnimatedContentScope) p1, (NavBackStackEntry) p2, (Composer) p3, ((Integer) p4).intValue());
    }
}
