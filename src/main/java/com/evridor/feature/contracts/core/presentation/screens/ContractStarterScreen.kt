package com.evridor.feature.contracts.core.presentation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.evridor.core.common.util.CallStatus
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.enums.CreditCardType
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus

/**
 * The contract graph's start: reads the contract once and opens the flow its status and type call
 * for (V2's ContractStarterScreen's rule). A zero id is no contract, and the screen goes back.
 */
@Composable
fun ContractStarterScreen(
    contractId: Long,
    contractViewModel: ContractViewModel,
    onBack: () -> Unit,
    navigateToOffersFlow: () -> Unit,
    navigateToSingleOfferFlow: () -> Unit,
    navigateToIncomeReceivedFlow: () -> Unit,
    navigateToLandingDynamicFlow: () -> Unit,
    navigateAssuranceLandingDynamic: () -> Unit,
    navigateToAssuranceContractOffersList: () -> Unit,
    navigateToStatusFlow: () -> Unit,
    navigateToDeterminedAmountFlow: () -> Unit,
    navigateToPayDigitalCommissionInvoiceFlow: () -> Unit,
) {
    val state by contractViewModel.state.collectAsState()
    var hasNavigated by rememberSaveable { mutableStateOf(false) }

    val onEvent: (ContractStarterScreenEvents) -> Unit = { event ->
        when (event) {
            ContractStarterScreenEvents.OnNavigateToStatusFlow -> navigateToStatusFlow()
            ContractStarterScreenEvents.OnNavigateToIncomeReceivedFlow -> navigateToIncomeReceivedFlow()
            ContractStarterScreenEvents.OnNavigateToDeterminedAmountFlow -> navigateToDeterminedAmountFlow()
            ContractStarterScreenEvents.OnNavigateToOffersFlow -> navigateToOffersFlow()
            ContractStarterScreenEvents.OnNavigateToSingleOfferFlow -> navigateToSingleOfferFlow()
            ContractStarterScreenEvents.OnNavigateBack -> onBack()
            ContractStarterScreenEvents.OnNavigateToPayDigitalCommissionInvoiceFlow -> navigateToPayDigitalCommissionInvoiceFlow()
            ContractStarterScreenEvents.OnNavigateToLandingDynamicFlow -> navigateToLandingDynamicFlow()
            ContractStarterScreenEvents.OnNavigateAssuranceLandingDynamic -> navigateAssuranceLandingDynamic()
            ContractStarterScreenEvents.OnNavigateToAssuranceContractOffersList -> navigateToAssuranceContractOffersList()
            ContractStarterScreenEvents.OnRefreshContractInfo -> contractViewModel.getContractInfo(true, contractId)
        }
    }

    LaunchedEffect(contractId) {
        if (contractId == 0L) onEvent(ContractStarterScreenEvents.OnNavigateBack)
        else contractViewModel.getContractInfo(forceReload = true, contractId = contractId)
    }

    LaunchedEffect(state.contractInfoStatus) {
        if (state.contractInfoStatus == CallStatus.SUCCESS && !hasNavigated) {
            starterEvent(state)?.let {
                hasNavigated = true
                onEvent(it)
            }
        }
    }

    // Back is held while the contract loads, as the flow has not started yet.
    BackHandler(state.isLoadingContractInfo()) {}

    ContractPlainScreen(
        title = null,
        onBack = null,
        status = if (state.contractInfoStatus == CallStatus.FAILURE) CallStatus.FAILURE else CallStatus.LOADING,
        onRetry = { onEvent(ContractStarterScreenEvents.OnRefreshContractInfo) },
    )
}

/** The flow a loaded contract opens: by status, and when ready to apply, by contract type. */
private fun starterEvent(state: ContractViewModel.ScreenState): ContractStarterScreenEvents? {
    val contract = state.contractInfoResult ?: return null
    return when (contract.contractStatus) {
        null -> null
        GeneralContractStatus.READY_TO_APPLY.get() -> when (state.contractType) {
            ContractType.CREDIT_CARD.type() -> when (contract.creditCardType) {
                CreditCardType.SINGLE_CONTRACT_IN_CATEGORY.get() -> ContractStarterScreenEvents.OnNavigateToSingleOfferFlow
                CreditCardType.MULTIPLE_CONTRACT_IN_CATEGORY.get() -> ContractStarterScreenEvents.OnNavigateToOffersFlow
                else -> ContractStarterScreenEvents.OnNavigateToStatusFlow
            }
            ContractType.DIGITAL_EXPENSE.type() -> ContractStarterScreenEvents.OnNavigateToOffersFlow
            ContractType.INCOME_RECEIVED.type() -> ContractStarterScreenEvents.OnNavigateToIncomeReceivedFlow
            ContractType.LANDING_DYNAMIC.type() -> ContractStarterScreenEvents.OnNavigateToLandingDynamicFlow
            ContractType.ASSURANCE.type() ->
                if (contract.isShowLanding == true) ContractStarterScreenEvents.OnNavigateAssuranceLandingDynamic
                else ContractStarterScreenEvents.OnNavigateToAssuranceContractOffersList
            else -> ContractStarterScreenEvents.OnNavigateToStatusFlow
        }
        GeneralContractStatus.APPLIED.get() -> ContractStarterScreenEvents.OnNavigateToPayDigitalCommissionInvoiceFlow
        GeneralContractStatus.DETERMINED_AMOUNT.get() -> ContractStarterScreenEvents.OnNavigateToDeterminedAmountFlow
        else -> ContractStarterScreenEvents.OnNavigateToStatusFlow
    }
}
