package com.evridor.feature.contracts.core.presentation.screens.flows.assurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.common.data.model.Repayment
import com.evridor.feature.contracts.common.data.model.SuggestedContract
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.flows.suggestedContract.toRouteModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceContractOfferDetailsScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.AssuranceLandingDynamicScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.SuggestedContractsListScreenViewModel
import com.evridor.wepod.R

/*
 * The assurance (cheque-backed) contract, written in its plain form: the first-commit landing screen
 * calls DynamicLandingGeneral (in no compilable file), and the offers, details and calculator
 * screens stand only as V2 forms on V2 view models.
 */

/** The assurance landing: its values; continuing checks the contract's usage, then opens the offers. */
@Composable
fun AssuranceLandingDynamicScreen(
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    contractId: Long,
    appViewModel: AppViewModel,
    viewModel: AssuranceLandingDynamicScreenViewModel = hiltViewModel(),
    navigateToAssuranceContractOffersList: (Long) -> Unit,
    onCloseClick: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(contractId) { viewModel.getContractAssuranceLandingInfo(false, contractId) }
    LaunchedEffect(state.basicCheckUsageCreditValidationStatus) {
        if (state.basicCheckUsageCreditValidationStatus == CallStatus.SUCCESS) {
            viewModel.resetBasicCheckUsageCreditValidationState()
            navigateToAssuranceContractOffersList(contractId)
        }
    }
    val info = state.contractAssuranceLandingInfoResult
    ContractPlainScreen(
        title = info?.landingName ?: stringResource(R.string.assurance),
        onBack = onCloseClick,
        status = if (state.basicCheckUsageCreditValidationStatus == CallStatus.FAILURE) CallStatus.FAILURE
        else state.contractAssuranceLandingInfoStatus,
        onRetry = { viewModel.getContractAssuranceLandingInfo(true, contractId) },
        buttonText = stringResource(R.string.continueStr),
        buttonEnabled = info?.isContinuable != false,
        buttonLoading = state.basicCheckUsageCreditValidationStatus == CallStatus.LOADING,
        onButtonClick = { viewModel.basicCheckUsageCreditValidation(true, contractId) },
    ) {
        ContractPlainText(info?.description)
        ContractPlainText(info?.alertDescription ?: info?.errorDescription)
        info?.dynamicValues.orEmpty().forEach { ContractPlainRow(it.title ?: "-", it.value ?: it.description) }
    }
}

/** The assurance offers (the suggested contracts); one opens its details. */
@Composable
fun AssuranceContractOffersListScreen(
    contractId: Long,
    viewModel: SuggestedContractsListScreenViewModel = hiltViewModel(),
    onContractSelected: (SuggestedContract) -> Unit,
    navigateToCalculator: () -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(contractId) { viewModel.getSuggestedContracts(false, contractId) }
    ContractPlainScreen(
        title = stringResource(R.string.offers_available_for_you),
        onBack = onBack,
        status = state.suggestedContractsStatus,
        onRetry = { viewModel.getSuggestedContracts(true, contractId) },
    ) {
        ContractPlainText(state.suggestedContractsResult?.message)
        state.suggestedContractsResult?.suggestedContracts.orEmpty().filter { it.isEnabled }.forEach { contract ->
            ContractPlainItem("${contract.amount.toLong()}", contract.score?.let { "$it" }) { onContractSelected(contract.toRouteModel()) }
        }
        ContractPlainItem(stringResource(R.string.calculator)) { navigateToCalculator() }
    }
}

/**
 * One assurance offer: its amount and repayment plans; a plan is checked for the amount, then
 * applied for.
 */
@Composable
fun AssuranceContractDetailsScreen(
    suggestedContract: SuggestedContract,
    viewModel: AssuranceContractOfferDetailsScreenViewModel = hiltViewModel(),
    onConfirm: (selectedContractId: Long, contractPlanId: Long, route: String?) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var chosen by remember { mutableStateOf<Repayment?>(null) }
    LaunchedEffect(state.checkUsageCreditValidationStatus) {
        val repayment = chosen
        if (state.isSuccessCheckUsageCreditValidation() && repayment != null) {
            chosen = null
            onConfirm(repayment.contractId ?: suggestedContract.contractId, repayment.contractPlanId ?: 0L, repayment.route)
        }
    }
    ContractPlainScreen(
        title = stringResource(R.string.assurance_details),
        onBack = onBack,
        status = if (state.checkUsageCreditValidationStatus == CallStatus.FAILURE) CallStatus.FAILURE else CallStatus.SUCCESS,
    ) {
        ContractPlainRow(stringResource(R.string.contract_credit_amount), suggestedContract.amount.toLong())
        ContractPlainRow(stringResource(R.string.score), suggestedContract.score)
        suggestedContract.repayments.orEmpty().filter { it.isEnabled != false }.forEach { repayment ->
            ContractPlainItem("${repayment.repaymentPeriodMonth ?: ""}", repayment.interestRate) {
                chosen = repayment
                viewModel.checkUsageCreditValidation(true, suggestedContract.amount.toLong(), repayment.repaymentPeriodMonth?.toLong())
            }
        }
    }
}

/** The assurance calculator: each suggested amount with its plans' months, rate and score. */
@Composable
fun AssuranceContractCalculatorScreen(
    suggestedContractsViewModel: SuggestedContractsListScreenViewModel = hiltViewModel(),
    contractId: Long,
    onBack: () -> Unit,
) {
    val state by suggestedContractsViewModel.state.collectAsState()
    LaunchedEffect(contractId) { suggestedContractsViewModel.getSuggestedContracts(false, contractId) }
    ContractPlainScreen(
        title = stringResource(R.string.calculator),
        onBack = onBack,
        status = state.suggestedContractsStatus,
        onRetry = { suggestedContractsViewModel.getSuggestedContracts(true, contractId) },
    ) {
        state.suggestedContractsResult?.suggestedContracts.orEmpty().forEach { contract ->
            contract.repayments.orEmpty().forEach {
                ContractPlainRow("${contract.amount.toLong()} / ${it.repaymentPeriodMonth ?: ""}", "${it.interestRate ?: ""} ${it.score ?: ""}")
            }
        }
    }
}
