package com.evridor.feature.customerdeposit.transaction.core.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.evridor.core.R
import com.evridor.core.data.model.BankInfoResponse
import com.evridor.core.enums.CustomerDepositTransferType
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositPayaTransferViewModel
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositPolSatnaTransferViewModel
import com.evridor.feature.customerdeposit.transaction.core.presentation.screens.viewmodel.CustomerDepositTransferReceiptViewModel
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.data.model.CustomerDepositTransferResponse

/*
 * The screens of the customer-deposit transfer flow (graphCustomerDepositTransfer). None stands in any
 * file (only compiled pieces of their graph and of the Paya/Pol-Satna confirm screens); written from the
 * graph's routes, the flow's view models and its pieces, in the plainest working form.
 */

/** Labelled line of a summary. */
@Composable
private fun InfoLine(label: String, value: String?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
        Text(value.orEmpty(), style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
private fun TransferScaffold(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    AppScaffold(topBar = { Toolbar(title = title, onNavigationIconClick = onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) { content() }
    }
}

/** A deposit of another bank (or of the user) typed by number, with its bank: the flow's one-off destination. */
@Composable
fun CustomerDepositEnterDepositInfoScreen(
    selectedDeposit: String?,
    selectedBank: BankInfoResponse?,
    onContinue: (depositNumber: String, bank: BankInfoResponse?) -> Unit,
    onBack: () -> Unit,
) {
    var number by rememberSaveable { mutableStateOf(selectedDeposit.orEmpty()) }
    var bank by remember { mutableStateOf(selectedBank) }
    val banks = remember {
        BankInfoHandler.getUniqueBanks().map {
            BankInfoResponse(it.code, it.name, it.bin, it.logoUrl, it.downloadLink, it.shaparakContracted, it.internal)
        }
    }
    AppScaffold(topBar = { Toolbar(title = stringResource(R.string.transaction_destionation_account), onNavigationIconClick = onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            OutlinedTextField(
                value = number,
                onValueChange = { value -> number = value.filter { it.isDigit() || it == '.' || it == '-' } },
                label = { Text(stringResource(R.string.customer_deposit_transfer_destination_hint)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            InfoLine(stringResource(R.string.transactionDestinationBank), bank?.name)
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(banks) { item ->
                    Text(item.name, Modifier.fillMaxWidth().clickable { bank = item }.padding(vertical = 10.dp))
                }
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = stringResource(R.string.confirm),
                enabled = number.length >= 3 && bank != null,
                onClick = { onContinue(number, bank) },
            )
        }
    }
}

/** What the amount step knows of the chosen destination. */
data class CustomerDepositDestination(val number: String, val name: String?, val kind: Kind) {
    enum class Kind { CARD, SHEBA, DEPOSIT }
}

/**
 * The amount to send from [depositNumber] to [destination]; a card goes on to the card-to-card flow, an
 * IBAN to a Paya or Satna transfer, a deposit to a Pol transfer.
 */
@Composable
fun CustomerDepositEnterAmountScreen(
    depositNumber: String,
    depositTitle: String,
    destination: CustomerDepositDestination?,
    onCardTransfer: (amount: Long) -> Unit,
    onPayaTransfer: (amount: Long) -> Unit,
    onPolSatnaTransfer: (amount: Long, type: CustomerDepositTransferType) -> Unit,
    onBack: () -> Unit,
) {
    var amount by rememberSaveable { mutableStateOf("") }
    val value = amount.toLongOrNull() ?: 0L
    TransferScaffold(stringResource(R.string.transfer_amount), onBack) {
        InfoLine(depositTitle, depositNumber)
        InfoLine(stringResource(R.string.destination), listOfNotNull(destination?.name, destination?.number).joinToString(" "))
        OutlinedTextField(
            value = amount,
            onValueChange = { text -> amount = text.filter { it.isDigit() }.take(15) },
            label = { Text(stringResource(R.string.amount)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        val enabled = value > 0 && destination != null
        when (destination?.kind) {
            CustomerDepositDestination.Kind.CARD -> ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp),
                text = stringResource(R.string.confirm), enabled = enabled, onClick = { onCardTransfer(value) })
            CustomerDepositDestination.Kind.SHEBA -> {
                ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.paya_transfer),
                    enabled = enabled, onClick = { onPayaTransfer(value) })
                ButtonSimple(Modifier.fillMaxWidth().padding(top = 8.dp), text = stringResource(R.string.satna_transfer),
                    enabled = enabled, onClick = { onPolSatnaTransfer(value, CustomerDepositTransferType.SATNA) })
            }
            CustomerDepositDestination.Kind.DEPOSIT -> ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp),
                text = stringResource(R.string.pol_transfer), enabled = enabled,
                onClick = { onPolSatnaTransfer(value, CustomerDepositTransferType.POL) })
            null -> Unit
        }
    }
}

/** Paya confirm: the summary, a note and the reason; confirm gets a transaction id and sends the transfer. */
@Composable
fun CustomerDepositPayaConfirmScreen(
    viewModel: CustomerDepositPayaTransferViewModel,
    depositNumber: String,
    depositTitle: String,
    shebaNumber: String,
    fullName: String?,
    amount: Long,
    onSelectReason: () -> Unit,
    onTransferDone: (CustomerDepositTransferResponse) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var note by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(state.isPayaTransferSuccess) {
        state.payaTransferResult?.takeIf { state.isPayaTransferSuccess }?.let(onTransferDone)
    }
    TransferScaffold(stringResource(R.string.paya_transfer), onBack) {
        InfoLine(depositTitle, depositNumber)
        InfoLine(stringResource(R.string.destination), shebaNumber)
        InfoLine(stringResource(R.string.name), fullName)
        InfoLine(stringResource(R.string.amount), amount.toString())
        OutlinedTextField(value = note, onValueChange = { note = it }, label = { Text(stringResource(R.string.description)) },
            modifier = Modifier.fillMaxWidth())
        Text(stringResource(R.string.reason), Modifier.clickable(onClick = onSelectReason).padding(vertical = 12.dp))
        if (state.isPayaTransferError) Text(stringResource(R.string.failed_inquiry_title), color = MaterialTheme.colorScheme.error)
        ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
            loading = state.isPayaTransferLoading,
            onClick = {
                viewModel.getTransactionIdAndPayaTransfer(depositNumber, shebaNumber, amount, PAYA_PURPOSE_CODE, null, note, null, true)
            })
    }
}

/** Pol or Satna confirm: the summary and a note; confirm gets a transaction id and sends the transfer. */
@Composable
fun CustomerDepositPolSatnaConfirmScreen(
    viewModel: CustomerDepositPolSatnaTransferViewModel,
    depositNumber: String,
    depositTitle: String,
    destination: String,
    fullName: String?,
    amount: Long,
    type: CustomerDepositTransferType,
    onTransferDone: (CustomerDepositTransferResponse) -> Unit,
    onBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    var note by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(state.isTransferSuccess) {
        state.transferResult?.takeIf { state.isTransferSuccess }?.let(onTransferDone)
    }
    TransferScaffold(stringResource(if (type == CustomerDepositTransferType.POL) R.string.pol_transfer else R.string.satna_transfer), onBack) {
        InfoLine(depositTitle, depositNumber)
        InfoLine(stringResource(R.string.destination), destination)
        InfoLine(stringResource(R.string.name), fullName)
        InfoLine(stringResource(R.string.amount), amount.toString())
        OutlinedTextField(value = note, onValueChange = { note = it }, label = { Text(stringResource(R.string.description)) },
            modifier = Modifier.fillMaxWidth())
        if (state.isTransferError) Text(stringResource(R.string.failed_inquiry_title), color = MaterialTheme.colorScheme.error)
        ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.confirm),
            loading = state.isTransferLoading,
            onClick = {
                viewModel.getTransactionIdAndTransfer(type, depositNumber, destination, amount, PAYA_PURPOSE_CODE, null, note, true)
            })
    }
}

