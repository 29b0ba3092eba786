package com.evridor.feature.contracts.core.presentation.navigation

import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.common.ContractLoanPaidInstallments
import com.evridor.feature.contracts.common.ContractStarter
import com.evridor.feature.contracts.common.ContractTransactionDetails
import com.evridor.feature.contracts.common.GraphContract
import com.evridor.feature.contracts.common.data.model.InstallmentModel
import com.evridor.wepod.data.model.LoanModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The contract graph is built the way RootGraph builds it: every destination's route gets its
 * arguments (the model-typed ones through the graph's JSON types), and a route that carries a model
 * reaches its destination with that model.
 */
@RunWith(RobolectricTestRunner::class)
class GraphContractTest {
    @Test
    fun theGraphDeclaresItsDestinationsAndCarriesModelArguments() {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.navigatorProvider.addNavigator(BottomSheetNavigator())
        navController.graph = navController.createGraph(startDestination = "home") {
            composable("home") {}
            graphContract(navController, AppViewModel(), InquiryCallbackViewModel())
        }
        // The contract graph's destinations: all but CreditCardSingleOfferCalculator, whose serializer reads
        // hidden members (see the graph), beside this test's own start.
        assertEquals(41, destinations(navController.graph).size - 1)
        navController.navigate(GraphContract("3"))
        assertEquals(ContractStarter::class.qualifiedName, navController.currentDestination?.route)

        val loan = LoanModel(id = 7L, title = "loan", grantAmount = 1200L, revokable = true)
        navController.navigate(ContractTransactionDetails(3L, loan))
        assertEquals(loan, navController.currentBackStackEntry!!.toRoute<ContractTransactionDetails>().loan)

        val paid = listOf(InstallmentModel(installmentId = 1L, dueDate = "1403/01/01", amount = 500L, installmentStatus = "PAID", isPayable = false))
        navController.navigate(ContractLoanPaidInstallments(paid))
        assertEquals(paid, navController.currentBackStackEntry!!.toRoute<ContractLoanPaidInstallments>().items)
    }

    private fun destinations(graph: NavGraph): List<NavDestination> =
        graph.flatMap { if (it is NavGraph) destinations(it) else listOf(it) }
}
