/*
 * Builds a nested navigation graph for a card-request address flow with four screens: an address
 * list, an add/edit form, a province picker and a city picker. Each screen looks up the back-stack
 * entry of the enclosing CardRequestAddressFlow route, rebuilt from the accountType and flowType
 * it carries, and gets its Hilt view models from that entry. Screens that ask for the same view
 * model class therefore get one shared instance for as long as the flow stays on the back stack.
 * Navigation callbacks are remembered in the Composer and carry accountType and flowType into
 * every child route, so each child can find the parent entry again. From the add/edit form the
 * flow either hands off to a confirm route outside this graph or pops itself and starts again at
 * the address list.
 */
package com.evridor.feature.address.core.presentation.navigation;

import kotlin.collections.MapsKt;

import android.os.Bundle;

import com.evridor.core.data.model.Address;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.data.model.DeliveryOption;
import com.evridor.core.presentation.viewmodel.AppViewModel;
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel;
import com.evridor.feature.address.common.AddEditAddress;
import com.evridor.feature.address.common.Addresses;
import com.evridor.feature.address.common.CardRequestAddressFlow;
import com.evridor.feature.address.common.Cities;
import com.evridor.feature.address.common.Provinces;
import com.evridor.feature.address.common.presentation.flows.addresses.manage.CitiesScreenKt;
import com.evridor.feature.address.common.presentation.flows.addresses.manage.ProvincesScreenKt;
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel;
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel;
import com.evridor.feature.address.core.presentation.flows.addresses.AddressesScreenKt;
import com.evridor.feature.address.core.presentation.flows.addresses.manage.CardReqFlowAddEditAddressScreenKt;
import com.evridor.feature.autophysicalcard.common.AutoPhysicalCardRequestConfirm;
import com.evridor.feature.digitalaccount.common.CardRequestConfirm;

import java.util.List;
import java.util.Map;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import typeadapters.FlowType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntryKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.internal.Reflection;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds only static functions and keeps no state of its own; everything a screen needs comes in
 * through parameters or the back stack.
 */
public final class GraphCardRequestAddressFlowKt {

    /**
     * A navigation extension to graphs the address flow base on the provided [CardRequestAddressFlow].
     * @param navController the [NavigationController] to navigate through flow screens.
     * @param appViewModel a [AppViewModel] instance which provides basic data for flow screens.
     */
    public static final void graphCardRequestFlow(NavGraphBuilder navGraphScope, final NavHostController navController,
            final AppViewModel appViewModel, final ClientConfigurationViewModel clientConfigVM) {
        // Each argument must be non-null; a null one fails here, before any part of the graph is
        // registered.
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        Intrinsics.checkNotNullParameter(navController, "");
        Intrinsics.checkNotNullParameter(appViewModel, "");
        Intrinsics.checkNotNullParameter(clientConfigVM, "");
        // The Addresses object is passed as the start destination, so entering this graph, or
        // navigating to its route again, shows the address list first.
        Addresses addresses = Addresses.INSTANCE;
        // The builder is run by the navigation library to add the child destinations; it captures
        // the view models and the controller so every child screen can reach them.
        Function1<NavGraphBuilder, Unit> builder = scope -> graphCardRequestFlow$destinations(appViewModel,
                navController, clientConfigVM, scope);
        // The type map is empty, so route properties can only use argument types the navigation
        // library handles by default.
        Map map = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks = CollectionsKt.emptyList();
        // CardRequestAddressFlow is the graph's own route type, and its values are what every
        // child later uses in getBackStackEntry to find this graph's entry.
        androidx.navigation.NavGraphBuilderKt.navigation(navGraphScope,
                Reflection.getOrCreateKotlinClass(CardRequestAddressFlow.class), addresses, map, builder);
    }

