package com.evridor.feature.servicestore.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.servicestore.GraphServices;
import com.evridor.feature.servicestore.Services;
import com.evridor.feature.servicestore.core.presentation.screens.ServicesScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The services tab (the bottom bar's GraphServices): a nested graph whose one destination, Services,
 * shows ServicesScreen. The first commit holds only this file's content piece
 * (GraphServicesContentLambda, which calls the lambda body below by its compiled name) and its route
 * objects; the graph itself is written from them. No transition piece of its own exists, so the
 * destination takes the host's transitions.
 */
public final class GraphServicesKt {
    private GraphServicesKt() {
    }

    public static final void graphServices(NavGraphBuilder navGraphBuilder, NavHostController navController,
            ClientConfigurationViewModel model) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(model, "");
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphBuilder, Reflection.getOrCreateKotlinClass(GraphServices.class),
                Services.INSTANCE, MapsKt.emptyMap(), graph -> {
                    Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(-1734518412, true,
                            new GraphServicesContentLambda(model, navController));
                    NavGraphBuilderKt.composable(graph, Reflection.getOrCreateKotlinClass(Services.class), MapsKt.emptyMap(),
                            CollectionsKt.emptyList(), null, null, null, null, null, content);
                    return Unit.INSTANCE;
                });
    }

    /** The Services destination's content: the screen, with back popping the tab. */
    public static final Unit $r8$lambda$ZIlSrpeBEvjPrUWSVIYnDDSL_EQ(ClientConfigurationViewModel model,
            NavHostController navController, AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        boolean invalid = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (invalid || onBack == Composer.Companion.getEmpty()) {
            onBack = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        ServicesScreenKt.ServicesScreen(model, (Function0) onBack, composer, ClientConfigurationViewModel.$stable);
        return Unit.INSTANCE;
    }
}
