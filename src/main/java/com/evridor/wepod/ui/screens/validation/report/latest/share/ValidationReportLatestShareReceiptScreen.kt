/*
 * Shows a success receipt for a fee payment, with an amount and an optional date, and lets the
 * user share it or open its details. The public screen composable passes its arguments to
 * ContentSection. ContentSection builds a GeneralReceipt whose detail and share callbacks call the
 * two private helpers below, using the LocalContext captured during composition. The share helper
 * gets the same resolved title and description strings that the receipt shows, so the shared
 * content matches the screen. The status is fixed to success on both the displayed receipt and the
 * shared model.
 */
package com.evridor.wepod.ui.screens.validation.report.latest.share

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import com.evridor.wepod.AppIds
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.ui.components.receipt.GeneralReceipt
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import com.evridor.wepod.view.fragments.validation.report.latest.share.ValidationReportLatestShareArgs

@Composable
fun ValidationReportLatestShareReceiptScreen(amount: Long, dateTime: String?) {
    // rememberSaveable keeps this flag across configuration changes and recreation, so once the
    // effect clears it, the true branch does not run again.
    var onCreate by rememberSaveable { mutableStateOf(true) }

    // Clears the first-composition flag once the effect has run
    LaunchedEffect(onCreate) {
        if (onCreate) {
            onCreate = false
        }
    }

    ContentSection(
        amount = amount,
        dateTime = dateTime
    )
}

@Composable
private fun ContentSection(amount: Long, dateTime: String?) {
    val context = LocalContext.current
    val receiptStatus = ReceiptStatus.SUCCESS

    val description = stringResource(id = StringRes.share_inquiry_fee_payment)
    val payAllTitle = stringResource(id = StringRes.payAll_success)

    // The empty handler consumes system back presses, so pressing back does nothing while this
    // receipt is shown.
    BackHandler {}

    GeneralReceipt(
        status = receiptStatus,
        title = payAllTitle,
        isLoading = false,
        onDetailClick = { openValidationReportFragment(context) },
        onShareClick = {
            sendShareReceipt(context, payAllTitle, description, amount, dateTime)
        }
    ) {
        ReceiptTemplateAmountDoubleCurrency(
            status = receiptStatus,
            isDateEmpty = dateTime.isNullOrEmpty(),
            showDivider = true,
            model = TitleLongModel(
                title = stringResource(id = StringRes.transactionAmount),
                amount = amount
            )
        )
        // For a null or "" dateTime the date row is left out entirely, so dateTime = null shows
        // only the amount row.
        if (!dateTime.isNullOrEmpty()) {
            ReceiptTemplateDate(
                status = receiptStatus,
                showDivider = true,
                model = TitleStringModel(
                    title = stringResource(id = StringRes.dateAndTime),
                    date = dateTime
                )
            )
        }
    }
}

private fun openValidationReportFragment(context: Context) {
    // The context comes from composition time in ContentSection, not from a fresh lookup at click
    // time.
    NavigationHelper.navigate(
        context,
        fragmentId = AppIds.validationReportLatestShareReceiptFragment,
        args = ValidationReportLatestShareArgs.create(true)
    )
}

private fun sendShareReceipt(
    context: Context,
    title: String,
    description: String,
    amount: Long,
    dateTime: String?
) {
    // The context must resolve to a FragmentActivity, or the cast throws ClassCastException. The
    // Long amount is converted to Double for the share model, so 25000 becomes 25000.0.
    ShareReceiptUtils.share(
        (ActivityUtils.getActivity(context) as FragmentActivity),
        ShareReceiptModel(
            transactionReportPaymentStatus = TransactionReportPaymentStatus.SUCCESS,
            description = description,
            title = title,
            amount = amount.toDouble(),
            dateTime = dateTime
        )
    )
}

@Composable
@Preview(name = "RECEIPT SCREEN", showBackground = true)
private fun Preview() {
    // The preview passes epoch milliseconds as a string, so dateTime is non-empty and the date row
    // renders.
    WepodTheme(false) {
        ContentSection(
            amount = 25000,
            dateTime = System.currentTimeMillis().toString()
        )
    }
}
