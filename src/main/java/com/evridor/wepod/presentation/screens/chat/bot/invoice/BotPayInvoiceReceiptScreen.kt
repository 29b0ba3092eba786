/*
 * Shows a payment receipt for a bot invoice and keeps its status current by fetching the invoice
 * again. BotPayInvoiceReceiptScreen holds an integer status seeded from initialStatus. It asks
 * InvoiceViewModel for the invoice after a first delay and copies the status from each successful
 * result. ContentSection turns that status into a receipt state and a message through
 * toReceiptStatus and getStatusMessage, then passes them to generalV4Receipt with the amount and
 * the optional rows. The source account comes from the user's digital account in
 * UserProfileHolder.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.evridor.wepod.R
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.components.receipt.GeneralV4Receipt as generalV4Receipt
import com.evridor.wepod.presentation.screens.authentication.UserProfileHolder
import com.evridor.wepod.presentation.screens.chat.bot.enums.InvoiceStatus
import com.evridor.wepod.presentation.screens.chat.bot.invoice.viewmodel.InvoiceViewModel
import com.evridor.wepod.presentation.screens.home.utils.AccountType
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.core.common.util.OnCreate as onCreate

import kotlinx.coroutines.delay

import receiptrows.ReceiptDateItem
import receiptrows.ReceiptInfoItem

@Composable
fun BotPayInvoiceReceiptScreen(
    invoiceId: Long,
    initialStatus: Int,
    dateText: String?,
    amount: Long,
    seqNumber: String?,
    viewModel: InvoiceViewModel = hiltViewModel()
) {
    // rememberSaveable keeps the latest fetched status across recreation, so the receipt does not
    // fall back to initialStatus.
    var status by rememberSaveable { mutableIntStateOf(initialStatus) }
    // remember has no keys, so the account number is looked up only on first composition and later
    // profile changes are not picked up.
    val accountNumber = remember {
        SmartTransferUtils.getAccountNumberByType(
            UserProfileHolder.getInstance().getAccounts(),
            AccountType.DIGITAL_ACCOUNT.get()
        )
    }

    // Fetch the invoice again five seconds after the screen is first composed
    onCreate {
        delay(5000)
        viewModel.getInvoice(true, invoiceId)
    }

    // Keyed on the uiState object, so each new state cancels any running pass of this block and
    // starts it again. If the refetch below replaces uiState, the block runs again, and the
    // invoice keeps being fetched every twelve seconds while it stays PAID.
    LaunchedEffect(viewModel.uiState) {
        if (viewModel.uiState.callStatus == CallStatus.SUCCESS) {
            val invoice = viewModel.uiState.invoice
            if (invoice != null) {
                // A null status from the invoice counts as PAID, so it also triggers the next
                // fetch.
                status = invoice.status ?: InvoiceStatus.PAID.get()
                // While the invoice is paid, fetch it again after twelve seconds
                if (status == InvoiceStatus.PAID.get()) {
                    delay(12000)
                    viewModel.getInvoice(true, invoiceId)
                }
            }
        }
    }

    ContentSection(
        amount = amount,
        status = status,
        dateText = dateText,
        seqNumber = seqNumber,
        fromSource = accountNumber
    )
}

/**
 * The only caller never passes isVisible, so generalV4Receipt always gets false for visible.
 */
@Composable
private fun ContentSection(
    isVisible: Boolean = false,
    amount: Long,
    status: Int,
    dateText: String?,
    seqNumber: String?,
    fromSource: String?
) {
    val context = LocalContext.current
    // For example, a CANCELLED code gives FAILURE with the cancelled text, while an unlisted code
    // gives PENDING with the unknown-transfer text.
    val state = toReceiptStatus(status)
    val statusMessage = getStatusMessage(status, context)
    val header = stringResource(
        R.string.transaction_receipt_type,
        stringResource(R.string.payment)
    )
    generalV4Receipt(
        visible = isVisible,
        featureInfoTag = FeatureInfoTags.BotPayInvoiceReceiptScreen.getTag(),
        subject = header,
        status = state,
        amount = amount,
        pin = false,
        transactionInformation = statusMessage,
        receiptInfoBoxSection = {
            if (!seqNumber.isNullOrEmpty()) {
                ReceiptInfoItem(
                    titleString = TitleStringModel(
                        stringResource(R.string.seqNumber),
                        seqNumber
                    )
                )
            }
            if (!dateText.isNullOrEmpty()) {
                ReceiptDateItem(
                    titleString = TitleStringModel(
                        stringResource(R.string.dateAndTime),
                        dateText
                    )
                )
            }
            if (!fromSource.isNullOrEmpty()) {
                // Flagged as the last item because the source row is always drawn after the other
                // two.
                ReceiptInfoItem(
                    isLastItem = true,
                    titleString = TitleStringModel(
                        stringResource(R.string.from_source),
                        fromSource
                    )
                )
            }
        }
    )
}

/**
 * CLOSED and PAID both map to SUCCESS and CANCELLED maps to FAILURE. Any other code, including the
 * initial one if it matches none of these, maps to PENDING.
 */
private fun toReceiptStatus(status: Int): com.evridor.wepod.presentation.components.receipt.ReceiptStatus {
    return when (status) {
        InvoiceStatus.CLOSED.get() -> com.evridor.wepod.presentation.components.receipt.ReceiptStatus.SUCCESS
        InvoiceStatus.CANCELLED.get() -> com.evridor.wepod.presentation.components.receipt.ReceiptStatus.FAILURE
        InvoiceStatus.PAID.get() -> com.evridor.wepod.presentation.components.receipt.ReceiptStatus.SUCCESS
        else -> com.evridor.wepod.presentation.components.receipt.ReceiptStatus.PENDING
    }
}

/**
 * PAID reuses the closed text, so a paid and a closed invoice read the same to the user.
 */
private fun getStatusMessage(status: Int, context: Context): String {
    return when (status) {
        InvoiceStatus.CLOSED.get() -> context.getString(R.string.invoice_closed)
        InvoiceStatus.CANCELLED.get() -> context.getString(R.string.invoice_cancelled)
        InvoiceStatus.PAID.get() -> context.getString(R.string.invoice_closed)
        else -> context.getString(R.string.unknown_transfer)
    }
}
