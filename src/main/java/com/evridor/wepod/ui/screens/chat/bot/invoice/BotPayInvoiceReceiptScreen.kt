/*
 * Shows the receipt for a bot invoice payment and keeps its status current by asking
 * InvoiceViewModel for the invoice again. BotPayInvoiceReceiptScreen starts from the status it was
 * given, fetches five seconds after first composition, and fetches again twelve seconds after each
 * successful result that is still PAID, replacing the shown status each time. When a fetched
 * status is CLOSED but the screen opened on another status, it posts InvoiceClosedEvent on the
 * default EventBus. ContentSection turns the status number into a receipt style, a title and rows,
 * and its share action passes the same values to ShareReceiptUtils.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.ui.components.receipt.GeneralReceipt
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.ui.screens.chat.bot.invoice.viewmodel.InvoiceViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.chat.view.bot.enums.InvoiceStatus
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import events.InvoiceClosedEvent
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

@Composable
fun BotPayInvoiceReceiptScreen(
    invoiceId: Long,
    invoiceStatus: Int,
    dateTime: String?,
    amount: Long,
    trackingNumber: String?,
    viewModel: InvoiceViewModel = viewModel()
) {
    // Saveable, so a restored screen does not repeat the delayed first fetch; setting it to false
    // restarts the effect below, which then does nothing.
    var onCreate by rememberSaveable {
        mutableStateOf(true)
    }
    // Holds the latest known status across recreation, seeded from the argument and overwritten by
    // each successful fetch.
    var invoiceStatusValue by rememberSaveable {
        mutableIntStateOf(invoiceStatus)
    }

    // Refresh the invoice once, shortly after the screen is first shown
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            delay(5000)
            viewModel.getInvoice(true, invoiceId)
            onCreate = false
        }
    }

    // Keyed on the state object, so each new invoiceState value restarts this block and cancels
    // any pending delay; if getInvoice sets a new state, the PAID branch repeats until the status
    // changes.
    LaunchedEffect(key1 = viewModel.invoiceState) {
        if (viewModel.invoiceState.status == CallStatus.SUCCESS) {
            // A missing status counts as PAID, so polling continues.
            viewModel.invoiceState.data?.let { invoiceModel ->
                invoiceStatusValue = invoiceModel.status ?: InvoiceStatus.PAID.get()
                // A paid invoice is not closed yet, so check it again later
                if (invoiceStatusValue == InvoiceStatus.PAID.get()) {
                    delay(12000)
                    viewModel.getInvoice(true, invoiceId)
                }
                // Compares against the original argument, not the saved value: opened as PAID and
                // fetched as CLOSED posts the event, while opened as CLOSED never does.
                if (invoiceStatusValue == InvoiceStatus.CLOSED.get() && invoiceStatus != InvoiceStatus.CLOSED.get()) {
                    EventBus.getDefault().post(
                        InvoiceClosedEvent(
                            invoiceId
                        )
                    )
                }
            }
        }
    }

    ContentSection(
        amount = amount,
        status = invoiceStatusValue,
        dateTime = dateTime,
        trackingNumber = trackingNumber
    )
}

@Composable
private fun ContentSection(
    isCompact: Boolean = false,
    amount: Long,
    status: Int,
    dateTime: String?,
    trackingNumber: String?
) {
    val context = LocalContext.current
    // Style and title come from the current status on every recomposition, so a status change from
    // polling restyles the whole receipt.
    val receiptStatus = status.toReceiptStatus()
    val title = status.getInvoiceStatusText(context)
    GeneralReceipt(
        isCompact = isCompact,
        status = receiptStatus,
        title = title,
        onShareClick = {
            context.shareRepaymentReceipt(
                status = receiptStatus,
                serviceName = title,
                amount = amount,
                referenceNumber = trackingNumber,
                dateTime = dateTime
            )
        },
        content = {
            if (!trackingNumber.isNullOrEmpty()) {
                // The tracking row is left out when the number is null or empty; the amount row is
                // always shown.
                ReceiptTemplateText(
                    status = receiptStatus,
                    model = TitleStringModel(
                        title = stringResource(R.string.seqNumber),
                        value = trackingNumber
                    ),
                )
            }
            ReceiptTemplateAmountDoubleCurrency(
                status = receiptStatus,
                model = TitleLongModel(
                    title = stringResource(R.string.transactionAmount),
                    value = amount
                ),
            )
            if (!dateTime.isNullOrEmpty()) {
                // Marked last because it is the final row whenever it appears.
                ReceiptTemplateDate(
                    status = receiptStatus,
                    isLast = true,
                    model = TitleStringModel(
                        title = stringResource(R.string.dateAndTime),
                        value = dateTime
                    ),
                )
            }
        },
    )
}

private fun Context.shareRepaymentReceipt(
    status: ReceiptStatus,
    serviceName: String,
    amount: Long?,
    referenceNumber: String?,
    dateTime: String?,
) {
    // SUCCESS maps to SUCCESS and PENDING to IN_PROGRESS; every other receipt status is shared as
    // FAILURE.
    val shareStatus = when (status) {
        ReceiptStatus.SUCCESS -> TransactionReportPaymentStatus.SUCCESS
        ReceiptStatus.PENDING -> TransactionReportPaymentStatus.IN_PROGRESS
        else -> TransactionReportPaymentStatus.FAILURE
    }
    // A null amount stays null rather than becoming zero.
    val shareData = ShareReceiptModel(
        status = shareStatus,
        title = getString(R.string.repayment_receipt),
        serviceName = serviceName,
        referenceNumber = referenceNumber,
        amount = amount?.toDouble(),
        dateAndTime = dateTime
    )
    // The host activity must be a FragmentActivity, or this cast throws.
    ShareReceiptUtils.shareReceipt(
        activity = ActivityUtils.findActivity(this) as FragmentActivity,
        shareData = shareData
    )
}

/**
 * PAID and CLOSED both show as success; any number other than the three listed shows as pending.
 */
private fun Int.toReceiptStatus() = when (this) {
    InvoiceStatus.CLOSED.get() -> ReceiptStatus.SUCCESS
    InvoiceStatus.CANCELLED.get() -> ReceiptStatus.FAILURE
    InvoiceStatus.PAID.get() -> ReceiptStatus.SUCCESS
    else -> ReceiptStatus.PENDING
}

/**
 * PAID uses the same closed text as CLOSED, and unlisted numbers get the unknown_transfer text.
 */
private fun Int.getInvoiceStatusText(context: Context): String {
    return when (this) {
        InvoiceStatus.CLOSED.get() -> context.getString(R.string.invoice_closed)
        InvoiceStatus.CANCELLED.get() -> context.getString(R.string.invoice_cancelled)
        InvoiceStatus.PAID.get() -> context.getString(R.string.invoice_closed)
        else -> context.getString(R.string.unknown_transfer)
    }
}

@Composable
@Preview
private fun Preview() {
    // Calls ContentSection directly, so the preview needs no view model and makes no fetch.
    WepodTheme(false) {
        ContentSection(
            isCompact = false,
            status = 2,
            amount = 53200,
            dateTime = "Fri, 11 July 2024 3:59PM",
            trackingNumber = "3859306483057493850493"
        )
    }
}
