/*
 * Registers the cheque-listing part of the app as a nested Navigation Compose graph, with each
 * destination keyed by a route class. Entering the graph opens a bottom sheet where the user picks
 * either the regular cheque list or the drafted list. Picking one navigates there and removes the
 * sheet from the back stack. Both list screens send a clicked item to a shared details route that
 * carries either a ChequeResponse or a DraftChequeResponse, with the other one null. Every
 * navigation callback is kept in a composer remembered slot keyed on the NavHostController, so a
 * callback is rebuilt only when the controller instance changes.
 */
package com.evridor.feature.cheque.core.presentation.navigation;


import com.evridor.feature.cheque.common.ChequeDetails;
import com.evridor.feature.cheque.common.ChequeDraftedList;
import com.evridor.feature.cheque.common.ChequeList;
import com.evridor.feature.cheque.common.ChequeListType;
import com.evridor.feature.cheque.common.GraphChequeList;
import com.evridor.feature.cheque.common.data.model.ChequeResponse;
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse;
import com.evridor.feature.cheque.core.presentation.screens.list.ChequeDraftedListScreenKt;
import com.evridor.feature.cheque.core.presentation.screens.list.ChequeListScreenKt;
import com.evridor.feature.cheque.core.presentation.screens.list.ChequeListTypeBottomSheetScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KType;
import kotlin.collections.MapsKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import kotlin.Pair;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Holder for static graph-building functions and their per-destination content lambdas; it has no
 * state of its own.
 */
public final class GraphChequeListKt {
    /**
     * Must be called inside a NavHost builder. It adds one nested graph under the GraphChequeList
     * route, and the graph's destinations are filled in by graphChequeList$lambda$0 when
     * navigation() builds that nested graph.
     */
    public static final void graphChequeList(NavGraphBuilder builder, NavHostController navController) {
        Intrinsics.checkNotNullParameter(builder, "");
        Intrinsics.checkNotNullParameter(navController, "");
        // The type-picker sheet is the start destination, so navigating to GraphChequeList shows
        // the sheet before either list.
        ChequeListType startDestination = ChequeListType.INSTANCE;
        Function1<NavGraphBuilder, Unit> graphBuilder = nested -> graphChequeList$lambda$0(navController, nested);
        // The graph route itself takes no custom-typed arguments, so an empty type map is enough
        // here.
        Map typeMap = MapsKt.emptyMap();
        androidx.navigation.NavGraphBuilderKt.navigation(builder, Reflection.getOrCreateKotlinClass(GraphChequeList.class),
                startDestination, typeMap, graphBuilder);
    }

