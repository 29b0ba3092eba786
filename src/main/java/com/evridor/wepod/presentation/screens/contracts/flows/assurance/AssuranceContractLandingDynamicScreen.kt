/*
 * Shows the landing screen for an assurance contract and wires its view model to navigation and
 * dialogs. On creation it asks the view model to refresh landing info for contractId. It then
 * collects three state flows: app state, landing state and inquiry callback state. A
 * LaunchedEffect keyed on each flow reacts to changes. An inquiry success starts the usage credit
 * validation, a landing state that asks for it opens the offers list, and a validation error from
 * the app state shows an alert dialog. Both retry callbacks passed to the content repeat the same
 * view model calls.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.assurance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.presentation.theme.screenBackground

import com.evridor.wepod.R
import com.evridor.wepod.common.resource.ResourceCategories
import com.evridor.wepod.common.resource.ResourceManager
import com.evridor.wepod.common.resource.categories.BarayandResource
import com.evridor.wepod.data.model.ResPodScore
import com.evridor.wepod.presentation.screens.contracts.components.ContractLandingContent
import com.evridor.wepod.presentation.screens.contracts.viewmodel.AssuranceLandingDynamicScreenViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.util.showAlertDialog

import inquiry.InquiryCallbackViewModel

@Composable
fun AssuranceLandingDynamicScreen(
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    contractId: Long,
    appViewModel: AppViewModel,
    viewModel: AssuranceLandingDynamicScreenViewModel = hiltViewModel(),
    navigateToAssuranceContractOffersList: (contractId: Long) -> Unit,
    navigateToValidationReport: (ResPodScore) -> Unit,
) {
    val context = LocalContext.current
    val userAppState by appViewModel.state.collectAsState()
    // Both values are collected from the same viewModel.state flow: this one feeds the validation
    // status and the navigation check, the next one the landing info fields.
    val ladingState by viewModel.state.collectAsState()
    val landingInfoState by viewModel.state.collectAsState()
    val inquiryState by inquiryCallbackViewModel.state.collectAsState()
    onCreate(action = {
        viewModel.refreshLandingInfo(contractId = contractId)
    })
    LaunchedEffect(inquiryState) {
        // Validation starts only when getContentIfNotHandled returns a non-null success value,
        // with true and the same contractId as the manual retry uses.
        if (inquiryState.successEvent?.getContentIfNotHandled() != null) {
            viewModel.basicCheckUsageCreditValidation(true, contractId)
        }
        // consume the pending event so it is not handled again
        inquiryState.errorEvent?.getContentIfNotHandled()
    }
    LaunchedEffect(ladingState) {
        // Each time shouldNavigateToOffers is true, navigation happens first and resetState is
        // called after it.
        if (ladingState.shouldNavigateToOffers()){
            navigateToAssuranceContractOffersList(contractId)
            viewModel.resetState()
        }
    }
    LaunchedEffect(userAppState) {
        // getContentIfNotHandled only gates entry to the branch. The event itself is then read
        // with peekContent so its type can be checked.
        val uiEvent = userAppState.uiEvent.getContentIfNotHandled()
        if (uiEvent != null) {
            val event = userAppState.uiEvent.peekContent()
            if (event is UiEvent.ValidationError) {
                showAlertDialog(
                    messageId = event.message,
                    headerText = ResourceManager.getResource(
                        category = ResourceCategories.BARAYAND.get(),
                        resource = BarayandResource.BARAYAND_SCORE_VALIDATION.get(),
                    ) ?: context.getString(R.string.barayand_score_validation),
                    action = context.getString(R.string.undrestood),
                    icon = R.drawable.ic_error_note,
                    leftActionText = context.getString(R.string.see_report),
                    rightAction = {},
                    leftAction = {
                        navigateToValidationReport(event.podScore)
                    })
            }
        }
    }
    // The landing info status and result come from landingInfoState, and the validation status
    // comes from ladingState.
    ContractLandingContent(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.screenBackground()),
        headerText = stringResource(R.string.user_inquiry),
        shukaState = landingInfoState.contractAssuranceLandingInfoStatus,
        shukaResult = landingInfoState.contractLandingInfoResult,
        usgeCreditValidationState = ladingState.basicCheckUsageCreditValidationStatus,
        basicCheckUsageCreditValidation = {
            viewModel.basicCheckUsageCreditValidation(true, contractId)

        },
        onRefresh = {
            viewModel.refreshLandingInfo(contractId = contractId)
        }
    )

}