    /**
     * Adds the four child destinations in a fixed order: Addresses, AddEditAddress, Cities,
     * Provinces. Each gets a tracked composable lambda plus its own four transition functions, and
     * the method returns Unit to match the Function1 builder contract.
     */
    static final Unit graphCardRequestFlow$destinations(AppViewModel appViewModel, NavHostController navController,
            ClientConfigurationViewModel clientConfigVM, NavGraphBuilder navGraphScope) {
        Intrinsics.checkNotNullParameter(navGraphScope, "");
        // The wrapped lambda only forwards to addressesContent; the captured appViewModel and
        // navController are the same objects for every composition of this destination.
        Function4 addressesContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1800281708, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> addressesContent(appViewModel, navController, scope, entry, composer, changed));
        Map map = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks = CollectionsKt.emptyList();
        // Enter, exit, pop-enter and pop-exit animations come from prebuilt singleton function
        // objects; each destination below uses its own set of four.
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$1.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$2.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$3.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$4.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(Addresses.class), map, deepLinks,
                enterTransition, exitTransition, popEnterTransition, popExitTransition, null, addressesContent);
        // The add/edit screen also captures clientConfigVM, because it reads the client
        // configuration to decide whether a postal-code inquiry button is shown.
        Function4 addEditAddressContent = (Function4) ComposableLambdaKt.composableLambdaInstance(299200213, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> addEditAddressContent(clientConfigVM, appViewModel, navController, scope, entry,
                                composer, changed));
        Map map2 = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks2 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition2 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$5.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition2 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$6.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition2 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$7.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition2 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$8.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(AddEditAddress.class), map2,
                deepLinks2, enterTransition2, exitTransition2, popEnterTransition2, popExitTransition2, null,
                addEditAddressContent);
        // The cities and provinces screens need only the controller; their view model comes from
        // the parent graph entry inside their content.
        Function4 citiesContent = (Function4) ComposableLambdaKt.composableLambdaInstance(957583092, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> citiesContent(navController, scope, entry, composer, changed));
        Map map3 = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks3 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition3 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$9.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition3 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$10.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition3 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$11.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition3 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$12.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(Cities.class), map3, deepLinks3,
                enterTransition3, exitTransition3, popEnterTransition3, popExitTransition3, null, citiesContent);
        Function4 provincesContent = (Function4) ComposableLambdaKt.composableLambdaInstance(1615965971, true,
                (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer,
                        changed) -> provincesContent(navController, scope, entry, composer, changed));
        Map map4 = MapsKt.emptyMap();
        List<NavDeepLink> deepLinks4 = CollectionsKt.emptyList();
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> enterTransition4 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$13.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> exitTransition4 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$14.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> popEnterTransition4 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$15.INSTANCE;
        Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> popExitTransition4 = (Function1) GraphCardRequestAddressFlowKt$graphCardRequestFlow$lambda$0$$inlined$composableWithTransitions$default$16.INSTANCE;
        NavGraphBuilderKt.composable(navGraphScope, Reflection.getOrCreateKotlinClass(Provinces.class), map4,
                deepLinks4, enterTransition4, exitTransition4, popEnterTransition4, popExitTransition4, null,
                provincesContent);
        return Unit.INSTANCE;
    }

    /**
     * Shows the address list. It reads the flow identifiers from the entry's arguments, resolves
     * the parent graph entry, and gets both the list and the add/edit view models from that
     * parent. It resets the add/edit state, then passes the screen three remembered navigation
     * callbacks.
     */
    private static final Unit addressesContent(AppViewModel appViewModel, NavHostController navController,
            AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // The arguments are read from the raw Bundle rather than through toRoute; a missing Bundle
        // or key yields 0. For example, with no arguments the parent lookup becomes
        // CardRequestAddressFlow(0, 0), and getBackStackEntry throws if no such entry is on the
        // back stack.
        Bundle arguments = navBackStackEntry.getArguments();
        int accountType;
        if (arguments != null) {
            accountType = arguments.getInt("accountType", 0);
        } else {
            accountType = 0;
        }
        Bundle arguments2 = navBackStackEntry.getArguments();
        int flowType;
        if (arguments2 != null) {
            flowType = arguments2.getInt("flowType", 0);
        } else {
            flowType = 0;
        }
        // The parent entry is remembered and looked up again only when this destination's entry
        // changes, so recompositions don't search the back stack each time.
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(new CardRequestAddressFlow(accountType, flowType));
            composer.updateRememberedValue(parentEntry);
        }
        // The parent graph entry acts as the view model store, which scopes the view models below
        // to the whole flow instead of to this single screen.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        // The owner's default creation extras are used when it offers them; otherwise Empty is
        // passed.
        boolean hasDefaultFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = hasDefaultFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // The list view model lives in the parent's store, so the add/edit screen gets this same
        // instance when it asks for it.
        AddressListViewModel addressListViewModel = (AddressListViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(AddressListViewModel.class), viewModelStoreOwner, null, factory,
                extras, composer, 0, 0);
        // A second factory and set of extras are made for the add/edit view model, from the same
        // owner as the list view model.
        ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras extras2 = hasDefaultFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        ((AddEditAddressViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AddEditAddressViewModel.class),
                viewModelStoreOwner, null, factory2, extras2, composer, 0, 0)).clearState();
        // Each callback is cached in the Composer and rebuilt only when the controller instance,
        // accountType or flowType changes. Otherwise the screen keeps getting the same lambda
        // instance.
        boolean controllerChanged = composer.changedInstance(navController);
        boolean accountTypeChanged = composer.changed(accountType);
        boolean flowTypeChanged = composer.changed(flowType);
        Object onFirst = composer.rememberedValue();
        if (controllerChanged | accountTypeChanged | flowTypeChanged || onFirst == Composer.Companion.getEmpty()) {
            // The values are copied into effectively final locals so the lambda captures the
            // values in effect when it was built.
            int rememberedAccountType = accountType;
            int rememberedFlowType = flowType;
            onFirst = (Function0<Unit>) () -> addressesContent$navigateToAddEdit(navController, rememberedAccountType,
                    rememberedFlowType);
            composer.updateRememberedValue(onFirst);
        }
        Function0 function0 = (Function0) onFirst;
        boolean controllerChanged2 = composer.changedInstance(navController);
        boolean accountTypeChanged2 = composer.changed(accountType);
        boolean flowTypeChanged2 = composer.changed(flowType);
        Object onSecond = composer.rememberedValue();
        if (controllerChanged2 | accountTypeChanged2 | flowTypeChanged2 || onSecond == Composer.Companion.getEmpty()) {
            int rememberedAccountType = accountType;
            int rememberedFlowType = flowType;
            // Unlike the first callback, this one pops the whole flow graph before opening the
            // add/edit form.
            onSecond = (Function0<Unit>) () -> addressesContent$replaceFlowWithAddEdit(navController,
                    rememberedAccountType, rememberedFlowType);
            composer.updateRememberedValue(onSecond);
        }
        Function0 function02 = (Function0) onSecond;
        boolean controllerChanged3 = composer.changedInstance(navController);
        boolean accountTypeChanged3 = composer.changed(accountType);
        boolean flowTypeChanged3 = composer.changed(flowType);
        Object onThird = composer.rememberedValue();
        if (controllerChanged3 | accountTypeChanged3 | flowTypeChanged3 || onThird == Composer.Companion.getEmpty()) {
            int rememberedAccountType = accountType;
            int rememberedFlowType = flowType;
            onThird = (Function0<Unit>) () -> addressesContent$navigateToEdit(navController, rememberedAccountType,
                    rememberedFlowType);
            composer.updateRememberedValue(onThird);
        }
        // The boolean argument is true only when flowType equals the value of
        // FlowType.DigitalAccountCardRequest. The null second argument goes with default mask 2,
        // so the screen uses its own default for that parameter. The changed bits carry the
        // stability flags of the list and app view models.
        AddressesScreenKt.AddressesScreen(addressListViewModel, null, appViewModel, function0, function02,
                (Function0) onThird, flowType == FlowType.DigitalAccountCardRequest.get(), composer,
                AddressListViewModel.$stable | AppViewModel.$stable << 6, 2);
        return Unit.INSTANCE;
    }

    /**
     * Pushes the add/edit route with the same identifiers, so that screen can find the same parent
     * entry. launchSingleTop stops a second copy being stacked when it is already on top.
     */
    private static final Unit addressesContent$navigateToAddEdit(NavHostController navController, int accountType,
            int flowType) {
        navController.navigate(new AddEditAddress(accountType, flowType), navOptionsBuilder -> {
            Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
            navOptionsBuilder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * popUpTo with inclusive removes the CardRequestAddressFlow entry and everything above it,
     * together with the view models scoped to them, before the add/edit route is pushed. Going
     * back from the form then skips the old address list.
     */
    private static final Unit addressesContent$replaceFlowWithAddEdit(NavHostController navController,
            int accountType, int flowType) {
        navController.navigate(new AddEditAddress(accountType, flowType), navOptionsBuilder -> {
            Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
            Function1 popUpTo = (Function1<PopUpToBuilder, Unit>) popUpToBuilder -> {
                Intrinsics.checkNotNullParameter(popUpToBuilder, "");
                popUpToBuilder.setInclusive(true);
                return Unit.INSTANCE;
            };
            navOptionsBuilder.popUpTo(Reflection.getOrCreateKotlinClass(CardRequestAddressFlow.class), popUpTo);
            navOptionsBuilder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Uses the same route, identifiers and single-top option as navigateToAddEdit.
     */
    private static final Unit addressesContent$navigateToEdit(NavHostController navController, int accountType,
            int flowType) {
        navController.navigate(new AddEditAddress(accountType, flowType), navOptionsBuilder -> {
            Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
            navOptionsBuilder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Shows the add/edit form. It decodes the typed route, resolves the parent graph entry from
     * the route's identifiers, and gets the shared list and add/edit view models. It reads the
     * client configuration, then passes the screen five remembered callbacks for provinces,
     * cities, restarting the flow and the two confirm targets.
     */
    private static final Unit addEditAddressContent(ClientConfigurationViewModel clientConfigVM,
            AppViewModel appViewModel, NavHostController navController, AnimatedContentScope animatedContentScope,
            NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        // toRoute decodes the entry's arguments into an AddEditAddress, and its accountType and
        // flowType feed both the parent lookup and every outgoing route.
        AddEditAddress addEditAddress = (AddEditAddress) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(AddEditAddress.class));
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object parentEntry = composer.rememberedValue();
        // The remembered parent entry is refreshed only when this destination's back-stack entry
        // changes.
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(
                    new CardRequestAddressFlow(addEditAddress.getAccountType(), addEditAddress.getFlowType()));
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        boolean hasDefaultFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = hasDefaultFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // This is the same list view model instance the address list screen uses, because both
        // come from the parent entry's store.
        AddressListViewModel addressListViewModel = (AddressListViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(AddressListViewModel.class), viewModelStoreOwner, null, factory,
                extras, composer, 0, 0);
        ViewModelProvider.Factory factory2 = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras extras2 = hasDefaultFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        // This add/edit view model is shared with the cities and provinces screens, so a selection
        // made there shows up here.
        AddEditAddressViewModel addEditAddressViewModel = (AddEditAddressViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(AddEditAddressViewModel.class), viewModelStoreOwner, null, factory2,
                extras2, composer, 0, 0);
        // collectAsState subscribes to the configuration view model's state flow, so this content
        // recomposes when the configuration changes and the flag below is worked out again.
        Configuration configuration = ((ClientConfigurationViewModel.ScreenState) SnapshotStateKt.collectAsState(
                (StateFlow) clientConfigVM.getState(), null, composer, 0, 1).getValue()).getConfiguration();
        boolean showPostalCodeInquiryButton;
        // With no configuration the postal-code inquiry button is hidden.
        if (configuration != null) {
            // The address settings are read reflectively from the configuration model.
            try {
                // The address settings are fetched by reflection through getAddressSettingConfig;
                // when it returns null the button is hidden.
                Object addressSettingConfig = Class.forName("com.evridor.core.data.model.Configuration")
                        .getMethod("getAddressSettingConfig", null).invoke(configuration, null);
                if (addressSettingConfig != null) {
                    showPostalCodeInquiryButton = (Boolean) Class.forName("com.evridor.core.data.model.AddressSettingConfig")
                            .getMethod("getShowPostalCodeInquiryButton", null).invoke(addressSettingConfig, null);
                } else {
                    showPostalCodeInquiryButton = false;
                }
            } catch (Throwable e) {
                // When the reflected getter itself throws, the failure arrives wrapped with the
                // real exception as its cause, and that cause is rethrown. Lookup failures without
                // a cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        } else {
            showPostalCodeInquiryButton = false;
        }
        // The raw flowType int is passed to the screen, which decides what to show for each flow.
        int flowType = addEditAddress.getFlowType();
        // These callbacks are keyed on the controller and the decoded route instance; a new route
        // object after a new navigation rebuilds them with the new identifiers.
        boolean controllerChanged = composer.changedInstance(navController);
        boolean routeChanged = composer.changedInstance(addEditAddress);
        Object onProvinces = composer.rememberedValue();
        if (controllerChanged | routeChanged || onProvinces == Composer.Companion.getEmpty()) {
            onProvinces = (Function0<Unit>) () -> addEditAddressContent$navigateToProvinces(navController,
                    addEditAddress);
            composer.updateRememberedValue(onProvinces);
        }
        Function0 function0 = (Function0) onProvinces;
        boolean controllerChanged2 = composer.changedInstance(navController);
        boolean routeChanged2 = composer.changedInstance(addEditAddress);
        Object onCities = composer.rememberedValue();
        if (controllerChanged2 | routeChanged2 || onCities == Composer.Companion.getEmpty()) {
            // The city picker callback takes the address being edited, so the chosen province can
            // be passed to the Cities route.
            onCities = (Function1<Address, Unit>) address -> addEditAddressContent$navigateToCities(navController,
                    addEditAddress, address);
            composer.updateRememberedValue(onCities);
        }
        Function1 function1 = (Function1) onCities;
        boolean controllerChanged3 = composer.changedInstance(navController);
        boolean routeChanged3 = composer.changedInstance(addEditAddress);
        Object onRestart = composer.rememberedValue();
        if (controllerChanged3 | routeChanged3 || onRestart == Composer.Companion.getEmpty()) {
            onRestart = (Function0<Unit>) () -> addEditAddressContent$restartFlow(navController, addEditAddress);
            composer.updateRememberedValue(onRestart);
        }
        Function0 function02 = (Function0) onRestart;
        boolean controllerChanged4 = composer.changedInstance(navController);
        boolean routeChanged4 = composer.changedInstance(addEditAddress);
        Object onCardRequestConfirm = composer.rememberedValue();
        if (controllerChanged4 | routeChanged4 || onCardRequestConfirm == Composer.Companion.getEmpty()) {
            // The confirm callback gets the selected delivery option and the address from the
            // screen, and builds the confirm route from them.
            onCardRequestConfirm = (Function2<DeliveryOption, Address, Unit>) (deliveryOption,
                    address) -> addEditAddressContent$navigateToCardRequestConfirm(navController, addEditAddress,
                            deliveryOption, address);
            composer.updateRememberedValue(onCardRequestConfirm);
        }
        Function2 function2 = (Function2) onCardRequestConfirm;
        boolean controllerChanged5 = composer.changedInstance(navController);
        boolean viewModelChanged = composer.changedInstance(addEditAddressViewModel);
        Object onAutoPhysicalCardConfirm = composer.rememberedValue();
        // This callback is keyed on the add/edit view model instead of the route, because it reads
        // the address id from the view model at the moment it is called.
        if (controllerChanged5 | viewModelChanged || onAutoPhysicalCardConfirm == Composer.Companion.getEmpty()) {
            onAutoPhysicalCardConfirm = (Function1<DeliveryOption, Unit>) deliveryOption -> addEditAddressContent$navigateToAutoPhysicalCardRequestConfirm(
                    navController, addEditAddressViewModel, deliveryOption);
            composer.updateRememberedValue(onAutoPhysicalCardConfirm);
        }
        // The changed bits carry the stability flags of the three view models at their parameter
        // positions; the defaults mask of 0 means every parameter is passed explicitly.
        CardReqFlowAddEditAddressScreenKt.CardReqFlowAddEditAddressScreen(addEditAddressViewModel,
                addressListViewModel, appViewModel, flowType, function0, function1, function02, function2,
                (Function1) onAutoPhysicalCardConfirm, showPostalCodeInquiryButton, composer,
                AddEditAddressViewModel.$stable | AddressListViewModel.$stable << 3 | AppViewModel.$stable << 6, 0);
        return Unit.INSTANCE;
    }

    /**
     * Opens the province picker with the current identifiers, so that screen resolves the same
     * parent entry and view model.
     */
    private static final Unit addEditAddressContent$navigateToProvinces(NavHostController navController,
            AddEditAddress addEditAddress) {
        navController.navigate(new Provinces(addEditAddress.getAccountType(), addEditAddress.getFlowType()),
                navOptionsBuilder -> {
                    Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
                    navOptionsBuilder.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    /**
     * Builds the Cities route from the address's state id and state name. A null address or null
     * getter value falls back to 0 and an empty string. For example, an address with a null
     * stateId and a non-null state gives Cities(accountType, flowType, 0, that state).
     */
    private static final Unit addEditAddressContent$navigateToCities(NavHostController navController,
            AddEditAddress addEditAddress, Address address) {
        int accountType = addEditAddress.getAccountType();
        int flowType = addEditAddress.getFlowType();
        long stateId;
        String state;
        try {
            if (address != null) {
                Number number = (Number) Class.forName("com.evridor.core.data.model.Address")
                        .getMethod("getStateId", null).invoke(address, null);
                if (number != null) {
                    stateId = number.longValue();
                } else {
                    stateId = 0L;
                }
            } else {
                stateId = 0L;
            }
            if (address != null) {
                String value = (String) Class.forName("com.evridor.core.data.model.Address").getMethod("getState", null)
                        .invoke(address, null);
                state = value != null ? value : "";
            } else {
                state = "";
            }
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The city picker gets the same accountType and flowType, so it finds the same parent
        // graph entry.
        navController.navigate(new Cities(accountType, flowType, stateId, state), navOptionsBuilder -> {
            Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
            navOptionsBuilder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Navigates to the flow's own graph route after popping the existing graph inclusively. This
     * discards the flow's current entries and scoped view models, and the graph opens again at its
     * start destination, the address list.
     */
    private static final Unit addEditAddressContent$restartFlow(NavHostController navController,
            AddEditAddress addEditAddress) {
        navController.navigate(new CardRequestAddressFlow(addEditAddress.getAccountType(), addEditAddress.getFlowType()),
                navOptionsBuilder -> {
                    Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
                    Function1 popUpTo = (Function1<PopUpToBuilder, Unit>) popUpToBuilder -> {
                        Intrinsics.checkNotNullParameter(popUpToBuilder, "");
                        popUpToBuilder.setInclusive(true);
                        return Unit.INSTANCE;
                    };
                    navOptionsBuilder.popUpTo(Reflection.getOrCreateKotlinClass(CardRequestAddressFlow.class), popUpTo);
                    navOptionsBuilder.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    /**
     * Both the delivery option and the address must be non-null. The id, provider code and the two
     * amounts are read by reflection, and each null getter result becomes 0 or an empty string.
     * For example, a null payable amount and a total of 500 give payableAmount 0 and totalAmount
     * 500.
     */
    private static final Unit addEditAddressContent$navigateToCardRequestConfirm(NavHostController navController,
            AddEditAddress addEditAddress, DeliveryOption deliveryOption, Address address) {
        Intrinsics.checkNotNullParameter(deliveryOption, "");
        Intrinsics.checkNotNullParameter(address, "");
        int accountType = addEditAddress.getAccountType();
        long addressId;
        String providerCode;
        long payableAmount;
        long totalAmount;
        try {
            Number id = (Number) Class.forName("com.evridor.core.data.model.Address").getMethod("getId", null)
                    .invoke(address, null);
            // Number.longValue widens whatever numeric type the getter returns, so an Integer id
            // of 7 becomes 7L.
            addressId = id != null ? id.longValue() : 0L;
            String code = (String) Class.forName("com.evridor.core.data.model.DeliveryOption")
                    .getMethod("getProviderCode", null).invoke(deliveryOption, null);
            providerCode = code != null ? code : "";
            Number payable = (Number) Class.forName("com.evridor.core.data.model.DeliveryOption")
                    .getMethod("getPayableAmount", null).invoke(deliveryOption, null);
            payableAmount = payable != null ? payable.longValue() : 0L;
            Number total = (Number) Class.forName("com.evridor.core.data.model.DeliveryOption")
                    .getMethod("getTotalAmount", null).invoke(deliveryOption, null);
            totalAmount = total != null ? total.longValue() : 0L;
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // The confirm route receives accountType but not flowType; it lies outside this graph, so
        // it doesn't need to look up the flow's parent entry.
        navController.navigate(new CardRequestConfirm(accountType, addressId, providerCode, payableAmount, totalAmount),
                navOptionsBuilder -> {
                    Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
                    navOptionsBuilder.setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    /**
     * The address id comes from the shared add/edit view model as a boxed Long and is passed on as
     * it is, together with the delivery option.
     */
    private static final Unit addEditAddressContent$navigateToAutoPhysicalCardRequestConfirm(
            NavHostController navController, AddEditAddressViewModel addEditAddressViewModel,
            DeliveryOption deliveryOption) {
        Intrinsics.checkNotNullParameter(deliveryOption, "");
        Long addressId = addEditAddressViewModel.getAddressId();
        navController.navigate(new AutoPhysicalCardRequestConfirm(deliveryOption, addressId), navOptionsBuilder -> {
            Intrinsics.checkNotNullParameter(navOptionsBuilder, "");
            navOptionsBuilder.setLaunchSingleTop(true);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Shows the city picker for the province named in the route. It gets only the add/edit view
     * model from the parent entry, so the city chosen here lands in the instance the add/edit form
     * reads.
     */
    private static final Unit citiesContent(NavHostController navController,
            AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        Cities cities = (Cities) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(Cities.class));
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(
                    new CardRequestAddressFlow(cities.getAccountType(), cities.getFlowType()));
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        AddEditAddressViewModel addEditAddressViewModel = (AddEditAddressViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(AddEditAddressViewModel.class), viewModelStoreOwner, null, factory,
                extras, composer, 0, 0);
        // The state id and title come straight from the typed route; navigateToCities sets them to
        // 0 and an empty string when the address has none.
        long stateId = cities.getStateId();
        String stateTitle = cities.getStateTitle();
        boolean controllerChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        // The back callback is rebuilt only when the controller instance changes, and it pops this
        // screen to return to the form.
        if (controllerChanged || onBack == Composer.Companion.getEmpty()) {
            onBack = (Function0<Unit>) () -> {
                navController.navigateUp();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onBack);
        }
        // The null third argument goes with default mask 4, so the screen uses its own default for
        // it; the view model's stability flag is shifted to the fourth parameter's position.
        CitiesScreenKt.CitiesScreen(stateId, stateTitle, null, addEditAddressViewModel, (Function0) onBack, composer,
                AddEditAddressViewModel.$stable << 9, 4);
        return Unit.INSTANCE;
    }

    /**
     * Shows the province picker, using the same parent lookup and shared add/edit view model as
     * the city picker, so a chosen province is written where the form reads it.
     */
    private static final Unit provincesContent(NavHostController navController,
            AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "");
        Provinces provinces = (Provinces) NavBackStackEntryKt.toRoute(navBackStackEntry,
                Reflection.getOrCreateKotlinClass(Provinces.class));
        boolean entryChanged = composer.changed(navBackStackEntry);
        Object parentEntry = composer.rememberedValue();
        if (entryChanged || parentEntry == Composer.Companion.getEmpty()) {
            parentEntry = navController.getBackStackEntry(
                    new CardRequestAddressFlow(provinces.getAccountType(), provinces.getFlowType()));
            composer.updateRememberedValue(parentEntry);
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) (NavBackStackEntry) parentEntry;
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer, 0);
        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        AddEditAddressViewModel addEditAddressViewModel = (AddEditAddressViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(AddEditAddressViewModel.class), viewModelStoreOwner, null, factory,
                extras, composer, 0, 0);
        boolean controllerChanged = composer.changedInstance(navController);
        Object onBack = composer.rememberedValue();
        if (controllerChanged || onBack == Composer.Companion.getEmpty()) {
            // The remembered back callback delegates to provincesContent$navigateUp and is rebuilt
            // only when the controller instance changes.
            onBack = (Function0<Unit>) () -> provincesContent$navigateUp(navController);
            composer.updateRememberedValue(onBack);
        }
        // The first argument is null with default mask 1, so the screen uses its default for it;
        // the view model's stability flag sits at the second parameter's position.
        ProvincesScreenKt.ProvincesScreen(null, addEditAddressViewModel, (Function0) onBack, composer,
                AddEditAddressViewModel.$stable << 3, 1);
        return Unit.INSTANCE;
    }

    /**
     * Pops the current destination through navigateUp and returns Unit to fit the Function0
     * callback type.
     */
    private static final Unit provincesContent$navigateUp(NavHostController navigationController) {
        navigationController.navigateUp();
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into an unchecked no-op, so checked exceptions pass
        // through unchanged. The RuntimeException return type lets callers write throw before the
        // call, which tells Java the branch ends there.
        throw (T) thrown;
    }
}