    /**
     * Adds four destinations to the nested builder: the type sheet, the cheque list, the details
     * screen and the drafted list. The body is wrapped so that a checked exception thrown by
     * Class.forName further down leaves through sneakyThrow unchanged.
     */
    static final Unit graphChequeList$lambda$0(NavHostController navController, NavGraphBuilder builder) {
        try {
            Intrinsics.checkNotNullParameter(builder, "");
            // Deep link that opens the cheque list type picker
            Function1<NavDeepLinkDslBuilder, Unit> deepLinkInit = deepLink -> {
                Intrinsics.checkNotNullParameter(deepLink, "");
                deepLink.setUriPattern("https://web.app.example/cheque/list");
                return Unit.INSTANCE;
            };
            // The builder lambda is applied to a fresh NavDeepLinkDslBuilder and then built, which
            // gives a single-element deep link list for the sheet.
            Intrinsics.checkNotNullParameter(deepLinkInit, "");
            NavDeepLinkDslBuilder deepLinkBuilder = new NavDeepLinkDslBuilder();
            deepLinkInit.invoke(deepLinkBuilder);
            List deepLinks = CollectionsKt.listOf(deepLinkBuilder.build$navigation_common_release());
            // Only this destination and the two list destinations capture navController. Their
            // content is wrapped with composableLambdaInstance under a fixed integer key.
            Function4 typeSheetContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-462909935, true,
                    (Function4<ColumnScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                            graphChequeList$lambda$0$1(navController, scope, entry, composer, changed));
            Map typeSheetTypeMap = MapsKt.emptyMap();
            List<NamedNavArgument> typeSheetArguments = CollectionsKt.emptyList();
            // This is a material-navigation bottom sheet rather than a full screen, so the host
            // controller needs a bottom sheet navigator for this destination to be shown. The
            // sheet has no arguments and no custom types.
            androidx.compose.material.navigation.NavGraphBuilderKt.bottomSheet(builder, Reflection.getOrCreateKotlinClass(ChequeListType.class),
                    typeSheetTypeMap, typeSheetArguments, deepLinks, typeSheetContent);
            Function4 listContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1376481089, true,
                    (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                            graphChequeList$lambda$0$2(navController, scope, entry, composer, changed));
            Map listTypeMap = MapsKt.emptyMap();
            List<NavDeepLink> listDeepLinks = CollectionsKt.emptyList();
            // Each full-screen destination supplies its own enter, exit, pop-enter and pop-exit
            // animations as singleton function objects.
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> listEnter = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> listExit = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> listPopEnter = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> listPopExit = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
            // The null passed before the content is the size transform, which leaves size
            // animation at the library default.
            NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(ChequeList.class), listTypeMap,
                    listDeepLinks, listEnter, listExit, listPopEnter, listPopExit, null, listContent);
            // Nav types for the serialized cheque arguments of the details route
            KType chequeResponseType = Reflection.nullableTypeOf(Class.forName("com.evridor.feature.cheque.common.data.model.ChequeResponse"));
            NavType chequeResponseNavType = new GraphChequeListKt$graphChequeList$lambda$0$$inlined$createNavType$1(true);
            Pair chequeResponseEntry = new Pair<>(chequeResponseType, chequeResponseNavType);
            KType draftChequeResponseType = Reflection.nullableTypeOf(Class.forName("com.evridor.feature.cheque.common.data.model.DraftChequeResponse"));
            NavType draftChequeResponseNavType = new GraphChequeListKt$graphChequeList$lambda$0$$inlined$createNavType$2(true);
            // Keys are matched against the route's property types, including nullability. Both
            // types are registered as nullable because callers always pass null for one of the two
            // fields.
            Map detailsTypeMap = MapsKt.mapOf(chequeResponseEntry, new Pair(draftChequeResponseType, draftChequeResponseNavType));
            // The details content comes from a shared singleton and does not receive
            // navController, so this graph attaches no navigation callbacks to the details screen.
            Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> detailsContent = GraphChequeListComposableSingletons.INSTANCE.getChequeDetailsContent();
            List<NavDeepLink> detailsDeepLinks = CollectionsKt.emptyList();
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> detailsEnter = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> detailsExit = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> detailsPopEnter = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> detailsPopExit = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
            NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(ChequeDetails.class), detailsTypeMap,
                    detailsDeepLinks, detailsEnter, detailsExit, detailsPopEnter, detailsPopExit, null, detailsContent);
            // The drafted list has no route arguments, so its type map and deep link list are
            // empty.
            Function4 draftedContent = (Function4) ComposableLambdaKt.composableLambdaInstance(189011913, true,
                    (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                            graphChequeList$lambda$0$3(navController, scope, entry, composer, changed));
            Map draftedTypeMap = MapsKt.emptyMap();
            List<NavDeepLink> draftedDeepLinks = CollectionsKt.emptyList();
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> draftedEnter = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> draftedExit = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> draftedPopEnter = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
            Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> draftedPopExit = (Function1) GraphChequeListKt$graphChequeList$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
            NavGraphBuilderKt.composable(builder, Reflection.getOrCreateKotlinClass(ChequeDraftedList.class), draftedTypeMap,
                    draftedDeepLinks, draftedEnter, draftedExit, draftedPopEnter, draftedPopExit, null, draftedContent);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets this branch end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Content of the type-picker sheet. The three callbacks are read from consecutive remembered
     * slots, so their order must stay the same on every recomposition, or a callback would be read
     * from the wrong slot.
     */
    private static final Unit graphChequeList$lambda$0$1(NavHostController navController, ColumnScope scope,
            NavBackStackEntry entry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        // changed() stores navController and reports whether it differs from the previous
        // composition. On the first composition the slot is empty, so the callback is created
        // then.
        boolean dismissChanged = composer.changed(navController);
        Object onDismiss = composer.rememberedValue();
        if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
            onDismiss = (Function0<Unit>) () -> {
                // navigateUp closes the sheet and returns to whatever destination was below it.
                navController.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onDismiss);
        }
        Function0 dismissAction = (Function0) onDismiss;
        boolean draftedChanged = composer.changed(navController);
        Object onDraftedSelected = composer.rememberedValue();
        if (draftedChanged || onDraftedSelected == Composer.Companion.getEmpty()) {
            onDraftedSelected = (Function0<Unit>) () -> {
                // The type picker is removed from the back stack once a list is chosen
                navController.navigate(ChequeDraftedList.INSTANCE, options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    Function1<PopUpToBuilder, Unit> popUpToInit = popUpTo -> {
                        Intrinsics.checkNotNullParameter(popUpTo, "");
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    };
                    options.popUpTo(Reflection.getOrCreateKotlinClass(ChequeListType.class), popUpToInit);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onDraftedSelected);
        }
        Function0 draftedAction = (Function0) onDraftedSelected;
        boolean listChanged = composer.changed(navController);
        Object onListSelected = composer.rememberedValue();
        if (listChanged || onListSelected == Composer.Companion.getEmpty()) {
            onListSelected = (Function0<Unit>) () -> {
                // The regular list is opened with type 0. The list destination reads this value
                // back through toRoute and passes it on to ChequeListScreen. The same inclusive
                // pop removes the sheet.
                navController.navigate(new ChequeList(0), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    Function1<PopUpToBuilder, Unit> popUpToInit = popUpTo -> {
                        Intrinsics.checkNotNullParameter(popUpTo, "");
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    };
                    options.popUpTo(Reflection.getOrCreateKotlinClass(ChequeListType.class), popUpToInit);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onListSelected);
        }
        // The remembered dismiss, drafted and list callbacks are handed to the sheet screen in
        // that order.
        ChequeListTypeBottomSheetScreenKt.ChequeListTypeBottomSheetScreen(false, null, dismissAction, draftedAction,
                (Function0) onListSelected, composer, 0, 3);
        return Unit.INSTANCE;
    }

    /**
     * Content of the cheque list destination. It decodes the ChequeList route from the back stack
     * entry to get the type chosen on the sheet, so a different type value gives a different list.
     */
    private static final Unit graphChequeList$lambda$0$2(NavHostController navController, AnimatedContentScope scope,
            NavBackStackEntry entry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        int type = ((ChequeList) NavBackStackEntryKt.toRoute(entry, Reflection.getOrCreateKotlinClass(ChequeList.class))).getType();
        boolean navChanged = composer.changed(navController);
        Object onChequeClick = composer.rememberedValue();
        if (navChanged || onChequeClick == Composer.Companion.getEmpty()) {
            // The click callback is remembered against navController exactly as in the sheet, so
            // recompositions with the same controller reuse one instance.
            onChequeClick = (Function1<ChequeResponse, Unit>) response -> {
                Intrinsics.checkNotNullParameter(response, "");
                ((NavController) navController).navigate(new ChequeDetails(response, null), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onChequeClick);
        }
        ChequeListScreenKt.ChequeListScreen(null, type, (Function1) onChequeClick, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Content of the drafted list destination. It needs no route arguments, so the back stack
     * entry is only null-checked.
     */
    private static final Unit graphChequeList$lambda$0$3(NavHostController navController, AnimatedContentScope scope,
            NavBackStackEntry entry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(entry, "");
        boolean navChanged = composer.changed(navController);
        Object onDraftClick = composer.rememberedValue();
        if (navChanged || onDraftClick == Composer.Companion.getEmpty()) {
            onDraftClick = (Function1<DraftChequeResponse, Unit>) response -> {
                Intrinsics.checkNotNullParameter(response, "");
                ((NavController) navController).navigate(new ChequeDetails(null, response), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onDraftClick);
        }
        ChequeDraftedListScreenKt.ChequeDraftedListScreen(null, null, (Function1) onDraftClick, composer, 0, 3);
        return Unit.INSTANCE;
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The cast to T is erased at
     * runtime, so the original exception object leaves the method as-is, and the declared
     * RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
