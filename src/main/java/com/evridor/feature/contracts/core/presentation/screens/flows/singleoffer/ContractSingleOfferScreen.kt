/*
 * Entry screen of the single-offer contract flow: it reads the view model state, hands OnCreate a
 * check that sends credit card contracts to their own flow, and shows an empty scaffold.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

@Composable
fun ContractSingleOfferScreen(
    model: ContractViewModel,
    navigateToCreditCardSingleOfferFLow: () -> Unit,
) {
    val contractState = model.state.collectAsState().value
    OnCreate(
        run = {
            if (contractState.contractType == ContractType.CREDIT_CARD.type()) {
                navigateToCreditCardSingleOfferFLow()
            }
        },
    )
    ContentSection()
}

@Composable
private fun ContentSection() {
    AppScaffold(
        topBar = {}
    ) {

    }
}
