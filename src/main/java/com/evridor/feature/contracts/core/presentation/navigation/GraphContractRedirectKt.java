/*
 * Registers a nested navigation graph whose start destination is the contract-redirect screen.
 * graphContractRedirect adds the graph, and its builder adds a single composable destination
 * reachable through six URL deep links that carry a contractId query value. When that destination
 * composes, it reads the id, falling back to "0", and remembers a callback keyed on the controller
 * and the id. ContractRedirectScreen receives the callback, and invoking it pops the redirect
 * entry and navigates to GraphContract for that id. The public forwarding methods at the end are
 * the entry points the callback wrappers call into.
 */
package com.evridor.feature.contracts.core.presentation.navigation;

import android.os.Bundle;

import com.evridor.feature.contracts.common.ContractRedirect;
import com.evridor.feature.contracts.common.GraphContract;
import com.evridor.feature.contracts.common.GraphContractRedirect;
import com.evridor.feature.contracts.core.presentation.screens.ContractRedirectScreenKt;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavDeepLink;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.MapsKt;

public final class GraphContractRedirectKt {
    /**
     * Adds a graph typed as GraphContractRedirect with ContractRedirect as its start route and no
     * typed arguments; both inputs must be non-null or the checks below throw before anything is
     * registered.
     */
    public static final void graphContractRedirect(NavGraphBuilder navGraphScope, NavHostController navController) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        ContractRedirect redirect = ContractRedirect.INSTANCE;
        // The builder captures navController so the destination built inside can later navigate
        // away.
        Function1 builder = (Function1<NavGraphBuilder, Unit>) graphScope -> graphContractRedirect$lambda$0(navController, graphScope);
        Map arguments = MapsKt.emptyMap();
        // Destinations declared by the builder exist only inside this nested graph.
        NavGraphBuilderKt.navigation(navGraphScope, Reflection.getOrCreateKotlinClass(GraphContractRedirect.class), redirect,
                arguments, builder);
    }

    /**
     * Builds the graph body: six deep links first, then the one destination that owns them all.
     */
    static final Unit graphContractRedirect$lambda$0(NavHostController navController, NavGraphBuilder graphScope) {
        Intrinsics.checkNotNullParameter(graphScope, "");
        // Deep links that open the redirect screen for a given contract id
        Function1 barayandSetup = (Function1<NavDeepLinkDslBuilder, Unit>) routeBuilder -> {
            Intrinsics.checkNotNullParameter(routeBuilder, "");
            routeBuilder.setUriPattern("https://web.bankapp.example/barayand?contractId={contractId}");
            return Unit.INSTANCE;
        };
        // Each link follows the same three steps: run the setup that sets the URI pattern, then
        // build; building before the pattern is set would leave the link without a pattern.
        Intrinsics.checkNotNullParameter(barayandSetup, "");
        NavDeepLinkDslBuilder barayandBuilder = new NavDeepLinkDslBuilder();
        barayandSetup.invoke(barayandBuilder);
        NavDeepLink barayandRoute = barayandBuilder.build$navigation_common_release();
        Function1 assuranceSetup = (Function1<NavDeepLinkDslBuilder, Unit>) routeBuilder -> {
            Intrinsics.checkNotNullParameter(routeBuilder, "");
            routeBuilder.setUriPattern("https://web.bankapp.example/assurance-landing?contractId={contractId}");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(assuranceSetup, "");
        NavDeepLinkDslBuilder assuranceBuilder = new NavDeepLinkDslBuilder();
        assuranceSetup.invoke(assuranceBuilder);
        NavDeepLink assuranceRoute = assuranceBuilder.build$navigation_common_release();
        Function1 creditCardSetup = (Function1<NavDeepLinkDslBuilder, Unit>) routeBuilder -> {
            Intrinsics.checkNotNullParameter(routeBuilder, "");
            routeBuilder.setUriPattern("https://web.bankapp.example/credit-card?contractId={contractId}");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(creditCardSetup, "");
        NavDeepLinkDslBuilder creditCardBuilder = new NavDeepLinkDslBuilder();
        creditCardSetup.invoke(creditCardBuilder);
        NavDeepLink creditCardRoute = creditCardBuilder.build$navigation_common_release();
        Function1 expenseCreditSetup = (Function1<NavDeepLinkDslBuilder, Unit>) routeBuilder -> {
            Intrinsics.checkNotNullParameter(routeBuilder, "");
            routeBuilder.setUriPattern("https://web.bankapp.example/expense-credit?contractId={contractId}");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(expenseCreditSetup, "");
        NavDeepLinkDslBuilder expenseCreditBuilder = new NavDeepLinkDslBuilder();
        expenseCreditSetup.invoke(expenseCreditBuilder);
        NavDeepLink expenseCreditRoute = expenseCreditBuilder.build$navigation_common_release();
        Function1 incomeReceivedSetup = (Function1<NavDeepLinkDslBuilder, Unit>) routeBuilder -> {
            Intrinsics.checkNotNullParameter(routeBuilder, "");
            routeBuilder.setUriPattern("https://web.bankapp.example/income-received?contractId={contractId}");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(incomeReceivedSetup, "");
        NavDeepLinkDslBuilder incomeReceivedBuilder = new NavDeepLinkDslBuilder();
        incomeReceivedSetup.invoke(incomeReceivedBuilder);
        NavDeepLink incomeReceivedRoute = incomeReceivedBuilder.build$navigation_common_release();
        Function1 landingDynamicSetup = (Function1<NavDeepLinkDslBuilder, Unit>) routeBuilder -> {
            Intrinsics.checkNotNullParameter(routeBuilder, "");
            routeBuilder.setUriPattern("https://web.bankapp.example/landing-dynamic?contractId={contractId}");
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(landingDynamicSetup, "");
        NavDeepLinkDslBuilder landingDynamicBuilder = new NavDeepLinkDslBuilder();
        landingDynamicSetup.invoke(landingDynamicBuilder);
        // All six links go to the same destination, listed in the order they were built, so any of
        // these URLs with a contractId value opens the redirect screen.
        List routes = CollectionsKt.listOf(new NavDeepLink[]{barayandRoute, assuranceRoute, creditCardRoute,
                expenseCreditRoute, incomeReceivedRoute, landingDynamicBuilder.build$navigation_common_release()});
        // Wraps the content as a tracked composable lambda under a fixed key, so Compose can
        // recompose it in place rather than treating it as new content.
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(-692665642, true,
                new GraphContractRedirectKt$$ExternalSyntheticLambda8(navController));
        Map arguments = MapsKt.emptyMap();
        // The nulls leave the destination's transition and size-transform options at the library
        // defaults.
        androidx.navigation.compose.NavGraphBuilderKt.composable(graphScope, Reflection.getOrCreateKotlinClass(ContractRedirect.class), arguments,
                routes, null, null, null, null, null, content);
        return Unit.INSTANCE;
    }

    /**
     * Composes the redirect destination for one back-stack entry: resolves the contract id, keeps
     * one redirect callback per controller and id, and shows ContractRedirectScreen.
     */
    private static final Unit graphContractRedirect$lambda$0$6(NavHostController navController,
            AnimatedContentScope $this$addRoutes, NavBackStackEntry it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$addRoutes, "");
        Intrinsics.checkNotNullParameter(it, "");
        Bundle arguments = it.getArguments();
        // Falls back to "0" when the entry has no arguments, no contractId key, or a null value; a
        // link ending in contractId=42 yields "42".
        String contractId = "0";
        if (arguments != null) {
            String value = arguments.getString("contractId", "0");
            if (value != null) {
                contractId = value;
            }
        }
        // Both checks run on every composition because the non-short-circuit | combines them,
        // which keeps the composer's stored slots aligned between passes.
        boolean controllerChanged = $composer.changedInstance(navController);
        boolean contractIdChanged = $composer.changed(contractId);
        Object onRedirect = $composer.rememberedValue();
        // A new callback is made only on first composition or when the controller or id changes;
        // otherwise the remembered instance is reused, so the screen is not handed a fresh lambda
        // every time.
        if (controllerChanged | contractIdChanged || onRedirect == Composer.Companion.getEmpty()) {
            onRedirect = new GraphContractRedirectKt$$ExternalSyntheticLambda1(navController, contractId);
            $composer.updateRememberedValue(onRedirect);
        }
        // The screen decides when the callback fires; this method only supplies it.
        ContractRedirectScreenKt.ContractRedirectScreen((Function0) onRedirect, $composer, 0);
        return Unit.INSTANCE;
    }

    private static final Unit graphContractRedirect$lambda$0$6$0$0(NavHostController navController, String contractId) {
        // Leave the redirect screen and open the contract graph instead
        navController.popBackStack();
        // Navigating after the pop means pressing back from the contract graph skips the redirect
        // screen.
        navController.navigate(new GraphContract(contractId), null, null);
        return Unit.INSTANCE;
    }

    /**
     * Entry point called by the no-argument callback wrapper.
     */
    public static Unit $r8$lambda$LZ8UXOCRqWAUlfJH3i19k_mnSbg(NavHostController navController, String contractId) {
        return graphContractRedirect$lambda$0$6$0$0(navController, contractId);
    }

    /**
     * Entry point called by the four-argument content wrapper.
     */
    public static Unit $r8$lambda$p_6ltrL0YG4wvaQ8ZoztCB_L4aE(NavHostController navController,
            AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, int changed) {
        return graphContractRedirect$lambda$0$6(navController, scope, entry, composer, changed);
    }
}
