/*
 * Registers the saving-plan nested navigation graph and the composable content of its thirteen
 * destinations. graphSavingPlan adds the graph under the GraphSavingPlan route with MyPlanList as
 * its start, and buildNavGraph registers each destination with four transitions, any NavType a
 * model argument needs, and a content lambda that calls one of the private screen functions. Each
 * screen function decodes its route from the back-stack entry, may fetch a view model scoped to
 * the graph's own entry, and gives the screen remembered callbacks that navigate to the next route
 * object or pop back. Because of that scoping, screens that open one another share one view-model
 * instance.
 */
package com.evridor.feature.savingplans.core.presentation.navigation;

import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.savingplans.common.CancelPlan;
import com.evridor.feature.savingplans.common.GraphSavingPlan;
import com.evridor.feature.savingplans.common.MyPlanCancelHistory;
import com.evridor.feature.savingplans.common.MyPlanCancelHistoryFilter;
import com.evridor.feature.savingplans.common.MyPlanDetail;
import com.evridor.feature.savingplans.common.MyPlanList;
import com.evridor.feature.savingplans.common.MyPlanProfitsFilter;
import com.evridor.feature.savingplans.common.MyProfitsHistory;
import com.evridor.feature.savingplans.common.SavingPlanAgreement;
import com.evridor.feature.savingplans.common.SavingPlanCalculator;
import com.evridor.feature.savingplans.common.SavingPlanHistory;
import com.evridor.feature.savingplans.common.SavingPlanHistoryFilter;
import com.evridor.feature.savingplans.common.SavingPlanList;
import com.evridor.feature.savingplans.common.SavingPlanProfitCalculator;
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel;
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel;
import com.evridor.feature.savingplans.core.presentation.screens.activation.PlanActivationAgreementScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.activation.PlanActivationCalculatorScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.activation.PlanActivationHomeScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.cancelhistory.CancelHistoryFilterScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.cancelhistory.CancelHistoryFilterViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.cancelhistory.CancelHistoryScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.cancelplan.CancelPlanScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.history.SavingPlanHistoryFilterScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.history.SavingPlanHistoryFilterViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.history.SavingPlanHistoryScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.myplans.MyPlanDetailScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.myplans.MyPlansScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.profits.MyProfitsFilterScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.profits.MyProfitsFilterViewModel;
import com.evridor.feature.savingplans.core.presentation.screens.profits.MyProfitsScreenKt;
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.MyPlansViewModel;
import com.evridor.feature.sayyah.common.GraphSayyahSavingPlan;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavGraphBuilder;
import kotlin.collections.MapsKt;
import androidx.navigation.NavOptions;
import androidx.navigation.NavType;
import androidx.navigation.NavHostController;
import kotlin.Pair;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds only static functions and no fields. Everything these destinations share lives in the
 * captured arguments, the composer's remembered slots and the view-model store of the graph's
 * back-stack entry.
 */
public final class GraphSavingPlanKt {
    /**
     * navController must be the controller that hosts this graph, since screens look up the
     * graph's own back-stack entry through it; several callbacks cast it to NavigationController
     * and throw ClassCastException if it is any other NavHostController.
     */
    public static final void graphSavingPlan(NavGraphBuilder navigation, NavHostController navController, AppViewModel appViewModel, ClientConfigurationViewModel clientConfig) {
        // Each non-null Kotlin parameter is checked on entry, so a null argument throws here
        // before any part of the graph is added to the builder.
        Intrinsics.checkNotNullParameter(navigation, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfig, "");
        // MyPlanList is an object route, so its single INSTANCE serves as the start destination.
        // Opening the graph by its own route, without naming a more specific destination, lands on
        // the plans list.
        MyPlanList startDestination = MyPlanList.INSTANCE;
        // The builder does not run here. navigation invokes it while it builds the nested graph,
        // and it captures the three arguments so that every destination's content can still reach
        // them later, on each composition.
        Function1 graphBuilder = (Function1<NavGraphBuilder, Unit>) graph -> buildNavGraph(appViewModel, navController, clientConfig, graph);
        // GraphSavingPlan is used as an object route with no arguments, so no custom argument
        // types have to be declared for the graph itself.
        Map typeMap = MapsKt.emptyMap();
        // Registers the nested graph under the GraphSavingPlan class. The screen functions later
        // call getBackStackEntry(GraphSavingPlan.INSTANCE), so this route type and that lookup
        // must name the same class, or every graph-scoped view-model lookup fails.
        androidx.navigation.NavGraphBuilderKt.navigation(navigation, Reflection.getOrCreateKotlinClass(GraphSavingPlan.class), startDestination, typeMap, graphBuilder);
    }

