package com.evridor.feature.contracts.core.presentation.screens.flows.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.feature.contracts.core.presentation.screens.components.ContractPlainRow
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractPaymentBottomSheetScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.contracts.flows.payment.ContractPaymentType

/**
 * The contract's payment sheet (its route's type says which payment): an installment, the whole
 * debt, an amount the user enters, extending the due date, or an installment's extension, whose
 * invoice the server gives first. Each goes on to its confirmation. Written in its plain form: the
 * first-commit ContractPaymentBottomSheetScreen stands only as compiled lambda pieces.
 */
@Composable
fun ContractPaymentBottomSheetScreen(
    contractId: Long,
    type: Int,
    selectedItemId: Long,
    selectedItemAmount: Long,
    contractViewModel: ContractViewModel,
    viewModel: ContractPaymentBottomSheetScreenViewModel = hiltViewModel(),
    onPayInstallment: (id: Long, title: String, amount: Long) -> Unit,
    onPartialPay: (title: String, amount: Long) -> Unit,
    onPreSettlement: (title: String, amount: Long) -> Unit,
    onExtendDueDate: (title: String, amount: Long) -> Unit,
    onExtendPayment: (title: String, amount: Long, payableAmount: Long) -> Unit,
    onDismiss: () -> Unit,
) {
    val contract by contractViewModel.state.collectAsState()
    val state by viewModel.state.collectAsState()
    val title = contract.contractInfoResult?.contractName ?: ""
    var amountText by rememberSaveable { mutableStateOf(if (selectedItemAmount > 0) selectedItemAmount.toString() else "") }
    val withAmountInput = type == ContractPaymentType.CREDIT_CARD_SETTLEMENT_WITH_AMOUNT_INPUT.type() ||
        type == ContractPaymentType.DIGITAL_EXPENSE_SETTLEMENT_WITH_AMOUNT_INPUT.type() ||
        type == ContractPaymentType.DIGITAL_EXPENSE_MULTI_STEP_WITH_AMOUNT_INPUT.type()
    val extendInstallment = type == ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_INSTALLMENT.type()

    LaunchedEffect(type) {
        if (extendInstallment) viewModel.getExtendPaymentInvoice(false, contractId, selectedItemId.takeIf { it > 0 })
    }

    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = title)
        if (extendInstallment) {
            CircularProgressBar(status = state.extendPaymentInvoiceStatus, onRetry = {
                viewModel.getExtendPaymentInvoice(true, contractId, selectedItemId.takeIf { it > 0 })
            })
            state.extendPaymentInvoiceResult?.let {
                ContractPlainRow(stringResource(R.string.amount), it.payAmount)
            }
        } else if (withAmountInput) {
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                value = amountText,
                onValueChange = { value -> amountText = value.filter { it.isDigit() }.take(15) },
                label = { Text(stringResource(R.string.contract_enter_desired_payment_amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        } else {
            ContractPlainRow(stringResource(R.string.amount), selectedItemAmount)
        }
        val amount = amountText.toLongOrNull() ?: 0L
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(56.dp),
            text = stringResource(R.string.continueStr),
            enabled = if (extendInstallment) state.isExtendPaymentInvoiceSuccess else !withAmountInput || amount > 0,
            onClick = {
                when {
                    extendInstallment -> state.extendPaymentInvoiceResult?.let {
                        onExtendPayment(title, it.payAmount ?: 0L, it.payableAmount ?: 0L)
                    }
                    withAmountInput -> onPartialPay(title, amount)
                    type == ContractPaymentType.CREDIT_CARD_INSTALLMENT.type() -> onPayInstallment(selectedItemId, title, selectedItemAmount)
                    type == ContractPaymentType.DIGITAL_EXPENSE_RECEIPT_EXTEND_DUE_DATE.type() -> onExtendDueDate(title, selectedItemAmount)
                    else -> onPreSettlement(title, selectedItemAmount)
                }
            },
        )
        ButtonSimple(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(56.dp),
            text = stringResource(R.string.cancel),
            onClick = onDismiss,
        )
    }
}