/** The transfer's receipt; its state can be asked again (inquiry), and the deposit's report opened. */
@Composable
fun CustomerDepositTransferReceiptScreen(
    viewModel: CustomerDepositTransferReceiptViewModel,
    response: CustomerDepositTransferResponse,
    type: CustomerDepositTransferType,
    onShowReport: (String) -> Unit,
    onClose: () -> Unit,
) {
    LaunchedEffect(response) { viewModel.setInitialData(response, type) }
    val state by viewModel.state.collectAsState()
    val result = state.result ?: response
    TransferScaffold(stringResource(R.string.receipt), onClose) {
        InfoLine(stringResource(R.string.transfer_type), type.name)
        InfoLine(stringResource(R.string.transaction_status), result.statusDesc ?: result.statusName)
        InfoLine(stringResource(R.string.amount), result.amount.toString())
        InfoLine(result.depositTitle.orEmpty(), result.depositNumber)
        InfoLine(stringResource(R.string.destination), listOfNotNull(result.destinationFullName, result.destinationIban).joinToString(" "))
        InfoLine(stringResource(R.string.reference_number), result.referenceNumber)
        InfoLine(stringResource(R.string.tracking_code), result.transactionId)
        ButtonSimple(Modifier.fillMaxWidth().padding(top = 16.dp), text = stringResource(R.string.inquiry),
            loading = state.isInquiryLoading, onClick = { viewModel.inquiry(result.transactionId) })
        ButtonSimple(Modifier.fillMaxWidth().padding(top = 8.dp), text = stringResource(R.string.transaction_report),
            onClick = { result.depositNumber?.let(onShowReport) })
        ButtonSimple(Modifier.fillMaxWidth().padding(top = 8.dp), text = stringResource(R.string.close), onClick = onClose)
    }
}

/** Chosen: the transfers' purpose code when no reason is picked (the reason list's result reaches no file). */
internal const val PAYA_PURPOSE_CODE = 1
