package com.evridor.feature.sayyah.core.presentation.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import androidx.navigation.toRoute
import com.evridor.core.presentation.navigation.composableWithTransitions
import com.evridor.feature.sayyah.common.GraphSayyahSavingPlan
import com.evridor.feature.sayyah.common.SayyahSavingPlanEntry
import com.evridor.feature.sayyah.common.SayyahSavingPlanOtp
import com.evridor.feature.sayyah.common.SayyahSavingPlanWaiting
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan.SayyahSavingPlanEntryScreen
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan.SayyahSavingPlanOtpScreen
import com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.savingplan.SayyahSavingPlanWaitingScreen

/**
 * The Sayyah saving plan flow, opened with the plan's hash code: the entry step asks for the plan's
 * state and goes on to the one-time code or to the review wait; both come back to the entry step,
 * which leaves the flow once the plan needs neither.
 */
fun NavGraphBuilder.graphSayyahSavingPlan(navController: NavController) {
    navigation<GraphSayyahSavingPlan>(startDestination = SayyahSavingPlanEntry.INSTANCE) {
        composableWithTransitions<SayyahSavingPlanEntry> { backStackEntry ->
            val graphRoute = remember(backStackEntry) {
                navController.getBackStackEntry<GraphSayyahSavingPlan>().toRoute<GraphSayyahSavingPlan>()
            }
            val hashCode = graphRoute.getHashCode()
            SayyahSavingPlanEntryScreen(
                hashCode = hashCode,
                navigateToWaiting = {
                    navController.navigate(SayyahSavingPlanWaiting(hashCode)) {
                        popUpTo<SayyahSavingPlanEntry> { inclusive = true }
                    }
                },
                navigateToOtp = {
                    navController.navigate(SayyahSavingPlanOtp(hashCode)) {
                        popUpTo<SayyahSavingPlanEntry> { inclusive = true }
                    }
                },
                goBack = { navController.popBackStack() }
            )
        }

        composableWithTransitions<SayyahSavingPlanOtp> { backStackEntry ->
            val route = backStackEntry.toRoute<SayyahSavingPlanOtp>()
            SayyahSavingPlanOtpScreen(
                hashCode = route.getHashCode(),
                onBack = { navController.popBackStack() },
                navigateToEntry = {
                    navController.navigate(SayyahSavingPlanEntry.INSTANCE) {
                        popUpTo<SayyahSavingPlanOtp> { inclusive = true }
                    }
                }
            )
        }

        composableWithTransitions<SayyahSavingPlanWaiting> { backStackEntry ->
            val route = backStackEntry.toRoute<SayyahSavingPlanWaiting>()
            SayyahSavingPlanWaitingScreen(
                hashCode = route.getHashCode(),
                navigateToEntry = {
                    navController.navigate(SayyahSavingPlanEntry.INSTANCE) {
                        popUpTo<SayyahSavingPlanWaiting> { inclusive = true }
                    }
                },
                goBack = { navController.popBackStack() }
            )
        }
    }
}
