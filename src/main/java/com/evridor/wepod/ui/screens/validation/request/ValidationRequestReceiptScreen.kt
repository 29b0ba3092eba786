/*
 * Renders the result receipt for a validation request, showing success or failure with amount and
 * date rows, and blocks the back gesture. The public entry point forwards its arguments to
 * ContentSection. The share action builds a ShareReceiptModel and hands it to ShareReceiptUtils on
 * the hosting activity. The action button navigates from the receipt fragment destination with the
 * ids, using one of two generated actions.
 */
package com.evridor.wepod.ui.screens.validation.request

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import com.evridor.wepod.R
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
import com.evridor.wepod.view.fragments.validation.request.ValidationRequestReceiptFragmentDirections

@Composable
fun ValidationRequestReceiptScreen(
    isSuccess: Boolean,
    amount: Long,
    dateTime: String,
    ids: IntArray,
    useAlternative: Boolean?
) {
    ContentSection(isSuccess, amount, dateTime, ids, useAlternative)
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // Sample values: success, amount 100, date text "test", empty ids and useAlternative
        // false. The ids are only read on a button click, so the preview never navigates.
        ContentSection(true, 100, "test", intArrayOf(), false)
    }
}

@Composable
private fun ContentSection(
    isSuccess: Boolean,
    amount: Long,
    dateTime: String,
    ids: IntArray,
    useAlternative: Boolean?
) {
    val context = LocalContext.current
    // The receipt status here and the TransactionReportPaymentStatus passed to sharing both come
    // from the same isSuccess flag, so the screen and the shared receipt always agree.
    val requestType = if (isSuccess) {
        ReceiptStatus.SUCCESS
    } else {
        ReceiptStatus.FAILURE
    }
    val titleRes = stringResource(id = R.string.inquiry_receipt)
    // On success this success text still goes into receiptFailureMessage and into the shared
    // model's receiptReportType.
    val payStatus = if (isSuccess) {
        stringResource(id = R.string.payAll_success)
    } else {
        stringResource(id = R.string.payAll_failure)
    }
    // An enabled handler with an empty body consumes every back press while this screen is
    // composed, so the action button is the way to leave.
    BackHandler(enabled = true) {
        //Prevent user from going back
    }
    GeneralReceipt(
        receiptEnable = false,
        receiptStatus = requestType,
        receiptFailureMessage = payStatus,
        editAction = {
            shareReceipt(
                context,
                if (isSuccess) TransactionReportPaymentStatus.SUCCESS else TransactionReportPaymentStatus.FAILURE,
                payStatus,
                titleRes,
                amount,
                dateTime
            )
        },
        actionButtonClick = {
            if (useAlternative == true) {
                // A null useAlternative takes the else branch. This path passes the same ids.
                openReceiptFragmentAlt(context, ids)
            } else {
                openReceiptFragment(context, ids)
            }
        },
        generalReceiptContent = {
            ReceiptTemplateAmountDoubleCurrency(
                titleLongModel = TitleLongModel(
                    stringResource(id = R.string.transactionAmount),
                    amount
                ),
                receiptStatus = requestType,
                showDivider = true
            )
            ReceiptTemplateDate(
                titleStringModel = TitleStringModel(
                    stringResource(id = R.string.dateAndTime),
                    dateTime
                ),
                receiptStatus = requestType,
                showDivider = true
            )
        }
    )
}

/**
 * Passes the receipt fragment's destination id together with the generated actionReceipt direction
 * carrying ids to NavigationHelper.
 */
private fun openReceiptFragment(context: Context, ids: IntArray) {
    NavigationHelper.navigate(
        context= context,
        destinationId = R.id.validationRequestReceiptFragment,
        directions = ValidationRequestReceiptFragmentDirections.actionReceipt(
            ids
        )
    )
}

/**
 * Identical to openReceiptFragment except that it uses the generated actionReceiptAlt direction.
 */
private fun openReceiptFragmentAlt(context: Context, ids: IntArray) {
    NavigationHelper.navigate(
        context= context,
        destinationId = R.id.validationRequestReceiptFragment,
        directions = ValidationRequestReceiptFragmentDirections.actionReceiptAlt(
            ids
        )
    )
}

private fun shareReceipt(
    context: Context,
    status: TransactionReportPaymentStatus?,
    failureMessage: String?,
    bottomSheetTitle: String,
    requestAmount: Long,
    payaDate: String,
) {
    // The Long amount becomes a Double for the model, for example 100 becomes 100.0. The failure
    // message fills receiptReportType.
    val shareReceiptModel = ShareReceiptModel(
        transactionReportPaymentStatus = status,
        bottomSheetTitle = bottomSheetTitle,
        receiptReportType = failureMessage,
        requestAmount = requestAmount.toDouble(),
        paymentDate = payaDate
    )
    // The context must resolve to a FragmentActivity; otherwise the cast throws.
    ShareReceiptUtils.show(
        fragmentActivity = ActivityUtils.findActivity(context) as FragmentActivity,
        shareReceiptModel = shareReceiptModel
    )
}
