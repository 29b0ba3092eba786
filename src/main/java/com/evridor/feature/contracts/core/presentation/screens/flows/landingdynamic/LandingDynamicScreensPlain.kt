package com.evridor.feature.contracts.core.presentation.screens.flows.landingdynamic

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.LandingDynamicCalculatorScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.LandingDynamicScreenViewModel
import com.evridor.wepod.R

/*
 * The landing dynamic contract, written in its plain form: the first-commit LandingDynamicScreen.kt
 * and LandingDynamicCalculatorScreen.kt call DynamicLandingGeneral and the calculator component,
 * which stand in no compilable file, and the view models under other names.
 */

/** The contract's landing: its values and plans; a plan applies once the usage check passes. */
@Composable
fun LandingDynamicScreen(
    sharedViewModel: InquiryCallbackViewModel,
    contractId: Long,
    viewModel: LandingDynamicScreenViewModel = hiltViewModel(),
    navigateToApplyContractFlow: (contractId: Long, contractPlanId: Long, route: String) -> Unit,
    navigateToSuggestedContracts: () -> Unit,
    navigateToCalculator: () -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var plan by rememberSaveable { mutableStateOf<Long?>(null) }
    var planRoute by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(contractId) { viewModel.getContractLandingInfo(false, contractId) }
    LaunchedEffect(state.checkUsageCreditValidationStatus) {
        val planId = plan
        if (state.checkUsageCreditValidationStatus == CallStatus.SUCCESS && planId != null) {
            viewModel.resetCheckUsageCreditValidationState()
            navigateToApplyContractFlow(contractId, planId, planRoute)
        }
    }
    val info = state.contractLandingInfoResult
    ContractPlainScreen(
        title = info?.landingName,
        onBack = onBack,
        status = if (state.checkUsageCreditValidationStatus == CallStatus.FAILURE) CallStatus.FAILURE else state.contractLandingInfoStatus,
        onRetry = { viewModel.getContractLandingInfo(true, contractId) },
        buttonText = stringResource(R.string.offers_available_for_you),
        buttonEnabled = info?.isContinuable != false,
        onButtonClick = navigateToSuggestedContracts,
    ) {
        ContractPlainText(info?.description)
        ContractPlainText(info?.alertDescription ?: info?.errorDescription)
        info?.dynamicValues.orEmpty().forEach { ContractPlainRow(it.title ?: "-", it.value ?: it.description) }
        info?.contractPlans.orEmpty().forEach { contractPlan ->
            ContractPlainItem("${contractPlan.contractPlanId ?: ""}", contractPlan.route) {
                plan = contractPlan.contractPlanId
                planRoute = contractPlan.route ?: ""
                viewModel.checkUsageCreditValidation(true, contractId)
            }
        }
        if (info?.isShowCalculation == true) ContractPlainItem(stringResource(R.string.calculator)) { navigateToCalculator() }
    }
}

/** The plan calculator: an amount and a period give the plans' figures from the server. */
@Composable
fun LandingDynamicCalculatorScreen(
    contractId: Long,
    model: LandingDynamicCalculatorScreenViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val state by model.state.collectAsState()
    var amount by rememberSaveable { mutableStateOf("") }
    var months by rememberSaveable { mutableStateOf("") }
    ContractPlainScreen(
        title = stringResource(R.string.calculator),
        onBack = onBack,
        status = state.planBasedCalculatorStatus,
        buttonText = stringResource(R.string.calculate),
        buttonEnabled = amount.isNotEmpty(),
        buttonLoading = state.isLoadingPlanBasedCalculatorUseCase,
        onButtonClick = { model.calculate(true, contractId, amount.toLongOrNull(), months.toDoubleOrNull(), 0) },
    ) {
        OutlinedTextField(value = amount, onValueChange = { v -> amount = v.filter { it.isDigit() }.take(15) },
            label = { Text(stringResource(R.string.amount)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        OutlinedTextField(value = months, onValueChange = { v -> months = v.filter { it.isDigit() }.take(3) },
            label = { Text(stringResource(R.string.contract_duration)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        if (state.isSuccessPlanBasedCalculatorUseCase) {
            state.planBasedCalculatorResult?.items.orEmpty().forEachIndexed { index, item -> ContractPlainRow("${index + 1}", item) }
        }
    }
}
