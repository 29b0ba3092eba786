package com.evridor.feature.sayyah.core.presentation.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import com.evridor.core.data.model.Address
import com.evridor.core.presentation.navigation.composableWithTransitions
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.authentication.common.util.AuthenticationViewModel
import com.evridor.feature.autophysicalcard.common.AutoPhysicalCardRequestInfo
import com.evridor.feature.sayyah.common.GraphSayyahAccount
import com.evridor.feature.sayyah.common.SayyahAccountAddressRequired
import com.evridor.feature.sayyah.common.SayyahAccountCreation
import com.evridor.feature.sayyah.common.SayyahAccountCreationPending
import com.evridor.feature.sayyah.common.SayyahAccountEntry
import com.evridor.feature.sayyah.common.SayyahAccountOtp
import com.evridor.feature.sayyah.common.SayyahAccountProvinces
import com.evridor.feature.sayyah.common.SayyahAccountShahabCodeWaiting
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountAddressScreen
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountCreationPendingScreen
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountCreationScreen
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountEntryScreen
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountOtpScreen
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountProvincesScreen
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountWaitingShahabCodeScreen

private const val PROVINCE_KEY = "sayyahProvince"

/**
 * The Sayyah (digital) account opening flow. The entry step asks for the flow's state and opens its
 * step: account creation, one-time code, address, the bank's pending wait, the Shahab code wait,
 * or the automatic physical card request. Each step reports itself to the server and comes back to
 * the entry step, which opens the next one; a state with no step leaves the flow (restart).
 * Each destination has its own SayyahAccountViewModel, so a step sees only its own results.
 */
fun NavGraphBuilder.graphSayyahAccount(
    navController: NavHostController,
    appViewModel: AppViewModel,
    clientConfigurationViewModel: ClientConfigurationViewModel,
    authenticationViewModel: AuthenticationViewModel,
) {
    fun open(route: Any) = navController.navigate(route) {
        popUpTo<SayyahAccountEntry> { inclusive = true }
    }

    fun backToEntry() = navController.navigate(SayyahAccountEntry.INSTANCE) {
        popUpTo<GraphSayyahAccount> { inclusive = false }
    }

    navigation<GraphSayyahAccount>(startDestination = SayyahAccountEntry.INSTANCE) {
        composableWithTransitions<SayyahAccountEntry> {
            val model = hiltViewModel<com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account.SayyahAccountViewModel>()
            SayyahAccountEntryScreen(
                model = model,
                navigateToShahabCodeWaiting = { open(SayyahAccountShahabCodeWaiting.INSTANCE) },
                navigateToAccountCreation = { open(SayyahAccountCreation.INSTANCE) },
                navigateToAccountCreationPending = { open(SayyahAccountCreationPending.INSTANCE) },
                navigateToAutoPhysicalCardRequestInfo = {
                    open(AutoPhysicalCardRequestInfo(Address(), model.state.value.currentResult?.message))
                },
                navigateToAddressRequired = { open(SayyahAccountAddressRequired.INSTANCE) },
                navigateToSayyahOtp = { open(SayyahAccountOtp.INSTANCE) },
            )
        }

        composableWithTransitions<SayyahAccountCreation> {
            SayyahAccountCreationScreen(
                model = hiltViewModel(),
                navigateToEntry = { backToEntry() },
                onBack = { navController.popBackStack() },
            )
        }

        composableWithTransitions<SayyahAccountOtp> {
            SayyahAccountOtpScreen(
                viewModel = hiltViewModel(),
                navigateToEntry = { backToEntry() },
                onBack = { navController.popBackStack() },
            )
        }

        composableWithTransitions<SayyahAccountAddressRequired> { backStackEntry ->
            SayyahAccountAddressScreen(
                sayyahViewModel = hiltViewModel(),
                selectedProvince = backStackEntry.savedStateHandle.get<String>(PROVINCE_KEY),
                onBack = { navController.popBackStack() },
                onSelectProvince = { navController.navigate(SayyahAccountProvinces.INSTANCE) },
                navigateToEntry = { backToEntry() },
            )
        }

        composableWithTransitions<SayyahAccountProvinces> {
            SayyahAccountProvincesScreen(
                onBack = { navController.popBackStack() },
                onSelected = { province ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(PROVINCE_KEY, province.name)
                    navController.popBackStack()
                },
            )
        }

        composableWithTransitions<SayyahAccountCreationPending> {
            SayyahAccountCreationPendingScreen(
                model = hiltViewModel(),
                onSuccess = { backToEntry() },
                onBack = { navController.popBackStack() },
            )
        }

        composableWithTransitions<SayyahAccountShahabCodeWaiting> {
            SayyahAccountWaitingShahabCodeScreen(
                model = hiltViewModel(),
                navigateToEntry = { backToEntry() },
                onBack = { navController.popBackStack() },
            )
        }
    }
}
