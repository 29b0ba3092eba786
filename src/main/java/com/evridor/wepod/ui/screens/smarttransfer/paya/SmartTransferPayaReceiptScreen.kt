/*
 * Shows the receipt for a Paya smart transfer and lets the user save the destination Sheba or
 * share the receipt. SmartTransferPayaReceiptScreen turns the numeric status of a
 * CashWithdrawalResponseModel into a ReceiptStatus, picks a title and passes the response fields
 * to ContentSection. ContentSection lays them out in a GeneralReceipt. The save button calls
 * AddDestinationShebaViewModel, and a LaunchedEffect watches its state to confirm success and hide
 * the button. Sharing rebuilds the same fields into a ShareReceiptModel with a
 * TransactionReportPaymentStatus and hands it to ShareReceiptUtils.
 */
package com.evridor.wepod.ui.screens.smarttransfer.paya

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.CashWithdrawalResponseModel
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.enums.TransactionStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.receipt.GeneralReceipt
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.ui.screens.transferdestination.viewModel.AddDestinationShebaViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import requestid.RequestIdStore

/**
 * Uses a status that maps to SUCCESS and initialVisible = true, so the receipt renders without the
 * save-destination button.
 */
@Composable
@Preview
private fun Preview() {
    WepodTheme(false) {
        // Fake data for preview
        val fakeResponse = CashWithdrawalResponseModel(
            sagaId = 1,
            firstName = "محمد",
            lastName = "رضایی",
            referenceId = "REF123456789",
            purpose = "واریز وجه",
            description = "واریز وجه به حساب مقصد",
            amount = 2500000,
            status = com.evridor.wepod.system.enums.TransactionStatus.SettlementDone.get(),
            requestDate = "1403/10/15",
            toolId = "IR260120000000123456789012",
            feeAmount = 5000,
            vatAmount = 1250.0,
            fromKey = "FROM123",
            transactionId = "TXN987654321",
            panNumber = "6037991234567890",
            depositNumber = "1234567890",
            iban = "IR123456789012345678901234",
            sourceDescription = "توضیحات مبدا",
            paymentId = "PAY123456789",
            statusDescription = "تراکنش با موفقیت انجام شد",
            currencyName = "IRR",
            toNdc = "10",
            bookmarkId = null,
            correctWorkflowCount = 0,
            correctWorkflowLimit = 3,
            withdrawalLimit = 5000000,
            feePercent = 0.5,
            vatPercent = 0.25,
            category = null,
            autoSettlement = false,
            autoRetryCount = 0,
            referenceNumber = "REF123456789",
            referenceNdc = "10",
            referenceId2 = "REF987654321",
            keySrc = "KEY123",
            withdrawAmount = 2500000.0,
            withdrawTotalAmounts = 2500000.0,
            destDepositNumber = "9876543210",
            feeCalculationAlgorithmType = "FIXED",
            maxAcceptableAlgCode = 0,
            activationMessage = null,
            txLimitToken = "TOKEN123"
        )
        // The view model comes from the default viewModel() argument, so the preview needs nothing
        // beyond the response.
        SmartTransferPayaReceiptScreen(
            transferResponse = fakeResponse,
            initialVisible = true
        )
    }
}

/**
 * Entry point for the receipt. initialVisible true means the save button starts hidden. The view
 * model's state drives both the button label and the success notification.
 */
@Composable
fun SmartTransferPayaReceiptScreen(
    model: AddDestinationShebaViewModel = viewModel(),
    initialVisible: Boolean,
    transferResponse: CashWithdrawalResponseModel
) {
    val context = LocalContext.current
    // remember has no key, so initialVisible is read only on first composition. Later changes to
    // the argument are ignored, and only the success effect below can flip the flag.
    var isVisible by remember { mutableStateOf(initialVisible) }

    // Restarts whenever model.state changes to a value that is not equal to the last one. Only a
    // SUCCESS status acts. It shows the notification, hides the save button through isVisible, and
    // then resets the model so the next state no longer reads as SUCCESS.
    LaunchedEffect(model.state) {
        if (model.state.status == CallStatus.SUCCESS) {
            NotificationUtil.show(
                context.getString(StringRes.add_sheba_successful),
                DrawableRes.green_circle
            )
            isVisible = true
            model.reset()
        }
    }

    // Conversion is done once here. The same ReceiptStatus then drives the colours, the title
    // fallback and the share status.
    val receiptStatus = transferResponse.status.toReceiptStatus()
    // trim drops the separating space when one name is blank. For example, first name "" and last
    // name "Ahmadi" give " Ahmadi", which becomes "Ahmadi".
    val fullName = "${transferResponse.firstName} ${transferResponse.lastName}".trim()
    
    // Get title from API, fallback to default message
    val title = transferResponse.statusDescription ?: getStatusMessage(transferResponse.status, context)

    // Fields are renamed on the way in. toolId becomes the destination Sheba, referenceId the
    // sequence number, purpose the reason and description the destination description. The save
    // action sends toolId, or "" when it is null, together with the combined name to model.call.
    ContentSection(
        isVisible = isVisible,
        status = receiptStatus,
        title = title,
        destSheba = transferResponse.toolId,
        toName = fullName,
        amount = transferResponse.amount.toLong(),
        dateTime = transferResponse.requestDate,
        paymentId = transferResponse.paymentId,
        referenceNumber = transferResponse.referenceNumber,
        seqNumber = transferResponse.referenceId,
        reason = transferResponse.purpose,
        sourceDescription = transferResponse.sourceDescription,
        destinationDescription = transferResponse.description,
        state = model.state,
        onSaveClick = {
            val iBaNumber = transferResponse.toolId ?: ""
            val destinationName = fullName
            model.call(iBaNumber, destinationName, true)
        }
    )
}

