/*
 * Shows the outcome of a wallet payment as a receipt and lets the user share it.
 * WalletPaymentReceiptScreen records the amount in RequestIdStore once on success, then passes
 * every value to ContentSection. ContentSection fills GeneralReceipt with only the rows whose
 * values are present. Sharing builds a ShareReceiptModel from the same parameters and hands it to
 * ShareReceiptUtils through the hosting FragmentActivity.
 */
package com.evridor.wepod.ui.screens.deposit

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.FragmentActivity
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.ui.components.receipt.GeneralReceipt
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import x4.RequestIdStore

@Composable
fun WalletPaymentReceiptScreen(
    isSuccess: Boolean,
    message: String,
    amount: Long?,
    referenceNumber: String?,
    dateAndTime: String?
) {
    // rememberSaveable keeps this flag in saved instance state, so it stays false after
    // recreation; a plain remember would reset it to true and let the store run again.
    var isFirstComposition by rememberSaveable { mutableStateOf(true) }

    // Runs only once per saved state, so the amount is not stored again after recreation
    LaunchedEffect(isFirstComposition) {
        if (isFirstComposition) {
            if (isSuccess) {
                // On success a null amount is stored as 0, and on failure nothing is stored.
                RequestIdStore.storeAmount(amount ?: 0)
            }
            // Clearing the flag changes the effect key, so the effect restarts once, sees false
            // and does nothing.
            isFirstComposition = false
        }
    }

    ContentSection(isSuccess, message, amount, referenceNumber, dateAndTime)
}

@Composable
private fun ContentSection(
    isSuccess: Boolean,
    message: String,
    amount: Long?,
    referenceNumber: String?,
    dateAndTime: String?
) {

    val context = LocalContext.current

    // The single isSuccess flag sets the receipt status, the server-error flag and each row's
    // status. isLoading is fixed false, so no loading state is shown.
    GeneralReceipt(
        status = if (isSuccess) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE,
        onShareReceiptRequested = {
            shareReceipt(context, isSuccess, message, amount, referenceNumber, dateAndTime)
        },
        title = message,
        hasServerError = !isSuccess,
        isLoading = false,
        content = {
            if (!referenceNumber.isNullOrEmpty()) {
                // An empty reference string hides this row just as null does.
                ReceiptTemplateText(
                    data = TitleStringModel(
                        title = stringResource(StringRes.reference_number),
                        value = referenceNumber
                    ),
                    status = if (isSuccess) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE
                )
            }
            if (amount != null && amount != 0L) {
                // Both null and zero hide the amount row: 0L shows nothing, while 10L shows a row.
                ReceiptTemplateAmountDoubleCurrency(
                    data = TitleLongModel(
                        title = stringResource(StringRes.transactionAmount),
                        value = amount
                    ),
                    status = if (isSuccess) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE
                )
            }

            if (!dateAndTime.isNullOrEmpty()) {
                // Of the three rows, only the date row asks for a divider.
                ReceiptTemplateDate(
                    requiresDivider = true,
                    data = TitleStringModel(
                        title = stringResource(StringRes.dateAndTime),
                        value = dateAndTime
                    ),
                    status = if (isSuccess) ReceiptStatus.SUCCESS else ReceiptStatus.FAILURE
                )
            }
        }
    )
}

/**
 * Runs from a click callback outside composition, so its labels come from context.getString rather
 * than stringResource. Unlike the on-screen receipt, it passes the amount even when it is zero,
 * converted to Double, so 10L becomes 10.0 and null stays null.
 */
private fun shareReceipt(
    context: Context,
    isSuccess: Boolean,
    message: String,
    amount: Long?,
    referenceNumber: String?,
    dateAndTime: String?
) {

    val status = if (isSuccess) {
        TransactionReportPaymentStatus.SUCCESS
    } else {
        TransactionReportPaymentStatus.FAILURE
    }

    val shareReceiptModel = ShareReceiptModel(
        paymentStatus = status,
        pageTitle = context.getString(StringRes.receipt_type_credit),
        title = context.getString(StringRes.wepodWallet),

        referenceNumber = referenceNumber,
        title3 = message,
        amount = amount?.toDouble(),
        dateTime = dateAndTime
    )

    // Requires the context to resolve to a FragmentActivity; otherwise this cast throws.
    val fragmentActivity = ActivityUtils.getActivity(context) as FragmentActivity
    ShareReceiptUtils.showShareReceipt(fragmentActivity, shareReceiptModel)
}

@Preview(showBackground = true, locale = "fa", layoutDirection = LayoutDirection.Rtl)
@Composable
private fun Preview() {
    WepodTheme(false) {
        // The preview calls ContentSection directly, so the one-time amount store in
        // WalletPaymentReceiptScreen never runs here.
        ContentSection(
            isSuccess = true,
            message = "message",
            amount = 10L,
            referenceNumber = "12345",
            dateAndTime = "دوشنبه، ۲۴ مهر ۰۳ - ۱۸:۲۹"
        )
    }
}