    /**
     * Runs inside the nested graph's builder and registers thirteen destinations, each from a
     * route class, an argument type map, a deep-link list, four transition functions and a content
     * lambda. Registration order does not choose the start destination; graphSavingPlan already
     * fixed that. The Unit return lets it act as the Function1 the graph builder expects.
     */
    static final Unit buildNavGraph(AppViewModel appViewModel, NavHostController navController, ClientConfigurationViewModel clientConfig, NavGraphBuilder navigation) {
        Intrinsics.checkNotNullParameter(navigation, "");
        // Configures the only deep link in this graph by setting its URI pattern. A URI that
        // matches the pattern resolves to the destination this list is attached to below.
        Function1 builderAction = (Function1<NavDeepLinkDslBuilder, Unit>) routeBuilder -> {
            Intrinsics.checkNotNullParameter(routeBuilder, "");
            routeBuilder.setUriPattern("https://web.bank.example/saving-plan");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(builderAction, "");
        // The DSL builder is created and filled by hand rather than through a helper, then built
        // into a NavDeepLink.
        NavDeepLinkDslBuilder builder = new NavDeepLinkDslBuilder();
        builderAction.invoke(builder);
        // Wrapping the one built link in a list gives the shape composable expects for its
        // deep-link argument.
        List deepLinks = CollectionsKt.listOf(builder.build$navigation_common_release());
        // Wraps the content as a composable lambda that takes the animation scope, the back-stack
        // entry, the composer and the changed flags, and forwards them to myPlansScreen along with
        // the captured app view model and controller.
        Function4 myPlanListContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1922834154, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        myPlansScreen(appViewModel, navController, scope, entry, composer, changed));
        // The plan list route carries no arguments, so its type map is empty.
        Map myPlanListTypes = MapsKt.emptyMap();
        // Each destination gets its own four transition functions, passed to composable in the
        // order enter, exit, pop-enter and pop-exit; swapping two of them swaps which animation
        // runs for that navigation direction.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter1 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit1 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter1 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit1 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        // Only this destination receives the deep-link list built above; every later destination
        // passes an empty list. The null leaves the size transform unset.
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(MyPlanList.class), myPlanListTypes, deepLinks, enter1, exit1, popEnter1, popExit1, null, myPlanListContent);

