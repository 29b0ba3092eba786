/*
 * Shows a contract landing screen that starts a usage-credit validation for the given contract on
 * first composition and moves into the apply-contract flow once validation succeeds. The screen
 * view model's state drives both the rendered content and the navigation effect. Error events from
 * the inquiry callback view model start a card-based revalidation. reset is called after each
 * success.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.landingdynamic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.components.ContractLandingContent
import com.evridor.wepod.presentation.screens.contracts.viewmodel.LandingDynamicScreenViewModel
import com.evridor.core.common.util.OnCreate

import inquiry.InquiryCallbackViewModel
import com.evridor.wepod.presentation.theme.screenBackground

@Composable
fun LandingDynamicScreen(
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    contractId: Long,
    viewModel: LandingDynamicScreenViewModel = hiltViewModel(),
    navigateToApplyContractFlow: (contractId: Long, contractPlanId: String, route: String) -> Unit
) {
    val screenState = viewModel.state.collectAsState().value

    val screenState1 = viewModel.state.collectAsState().value
    val inquiryState = inquiryCallbackViewModel.state.collectAsState().value

    OnCreate {
        viewModel.checkUsageCreditValidation(
            contractId = contractId
        )
    }

    // Re-runs whenever the inquiry state changes, and only an unhandled error event starts a
    // validation with isCard = true.
    LaunchedEffect(inquiryState) {
        if (inquiryState.error()?.getContentIfNotHandled() != null) {
            viewModel.checkUsageCreditValidation(
                isCard = true,
                contractId = contractId
            )
        }
        // Only marks the event as handled
        inquiryState.data()?.getContentIfNotHandled()
    }

    LaunchedEffect(screenState) {
        if (screenState.isSuccess()) {
            // Only the first contract plan is considered. If the plan list is empty or null,
            // contractPlan is null and no navigation happens.
            val contractPlan = screenState1.contractLandingInfo()?.contractPlans?.firstOrNull()
            // Both route and contractPlanId must be non-null to navigate. For example, a plan with
            // an id but a null route is skipped.
            if (contractPlan?.route != null && contractPlan.contractPlanId != null) {
                navigateToApplyContractFlow(
                    contractId,
                    contractPlan.contractPlanId,
                    contractPlan.route
                )
            }
            // Runs on every success, including when no navigation happened.
            viewModel.reset()
        }
    }

    // The two callbacks differ only in the isCard flag: loadContractInfo passes true, while
    // reloadInquiry relies on the view model's default.
    ContractLandingContent(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.screenBackground()),
        title = stringResource(id = R.string.user_inquiry),
        landingInfoCallStatus = screenState1.landingInfoCallStatus(),
        contractInfo = screenState1.contractLandingInfo(),
        validationCallStatus = screenState.validationCallStatus(),
        loadContractInfo = {
            viewModel.checkUsageCreditValidation(
                isCard = true,
                contractId = contractId
            )
        },
        reloadInquiry = {
            viewModel.checkUsageCreditValidation(
                contractId = contractId
            )
        }
    )
}
