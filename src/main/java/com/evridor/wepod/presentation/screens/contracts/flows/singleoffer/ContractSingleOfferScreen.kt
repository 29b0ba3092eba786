/*
 * Shows a scaffold with the fixed top bar and screen titles for the single-offer contract step,
 * and inside an onCreate block calls the supplied navigation callback when the view model's
 * contract type equals the credit card type.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.singleoffer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.core.common.util.OnCreate as onCreate

@Composable
fun ContractSingleOfferScreen(
    contractViewModel: ContractViewModel,
    navigateToCreditCardSingleOfferFLow: () -> Unit
) {
    // The state is collected and its current value is read on each composition, so the check
    // inside onCreate uses the value seen by that composition.
    val uiState = contractViewModel.screenState.collectAsState().value

    onCreate {
        // Only an exact match with ContractType.CREDIT_CARD.type() navigates away; any other type,
        // null included, stays on the scaffold below.
        if (uiState.contractType == ContractType.CREDIT_CARD.type()) {
            navigateToCreditCardSingleOfferFLow.invoke()
        }
    }

    ContentSection()
}

@Composable
private fun ContentSection() {
    ScreenScaffold(
        topBarTitle = ContractSingleOfferScreenSingletons.topBarTitle,
        screenTitle = ContractSingleOfferScreenSingletons.screenTitle
    )
}
