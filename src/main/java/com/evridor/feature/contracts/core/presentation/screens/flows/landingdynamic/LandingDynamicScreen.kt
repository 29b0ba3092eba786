/*
 * Loads a contract's landing info and renders it through DynamicLandingGeneral, then routes the
 * user onward once usage-credit validation succeeds. Validation is requested either by the
 * Continue button or by a verified event from the shared inquiry view model. The screen view
 * model's state feeds both the UI and the navigation effect. Navigation uses only the first
 * contract plan in the loaded result.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.landingdynamic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.OnCreate
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.R
import com.evridor.feature.contracts.core.presentation.screens.components.DynamicLandingGeneral
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.LandingDynamicScreenViewModel

@Composable
fun LandingDynamicScreen(
    sharedViewModel: InquiryCallbackViewModel,
    contractId: Long,
    viewModel: LandingDynamicScreenViewModel = hiltViewModel(),
    navigateToApplyContractFlow:(contractId:Long, contractPlanId:Long, route:String) -> Unit,
    navigateToSuggestedContracts:() -> Unit,
    onBack: () -> Unit,
) {
    // Both reads collect the same state flow, so each recomposition sees one snapshot that drives
    // rendering and navigation alike.
    val state = viewModel.state.collectAsState().value
    val contractLandingState = viewModel.state.collectAsState().value
    val inquiryCallbackState = sharedViewModel.state.collectAsState().value

    // Landing info is requested here and again only through OnRetry.
    OnCreate {
        viewModel.getContractLandingInfo(contractId = contractId)
    }

    // Reruns whenever the shared inquiry state changes; verified content, when returned, starts
    // credit validation, while started content is read and dropped.
    LaunchedEffect(key1 = inquiryCallbackState) {
        inquiryCallbackState.verified?.getContentIfNotHandled()?.let {
            viewModel.checkUsageCreditValidation(true , contractId)
        }
        inquiryCallbackState.started?.getContentIfNotHandled()
    }

    // The success flag is reset after handling, even when no route or plan id exists, so the same
    // success never navigates twice.
    LaunchedEffect(key1 = state){
        if (state.isSuccessCheckUsageCreditValidation) {
            val contractPlan = contractLandingState.contractLandingInfoResult?.contractPlans?.firstOrNull()
            val contractPlanId = contractPlan?.contractPlanId
            val route = contractPlan?.route
            if (route != null && contractPlanId != null) {
                // A route such as "home/suggestedContracts" ignores the plan id and opens
                // suggested contracts; any other route, with plan id 7, goes to the apply flow as
                // (contractId, 7, route).
                if (route.contains("suggestedContracts")) {
                    navigateToSuggestedContracts()
                } else {
                    navigateToApplyContractFlow(contractId, contractPlanId, route)
                }
            }
            viewModel.resetCheckUsageCreditValidationState()
        }
    }

    // Maps the landing component's callbacks to view model calls for this contractId.
    fun onEvent(
        events: LandingDynamicScreenEvents,
    ) = when (events) {
        is LandingDynamicScreenEvents.OnContinueButtonClick -> {
            viewModel.checkUsageCreditValidation(true, contractId)
        }

        is LandingDynamicScreenEvents.OnRetry -> {
            viewModel.getContractLandingInfo(contractId = contractId)
        }
    }

    DynamicLandingGeneral(
        modifier = Modifier.fillMaxSize().background(getBackgroundDefault(MaterialTheme.colorScheme)),
        description = stringResource(id = R.string.user_inquiry),
        callStatus = contractLandingState.contractLandingInfoStatus,
        landingInfoResult = contractLandingState.contractLandingInfoResult,
        requestCheckUsageStatus = state.checkUsageCreditValidationStatus,
        onBack = onBack,
        onContinue = { onEvent(LandingDynamicScreenEvents.OnContinueButtonClick) },
        onRetry = { onEvent(LandingDynamicScreenEvents.OnRetry) }
    )
}
