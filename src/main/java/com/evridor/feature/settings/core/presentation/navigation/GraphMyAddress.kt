package com.evridor.feature.settings.core.presentation.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.evridor.core.data.model.Address
import com.evridor.core.presentation.navigation.composableWithTransitions
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.address.common.presentation.flows.addresses.manage.AddEditAddressScreen
import com.evridor.feature.address.common.presentation.flows.addresses.manage.CitiesScreen
import com.evridor.feature.address.common.presentation.flows.addresses.manage.ProvincesScreen
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddEditAddressViewModel
import com.evridor.feature.address.common.presentation.flows.myaddress.viewmodel.AddressListViewModel
import com.evridor.feature.settings.common.AddEditMyAddress
import com.evridor.feature.settings.common.GraphMyAddress
import com.evridor.feature.settings.common.MyAddress
import com.evridor.feature.settings.common.MyAddressCities
import com.evridor.feature.settings.common.MyAddressProvinces
import com.evridor.feature.settings.core.presentation.screens.myaddress.MyAddressesScreen
import kotlin.reflect.typeOf

/**
 * The settings' "my addresses" graph (in no file; written from its pieces: the route classes, the transition
 * pieces (core's default for each slot, as composableWithTransitions gives it), the Address argument type,
 * and the lambdas' captures): the list, add/edit, and the
 * province and city lists. The view models are scoped to the graph's entry, so the four screens share one
 * address list and one add/edit form.
 */
fun NavGraphBuilder.graphMyAddress(
    appViewModel: AppViewModel,
    clientConfigViewModel: ClientConfigurationViewModel,
    navController: NavHostController,
) {
    navigation<GraphMyAddress>(startDestination = MyAddress.INSTANCE) {
        composableWithTransitions<MyAddress> { entry ->
            val parent = remember(entry) { navController.getBackStackEntry<GraphMyAddress>() }
            val addEditViewModel = hiltViewModel<AddEditAddressViewModel>(parent)
            MyAddressesScreen(
                listViewModel = hiltViewModel<AddressListViewModel>(parent),
                onAddAddress = {
                    addEditViewModel.clearState()
                    navController.navigate(AddEditMyAddress(parent.source(), null)) { launchSingleTop = true }
                },
                onEditAddress = { address ->
                    addEditViewModel.clearState()
                    navController.navigate(AddEditMyAddress(parent.source(), address)) { launchSingleTop = true }
                },
                appType = parent.source() ?: "",
                onBackPressed = { navController.popBackStack() },
            )
        }
        composableWithTransitions<AddEditMyAddress>(typeMap = mapOf(typeOf<Address?>() to addressNavType())) { entry ->
            val route = entry.toRoute<AddEditMyAddress>()
            val parent = remember(entry) { navController.getBackStackEntry<GraphMyAddress>() }
            val config = clientConfigViewModel.state.value.configuration
            AddEditAddressScreen(
                model = hiltViewModel<AddEditAddressViewModel>(parent),
                address = route.item,
                navigateToStates = {
                    navController.navigate(MyAddressProvinces(parent.source())) { launchSingleTop = true }
                },
                navigateToCities = { address ->
                    navController.navigate(MyAddressCities(parent.source(), address?.stateId ?: 0L, address?.state ?: "")) {
                        launchSingleTop = true
                    }
                },
                showPostalCodeInquiryButton = config?.addressSettingConfig?.showPostalCodeInquiryButton ?: false,
                onBack = { navController.navigateUp() },
                onSaved = { navController.popBackStack(MyAddress.INSTANCE, inclusive = false) },
            )
        }
        composableWithTransitions<MyAddressProvinces> { entry ->
            val parent = remember(entry) { navController.getBackStackEntry<GraphMyAddress>() }
            ProvincesScreen(
                model = hiltViewModel(),
                addEditModel = hiltViewModel<AddEditAddressViewModel>(parent),
                onDone = { navController.navigateUp() },
            )
        }
        composableWithTransitions<MyAddressCities> { entry ->
            val route = entry.toRoute<MyAddressCities>()
            val parent = remember(entry) { navController.getBackStackEntry<GraphMyAddress>() }
            CitiesScreen(
                stateId = route.stateId,
                title = route.stateTitle,
                addEditViewModel = hiltViewModel<AddEditAddressViewModel>(parent),
                onCitySelected = { navController.navigateUp() },
            )
        }
    }
}

/**
 * The Address argument's type: the graph's compiled piece (its Java class name is not visible to Kotlin).
 */
private fun addressNavType(): NavType<*> =
    Class.forName("com.evridor.feature.settings.core.presentation.navigation.GraphMyAddressKt" + "\$graphMyAddress\$lambda\$0\$\$inlined\$createNavType\$1")
        .getConstructor(Boolean::class.javaPrimitiveType).newInstance(true) as NavType<*>

/** The graph's source argument (the route class keeps it private), as navigation stores it in the entry. */
private fun NavBackStackEntry.source(): String? = arguments?.getString("source")
