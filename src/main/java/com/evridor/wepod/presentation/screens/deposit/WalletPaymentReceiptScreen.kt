/*
 * Shows the outcome of a wallet payment as a credit receipt and records successful payments in
 * analytics. WalletPaymentReceiptScreen passes its arguments on to ContentSection. ContentSection
 * maps isSuccess to a ReceiptStatus and fills generalV4Receipt with a transaction-type row, an
 * optional reference-number row and a date row. When dateTime is null or empty, the date row uses
 * DateFormatter.currentDateTime() instead, so a date is still shown.
 */
package com.evridor.wepod.presentation.screens.deposit

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.TitleStringModel
import com.evridor.wepod.presentation.components.receipt.ReceiptStatus
import com.evridor.wepod.presentation.components.receipt.GeneralV4Receipt as generalV4Receipt
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.DateFormatter
import com.evridor.core.common.util.OnCreate as onCreate
import receiptitems.ReceiptDateItem
import receiptitems.ReceiptItem
import analytics.AnalyticsTracker

@Composable
fun WalletPaymentReceiptScreen(
    isSuccess: Boolean,
    amount: Long?,
    message: String,
    referenceNumber: String?,
    dateTime: String?
) {
    onCreate {
        // Only a successful payment is tracked, and a null amount is reported as 0L.
        if (isSuccess) AnalyticsTracker.trackSuccessfulPayment(amount ?: 0L)
    }

    // isLoading is fixed to false here, so this screen never asks the receipt for its loading
    // state.
    ContentSection(
        isLoading = false,
        isSuccess = isSuccess,
        amount = amount,
        failureMessage = message,
        referenceNumber = referenceNumber,
        dateTime = dateTime
    )
}

@Composable
private fun ContentSection(
    isLoading: Boolean,
    isSuccess: Boolean,
    amount: Long?,
    failureMessage: String?,
    referenceNumber: String?,
    dateTime: String?
) {
    val receiptStatus = if (isSuccess) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE
    val typeTitle = stringResource(StringRes.receipt_type_credit)
    // The caller's message reaches the receipt only when the payment failed; on success
    // failMessage is null even if message has text.
    val failMessage = if (!isSuccess) failureMessage else null
    // A zero amount is hidden from the receipt
    val finalAmount = if (amount == null || amount != 0L) amount else null

    generalV4Receipt(
        loading = isLoading,
        tag = FeatureInfoTags.WalletPaymentReceiptScreen.getTag(),
        receiptTypeTitle = typeTitle,
        status = receiptStatus,
        amount = finalAmount,
        failMessage = failMessage,
        content = {
            ReceiptItem(
                title = TitleStringModel(
                    titleRes = stringResource(StringRes.transaction_type),
                    value = stringResource(StringRes.filter_charge)
                )
            )

            if (!referenceNumber.isNullOrEmpty()) {
                // This row is added only when referenceNumber is neither null nor empty, so the
                // receipt has no blank reference line.
                ReceiptItem(
                    title = TitleStringModel(
                        titleRes = stringResource(StringRes.reference_number),
                        value = referenceNumber
                    )
                )
            }

            Log.d("devtag",dateTime ?: "null")

            ReceiptDateItem(
                title = TitleStringModel(
                    titleRes = stringResource(StringRes.dateAndTime),
                    value = dateTime.takeIf { !it.isNullOrEmpty() }
                        ?: DateFormatter.currentDateTime()
                )
            )
        }
    )
}
