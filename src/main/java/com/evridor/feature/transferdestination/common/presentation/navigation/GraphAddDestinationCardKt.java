/*
 * Registers the add-destination-card flow as a nested navigation graph typed by
 * GraphAddDestinationCard. It starts at an AddDestinationCard route and contains one screen for
 * that route. The builder lambda adds the screen with its transition factories. The content lambda
 * decodes the route's id, number and name and shows AddEditDestinationCardScreen. The controller
 * and view model are captured once at registration, and every composition of the screen reuses
 * them; the controller serves only to pop back.
 */
package com.evridor.feature.transferdestination.common.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.feature.transferdestination.common.AddDestinationCard;
import com.evridor.feature.transferdestination.common.GraphAddDestinationCard;
import com.evridor.feature.transferdestination.common.presentation.card.AddEditDestinationCardScreenKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.collections.MapsKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class GraphAddDestinationCardKt {
    public static final void graphAddDestinationCard(NavGraphBuilder navGraphScope, final NavHostController navigationActions, final AppViewModel appViewModel) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navigationActions, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        // The empty map registers no custom argument types. The start route is a fresh
        // AddDestinationCard made with its no-argument constructor.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphAddDestinationCard.class), new AddDestinationCard(), MapsKt.emptyMap(), new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return GraphAddDestinationCardKt.graphAddDestinationCard$lambda$0(appViewModel, navigationActions, (NavGraphBuilder) obj);
            }
        });
    }

    static final Unit graphAddDestinationCard$lambda$0(final AppViewModel appViewModel, final NavHostController navigationActions, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The four INSTANCE objects fill the enter, exit, pop-enter and pop-exit slots in that
        // order. The null leaves the size transform at its default. The content lambda is keyed
        // -254251346 and tracked.
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(AddDestinationCard.class), MapsKt.emptyMap(), CollectionsKt.emptyList(), GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE, GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE, GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE, GraphAddDestinationCardKt$graphAddDestinationCard$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-254251346, true, new GraphAddDestinationCardKt$$ExternalSyntheticLambda0(appViewModel, navigationActions)));
        return Unit.INSTANCE;
    }

    private static final Unit graphAddDestinationCard$lambda$0$0(final AppViewModel appViewModel, final NavHostController navigationActions, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // toRoute rebuilds AddDestinationCard from the entry's arguments, so the screen receives
        // the id, number and name given when navigating.
        AddDestinationCard addDestinationCard = (AddDestinationCard) NavBackStackEntryKt.toRoute(navBackStackEntry, Reflection.getOrCreateKotlinClass(AddDestinationCard.class));
        Long id = addDestinationCard.getId();
        String number = addDestinationCard.getNumber();
        String name = addDestinationCard.getName();
        // onBack is rebuilt only when rememberedValue is Empty on first composition or a different
        // controller arrives, so the screen keeps one callback instance while the controller stays
        // the same.
        boolean changed = composer.changed(navigationActions);
        Object onBack = composer.rememberedValue();
        if (changed || onBack == Composer.Companion.getEmpty()) {
            onBack = (Function0<Unit>) () -> {
                // popBackStack's Boolean result is ignored; with nothing to pop it returns false
                // and no action follows.
                navigationActions.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        // Name is passed before number here, the reverse of the reads above. The first four
        // arguments stay false and null for this flow.
        AddEditDestinationCardScreenKt.AddEditDestinationCardScreen(false, null, null, null, id, name, number, appViewModel, (Function0<Unit>) onBack, composer, AppViewModel.$stable << 21, 15);
        return Unit.INSTANCE;
    }

    /**
     * Public entry that GraphAddDestinationCardKt$$ExternalSyntheticLambda0 uses to reach the
     * private content function, passing each argument through unchanged.
     */
    public static Unit $r8$lambda$12qaeLdK6nn1FhuAwmlDnTFHJrA(AppViewModel appViewModel, NavHostController navigationActions, AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        return graphAddDestinationCard$lambda$0$0(appViewModel, navigationActions, animatedContentScope, navBackStackEntry, composer, i);
    }
}
