package com.evridor.feature.contracts.core.presentation.screens.flows.singleoffer.creditcard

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
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainItem
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainScreen
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainText
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardContractInfoViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferCalculatorScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.CreditCardSingleOfferSuggestedContractsScreenViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.components.calculator.CreditCardSingleOfferCalculatorType

/*
 * The credit card's single offer, written from its callers: its home and suggested contracts stand
 * only as compiled pieces, and the first-commit CreditCardSingleOfferCalculatorScreen.kt calls the
 * calculator component under names no file holds.
 */

/** The user's score and the credit it gives, with the suggested contracts and the calculator. */
@Composable
fun CreditCardSingleOfferHomeScreen(
    contractId: Long,
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    navigateToSuggestedContracts: () -> Unit,
    navigateToCalculator: () -> Unit,
    onBack: () -> Unit,
) {
    val state by creditCardContractInfoViewModel.state.collectAsState()
    LaunchedEffect(contractId) { creditCardContractInfoViewModel.getCreditCardContractInfo(false, contractId) }
    ContractPlainScreen(
        title = stringResource(R.string.credit_detail),
        onBack = onBack,
        status = state.status,
        onRetry = { creditCardContractInfoViewModel.getCreditCardContractInfo(true, contractId) },
        buttonText = stringResource(R.string.continueStr),
        buttonEnabled = state.isContinueButtonEnabled(),
        onButtonClick = navigateToSuggestedContracts,
    ) {
        state.result?.let {
            ContractPlainRow(stringResource(R.string.score), it.score)
            ContractPlainRow(stringResource(R.string.contract_credit_amount), it.loanAmount.toLong())
            ContractPlainRow(stringResource(R.string.contract_current_interest), it.interestRate)
        }
        ContractPlainItem(stringResource(R.string.calculator)) { navigateToCalculator() }
    }
}

/** The contracts suggested for the user's credit; choosing a repayment plan applies for it. */
@Composable
fun CreditCardSingleOfferSuggestedContractsScreen(
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    viewModel: CreditCardSingleOfferSuggestedContractsScreenViewModel = hiltViewModel(),
    onOfferSelected: (contractId: Long, contractPlanId: Long, months: Int, amount: Double) -> Unit,
    onBack: () -> Unit,
) {
    val info by creditCardContractInfoViewModel.state.collectAsState()
    val state by viewModel.state.collectAsState()
    val loanAmount = info.result?.loanAmount?.toLong() ?: 0L
    LaunchedEffect(loanAmount) { viewModel.getSuggestedContracts(false, loanAmount) }
    ContractPlainScreen(
        title = stringResource(R.string.offers_available_for_you),
        onBack = onBack,
        status = state.suggestedContractsStatus,
        onRetry = { viewModel.getSuggestedContracts(true, loanAmount) },
    ) {
        ContractPlainText(state.suggestedContractsResult?.message)
        state.suggestedContractsResult?.suggestedContracts.orEmpty().forEach { contract ->
            contract.repayments.orEmpty().filter { it.isEnabled != false }.forEach { repayment ->
                ContractPlainItem("${contract.amount.toLong()}", "${repayment.repaymentPeriodMonth ?: ""} ${repayment.interestRate ?: ""}") {
                    onOfferSelected(repayment.contractId ?: contract.contractId, repayment.contractPlanId ?: 0L,
                        repayment.repaymentPeriodMonth ?: 0, contract.amount)
                }
            }
        }
    }
}

/** The credit calculator: an amount and months give the credit and the score it needs. */
@Composable
fun CreditCardSingleOfferCalculatorScreen(
    contractViewModel: ContractViewModel,
    creditCardContractInfoViewModel: CreditCardContractInfoViewModel,
    viewModel: CreditCardSingleOfferCalculatorScreenViewModel = hiltViewModel(),
    onBack: () -> Unit,
) {
    val contract by contractViewModel.state.collectAsState()
    val state by viewModel.state.collectAsState()
    var amount by rememberSaveable { mutableStateOf("") }
    var months by rememberSaveable { mutableStateOf("") }
    val contractId = contract.contractInfoResult?.id ?: 0L
    ContractPlainScreen(
        title = stringResource(R.string.calculator),
        onBack = onBack,
        status = state.status,
        buttonText = stringResource(R.string.calculate),
        buttonEnabled = amount.isNotEmpty(),
        onButtonClick = {
            viewModel.calculateMoravedehCredit(true, contractId, amount.toLongOrNull(), months.toLongOrNull(),
                CreditCardSingleOfferCalculatorType.AMOUNT_TO_SCORE.get(), creditCardContractInfoViewModel.state.value.result?.countAmount ?: 0)
        },
    ) {
        OutlinedTextField(value = amount, onValueChange = { v -> amount = v.filter { it.isDigit() }.take(15) },
            label = { Text(stringResource(R.string.amount)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        OutlinedTextField(value = months, onValueChange = { v -> months = v.filter { it.isDigit() }.take(3) },
            label = { Text(stringResource(R.string.contract_duration)) }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        state.result?.let {
            ContractPlainRow(stringResource(R.string.contract_credit_amount), it.loanAmount?.toLong())
            ContractPlainRow(stringResource(R.string.score), it.scores)
        }
    }
}
