package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.R
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.button.ButtonSimple
import com.evridor.core.presentation.components.util.AppScaffold
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.ChargeWalletEnterCardInfoViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositCardToWalletConfirmViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel
import com.evridor.wepod.common.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.data.model.ShaparakTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.sourcecard.ShaparakSourceCardBehavior

/**
 * Card-to-wallet confirmation (stood in no current file; written from its graph's call, its view
 * models and V2's DepositCardToWalletConfirmScreenKt, whose components stand in no file): the chosen
 * source card (tap to choose another), the wallet's card, the amount and fee, and for the bank's own
 * or digital cards the two descriptions. Confirming asks the destination card's owner and a transfer
 * id, then opens the card-info sheet that makes the transfer; with no source card it opens the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DepositCardToWalletConfirmScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: DepositCardToWalletConfirmViewModel = hiltViewModel(),
    enterCardInfoViewModel: ChargeWalletEnterCardInfoViewModel = hiltViewModel(),
    selectDestinationViewModel: SelectDestinationViewModel,
    smsHandlerViewModel: SmsHandlerViewModel,
    appViewModel: AppViewModel,
    amount: Long,
    fee: Long,
    destinationCardNumber: String?,
    navigateToSourceCardList: () -> Unit,
    navigateToReceipt: (ShaparakTransferResponse, Int, String, Long, String, String, Long) -> Unit,
    navigateToReceiptLocal: (Long, String, String, String, String, String, String, Long) -> Unit,
) {
    val sourceCard = selectDestinationViewModel.state.collectAsState().value.selectedSourceCard
    val state = viewModel.state.collectAsState().value
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    var showEnterCardInfo by remember { mutableStateOf(false) }
    var transactionId by remember { mutableStateOf("") }
    var description by rememberSaveable { mutableStateOf("") }
    var customerDescription by rememberSaveable { mutableStateOf("") }
    var cancelable by remember { mutableStateOf(true) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { cancelable })
    val isDigitalCard = sourceCard?.behavior == ShaparakSourceCardBehavior.DIGITAL_CARD.value
    // V2's rule: a card of the app's own bank or a digital card is internal, any other goes through the card network.
    val isShaparakCard = !(isDigitalCard || BankInfoHandler.isTargetBankByCard(sourceCard?.maskedPan.orEmpty()))

    LaunchedEffect(state) {
        if (state.isGetDestinationCardInfoResultSuccess) {
            transactionId = state.getDestinationCardInfoResult?.transferTransactionId.orEmpty()
            showEnterCardInfo = true
            viewModel.clearAllState()
        }
    }

    if (showEnterCardInfo && sourceCard != null) {
        ChargeWalletEnterCardInfoScreen(
            enterCardInfoViewModel, smsHandlerViewModel, appViewModel, transactionId, sourceCard.id.orEmpty(),
            sourceCard.maskedPan.orEmpty(), stringResource(R.string.shaparak_digital_card), destinationCardNumber.orEmpty(), amount,
            isDigitalCard, isShaparakCard, sourceCard.expireMonth, sourceCard.expireYear, { cancelable = it }, sheetState,
            { showEnterCardInfo = false }, navigateToReceipt, navigateToReceiptLocal, description, customerDescription, fee,
        )
    }

    AppScaffold(topBar = {
        Toolbar(title = stringResource(R.string.card_to_deposit_confirm_title), onNavigationIconClick = { backDispatcher?.onBackPressed() })
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(stringResource(R.string.source_card), style = MaterialTheme.typography.labelMedium)
            Text(
                text = sourceCard?.let { "${it.bankName.orEmpty()} ${it.maskedPan.orEmpty()}" } ?: stringResource(R.string.select_source_card),
                modifier = Modifier.fillMaxWidth().clickable { navigateToSourceCardList() }.padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(stringResource(R.string.destinationCard), style = MaterialTheme.typography.labelMedium)
            Text(destinationCardNumber.orEmpty(), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyLarge)
            Text(stringResource(R.string.amount), style = MaterialTheme.typography.labelMedium)
            Text(formatCurrency(amount).let { "${it.first} ${it.second}" }, Modifier.padding(vertical = 8.dp))
            Text(stringResource(R.string.commission), style = MaterialTheme.typography.labelMedium)
            Text(formatCurrency(fee).let { "${it.first} ${it.second}" }, Modifier.padding(vertical = 8.dp))
            if (!isShaparakCard) {
                OutlinedTextField(value = description, onValueChange = { description = it }, enabled = !state.isLoading,
                    label = { Text(stringResource(R.string.description)) }, modifier = Modifier.fillMaxWidth())
                OutlinedTextField(value = customerDescription, onValueChange = { customerDescription = it }, enabled = !state.isLoading,
                    label = { Text(stringResource(R.string.description)) }, modifier = Modifier.fillMaxWidth().padding(top = 8.dp))
            }
            ButtonSimple(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                text = stringResource(R.string.confirm_and_transfer),
                loading = state.isLoading,
                darkTheme = isDarkTheme,
                onClick = {
                    if (sourceCard == null) navigateToSourceCardList()
                    else viewModel.getDestinationCardInfo(sourceCard.id.orEmpty(), destinationCardNumber.orEmpty(), amount, true)
                },
            )
        }
    }
}
