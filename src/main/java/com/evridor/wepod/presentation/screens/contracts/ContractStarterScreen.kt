/*
 * Loads a contract's info when the screen opens and then sends the user to at most one follow-up
 * flow, chosen from the fetched status and the caller's contract type. ContractStarterScreen
 * drives the view model: it sets the contract type, resets state, requests the info, watches
 * screenState, and passes a successful state to navigateByContractStatus. ContentSection only
 * shows a progress bar, with retry, while this happens. Two saveable flags order the work:
 * isContractInfoRequested gates the request, and hasNavigated lets navigation fire at most once
 * per saved screen.
 */
package com.evridor.wepod.presentation.screens.contracts

import analytics.AnalyticsTracker

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.contracts.enums.ContractType
import com.evridor.wepod.presentation.screens.contracts.enums.CreditCardType
import com.evridor.wepod.presentation.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.presentation.screens.contracts.viewmodel.ContractViewModel
import com.evridor.core.common.util.OnCreate as onCreate

import com.evridor.wepod.presentation.theme.background

/**
 * Only navigateByContractStatus invokes the navigate callbacks. onBack is used only for a zero
 * contractId.
 */
@Composable
fun ContractStarterScreen(
    contractId: Long,
    contractType: Int,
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
    navigateToPayDigitalCommissionInvoiceFlow: () -> Unit
) {
    // Saveable so a configuration change does not fire a second contract-info request. A view
    // model restored without contract info is still asked for it below.
    var isContractInfoRequested by rememberSaveable {
        mutableStateOf(false)
    }

    val screenState by contractViewModel.screenState.collectAsState()

    // Set before navigating, so a later emission of the success state, or a recomposition after a
    // configuration change, does not push a second destination.
    var hasNavigated by rememberSaveable {
        mutableStateOf(false)
    }

    onCreate {
        // An id of 0 is treated as no contract, so the screen goes back instead of setting a type.
        if (contractId == 0L) {
            onBack()
        } else {
            contractViewModel.setContractType(contractType)
        }
    }

    // While enabled, back presses are swallowed
    BackHandler(screenState.isContractMissingAndIdle()) {
    }

    // Runs on every state change. The first pass, or one that still finds no contract info before
    // the first load, requests it unless a load is already in flight; later passes wait for
    // success and then navigate.
    LaunchedEffect(screenState) {
        if (!isContractInfoRequested || screenState.isContractMissingAndIdle()) {
            // While a load is in flight no request is sent and the flag stays false, so the next
            // state change, such as the load finishing, can send it.
            if (!screenState.isContractInfoLoading()) {
                isContractInfoRequested = true
                // The reset runs before every request made here. The retry path in ContentSection
                // calls getContractInfo without it.
                contractViewModel.resetState()
                contractViewModel.getContractInfo(
                    showProgressBar = true,
                    contractId = contractId,
                )
            }
        } else if (screenState.isContractInfoSuccess() && !hasNavigated) {
            hasNavigated = true
            // hasNavigated is set before this call, so a success that selects no destination is
            // still not retried for this screen.
            navigateByContractStatus(
                screenState = screenState,
                contractType = contractType,
                navigateToSingleOfferFlow = navigateToSingleOfferFlow,
                contractId = contractId,
                navigateToOffersFlow = navigateToOffersFlow,
                navigateToIncomeReceivedFlow = navigateToIncomeReceivedFlow,
                navigateToLandingDynamicFlow = navigateToLandingDynamicFlow,
                navigateAssuranceLandingDynamic = navigateAssuranceLandingDynamic,
                navigateToAssuranceContractOffersList = navigateToAssuranceContractOffersList,
                navigateToStatusFlow = navigateToStatusFlow,
                navigateToPayDigitalCommissionInvoiceFlow = navigateToPayDigitalCommissionInvoiceFlow,
                navigateToDeterminedAmountFlow = navigateToDeterminedAmountFlow
            )
        }
    }

    // Until the first request is made, the bar shows as loading whatever the state says. For
    // example, on first composition isContractInfoRequested is false, so isLoading is true even if
    // the view model is idle. A failed load makes the bar dismissible and lets it retry.
    ContentSection(
        if (isContractInfoRequested) screenState.isContractInfoLoading() else true,
        screenState.isContractInfoFailed(),
        onRetry = {
            contractViewModel.getContractInfo(
                contractId = contractId
            )
        }
    )
}

/**
 * Stateless wrapper whose only content is a full-width column on the theme background holding the
 * progress bar, driven entirely by its three parameters.
 */