/**
 * Builds the receipt body in a fixed row order. Rows with null or empty values are skipped. From
 * the date row onward, only the last row actually shown gets hasDivider true.
 */
@Composable
private fun ContentSection(
    isVisible: Boolean,
    status: ReceiptStatus,
    title: String,
    destSheba: String?,
    toName: String?,
    amount: Long,
    dateTime: String?,
    paymentId: String?,
    referenceNumber: String?,
    seqNumber: String?,
    reason: String?,
    sourceDescription: String?,
    destinationDescription: String?,
    state: AddDestinationShebaViewModel.AddDestinationShebaScreenState,
    onSaveClick: () -> Unit,
    ) {
    // Captured here because the share lambda runs later, outside composition, and needs a Context
    // to find the activity.
    val context = LocalContext.current

    // The supportClick slot triggers sharing. RequestIdStore.onShareReceiptClick runs before the
    // receipt is shared.
    GeneralReceipt(
        status = status,
        title = title,
        supportClick = {
            RequestIdStore.onShareReceiptClick()
            shareReceiptWithUtils(
                context = context,
                status = status,
                title = title,
                amount = amount,
                referenceNumber = referenceNumber,
                dateTime = dateTime,
                paymentId = paymentId,
                toName = toName,
                destSheba = destSheba,
                seqNumber = seqNumber,
                reason = reason,
                sourceDescription = sourceDescription,
                destinationDescription = destinationDescription,
            )
        },
        buttonText = if (!isVisible && status != ReceiptStatus.FAILURE) {
            // A label is produced only while the destination is not yet saved and the transfer has
            // not failed. Otherwise null is passed. During LOADING the label changes to the wait
            // text and isButtonEnabled is false, which blocks repeated save calls.
            when (state.status) {
                CallStatus.LOADING -> stringResource(id = StringRes.please_wait)

                else -> stringResource(id = StringRes.save_destination_sheba)
            }
        } else null,
        buttonAction = onSaveClick,
        isButtonEnabled = state.status != CallStatus.LOADING
    ) {
        // Every optional row uses isNullOrEmpty, so an empty string from the API hides the row
        // just like null does.
        if (!referenceNumber.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                titleStringModel = TitleStringModel(
                    stringResource(StringRes.reference_number),
                    referenceNumber
                )
            )
        }

        if (!seqNumber.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                titleStringModel = TitleStringModel(
                    stringResource(StringRes.seqNumber),
                    seqNumber
                )
            )
        }

        // The bank name is looked up from the Sheba value itself, and the looked-up name is passed
        // alongside it to ReceiptTemplateText.
        if (!destSheba.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                titleStringModel = TitleStringModel(
                    stringResource(StringRes.destSheba),
                    destSheba
                ),
                bankName = BankInfoHandler.getBankName(destSheba)
            )
        }

        if (!toName.isNullOrEmpty())
            ReceiptTemplateText(
                status = status,
                titleStringModel = TitleStringModel(
                    stringResource(StringRes.to_name),
                    toName
                )
            )

        // Always shown, even when the amount is 0, because the amount has no null or empty check.
        ReceiptTemplateAmountDoubleCurrency(
            status = status,
            model = TitleLongModel(stringResource(StringRes.transactionAmount), amount)
        )

        // The divider is drawn only when no later row will appear. For example, with a non-empty
        // reason and empty payment id and descriptions, this row gets false and the reason row
        // gets true.
        if (!dateTime.isNullOrEmpty())
            ReceiptTemplateDate(
                status = status,
                hasDivider = paymentId.isNullOrEmpty() && destinationDescription.isNullOrEmpty() && sourceDescription.isNullOrEmpty() && reason.isNullOrEmpty(),
                titleStringModel = TitleStringModel(
                    stringResource(StringRes.dateAndTime),
                    dateTime
                )
            )

        // The divider goes here only if the reason and both descriptions are empty, making this
        // the last row.
        if (!paymentId.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                hasDivider = destinationDescription.isNullOrEmpty() && sourceDescription.isNullOrEmpty() && reason.isNullOrEmpty(),
                titleStringModel = TitleStringModel(
                    stringResource(StringRes.payment_id),
                    paymentId
                )
            )
        }

        // Same rule as the rows above: the divider appears only when neither description row
        // follows.
        if (!reason.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                hasDivider = destinationDescription.isNullOrEmpty() && sourceDescription.isNullOrEmpty(),
                titleStringModel = TitleStringModel(
                    stringResource(StringRes.smart_transfer_reason),
                    reason
                )
            )
        }

        // Only the destination description can follow this row, so its emptiness alone decides the
        // divider.
        if (!sourceDescription.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                hasDivider = destinationDescription.isNullOrEmpty(),
                titleStringModel = TitleStringModel(
                    stringResource(StringRes.source_description),
                    sourceDescription
                )
            )
        }

        // Always last when present, so its divider is fixed to true.
        if (!destinationDescription.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                hasDivider = true,
                titleStringModel = TitleStringModel(
                    stringResource(StringRes.destination_description),
                    destinationDescription
                )
            )
        }
    }
}

