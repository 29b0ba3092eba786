package com.evridor.feature.cheque.core.presentation.navigation

import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import com.evridor.feature.cheque.common.ChequeDetails
import com.evridor.feature.cheque.common.GraphChequeList
import com.evridor.feature.cheque.common.data.model.ChequeResponse
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cheque list graph opens details from the list (a cheque, no draft) and from the drafted list
 * (a draft, no cheque): both fields are nullable, so the details route must find its nav types under
 * the nullable types, and each value must come back from the entry as it went in.
 */
@RunWith(RobolectricTestRunner::class)
class GraphChequeListTest {
    @Test
    fun detailsOpenWithTheChequeOrTheDraftTheyAreGiven() {
        val navController = NavHostController(RuntimeEnvironment.getApplication())
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.navigatorProvider.addNavigator(BottomSheetNavigator())
        navController.graph = navController.createGraph(startDestination = GraphChequeList::class) {
            GraphChequeListKt.graphChequeList(this, navController)
        }

        val cheque = ChequeDetails(ChequeResponse("017", "Bank", "123456", "1403/05/01", 2_500_000L, "REGISTERED",
            "Registered", null, null, "1234567890123456", null, false, null), null)
        navController.navigate(cheque)
        assertTrue(navController.currentDestination!!.hasRoute(ChequeDetails::class))
        assertEquals(cheque, navController.currentBackStackEntry!!.toRoute<ChequeDetails>())

        val draft = ChequeDetails(null, DraftChequeResponse("r1", "1403/05/02", "1234567890123456", "0101", "IR000000000000000000000001",
            "017", "123456", "1403/06/01", 2_500_000L, 1, null, "01", "0012345678", true, false))
        navController.navigate(draft)
        assertEquals(draft, navController.currentBackStackEntry!!.toRoute<ChequeDetails>())
    }
}
