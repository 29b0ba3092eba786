package com.evridor.feature.contracts.core.presentation.screens.flows.incomereceived

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractIncomeReceivedHomeScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.IncomeReceivedContractInfoViewModel
import com.evridor.wepod.R

/*
 * The income received contract, written in its plain form: the first-commit home screen calls the
 * income received header and score components under names no file holds, and the score guide and
 * offers list stand only as compiled pieces.
 */

/** The user's income score and the credit it gives; the offers open once the usage check passes. */
@Composable
fun ContractIncomeReceivedHomeScreen(
    contractId: Long,
    inquiryCallbackViewModel: InquiryCallbackViewModel,
    contractViewModel: ContractViewModel,
    contractIncomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel,
    viewModel: ContractIncomeReceivedHomeScreenViewModel = hiltViewModel(),
    navigateToScoreGuide: () -> Unit,
    navigateToOfferList: () -> Unit,
    onBack: () -> Unit,
) {
    val info by contractIncomeReceivedContractInfoViewModel.state.collectAsState()
    val check by viewModel.state.collectAsState()
    LaunchedEffect(contractId) { contractIncomeReceivedContractInfoViewModel.getIncomeReceivedContractInfo(contractId, false) }
    LaunchedEffect(check.status) {
        if (check.status == CallStatus.SUCCESS) {
            viewModel.reset()
            navigateToOfferList()
        }
    }
    val result = info.result
    ContractPlainScreen(
        title = contractViewModel.state.collectAsState().value.contractInfoResult?.contractName,
        onBack = onBack,
        status = if (check.status == CallStatus.FAILURE) CallStatus.FAILURE else info.status,
        onRetry = { contractIncomeReceivedContractInfoViewModel.getIncomeReceivedContractInfo(contractId, true) },
        buttonText = stringResource(R.string.continueStr),
        buttonEnabled = info.hasValidUserLoanAmount(),
        buttonLoading = check.status == CallStatus.LOADING,
        onButtonClick = { viewModel.checkUsageCreditValidation(true, contractId) },
    ) {
        if (result != null) {
            ContractPlainRow(stringResource(R.string.score), result.incomeReceivedUserScore)
            ContractPlainRow(stringResource(R.string.contract_credit_amount), result.userLoanAmount)
            ContractPlainText(result.messageUserLoanAmount)
            ContractPlainText(result.messageMinimumDepositAmountToReceivePoints)
        }
        ContractPlainItem(stringResource(R.string.get_score_guide)) { navigateToScoreGuide() }
    }
}

/** How the income score grows: the score's period and the offers each score reaches. */
@Composable
fun ContractIncomeReceivedScoreGuideScreen(
    incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel,
    onBack: () -> Unit,
) {
    val info by incomeReceivedContractInfoViewModel.state.collectAsState()
    val result = info.result
    ContractPlainScreen(title = stringResource(R.string.get_score_guide), onBack = onBack, status = info.status) {
        if (result != null) {
            ContractPlainRow(stringResource(R.string.score), result.incomeReceivedUserScore)
            ContractPlainRow(stringResource(R.string.date), listOfNotNull(result.fromDateScore, result.toDateScore).joinToString(" - "))
            result.offerAndGuidlineScoreList.orEmpty().forEach { ContractPlainRow(it.title ?: "-", "${it.score ?: ""} - ${it.toScore ?: ""}") }
        }
    }
}

/** The offers the income score gives; an enabled one applies for its plan. */
@Composable
fun ContractIncomeReceivedOffersListScreen(
    contractId: Long,
    incomeReceivedContractInfoViewModel: IncomeReceivedContractInfoViewModel,
    onOfferSelected: (selectedContractId: Long, contractPlanId: Long, route: String?) -> Unit,
    onBack: () -> Unit,
) {
    val info by incomeReceivedContractInfoViewModel.state.collectAsState()
    ContractPlainScreen(title = stringResource(R.string.offers_available_for_you), onBack = onBack, status = info.status) {
        info.result?.offerAndGuidlineScoreList.orEmpty().forEach { offer ->
            ContractPlainItem(offer.title ?: "${offer.amount ?: ""}", "${offer.amount ?: ""}") {
                if (offer.isEnabled != false) onOfferSelected(contractId, offer.contractPlanId ?: 0L, offer.route)
            }
        }
    }
}
