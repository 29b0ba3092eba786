/*
 * Shows a successful transfer receipt for a contact, with the same fields offered for sharing.
 * SmartTransferContactReceiptScreen forwards its arguments to ContentSection, which builds rows
 * inside GeneralReceipt and skips any optional field that is null or empty. When sharing is
 * enabled, the share action records the event with RequestIdStore, then calls shareReceipt.
 * shareReceipt converts the same values into a ShareReceiptModel and passes it to
 * ShareReceiptUtils.
 */
package com.evridor.wepod.ui.screens.smarttransfer.contact

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.evridor.wepod.DrawableRes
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
import com.evridor.wepod.ui.util.getActivity
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import requestid.RequestIdStore

/**
 * Renders ContentSection with sample values so the layout can be inspected, leaving isShareEnabled
 * at its default of false.
 */
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContentSection(
            toName = "تست",
            amount = 10000,
            dateAndTime = "time",
            referenceNumber = "134567487",
            description = "Desc",
        )
    }
}

/**
 * isShareEnabled defaults to false, so callers that omit it, including
 * SmartTransferContactReceiptScreen, pass false to GeneralReceipt.
 */
@Composable
private fun ContentSection(
    isShareEnabled: Boolean = false,
    toName: String?,
    amount: Long,
    dateAndTime: String?,
    referenceNumber: String?,
    description: String?,
) {
    // Captured during composition because the clickShare lambda runs later, outside composition,
    // and needs a Context for getString and the activity lookup in shareReceipt.
    val context = LocalContext.current
    GeneralReceipt(
        isShareEnabled = isShareEnabled,
        receiptStatus = ReceiptStatus.SUCCESS,
        infoText = stringResource(id = StringRes.doneSuccessful),
        clickShare = {
            RequestIdStore.onShareReceipt()
            shareReceipt(
                context,
                toName,
                amount,
                dateAndTime,
                referenceNumber,
                description,
            )
        },
    ) {
        // isNullOrEmpty treats null and "" alike, so an absent reference number removes the row
        // entirely instead of showing an empty caption.
        if (!referenceNumber.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = ReceiptStatus.SUCCESS,
                titleCaption =
                    TitleStringModel(
                        title =
                            stringResource(
                                id = StringRes.reference_number,
                            ),
                        caption = referenceNumber,
                    ),
            )
        }
        // Always shown: the destination caption is the fixed wallet string and does not depend on
        // any argument.
        ReceiptTemplateText(
            status = ReceiptStatus.SUCCESS,
            drawableStart = painterResource(id = DrawableRes.ic_wallet),
            titleCaption =
                TitleStringModel(
                    title =
                        stringResource(
                            id = StringRes.transaction_report_dest,
                        ),
                    caption = stringResource(id = StringRes.wepodWallet),
                ),
        )
        if (!toName.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = ReceiptStatus.SUCCESS,
                titleCaption = TitleStringModel(stringResource(id = StringRes.toName), toName),
            )
        }
        ReceiptTemplateAmountDoubleCurrency(
            status = ReceiptStatus.SUCCESS,
            titleLong = TitleLongModel(stringResource(id = StringRes.paymentAmount), amount),
        )

        // lastOne marks the closing row. With description "Desc", the date row gets lastOne =
        // false and the description row closes the receipt. With description null, the date row
        // becomes the last one.
        if (!dateAndTime.isNullOrEmpty()) {
            ReceiptTemplateDate(
                status = ReceiptStatus.SUCCESS,
                lastOne = description.isNullOrEmpty(),
                titleCaption = TitleStringModel(stringResource(id = StringRes.dateAndTime), dateAndTime),
            )
        }
        if (!description.isNullOrEmpty()) {
            // maxLines is Int.MAX_VALUE, so a long description wraps in full instead of being cut
            // off.
            ReceiptTemplateText(
                status = ReceiptStatus.SUCCESS,
                lastOne = true,
                titleCaption = TitleStringModel(stringResource(id = StringRes.description), description),
                maxLines = Int.MAX_VALUE,
            )
        }
    }
}

/**
 * Passes the fields through unchanged and does not set isShareEnabled.
 */
@Composable
fun SmartTransferContactReceiptScreen(
    toName: String?,
    amount: Long,
    dateAndTime: String?,
    referenceNumber: String?,
    description: String?,
) {

    ContentSection(
        toName = toName,
        amount = amount,
        dateAndTime = dateAndTime,
        referenceNumber = referenceNumber,
        description = description,
    )
}

/**
 * Status and message are fixed to success, matching the on-screen receipt, whatever data is passed
 * in.
 */
fun shareReceipt(
    context: Context,
    toName: String?,
    amount: Long,
    dateAndTime: String?,
    referenceNumber: String?,
    description: String?,
) {
    // Strings are resolved with context.getString because stringResource only works inside a
    // composable. The Long amount becomes a Double, so 10000 is sent as 10000.0.
    val shareReceiptModel =
        ShareReceiptModel(
            status = TransactionReportPaymentStatus.SUCCESS,
            title = context.getString(StringRes.receipt_type_transfer_to_user),
            message = context.getString(StringRes.doneSuccessful),
            sourceTitle = context.getString(StringRes.wepodWallet),
            date = dateAndTime,
            toName = toName,
            amount = amount.toDouble(),
            referenceNumber = referenceNumber,
            description = description,
        )

    // The as cast throws if getActivity does not return a FragmentActivity, including when it
    // returns null.
    ShareReceiptUtils.share(context.getActivity() as FragmentActivity, shareReceiptModel)
}
