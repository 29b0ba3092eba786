package com.evridor.wepod.presentation.navigation.graphs

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.evridor.core.presentation.navigation.composableWithTransitions
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.ShaparakSourceCardListScreen
import com.evridor.feature.transferdestination.common.GraphShaparakSourceCardList
import com.evridor.feature.transferdestination.common.ShaparakSourceCardList

/**
 * The source-card list graph that the deposit, settings, report and Shaparak hub graphs open with
 * GraphShaparakSourceCardList (stood in no file; written from RootGraph's call and its two routes).
 * The list reads the options the caller put on the graph's route.
 */
fun NavGraphBuilder.graphShaparakSourceCardList(
    navController: NavHostController,
    selectDestinationViewModel: SelectDestinationViewModel,
    appViewModel: AppViewModel,
) {
    navigation<GraphShaparakSourceCardList>(startDestination = ShaparakSourceCardList.INSTANCE) {
        composableWithTransitions<ShaparakSourceCardList> { entry ->
            val options = remember(entry) {
                navController.getBackStackEntry<GraphShaparakSourceCardList>().toRoute<GraphShaparakSourceCardList>()
            }
            ShaparakSourceCardListScreen(
                appViewModel = appViewModel,
                selectDestinationViewModel = selectDestinationViewModel,
                handleShaparakStates = options.handleShaparakStates,
                isCardSelectable = options.isCardSelectable,
                isCardEditable = options.isCardEditable,
                sourceCardBehavior = options.shaparakSourceCardBehavior,
                onBack = { navController.navigateUp() },
            )
        }
    }
}
