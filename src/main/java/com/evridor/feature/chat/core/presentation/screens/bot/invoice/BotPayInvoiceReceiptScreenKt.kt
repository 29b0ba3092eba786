/*
 * Shows a payment receipt for a bot invoice and keeps its status current by refetching the invoice
 * through InvoiceViewModel. BotPayInvoiceReceiptScreen starts from the status it was given, waits
 * five seconds, requests the invoice, and copies the status of each successful result into saved
 * state. ContentSection maps that status code to a receipt state and subtitle through the two
 * private helpers, and lists the optional sequence, date and source rows.
 */
@file:JvmName("BotPayInvoiceReceiptScreenKt")

package com.evridor.feature.chat.core.presentation.screens.bot.invoice

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.data.model.TitleStringModel
import com.evridor.core.presentation.components.receipt.GeneralV4Receipt
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.core.presentation.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.presentation.screens.chat.bot.enums.InvoiceStatus
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.viewmodel.InvoiceViewModel
import com.evridor.wepod.R
import app.fetch.ScreenTags
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Composable
fun BotPayInvoiceReceiptScreen(
    invoiceId: Long,
    invoiceStatus: Int,
    dateAndTime: String?,
    amount: Long,
    seqNumber: String?,
    fromSource: String?,
    invoiceViewModel: InvoiceViewModel = hiltViewModel()
) {
    // Seeded from the caller's status and replaced only by fetched results. rememberSaveable keeps
    // the latest code across recreation of the screen instead of falling back to the initial
    // argument.
    var invoiceStatusValue by rememberSaveable { mutableIntStateOf(invoiceStatus) }

    // The first fetch runs only after a five-second wait, so the caller's status is what the user
    // sees until then.
    OnCreate {
        delay(5000.milliseconds)
        invoiceViewModel.call(true, invoiceId)
    }

    // Keyed on the state value, so the effect restarts whenever the view model publishes a
    // different state, and any pending delay below is cancelled. A successful result that still
    // says PAID schedules another fetch, which produces a new state and can repeat the cycle.
    LaunchedEffect(invoiceViewModel.state) {
        if (invoiceViewModel.state.status != CallStatus.SUCCESS) return@LaunchedEffect
        val result = invoiceViewModel.state.result ?: return@LaunchedEffect
        // A successful result without a status is treated as PAID, so it also leads to the delayed
        // refetch.
        invoiceStatusValue = result.status ?: InvoiceStatus.PAID.get()
        if (invoiceStatusValue != InvoiceStatus.PAID.get()) return@LaunchedEffect
        // A paid invoice is fetched once more after a while to pick up its final state
        delay(12000.milliseconds)
        invoiceViewModel.call(true, invoiceId)
    }

    ContentSection(
        amount = amount,
        invoiceStatus = invoiceStatusValue,
        dateAndTime = dateAndTime,
        seqNumber = seqNumber,
        fromSource = fromSource
    )
}


@Composable
private fun ContentSection(
    isPadding: Boolean = false,
    amount: Long,
    invoiceStatus: Int,
    dateAndTime: String?,
    seqNumber: String?,
    fromSource: String?,
) {
    // Resources are read here because getStatusDescription is a plain function that cannot call
    // stringResource.
    val resources = LocalResources.current
    val receiptStatus = getReceiptStatus(invoiceStatus)
    val statusDescription = getStatusDescription(invoiceStatus, resources)

    GeneralV4Receipt(
        tag = ScreenTags.BotPayInvoiceReceiptScreen.tag,
        receiptTypeTitle = stringResource(
            R.string.transaction_receipt_type,
            stringResource(R.string.payment)
        ),
        status = receiptStatus,
        amount = amount,
        subtitle = statusDescription,
        content = {
            if (!seqNumber.isNullOrEmpty()) {
                // Each detail row is added only when its value is neither null nor empty, so the
                // receipt can have anywhere from zero to three rows.
                ReceiptTemplateText(
                    model = TitleStringModel(
                        title = stringResource(R.string.seqNumber),
                        value = seqNumber
                    )
                )
            }
            if (!dateAndTime.isNullOrEmpty()) {
                ReceiptTemplateText(
                    model = TitleStringModel(
                        title = stringResource(R.string.dateAndTime),
                        value = dateAndTime
                    )
                )
            }
            if (!fromSource.isNullOrEmpty()) {
                ReceiptTemplateText(
                    model = TitleStringModel(
                        title = stringResource(R.string.from_source),
                        value = fromSource
                    )
                )
            }
        }
    )
}

/**
 * CLOSED and PAID both give SUCCESS, CANCELLED gives FAILURE, and any other code gives PENDING.
 * For example, a code equal to PAID shows as a successful receipt while the screen keeps polling.
 */
private fun getReceiptStatus(invoiceStatus: Int): ReceiptStatus {
    val isSuccessedReceipt = invoiceStatus == InvoiceStatus.CLOSED.get()
    val isFailedReceipt = invoiceStatus == InvoiceStatus.CANCELLED.get()
    val isPayedReceipt = invoiceStatus == InvoiceStatus.PAID.get()
    return when {
        isSuccessedReceipt -> ReceiptStatus.SUCCESS
        isFailedReceipt -> ReceiptStatus.FAILURE
        isPayedReceipt -> ReceiptStatus.SUCCESS
        else -> ReceiptStatus.PENDING
    }
}

/**
 * Mirrors the checks in getReceiptStatus, and PAID reuses the closed-invoice text. Any code
 * outside the three known ones falls back to the unknown_transfer string.
 */
private fun getStatusDescription(invoiceStatus: Int, resources: Resources): String {
    val isSuccessedReceipt = invoiceStatus == InvoiceStatus.CLOSED.get()
    val isFailedReceipt = invoiceStatus == InvoiceStatus.CANCELLED.get()
    val isPayedReceipt = invoiceStatus == InvoiceStatus.PAID.get()
    return when {
        isSuccessedReceipt -> resources.getString(R.string.invoice_closed)
        isFailedReceipt -> resources.getString(R.string.invoice_cancelled)
        isPayedReceipt -> resources.getString(R.string.invoice_closed)
        else -> resources.getString(R.string.unknown_transfer)
    }
}