/**
 * Fallback title used only when statusDescription is null. The when has no else branch, so it
 * covers every ReceiptStatus value.
 */
private fun getStatusMessage(status: Int, context: Context): String {
    return when (status.toReceiptStatus()) {
        ReceiptStatus.SUCCESS -> context.getString(StringRes.share_receipt_success_message)
        ReceiptStatus.PENDING -> context.getString(StringRes.share_receipt_in_progress_message)
        ReceiptStatus.FAILURE -> context.getString(StringRes.share_receipt_failure_message)
    }
}

/**
 * Groups raw settlement codes into three receipt states. Any code not listed falls to SUCCESS, the
 * same as SettlementDone. For example, SettlementSent maps to SUCCESS, and SettlementRejected maps
 * to FAILURE.
 */
private fun Int.toReceiptStatus(): ReceiptStatus {
    return when {
        this == TransactionStatus.SettlementRequested.get() ||
                this == TransactionStatus.SettlementConfirming.get() ||
                this == TransactionStatus.SettlementWaitingCardToCardPool.get() ||
                this == TransactionStatus.SettlementWaitForSending.get() ||
                this == TransactionStatus.SettlementWaitingForAutoConfirm.get() -> ReceiptStatus.PENDING

        this == TransactionStatus.SettlementDone.get() ||
                this == TransactionStatus.SettlementSent.get() -> ReceiptStatus.SUCCESS

        this == TransactionStatus.SettlementCanceled.get() ||
                this == TransactionStatus.SettlementExceptionInSending.get() ||
                this == TransactionStatus.SettlementRejected.get() -> ReceiptStatus.FAILURE

        else -> ReceiptStatus.SUCCESS
    }
}

/**
 * Packs the displayed receipt fields into a ShareReceiptModel. The share model uses its own
 * payment-status enum, so ReceiptStatus is converted first.
 */
private fun shareReceiptWithUtils(
    context: Context,
    status: ReceiptStatus,
    title: String,
    amount: Long?,
    referenceNumber: String?,
    dateTime: String?,
    paymentId: String?,
    toName: String?,
    destSheba: String?,
    seqNumber: String?,
    reason: String?,
    sourceDescription: String?,
    destinationDescription: String?
) {
    // The Context must resolve to a FragmentActivity. Otherwise the cast throws before anything is
    // shared.
    val activity = ActivityUtils.findActivity(context) as FragmentActivity
    // FAILURE is reached through else, so any ReceiptStatus other than SUCCESS or PENDING is
    // shared as a failure.
    val transactionStatus = when (status) {
        ReceiptStatus.SUCCESS -> TransactionReportPaymentStatus.SUCCESS
        ReceiptStatus.PENDING -> TransactionReportPaymentStatus.IN_PROGRESS
        else -> TransactionReportPaymentStatus.FAILURE
    }

    // The type is always the withdrawal receipt string. The reason goes into the generic
    // description field, and the amount is widened to Double, or null when none is given.
    ShareReceiptUtils.shareReceipt(
        activity = activity,
        data = ShareReceiptModel(
            status = transactionStatus,
            type = context.getString(StringRes.receipt_type_withdrawal),
            title = title,
            reference = referenceNumber,
            ToName = toName,
            ToAmount = amount?.toDouble(),
            requestDate = dateTime,
            description = reason,
            destinationDescription = destinationDescription,
            toolId = destSheba,
            seqNumber = seqNumber,
            destinationPaymentId = paymentId,
            sourceDescription = sourceDescription
        )
    )
}