@Composable
private fun ContentSection(
    isLoading: Boolean,
    isDismissible: Boolean,
    onRetry: () -> Unit
) {
    ScreenScaffold(topBar = {}) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.background()
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ProgressBar(
                progressBarState = isLoading,
                isDismissible = isDismissible,
                onRetry = { onRetry() }
            )
        }
    }
}

/**
 * contractType comes from the caller, while status and creditCardType come from the fetched
 * result. Analytics is recorded only before the offers and status navigations.
 */
private fun navigateByContractStatus(
    screenState: ContractViewModel.ScreenState,
    contractType: Int,
    navigateToSingleOfferFlow: () -> Unit,
    contractId: Long,
    navigateToOffersFlow: () -> Unit,
    navigateToIncomeReceivedFlow: () -> Unit,
    navigateToLandingDynamicFlow: () -> Unit,
    navigateAssuranceLandingDynamic: () -> Unit,
    navigateToAssuranceContractOffersList: () -> Unit,
    navigateToStatusFlow: () -> Unit,
    navigateToPayDigitalCommissionInvoiceFlow:() -> Unit,
    navigateToDeterminedAmountFlow : () -> Unit
) {
    val contractStatus = screenState.getContractInfoResult()?.contractStatus
    val creditCardType = screenState.getContractInfoResult()?.creditCardType
    when (contractStatus) {
        // A success result with no status leaves the screen on the progress bar with no
        // navigation.
        null -> {}

        GeneralContractStatus.READY_TO_APPLY.get() -> {
            when (contractType) {
                // Only credit card contracts look at creditCardType. A single contract in its
                // category skips the offers list.
                ContractType.CREDIT_CARD.type() -> {
                    when (creditCardType) {
                        CreditCardType.SINGLE_CONTRACT_IN_CATEGORY.get() -> {
                            navigateToSingleOfferFlow()
                        }

                        CreditCardType.MULTIPLE_CONTRACT_IN_CATEGORY.get() -> {
                            AnalyticsTracker.trackOffersFlow(contractId)
                            navigateToOffersFlow()
                        }

                        else -> {
                            // Any creditCardType other than the two category values, null
                            // included, shows this alert and does not navigate.
                            ToastHelper.show(
                                "Error from frontend: creditCardType is null.",
                                ToastType.ALERT
                            )
                        }
                    }
                }

                // Digital expense contracts always go to the offers list, with the same tracking
                // as the multiple-contract card case.
                ContractType.DIGITAL_EXPENSE.type() -> {
                    AnalyticsTracker.trackOffersFlow(contractId)
                    navigateToOffersFlow()
                }

                ContractType.INCOME_RECEIVED.type() -> {
                    navigateToIncomeReceivedFlow()
                }

                ContractType.LANDING_DYNAMIC.type() -> {
                    navigateToLandingDynamicFlow()
                }

                ContractType.ASSURANCE.type() -> {
                    // Assurance contracts pick the landing or the offers list from the state's
                    // landing flag, without analytics.
                    if (screenState.shouldShowLanding()) {
                        navigateAssuranceLandingDynamic()
                    } else {
                        navigateToAssuranceContractOffersList()
                    }
                }

                else -> {
                    // A ready-to-apply contract of any other type falls back to the status flow,
                    // the same as an unlisted status.
                    AnalyticsTracker.trackStatusFlow(
                        contractStatus = contractStatus,
                        contractId = contractId.toLong()
                    )
                    navigateToStatusFlow()
                }
            }
        }
        // APPLIED and DETERMINED_AMOUNT open their own flows directly, without analytics.
        GeneralContractStatus.APPLIED.get() ->{
            navigateToPayDigitalCommissionInvoiceFlow()
        }
        GeneralContractStatus.DETERMINED_AMOUNT.get() ->{
            navigateToDeterminedAmountFlow()
        }
        // These listed statuses behave the same as the else branch below: track the status, then
        // open the status flow.
        GeneralContractStatus.ACTIVATED.get(),
        GeneralContractStatus.EXPIRED.get(),
        GeneralContractStatus.SETTLED.get(),
        GeneralContractStatus.BANK_DEBTOR.get(),
        GeneralContractStatus.NOT_USED.get(),
        GeneralContractStatus.WAITING.get(),
        -> {
            AnalyticsTracker.trackStatusFlow(contractStatus = contractStatus, contractId = contractId.toLong())
            navigateToStatusFlow()
        }

        else -> {
            AnalyticsTracker.trackStatusFlow(contractStatus = contractStatus, contractId = contractId.toLong())
            navigateToStatusFlow()
        }
    }
}
