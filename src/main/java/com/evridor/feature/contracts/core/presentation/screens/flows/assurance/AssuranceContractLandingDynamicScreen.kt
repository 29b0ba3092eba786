/*
 * Shows the assurance landing screen for one contract id. It loads the landing info once on
 * creation and renders it through DynamicLandingGeneral. Three state flows are collected: the view
 * model state drives rendering and navigation to the offers list, the inquiry callback state can
 * start credit usage validation, and the app state goes to handleScreenState with localized
 * strings. Both the continue button and a verified inquiry run the same forced-reload validation.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R

import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.core.presentation.screens.components.DynamicLandingGeneral
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceLandingDynamicScreenViewModel

@Composable
fun AssuranceLandingDynamicScreen(
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    contractId: Long,
    appViewModel: AppViewModel,
    viewModel: AssuranceLandingDynamicScreenViewModel = viewModel(),
    navigateToAssuranceContractOffersList: (Long) -> Unit,
    showMessage: (String) -> Unit,
    onCloseClick: () -> Unit,
) {
    // Maps UI events onto view model calls, both using the contractId this screen was given.
    fun onEvent(event: AssuranceContractLandingDynamicScreenEvents) {
        when (event) {
            is AssuranceContractLandingDynamicScreenEvents.OnContinueButtonClick ->
                viewModel.basicCheckUsageCreditValidation(isForceReload = true, contractId)

            is AssuranceContractLandingDynamicScreenEvents.OnRetry ->
                viewModel.getContractAssuranceLandingInfo(contractId = contractId)
        }
    }

    val appState by appViewModel.state.collectAsState()
    val inquiryCallbackState by inquiryCallbackViewModel.state.collectAsState()
    val viewModelState by viewModel.state.collectAsState()

    // Loads the landing info once when the screen is first composed. Retry repeats the same load
    // through onEvent.
    OnCreate {
        viewModel.getContractAssuranceLandingInfo(contractId = contractId)
    }
    LaunchedEffect(key1 = inquiryCallbackState) {
        // A verified inquiry result has the same effect as pressing continue, running the
        // validation with isForceReload set to true.
        inquiryCallbackState.verified?.getContentIfNotHandled()?.let {
            viewModel.basicCheckUsageCreditValidation(isForceReload = true, contractId)
        }
        // Consumes the "started" event without acting on it
        inquiryCallbackState.started?.getContentIfNotHandled()
    }
    // Re-runs on every view model state change. Resetting the success flag after navigating stops
    // any later state emission from navigating a second time.
    LaunchedEffect(key1 = viewModelState) {
        if (viewModelState.isSuccessBasicCheckUsageCredit) {
            navigateToAssuranceContractOffersList(contractId)
            viewModel.resetBasicCheckUsageCreditValidationState()
        }
    }
    // The strings are resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine.
    val barayandScoreValidation = stringResource(id = R.string.barayand_score_validation)
    val undrestood = stringResource(id = R.string.undrestood)
    val see_report = stringResource(id = R.string.see_report)

    // Runs handleScreenState again each time the app state changes.
    LaunchedEffect(key1 = appState) {
        handleScreenState(
            screenState = appState,
            barayandScoreValidation,
            undrestood,
            see_report,
            showMessage,
        )
    }

    DynamicLandingGeneral(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colorScheme.getBackgroundDefault()),
        userInquiryTitle = stringResource(id = R.string.user_inquiry),
        contractLandingInfoStatus = viewModelState.contractAssuranceLandingInfoStatus,
        contractLandingInfoResult = viewModelState.contractAssuranceLandingInfoResult,
        callstatusBasicCheckUsageCreditValidation = viewModelState.basicCheckUsageCreditValidationStatus,
        onContinueButtonClick = {
            onEvent(AssuranceContractLandingDynamicScreenEvents.OnContinueButtonClick)
        },
        onCloseClick = {
            onCloseClick()
        },
        onRetry = {
            onEvent(AssuranceContractLandingDynamicScreenEvents.OnRetry)
        },
    )
}
