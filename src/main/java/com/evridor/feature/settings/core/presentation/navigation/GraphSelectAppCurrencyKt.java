/*
 * Defines a nested navigation graph, keyed by GraphSelectAppCurrency, whose start destination is a
 * bottom sheet keyed by SelectAppCurrencyStarter. graphSelectAppCurrency adds the nested graph and
 * passes its child builder to buildGraph, which attaches one deep link and the sheet's composable
 * content. When the sheet is shown, selectAppCurrencyContent gets a Hilt-built SettingViewModel
 * from the current ViewModelStoreOwner and renders SelectAppCurrencyScreen. Every lambda captures
 * the same NavHostController, so dismissing the sheet pops the back stack of the host passed in
 * here.
 */
package com.evridor.feature.settings.core.presentation.navigation;

import androidx.compose.material.navigation.NavGraphBuilderKt;

import com.evridor.feature.settings.common.GraphSelectAppCurrency;
import com.evridor.feature.settings.common.SelectAppCurrencyStarter;
import com.evridor.feature.settings.core.presentation.screens.currency.SelectAppCurrencyScreenKt;
import com.evridor.feature.settings.core.presentation.screens.viewmodel.SettingViewModel;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlin.collections.MapsKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLinkDslBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GraphSelectAppCurrencyKt {

    /**
     * The receiver is the parent graph builder. The start route is the SelectAppCurrencyStarter
     * object, and buildGraph registers the sheet under that same class, so the two must stay in
     * step.
     */
    public static final void graphSelectAppCurrency(NavGraphBuilder $this$graphSelectAppCurrency, NavHostController navigator) {
        Intrinsics.checkNotNullParameter($this$graphSelectAppCurrency, "");
        Intrinsics.checkNotNullParameter(navigator, "");
        SelectAppCurrencyStarter startWith = SelectAppCurrencyStarter.INSTANCE;
        // The empty map means the nested graph's route has no custom-typed arguments.
        androidx.navigation.NavGraphBuilderKt.navigation($this$graphSelectAppCurrency, Reflection.getOrCreateKotlinClass(GraphSelectAppCurrency.class), startWith, MapsKt.emptyMap(), new Function1() {
            @Override
            public final Object invoke(Object p0) {
                return buildGraph(navigator, (NavGraphBuilder) p0);
            }
        });
    }

    /**
     * Returns Unit because it serves as the body of the Kotlin builder lambda.
     */
    private static final Unit buildGraph(NavHostController navigator, NavGraphBuilder childGraph) {
        Intrinsics.checkNotNullParameter(childGraph, "");
        final NavDeepLinkDslBuilder routeBuilder = new NavDeepLinkDslBuilder();
        routeBuilder.setUriPattern("https://web.app.example/select-app-currency");
        // The deep link list holds a single entry built from the URI pattern set just above.
        final List deepLinks = CollectionsKt.listOf(routeBuilder.build$navigation_common_release());
        // The fixed key together with tracking enabled lets Compose keep this lambda's identity
        // across recompositions. The four arguments are the sheet's column scope, the back stack
        // entry, the composer and the change bitmask.
        Function4 content = (Function4) ComposableLambdaKt.composableLambdaInstance(-1514344053, true, new Function4() {
            @Override
            public Object invoke(Object p0, Object p1, Object p2, Object p3) {
                return selectAppCurrencyContent(navigator, (ColumnScope) p0, (NavBackStackEntry) p1, (Composer) p2, ((Integer) p3).intValue());
            }
        });
        // Both the type map and the argument list are empty, which matches an argument-free
        // singleton route.
        Map typeMap = MapsKt.emptyMap();
        List<NamedNavArgument> arguments = CollectionsKt.emptyList();
        NavGraphBuilderKt.bottomSheet(
                childGraph,
                Reflection.getOrCreateKotlinClass(SelectAppCurrencyStarter.class),
                typeMap,
                arguments,
                deepLinks,
                content
        );
        return Unit.INSTANCE;
    }

    /**
     * The back stack entry is unused because the route carries no arguments.
     */
    private static final Unit selectAppCurrencyContent(NavHostController navigator, ColumnScope sheetContent, NavBackStackEntry $noName_1, Composer composer, int $composable) {
        Intrinsics.checkNotNullParameter(sheetContent, "");
        Intrinsics.checkNotNullParameter($noName_1, "");
        LocalViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE;
        int $changed = LocalViewModelStoreOwner.$stable;
        ViewModelStoreOwner localOwner = owner.getCurrent(composer, $changed);
        // Without an owner there is nowhere to scope the ViewModel, so composition fails with
        // IllegalStateException.
        if (localOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(localOwner, composer, 0);
        // A NavBackStackEntry owner implements HasDefaultViewModelProviderFactory and so supplies
        // its default extras. Any other owner gets empty extras.
        CreationExtras creationExtras = (localOwner instanceof HasDefaultViewModelProviderFactory) ?
                ((HasDefaultViewModelProviderFactory) localOwner).getDefaultViewModelCreationExtras() : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // With a null key the class decides the lookup, so repeated compositions under one owner
        // get the same instance.
        SettingViewModel viewModel = (SettingViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(SettingViewModel.class),
                localOwner,
                null,
                factory,
                creationExtras,
                composer,
                0
        , 0);
        // Remember the dismiss callback, recreating it only when the navigator changes
        boolean changed = composer.changed(navigator);
        Object obj = composer.rememberedValue();
        // The Empty sentinel marks the first composition. A changed navigator also rebuilds the
        // callback so it never pops a stale controller.
        if (changed || obj == Composer.Companion.getEmpty()) {
            obj = new Function0() {
                @Override
                public Object invoke() {
                    // The Boolean result of popBackStack is ignored, so the callback does the same
                    // thing whether or not anything was popped.
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(obj);
        }
        // The remembered callback keeps a stable identity between recompositions.
        SelectAppCurrencyScreenKt.SelectAppCurrencyScreen((Function0) obj, viewModel, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