        // The detail content captures clientConfig rather than appViewModel and forwards it, with
        // the controller, to myPlanDetailScreen.
        Function4 myPlanDetailContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1224080287, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        myPlanDetailScreen(clientConfig, navController, scope, entry, composer, changed));
        // MyPlanDetail carries a String hash code and a boolean, types navigation encodes on its
        // own, so no custom NavType is registered for it.
        Map myPlanDetailTypes = MapsKt.emptyMap();
        // No deep link reaches the detail screen; it is only entered through navigate calls from
        // the list and history screens.
        List<NavDeepLink> myPlanDetailLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter2 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit2 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter2 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit2 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(MyPlanDetail.class), myPlanDetailTypes, myPlanDetailLinks, enter2, exit2, popEnter2, popExit2, null, myPlanDetailContent);

        // CancelPlan carries a whole MySavingPlanModel. Type-safe navigation can only place such a
        // class in a route when the type map pairs its KType with a NavType; without this entry,
        // building the destination fails for lack of a NavType.
        KType cancelPlanType = Reflection.typeOf(MySavingPlanModel.class);
        // The false given to the NavType constructor disallows null, so the plan argument must
        // always be present in the route.
        NavType cancelPlanNavType = (NavType) new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$1(false);
        Pair cancelPlanPair = new Pair<>(cancelPlanType, cancelPlanNavType);
        Intrinsics.checkNotNullParameter(cancelPlanPair, "");
        // A one-entry, immutable map from the plan's KType to its NavType; the model is the only
        // argument type this route needs mapped.
        Map cancelPlanTypes = Collections.singletonMap(cancelPlanPair.getFirst(), cancelPlanPair.getSecond());
        // Guards the map returned by the platform call against null before it is handed to
        // composable.
        Intrinsics.checkNotNullExpressionValue(cancelPlanTypes, "");
        // Cancel content forwards the app view model and the controller to cancelPlanScreen.
        Function4 cancelPlanContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1337690782, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        cancelPlanScreen(appViewModel, navController, scope, entry, composer, changed));
        List<NavDeepLink> cancelPlanLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter3 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit3 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter3 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit3 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
        // The type map registered here is what lets toRoute in cancelPlanScreen rebuild the
        // MySavingPlanModel from the entry's arguments, and what lets the detail screen's callback
        // put it there.
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(CancelPlan.class), cancelPlanTypes, cancelPlanLinks, enter3, exit3, popEnter3, popExit3, null, cancelPlanContent);

        // The cancel-history content needs only the controller; its view model comes from the
        // graph entry inside cancelHistoryScreen.
        Function4 cancelHistoryContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1451301277, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        cancelHistoryScreen(navController, scope, entry, composer, changed));
        // MyPlanCancelHistory is built from a String and two long amounts, all basic types, so its
        // type map stays empty.
        Map cancelHistoryTypes = MapsKt.emptyMap();
        List<NavDeepLink> cancelHistoryLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter4 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit4 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter4 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit4 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(MyPlanCancelHistory.class), cancelHistoryTypes, cancelHistoryLinks, enter4, exit4, popEnter4, popExit4, null, cancelHistoryContent);

        // The activation home content receives only the controller; planActivationHomeScreen
        // fetches no view model at all.
        Function4 savingPlanListContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1564911772, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        planActivationHomeScreen(navController, scope, entry, composer, changed));
        // SavingPlanList is an object route with no arguments, so there is nothing to map.
        Map savingPlanListTypes = MapsKt.emptyMap();
        List<NavDeepLink> savingPlanListLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter5 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$17.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit5 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$18.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter5 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$19.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit5 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$20.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(SavingPlanList.class), savingPlanListTypes, savingPlanListLinks, enter5, exit5, popEnter5, popExit5, null, savingPlanListContent);

        // The calculator route carries a SavingPlanModel next to a long id, so only the model's
        // type needs a NavType entry; the long is encoded without help.
        KType calculatorPlanType = Reflection.typeOf(SavingPlanModel.class);
        // A separate non-nullable NavType instance for SavingPlanModel. The agreement and
        // profit-calculator routes below each build their own instead of sharing this one, so a
        // change to how this route encodes the model does not reach them.
        NavType calculatorNavType = (NavType) new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$2(false);
        Pair calculatorPair = new Pair<>(calculatorPlanType, calculatorNavType);
        Intrinsics.checkNotNullParameter(calculatorPair, "");
        Map calculatorTypes = Collections.singletonMap(calculatorPair.getFirst(), calculatorPair.getSecond());
        Intrinsics.checkNotNullExpressionValue(calculatorTypes, "");
        // Calculator content forwards only the controller; the plan and id reach the screen
        // through the decoded route, not through captured values.
        Function4 calculatorContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1678522267, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        planActivationCalculatorScreen(navController, scope, entry, composer, changed));
        List<NavDeepLink> calculatorLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter6 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$21.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit6 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$22.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter6 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$23.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit6 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$24.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(SavingPlanCalculator.class), calculatorTypes, calculatorLinks, enter6, exit6, popEnter6, popExit6, null, calculatorContent);

        // SavingPlanAgreement also carries a SavingPlanModel, plus an int unit count that needs no
        // mapping.
        KType agreementPlanType = Reflection.typeOf(SavingPlanModel.class);
        NavType agreementNavType = (NavType) new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$3(false);
        Pair agreementPair = new Pair<>(agreementPlanType, agreementNavType);
        Intrinsics.checkNotNullParameter(agreementPair, "");
        Map agreementTypes = Collections.singletonMap(agreementPair.getFirst(), agreementPair.getSecond());
        Intrinsics.checkNotNullExpressionValue(agreementTypes, "");
        // Agreement content captures the app view model, which planActivationAgreementScreen
        // passes on to the agreement screen together with the decoded plan.
        Function4 agreementContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1792132762, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        planActivationAgreementScreen(appViewModel, navController, scope, entry, composer, changed));
        List<NavDeepLink> agreementLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter7 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$25.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit7 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$26.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter7 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$27.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit7 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$28.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(SavingPlanAgreement.class), agreementTypes, agreementLinks, enter7, exit7, popEnter7, popExit7, null, agreementContent);

        // The cancel-history filter is pushed from the cancel-history screen and pops back to it;
        // both resolve the same filter view model from the graph entry.
        Function4 cancelHistoryFilterContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-1905743257, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        cancelHistoryFilterScreen(navController, scope, entry, composer, changed));
        // MyPlanCancelHistoryFilter is an object route, so nothing needs mapping.
        Map cancelHistoryFilterTypes = MapsKt.emptyMap();
        List<NavDeepLink> cancelHistoryFilterLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter8 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$29.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit8 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$30.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter8 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$31.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit8 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$32.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(MyPlanCancelHistoryFilter.class), cancelHistoryFilterTypes, cancelHistoryFilterLinks, enter8, exit8, popEnter8, popExit8, null, cancelHistoryFilterContent);

        // History content forwards only the controller to savingPlanHistoryScreen.
        Function4 historyContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-2019353752, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        savingPlanHistoryScreen(navController, scope, entry, composer, changed));
        // The history route is an object with no arguments; the history screen takes its inputs
        // from the shared view model, not from the route.
        Map historyTypes = MapsKt.emptyMap();
        List<NavDeepLink> historyLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter9 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$33.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit9 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$34.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter9 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$35.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit9 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$36.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(SavingPlanHistory.class), historyTypes, historyLinks, enter9, exit9, popEnter9, popExit9, null, historyContent);

        // The history filter destination pairs with the history destination above through a shared
        // view model rather than through route arguments or a result.
        Function4 historyFilterContent = (Function4) ComposableLambdaKt.composableLambdaInstance(-2132964247, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        savingPlanHistoryFilterScreen(navController, scope, entry, composer, changed));
        Map historyFilterTypes = MapsKt.emptyMap();
        List<NavDeepLink> historyFilterLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter10 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$37.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit10 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$38.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter10 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$39.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit10 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$40.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(SavingPlanHistoryFilter.class), historyFilterTypes, historyFilterLinks, enter10, exit10, popEnter10, popExit10, null, historyFilterContent);

        // Profits content forwards the controller to myProfitsScreen, which decodes the amount and
        // optional plan hash from the route.
        Function4 profitsContent = (Function4) ComposableLambdaKt.composableLambdaInstance(400448829, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        myProfitsScreen(navController, scope, entry, composer, changed));
        // MyProfitsHistory holds a long amount and a String hash that may be null; neither needs a
        // custom NavType.
        Map profitsTypes = MapsKt.emptyMap();
        List<NavDeepLink> profitsLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter11 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$41.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit11 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$42.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter11 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$43.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit11 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$44.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(MyProfitsHistory.class), profitsTypes, profitsLinks, enter11, exit11, popEnter11, popExit11, null, profitsContent);

        // Profits filter content forwards the controller to myProfitsFilterScreen.
        Function4 profitsFilterContent = (Function4) ComposableLambdaKt.composableLambdaInstance(286838334, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) ->
                        myProfitsFilterScreen(navController, scope, entry, composer, changed));
        // The profits filter route is an object, so its type map is empty too.
        Map profitsFilterTypes = MapsKt.emptyMap();
        List<NavDeepLink> profitsFilterLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter12 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$45.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit12 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$46.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter12 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$47.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit12 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$48.INSTANCE;
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(MyPlanProfitsFilter.class), profitsFilterTypes, profitsFilterLinks, enter12, exit12, popEnter12, popExit12, null, profitsFilterContent);

        // SavingPlanProfitCalculator carries a SavingPlanModel and a long plan id; only the model
        // type needs a NavType.
        KType profitCalculatorPlanType = Reflection.typeOf(SavingPlanModel.class);
        NavType profitCalculatorNavType = (NavType) new GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$createNavType$default$4(false);
        Pair profitCalculatorPair = new Pair<>(profitCalculatorPlanType, profitCalculatorNavType);
        Intrinsics.checkNotNullParameter(profitCalculatorPair, "");
        Map profitCalculatorTypes = Collections.singletonMap(profitCalculatorPair.getFirst(), profitCalculatorPair.getSecond());
        Intrinsics.checkNotNullExpressionValue(profitCalculatorTypes, "");
        // Unlike every other destination here, this content is a shared singleton lambda obtained
        // without arguments, so neither the controller nor any view model from this function is
        // handed to it.
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> profitCalculatorContent = ComposableSingletons$GraphSavingPlanKt.INSTANCE.getLambda$173227839$core();
        List<NavDeepLink> profitCalculatorLinks = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enter13 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$49.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exit13 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$50.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnter13 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$51.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExit13 = (Function1) GraphSavingPlanKt$graphSavingPlan$lambda$0$$inlined$composableWithTransitions$default$52.INSTANCE;
        // Routes pushed as SavingPlanProfitCalculator from planActivationCalculatorScreen land
        // here, decoded with the NavType built above.
        NavGraphBuilderKt.composable(navigation, Reflection.getOrCreateKotlinClass(SavingPlanProfitCalculator.class), profitCalculatorTypes, profitCalculatorLinks, enter13, exit13, popEnter13, popExit13, null, profitCalculatorContent);
        return Unit.INSTANCE;
    }

    /**
     * Shows the user's plans list. It resolves MyPlansViewModel from the graph entry, so the
     * detail and cancel screens work on this same instance, and builds four callbacks: profits
     * history, the saving-plan list, history and plan detail. Each callback sits in its own
     * remembered slot keyed on the controller instance, so recompositions hand the screen the same
     * lambda objects.
     */
    private static final Unit myPlansScreen(AppViewModel appViewModel, NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The view model is shared by the whole saving-plan graph, so it is scoped to the graph's entry
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        // The graph entry is looked up on first composition and again only when this destination's
        // entry object changes. getBackStackEntry throws IllegalArgumentException when no
        // GraphSavingPlan entry is on the back stack, so this screen can only be shown inside the
        // graph.
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphSavingPlan.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        // The slot holds either the entry written just above or one written on an earlier pass, so
        // casting it back to NavBackStackEntry cannot fail.
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        // Hilt's factory is built for this owner so the view model's dependencies are injected,
        // while the store it lives in belongs to the graph entry rather than to this destination.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        // A NavBackStackEntry always supplies its own default creation extras, which carry that
        // entry's arguments, so a SavedStateHandle in the view model sees the graph entry's
        // arguments, not this destination's route.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Returns the instance already in the graph entry's store for this class and default key,
        // creating it only on the first request; it lives until the graph entry leaves the back
        // stack.
        MyPlansViewModel viewModel = (MyPlansViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MyPlansViewModel.class), owner, null, factory, extras, composer, 0, 0);
        // Each rememberedValue call reads the next slot in order, so the remember blocks below
        // must run the same number of times and in the same order on every composition; making one
        // conditional would misalign every later slot.
        boolean navChanged = composer.changedInstance(navController);
        Object onProfitsHistory = composer.rememberedValue();
        if (navChanged || onProfitsHistory == Composer.Companion.getEmpty()) {
            // A thin lambda that delegates to onProfitsHistoryFromPlans with the profit amount the
            // screen supplies.
            onProfitsHistory = (Function1<Long, Unit>) profitAmount -> onProfitsHistoryFromPlans(navController, profitAmount);
            composer.updateRememberedValue(onProfitsHistory);
        }
        Function1 onProfitsHistoryClick = (Function1) onProfitsHistory;
        boolean navChanged2 = composer.changedInstance(navController);
        Object onSavingPlans = composer.rememberedValue();
        if (navChanged2 || onSavingPlans == Composer.Companion.getEmpty()) {
            onSavingPlans = (Function0<Unit>) () -> {
                // launchSingleTop stops a repeated tap from stacking a second copy when the target
                // destination is already on top.
                navController.navigate(SavingPlanList.INSTANCE, options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onSavingPlans);
        }
        Function0 onSavingPlansClick = (Function0) onSavingPlans;
        boolean navChanged3 = composer.changedInstance(navController);
        Object onHistory = composer.rememberedValue();
        if (navChanged3 || onHistory == Composer.Companion.getEmpty()) {
            onHistory = (Function0<Unit>) () -> {
                // Opens the saving-plan history, again single-top so double taps do not stack
                // entries.
                navController.navigate(SavingPlanHistory.INSTANCE, options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onHistory);
        }
        Function0 onHistoryClick = (Function0) onHistory;
        boolean navChanged4 = composer.changedInstance(navController);
        Object onPlanDetail = composer.rememberedValue();
        if (navChanged4 || onPlanDetail == Composer.Companion.getEmpty()) {
            // The screen supplies both the hash code and the new-block flag: for example hash "a1"
            // with true pushes MyPlanDetail("a1", true), which myPlanDetailScreen reads back
            // through toRoute.
            onPlanDetail = (Function2<String, Boolean, Unit>) (hashCode, newBlock) -> {
                boolean isNewBlock = newBlock;
                Intrinsics.checkNotNullParameter(hashCode, "");
                navController.navigate(new MyPlanDetail(hashCode, isNewBlock), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onPlanDetail);
        }
        // The screen receives the app-wide view model from the graph's caller and the graph-scoped
        // MyPlansViewModel side by side, plus the four remembered callbacks.
        MyPlansScreenKt.MyPlansScreen(appViewModel, viewModel, onProfitsHistoryClick, onSavingPlansClick, onHistoryClick, (Function2) onPlanDetail, composer, AppViewModel.$stable, 0);
        return Unit.INSTANCE;
    }

    /**
     * Opens profit history from the list screen with no plan hash. An amount of 5000 becomes
     * MyProfitsHistory(null, 5000), so myProfitsScreen later reads profitAmount 5000 and
     * planHashCode null.
     */
    private static final Unit onProfitsHistoryFromPlans(NavHostController navController, long profitAmount) {
        navController.navigate(new MyProfitsHistory(null, profitAmount), options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Shows one plan. It reuses the graph-scoped MyPlansViewModel, creating it only if no earlier
     * screen has, takes the hash code and new-block flag from its MyPlanDetail route, and builds
     * callbacks for canceling the plan, its profits, its cancel history and a move into the
     * GraphSayyahSavingPlan graph.
     */
    private static final Unit myPlanDetailScreen(ClientConfigurationViewModel clientConfiguration, NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphSavingPlan.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        MyPlansViewModel viewModel = (MyPlansViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MyPlansViewModel.class), owner, null, factory, extras, composer, 0, 0);
        // toRoute rebuilds the MyPlanDetail object from this destination's own entry arguments,
        // not from the graph entry used for the view model.
        MyPlanDetail route = (MyPlanDetail) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(MyPlanDetail.class));
        String hashCode = route.getHashCode();
        boolean isNewBlock = route.isNewBlock();
        boolean navChanged = composer.changedInstance(navController);
        Object onCancel = composer.rememberedValue();
        if (navChanged || onCancel == Composer.Companion.getEmpty()) {
            // The whole MySavingPlanModel travels in the CancelPlan route, encoded by the NavType
            // registered for this type in buildNavGraph; without that entry this navigate call
            // could not encode the plan.
            onCancel = (Function1<MySavingPlanModel, Unit>) plan -> {
                Intrinsics.checkNotNullParameter(plan, "");
                navController.navigate(new CancelPlan(plan), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onCancel);
        }
        Function1 onCancelClick = (Function1) onCancel;
        boolean navChanged2 = composer.changedInstance(navController);
        Object onProfits = composer.rememberedValue();
        if (navChanged2 || onProfits == Composer.Companion.getEmpty()) {
            // The screen supplies the amount first and the hash second; onProfitsHistoryFromDetail
            // puts them into the route constructor's own order.
            onProfits = (Function2<Long, String, Unit>) (profitAmount, planHashCode) -> onProfitsHistoryFromDetail(navController, profitAmount, planHashCode);
            composer.updateRememberedValue(onProfits);
        }
        Function2 onProfitsClick = (Function2) onProfits;
        boolean navChanged3 = composer.changedInstance(navController);
        Object onCancelHistory = composer.rememberedValue();
        if (navChanged3 || onCancelHistory == Composer.Companion.getEmpty()) {
            // Forwards the hash and both amounts, in the order received, to onCancelHistory.
            onCancelHistory = (Function3<String, Long, Long, Unit>) (planHashCode, canceledAmount, savedAmount) -> onCancelHistory(navController, planHashCode, canceledAmount, savedAmount);
            composer.updateRememberedValue(onCancelHistory);
        }
        Function3 onCancelHistoryClick = (Function3) onCancelHistory;
        boolean navChanged4 = composer.changedInstance(navController);
        Object onGoToSandogh = composer.rememberedValue();
        if (navChanged4 || onGoToSandogh == Composer.Companion.getEmpty()) {
            // Navigates into the GraphSayyahSavingPlan graph with the given hash. Null options
            // mean no single-top, so each call pushes a new entry even if that graph is already on
            // top.
            onGoToSandogh = (Function1<String, Unit>) planSandoghHash -> {
                Intrinsics.checkNotNullParameter(planSandoghHash, "");
                navController.navigate(new GraphSayyahSavingPlan(planSandoghHash), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onGoToSandogh);
        }
        // hashCode and isNewBlock come straight from the route, so the screen shows whichever plan
        // its caller chose while sharing list state through the view model.
        MyPlanDetailScreenKt.MyPlanDetailScreen(viewModel, clientConfiguration, hashCode, isNewBlock, null, onCancelClick, onProfitsClick, onCancelHistoryClick, (Function1) onGoToSandogh,
                composer, ClientConfigurationViewModel.$stable << 3, 16);
        return Unit.INSTANCE;
    }

    /**
     * Opens profit history scoped to a single plan, single-top.
     */
    private static final Unit onProfitsHistoryFromDetail(NavHostController navController, long profitAmount, String planHashCode) {
        // The route constructor takes the hash first and the amount second: a call with 5000 and
        // "a1" pushes MyProfitsHistory("a1", 5000), and myProfitsScreen then reads profitAmount
        // 5000 and planHashCode "a1".
        navController.navigate(new MyProfitsHistory(planHashCode, profitAmount), options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Opens the cancel history of one plan, single-top.
     */
    private static final Unit onCancelHistory(NavHostController navController, String planHashCode, long canceledAmount, long savedAmount) {
        Intrinsics.checkNotNullParameter(planHashCode, "");
        // The three values are passed in the order the detail screen gave them;
        // cancelHistoryScreen reads them back by getter name, so the constructor's parameter order
        // is what ties each amount to its meaning.
        navController.navigate(new MyPlanCancelHistory(planHashCode, canceledAmount, savedAmount), options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Shows the cancel form for the plan carried in the CancelPlan route, using the same
     * graph-scoped MyPlansViewModel the list and detail use, so any change the cancel screen makes
     * to it is visible to them.
     */
    private static final Unit cancelPlanScreen(AppViewModel appViewModel, NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphSavingPlan.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        MyPlansViewModel viewModel = (MyPlansViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MyPlansViewModel.class), owner, null, factory, extras, composer, 0, 0);
        // The plan is decoded from this entry's arguments by the MySavingPlanModel NavType
        // registered for CancelPlan.
        MySavingPlanModel plan = ((CancelPlan) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(CancelPlan.class))).getPlan();
        boolean navChanged = composer.changedInstance(navController);
        Object onCancelSuccess = composer.rememberedValue();
        if (navChanged || onCancelSuccess == Composer.Companion.getEmpty()) {
            // After a successful cancel the screen pops one entry, which returns to the plan
            // detail, the only place in this graph that pushes CancelPlan.
            onCancelSuccess = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onCancelSuccess);
        }
        // The screen gets both view models, the decoded plan and the success callback.
        CancelPlanScreenKt.CancelPlanScreen(null, appViewModel, viewModel, plan, (Function0) onCancelSuccess, composer,
                AppViewModel.$stable << 3 | MySavingPlanModel.$stable << 9, 1);
        return Unit.INSTANCE;
    }

    /**
     * Shows the cancel history of one plan with CancelHistoryFilterViewModel from the graph entry,
     * the same instance the cancel-history filter screen gets, so whatever filter state is set
     * there is in this screen's view model once the filter is popped.
     */
    private static final Unit cancelHistoryScreen(NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphSavingPlan.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Scoped to the graph entry rather than this destination, so it survives this screen
        // leaving the back stack and is found again on the next visit while the graph remains.
        CancelHistoryFilterViewModel viewModel = (CancelHistoryFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CancelHistoryFilterViewModel.class),
                owner, null, factory, extras, composer, 0, 0);
        // The hash and both amounts come from this destination's MyPlanCancelHistory route.
        MyPlanCancelHistory route = (MyPlanCancelHistory) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(MyPlanCancelHistory.class));
        String planHashCode = route.getHashCode();
        long initialSavedAmount = route.getInitialSavedAmount();
        long totalCanceledAmount = route.getTotalCanceledAmount();
        boolean navChanged = composer.changedInstance(navController);
        Object onFilter = composer.rememberedValue();
        if (navChanged || onFilter == Composer.Companion.getEmpty()) {
            // Opens the filter screen, single-top; that screen pops straight back here.
            onFilter = (Function0<Unit>) () -> {
                navController.navigate(MyPlanCancelHistoryFilter.INSTANCE, options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onFilter);
        }
        Function0 onFilterClick = (Function0) onFilter;
        boolean navChanged2 = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (navChanged2 || onBack == Composer.Companion.getEmpty()) {
            // Back goes up through navigateUp, unlike the filter screens, which use popBackStack.
            onBack = (Function0<Unit>) () -> {
                navController.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        // The amounts are passed as total canceled, then initial saved, the reverse of the order
        // they were read in above; the named getters decide which is which.
        CancelHistoryScreenKt.CancelHistoryScreen(null, viewModel, planHashCode, totalCanceledAmount, initialSavedAmount, onFilterClick,
                (Function0) onBack, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Shows the list of plans that can be activated. It fetches no view model and reads no route
     * arguments, so it does not depend on the graph entry lookup the other screens use.
     */
    private static final Unit planActivationHomeScreen(NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean navChanged = composer.changedInstance(navController);
        Object onPlanSelected = composer.rememberedValue();
        if (navChanged || onPlanSelected == Composer.Companion.getEmpty()) {
            // Selecting a plan pushes the calculator with the whole SavingPlanModel carried in its
            // route.
            onPlanSelected = (Function1<SavingPlanModel, Unit>) plan -> {
                Intrinsics.checkNotNullParameter(plan, "");
                // The id is the route's declared default, 0.
                navController.navigate(new SavingPlanCalculator(0L, plan), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onPlanSelected);
        }
        PlanActivationHomeScreenKt.PlanActivationHomeScreen(false, null, (Function1) onPlanSelected, composer, 0, 3);
        return Unit.INSTANCE;
    }

    /**
     * Shows the calculator for the plan and id in its SavingPlanCalculator route, with callbacks
     * to the profit calculator and to the agreement.
     */
    private static final Unit planActivationCalculatorScreen(NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // The plan is rebuilt from the entry by the SavingPlanModel NavType registered for this
        // route.
        SavingPlanCalculator route = (SavingPlanCalculator) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(SavingPlanCalculator.class));
        SavingPlanModel plan = route.getPlan();
        long id = route.getId();
        boolean navChanged = composer.changedInstance(navController);
        Object onCalculate = composer.rememberedValue();
        if (navChanged || onCalculate == Composer.Companion.getEmpty()) {
            // The profit calculator gets the plan chosen on the screen and that plan's own id, not
            // the route id: a selected plan whose getPlanId is 7 pushes
            // SavingPlanProfitCalculator(selected, 7). Null options mean no single-top, so each
            // call pushes a new entry.
            onCalculate = (Function1<SavingPlanModel, Unit>) selected -> {
                Intrinsics.checkNotNullParameter(selected, "");
                NavHostController navigationController = navController;
                long planId = selected.getPlanId();
                navigationController.navigate(new SavingPlanProfitCalculator(selected, planId), null, null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onCalculate);
        }
        Function1 onCalculateClicked = (Function1) onCalculate;
        boolean navChanged2 = composer.changedInstance(navController);
        Object onAgreement = composer.rememberedValue();
        if (navChanged2 || onAgreement == Composer.Companion.getEmpty()) {
            // Delegates to onPlanAgreement with the selected plan and the unit count the screen
            // chose.
            onAgreement = (Function2<SavingPlanModel, Integer, Unit>) (selected, unitCount) -> onPlanAgreement(navController, selected, unitCount);
            composer.updateRememberedValue(onAgreement);
        }
        // The route id and plan are the screen's inputs; the two remembered callbacks are its only
        // ways forward.
        PlanActivationCalculatorScreenKt.PlanActivationCalculatorScreen(false, id, plan, null, onCalculateClicked, (Function2) onAgreement, composer,
                SavingPlanModel.$stable << 6, 9);
        return Unit.INSTANCE;
    }

    /**
     * Moves from the calculator to the agreement, carrying the plan and the unit count,
     * single-top.
     */
    private static final Unit onPlanAgreement(NavHostController navController, SavingPlanModel plan, int selectedUnitCount) {
        Intrinsics.checkNotNullParameter(plan, "");
        // With 3 units the route is SavingPlanAgreement(plan, 3), and
        // planActivationAgreementScreen reads unitCount 3 back from it.
        navController.navigate(new SavingPlanAgreement(plan, selectedUnitCount), options -> {
            Intrinsics.checkNotNullParameter(options, "");
            options.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Shows the activation agreement for the plan and unit count in its route. It takes no
     * graph-scoped view model, only the app view model passed down from graphSavingPlan.
     */
    private static final Unit planActivationAgreementScreen(AppViewModel appViewModel, NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        // Both the plan and the unit count come from this entry's SavingPlanAgreement route.
        SavingPlanAgreement route = (SavingPlanAgreement) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(SavingPlanAgreement.class));
        SavingPlanModel plan = route.getPlan();
        int unitCount = route.getUnitCount();
        boolean navChanged = composer.changedInstance(navController);
        Object onPlanList = composer.rememberedValue();
        if (navChanged || onPlanList == Composer.Companion.getEmpty()) {
            // This callback replaces the activation entries with a fresh plans list instead of
            // stepping back through them.
            onPlanList = (Function0<Unit>) () -> {
                NavHostController navigationController = navController;
                MyPlanList destination = MyPlanList.INSTANCE;
                // Pop everything up to and including the plan list before showing it again
                NavOptions.Builder optionsBuilder = new NavOptions.Builder();
                // The pop target is named by route class, so it matches the MyPlanList destination
                // on the back stack.
                KClass routeClass = Reflection.getOrCreateKotlinClass(MyPlanList.class);
                Intrinsics.checkNotNullParameter(routeClass, "");
                // Inclusive removes the existing MyPlanList entry too, so once the navigation
                // finishes exactly one MyPlanList sits on top, with the calculator and agreement
                // entries gone from above it. Popped entries keep no saved state, so a later visit
                // to those destinations starts fresh.
                optionsBuilder.setPopUpTo(routeClass, true, false);
                // The built options are passed whole, with no navigator extras.
                navigationController.navigate(destination, optionsBuilder.build(), null);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onPlanList);
        }
        Function0 onPlanListClicked = (Function0) onPlanList;
        boolean navChanged2 = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (navChanged2 || onBack == Composer.Companion.getEmpty()) {
            // Back pops just the agreement, returning to the calculator that pushed it.
            onBack = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        // The app view model, the decoded plan and the unit count go to the screen with the two
        // callbacks.
        PlanActivationAgreementScreenKt.PlanActivationAgreementScreen(appViewModel, plan, unitCount, null, null, onPlanListClicked,
                (Function0) onBack, composer,
                AppViewModel.$stable | SavingPlanModel.$stable << 3, 24);
        return Unit.INSTANCE;
    }

    /**
     * Shows the cancel-history filter. It resolves CancelHistoryFilterViewModel from the graph
     * entry, so the cancel-history screen below holds the same instance and sees any filter set
     * here.
     */
    private static final Unit cancelHistoryFilterScreen(NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphSavingPlan.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Found in the graph entry's store, so this is not a new view model but the one
        // cancelHistoryScreen already uses.
        CancelHistoryFilterViewModel viewModel = (CancelHistoryFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CancelHistoryFilterViewModel.class),
                owner, null, factory, extras, composer, 0, 0);
        boolean navChanged = composer.changedInstance(navController);
        Object onApplyFilter = composer.rememberedValue();
        if (navChanged || onApplyFilter == Composer.Companion.getEmpty()) {
            // Applying simply pops this screen; nothing is returned through the back stack, since
            // the shared view model already carries the result.
            onApplyFilter = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onApplyFilter);
        }
        // The screen gets the shared view model and the pop callback only.
        CancelHistoryFilterScreenKt.CancelHistoryFilterScreen(viewModel, (Function0) onApplyFilter, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Shows the saving-plan history with SavingPlanHistoryFilterViewModel from the graph entry,
     * shared with the history filter screen, and callbacks for filtering, opening a plan and going
     * back.
     */
    private static final Unit savingPlanHistoryScreen(NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphSavingPlan.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // The same instance savingPlanHistoryFilterScreen resolves, so filter state is shared
        // between the two destinations.
        SavingPlanHistoryFilterViewModel viewModel = (SavingPlanHistoryFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SavingPlanHistoryFilterViewModel.class),
                owner, null, factory, extras, composer, 0, 0);
        boolean navChanged = composer.changedInstance(navController);
        Object onFilter = composer.rememberedValue();
        if (navChanged || onFilter == Composer.Companion.getEmpty()) {
            // Opens the history filter, single-top.
            onFilter = (Function0<Unit>) () -> {
                navController.navigate(SavingPlanHistoryFilter.INSTANCE, options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onFilter);
        }
        Function0 onFilterClick = (Function0) onFilter;
        boolean navChanged2 = composer.changedInstance(navController);
        Object onPlanDetail = composer.rememberedValue();
        if (navChanged2 || onPlanDetail == Composer.Companion.getEmpty()) {
            // Plans opened from history always get isNewBlock false; only the list screen passes a
            // flag chosen by the screen.
            onPlanDetail = (Function1<String, Unit>) planHashCode -> {
                Intrinsics.checkNotNullParameter(planHashCode, "");
                navController.navigate(new MyPlanDetail(planHashCode, false), options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onPlanDetail);
        }
        Function1 onPlanHistoryDetailClick = (Function1) onPlanDetail;
        boolean navChanged3 = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (navChanged3 || onBack == Composer.Companion.getEmpty()) {
            // Back goes up through navigateUp.
            onBack = (Function0<Unit>) () -> {
                navController.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        SavingPlanHistoryScreenKt.SavingPlanHistoryScreen(null, viewModel, onFilterClick, onPlanHistoryDetailClick, (Function0) onBack, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Shows the history filter, sharing SavingPlanHistoryFilterViewModel with the history screen
     * through the graph entry.
     */
    private static final Unit savingPlanHistoryFilterScreen(NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphSavingPlan.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Looked up in the graph entry's store, so it is the instance the history screen holds.
        SavingPlanHistoryFilterViewModel viewModel = (SavingPlanHistoryFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SavingPlanHistoryFilterViewModel.class),
                owner, null, factory, extras, composer, 0, 0);
        boolean navChanged = composer.changedInstance(navController);
        Object onApplyFilter = composer.rememberedValue();
        if (navChanged || onApplyFilter == Composer.Companion.getEmpty()) {
            // Applying pops back to the history screen, which holds the same view-model instance.
            onApplyFilter = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onApplyFilter);
        }
        SavingPlanHistoryFilterScreenKt.SavingPlanHistoryFilterScreen(viewModel, (Function0) onApplyFilter, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Shows profit history with MyProfitsFilterViewModel from the graph entry, shared with the
     * profits filter screen, plus the amount and optional plan hash from the MyProfitsHistory
     * route.
     */
    private static final Unit myProfitsScreen(NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphSavingPlan.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // Shared with myProfitsFilterScreen through the graph entry's store.
        MyProfitsFilterViewModel viewModel = (MyProfitsFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MyProfitsFilterViewModel.class), owner,
                null, factory, extras, composer, 0, 0);
        MyProfitsHistory route = (MyProfitsHistory) NavBackStackEntryKt.toRoute(it, Reflection.getOrCreateKotlinClass(MyProfitsHistory.class));
        long profitAmount = route.getProfitAmount();
        // planHashCode is null when the list screen pushed this route and a plan's hash when the
        // detail screen did.
        String planHashCode = route.getPlanHashCode();
        boolean navChanged = composer.changedInstance(navController);
        Object onFilter = composer.rememberedValue();
        if (navChanged || onFilter == Composer.Companion.getEmpty()) {
            // Opens the profits filter, single-top.
            onFilter = (Function0<Unit>) () -> {
                navController.navigate(MyPlanProfitsFilter.INSTANCE, options -> {
                    Intrinsics.checkNotNullParameter(options, "");
                    options.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onFilter);
        }
        Function0 onFilterClick = (Function0) onFilter;
        boolean navChanged2 = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (navChanged2 || onBack == Composer.Companion.getEmpty()) {
            // Back goes up through navigateUp, as the other history screens do.
            onBack = (Function0<Unit>) () -> {
                navController.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        // The amount and hash go to the screen alongside the shared filter view model.
        MyProfitsScreenKt.MyProfitsScreen(null, viewModel, profitAmount, planHashCode, onFilterClick, (Function0) onBack, composer, 0, 1);
        return Unit.INSTANCE;
    }

    /**
     * Shows the profits filter. Its only way out is popBackStack, which returns to the profits
     * screen that shares its view model.
     */
    private static final Unit myProfitsFilterScreen(NavHostController navController, AnimatedContentScope animatedComposable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedComposable, "");
        Intrinsics.checkNotNullParameter(it, "");
        boolean entryChanged = composer.changed(it);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(GraphSavingPlan.INSTANCE);
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner owner = (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // The same MyProfitsFilterViewModel instance myProfitsScreen resolves from the graph
        // entry.
        MyProfitsFilterViewModel viewModel = (MyProfitsFilterViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MyProfitsFilterViewModel.class), owner,
                null, factory, extras, composer, 0, 0);
        boolean navChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (navChanged || onBack == Composer.Companion.getEmpty()) {
            // Pops one entry, back to the profits screen.
            onBack = (Function0<Unit>) () -> {
                navController.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        // The screen receives the shared view model and the pop callback only.
        MyProfitsFilterScreenKt.MyProfitsFilterScreen(viewModel, (Function0) onBack, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
