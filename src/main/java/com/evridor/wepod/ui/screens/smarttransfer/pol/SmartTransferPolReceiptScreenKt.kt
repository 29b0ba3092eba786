/*
 * Shows the receipt for a Pol smart transfer. It first fills the receipt's status, headline and
 * rows from the transfer response, then replaces some of them with the view model's inquiry result
 * once that call succeeds. SmartTransferPolReceiptScreen holds the mutable state and passes plain
 * values to ContentSection, which lays out the rows and wires the retry button to a new inquiry.
 * The share action turns the shown values into a ShareReceiptModel in showShareReceipt. An
 * unspecified inquiry result opens a warning dialog whose button goes back.
 */
package com.evridor.wepod.ui.screens.smarttransfer.pol

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.model.response.PolTransferResponse
import com.evridor.wepod.model.response.SmartTransferTransactionInquiryResponse
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.receipt.GeneralReceipt
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateUnknownTransactionWarning
import com.evridor.wepod.ui.screens.smarttransfer.pol.enum_.PolTransactionInquiryStatus
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.PolTransactionInquiryViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.failureColor
import com.evridor.wepod.ui.theme.successColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.ui.util.findFragActivity
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import com.google.gson.Gson
import events.AppEvents

/**
 * Only the reference row, status-name row, status-description row, status and headline can change
 * after the first composition. Names, IBAN, amount, date, payment id, description and purpose
 * always come from transferResponse, even after a successful inquiry.
 */
@Composable
fun SmartTransferPolReceiptScreen(
    model: PolTransactionInquiryViewModel = viewModel(),
    transferResponse: PolTransferResponse,
) {
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()

    val state = model.uiState
    val successColor = MaterialTheme.colors.successColor()
    val failureColor = MaterialTheme.colors.failureColor()

    // A null reference number starts as a null model, which hides the reference row until an
    // inquiry result supplies a non-empty number.
    val referenceModel =
        remember {
            mutableStateOf<TitleStringModel?>(
                transferResponse.referenceNumber?.let {
                    TitleStringModel(
                        title = context.getString(StringRes.reference_number),
                        value = it,
                    )
                },
            )
        }

    val statusNameModel =
        rememberSaveable {
            mutableStateOf<TitleStringModel?>(
                transferResponse.statusName?.let {
                    TitleStringModel(
                        title = context.getString(StringRes.transactionState),
                        value = it,
                    )
                },
            )
        }

    val statusDescModel =
        rememberSaveable {
            mutableStateOf<TitleStringModel?>(
                transferResponse.statusDesc?.let {
                    TitleStringModel(
                        title = context.getString(StringRes.status_description),
                        value = it,
                    )
                },
            )
        }

    // Each branch compares the raw state against an enum's value. For example, a state equal to
    // PolTransactionInquiryStatus.FAILED.value gives FAILURE, while a null state or any unmatched
    // value gives PENDING. A pending receipt is the only kind that shows the inquiry button and
    // the unknown-transaction warning.
    val status =
        remember {
            mutableStateOf(
                when (transferResponse.state) {
                    PolTransactionInquiryStatus.SUCCESS.value -> ReceiptStatus.SUCCESS
                    PolTransactionInquiryStatus.FAILED.value -> ReceiptStatus.FAILURE
                    else -> {
                        // Any other or missing state
                        ReceiptStatus.PENDING
                    }
                },
            )
        }

    // The server message always wins when present. Without one, a pending receipt gets the
    // unknown-transfer text, and a success or failure receipt gets an empty headline.
    val message =
        remember {
            mutableStateOf(
                transferResponse.message ?: if (status.value == ReceiptStatus.PENDING) {
                    context.getString(StringRes.unknown_transfer)
                } else {
                    ""
                },
            )
        }

    // This effect runs again whenever the status changes, for example when an inquiry turns
    // PENDING into SUCCESS. Only SUCCESS gets the success colour; FAILURE and PENDING both use the
    // failure colour.
    LaunchedEffect(status.value) {
        systemUiController.setStatusBarColor(
            color =
                if (status.value == ReceiptStatus.SUCCESS) {
                    successColor
                } else {
                    failureColor
                },
        )
    }

    // This effect is keyed on the current uiState, so each new state value starts it again. Only a
    // SUCCESS call status is acted on; loading and other call states leave the shown values as
    // they are. A null or empty field in the inquiry response never clears a row, so the value
    // taken from the transfer response stays.
    LaunchedEffect(state) {
        if (state.status == CallStatus.SUCCESS) {
            val response = state.response
            if (!response?.referenceNumber.isNullOrEmpty()) {
                referenceModel.value =
                    TitleStringModel(
                        context.getString(StringRes.reference_number),
                        response?.referenceNumber,
                    )
            }
            if (!response?.statusName.isNullOrEmpty()) {
                statusNameModel.value =
                    TitleStringModel(
                        context.getString(StringRes.transactionState),
                        response?.statusName,
                    )
            }
            if (!response?.statusDesc.isNullOrEmpty()) {
                statusDescModel.value =
                    TitleStringModel(
                        context.getString(StringRes.status_description),
                        response?.statusDesc,
                    )
            }
            // The when has no else branch. A response state that matches none of the three values
            // leaves the status and headline unchanged. UNSPECIFIED puts the receipt back to
            // pending and opens the unknown-transfer dialog each time this effect runs with such a
            // response.
            when (response?.state) {
                PolTransactionInquiryStatus.SUCCESS.value -> {
                    status.value = ReceiptStatus.SUCCESS
                    message.value = response.message ?: ""
                }
                PolTransactionInquiryStatus.FAILED.value -> {
                    status.value = ReceiptStatus.FAILURE
                    message.value = response.message ?: ""
                    message.value = response.message ?: ""
                }
                PolTransactionInquiryStatus.UNSPECIFIED.value -> {
                    status.value = ReceiptStatus.PENDING
                    message.value = response.message ?: context.getString(StringRes.unknown_transfer)
                    showUnknownDialog(context)
                }
            }
        }
    }

    // Retrying sends the transfer's transaction id with isRetry set to true. A null id is sent as
    // an empty string.
    ContentSection(
        state = state,
        onRetry = { model.inquireTransaction(transactionId = transferResponse.transactionId ?: "", isRetry = true) },
        status = status.value,
        title = message.value,
        fromName = transferResponse.sourceName,
        destSheba = transferResponse.destIBan,
        toName = transferResponse.destName,
        amount = transferResponse.amount?.toLong() ?: 0L,
        dateTime = transferResponse.transactionDate,
        paymentId = transferResponse.paymentId,
        description = transferResponse.description,
        statusDescModel = statusDescModel.value,
        statusNameModel = statusNameModel.value,
        reasonText = transferResponse.purpose,
        referenceModel = referenceModel.value,
    )
}

/**
 * Has no state of its own. Everything comes from its parameters, so the same values always give
 * the same row order: status name, reference, source name, destination IBAN, destination name,
 * amount, date, purpose, payment id, description, status description, and then the warning.
 */
@Composable
private fun ContentSection(
    state: PolTransactionInquiryViewModel.UiState,
    onRetry: () -> Unit,
    status: ReceiptStatus,
    title: String,
    fromName: String?,
    destSheba: String?,
    toName: String?,
    amount: Long,
    dateTime: String?,
    paymentId: String?,
    description: String?,
    statusDescModel: TitleStringModel?,
    statusNameModel: TitleStringModel?,
    reasonText: String?,
    referenceModel: TitleStringModel?,
) {
    val context = LocalContext.current
    // The primary button is enabled in every call state except LOADING, so it can be pressed again
    // after an error.
    val isRetry = state.status != CallStatus.LOADING

    // Only a pending receipt gets a label. It shows the please-wait text while an inquiry is
    // loading and the inquiry text otherwise. Success and failure receipts pass null.
    val primaryButtonText = when {
        status != ReceiptStatus.PENDING -> null
        state.status == CallStatus.LOADING -> stringResource(StringRes.please_wait)
        else -> stringResource(StringRes.card_to_card_inquiry)
    }

    // The done action records the share-click event before sharing. isPending is true exactly when
    // the status is PENDING, and the reference number is read from the current reference row,
    // which may be null.
    GeneralReceipt(
        status = status,
        title = title,
        onDoneClick = {
            AppEvents.onReceiptShareClick()
            val shareButtonEnabled = status == ReceiptStatus.PENDING
            val referenceNumber = referenceModel?.value
            showShareReceipt(
                context = context,
                status = status,
                isPending = shareButtonEnabled,
                title = title,
                amount = amount,
                referenceNumber = referenceNumber,
                dateTime = dateTime,
                paymentId = paymentId,
                toName = toName,
                description = description,
                fromName = fromName,
                destSheba = destSheba,
            )
        },
        isPrimaryButtonEnabled = isRetry,
        onPrimaryButtonClick = onRetry,
        primaryButtonText = primaryButtonText,
    ) {
        // The status name uses textType 2 and opens the row list, while the status description
        // further down uses textType 3 and always closes it.
        statusNameModel?.let {
            ReceiptTemplateText(status = status, model = it, textType = 2)
        }
        referenceModel?.let {
            ReceiptTemplateText(status = status, model = it)
        }
        if (!fromName.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                model =
                TitleStringModel(
                    title = stringResource(StringRes.from_name),
                    value = fromName,
                ),
            )
        }
        // The bank name shown in the square is looked up from the same IBAN string that the row
        // displays.
        if (!destSheba.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                model =
                TitleStringModel(
                    title = stringResource(StringRes.destSheba),
                    value = destSheba,
                ),
                textInSquare = BankInfoHandler.getBankName(accountIban = destSheba),
            )
        }
        if (!toName.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                model =
                TitleStringModel(
                    title = stringResource(StringRes.to_name),
                    value = toName,
                ),
            )
        }
        // The amount row has no empty check. A transfer with a null amount reaches here as 0 and
        // still shows.
        ReceiptTemplateAmountDoubleCurrency(
            status = status,
            model =
            TitleLongModel(
                title = stringResource(StringRes.transactionAmount),
                value = amount,
            ),
        )
        if (!dateTime.isNullOrEmpty()) {
            ReceiptTemplateDate(
                status = status,
                model =
                TitleStringModel(
                    title = stringResource(StringRes.dateAndTime),
                    value = dateTime,
                ),
            )
        }
        // Each optional row marks itself last only when no row after it will be drawn. For
        // example, a purpose with an empty payment id, a null description and a present status
        // description gives isLast false, because the status-description row still follows.
        if (!reasonText.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                isLast =
                statusDescModel == null &&
                    paymentId.isNullOrEmpty() &&
                    description.isNullOrEmpty(),
                model =
                TitleStringModel(
                    title = stringResource(StringRes.smart_transfer_reason),
                    value = reasonText,
                ),
            )
        }
        if (!paymentId.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                isLast = statusDescModel == null && description.isNullOrEmpty(),
                model =
                TitleStringModel(
                    title = stringResource(StringRes.payment_id),
                    value = paymentId,
                ),
            )
        }
        if (!description.isNullOrEmpty()) {
            ReceiptTemplateText(
                status = status,
                isLast = statusDescModel == null,
                model =
                TitleStringModel(
                    title = stringResource(StringRes.contact_transfer_description),
                    value = description,
                ),
            )
        }
        statusDescModel?.let {
            ReceiptTemplateText(
                status = status,
                isLast = true,
                model = it,
                textType = 3,
            )
        }

        // The warning block comes after all rows and appears only for pending receipts.
        if (status == ReceiptStatus.PENDING) {
            ReceiptTemplateUnknownTransactionWarning()
        }
    }
}

/**
 * Shares the receipt of a Pol transfer.
 */
private fun showShareReceipt(
    context: Context,
    status: ReceiptStatus,
    isPending: Boolean,
    title: String,
    amount: Long?,
    referenceNumber: String?,
    dateTime: String?,
    paymentId: String?,
    toName: String?,
    description: String?,
    fromName: String?,
    destSheba: String?,
) {
    // isPending is checked before status, so a pending receipt from this screen is shared as
    // UNKNOWN. A SUCCESS receipt maps to SUCCESS, and a FAILURE receipt falls through to FAILURE.
    val shareReceiptStatus = when {
        isPending -> TransactionReportPaymentStatus.UNKNOWN
        status == ReceiptStatus.SUCCESS -> TransactionReportPaymentStatus.SUCCESS
        status == ReceiptStatus.PENDING -> TransactionReportPaymentStatus.IN_PROGRESS
        else -> TransactionReportPaymentStatus.FAILURE
    }
    // The fields are renamed for sharing: the headline becomes description, the reference number
    // becomes trackingNumber, the transfer's description goes into paymentType, and the Long
    // amount becomes a Double.
    val shareReceiptModel =
        ShareReceiptModel(
            status = shareReceiptStatus,
            type = context.getString(StringRes.receipt_type_pol),
            description = title,
            trackingNumber = referenceNumber,
            dateTime = dateTime,
            paymentId = paymentId,
            destinationFullName = toName,
            amount = amount?.toDouble(),
            paymentType = description,
            sourceFullName = fromName,
            destinationIban = destSheba,
        )
    // The context must resolve to a FragmentActivity. Otherwise the cast throws before anything is
    // shared.
    ShareReceiptUtils.shareReceipt(context.findFragActivity() as FragmentActivity, shareReceiptModel)
}

/**
 * The dialog button triggers the activity's back dispatcher, which leaves the receipt. If no
 * activity is found, the ?. chain makes the click do nothing.
 */
private fun showUnknownDialog(context: Context) {
    DialogHelper.showDialog(
        title = context.getString(StringRes.card_to_card_unknown_transfer),
        caption = context.getString(StringRes.card_to_card_unknown_transfer_description),
        iconResourceId = DrawableRes.ic_warning_circle,
        onButtonClick = { context.findFragActivity()?.onBackPressedDispatcher?.onBackPressed() },
    )
}

/**
 * Reads a mock inquiry response from the app's assets with Gson and wraps it in a SUCCESS UiState.
 * It then draws a pending receipt with every optional row filled, so all rows, the inquiry button
 * and the warning appear together on a light theme.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val mock =
        Gson().fromJson(
            context.assets?.let {
                AssetReader.readAsset(
                    it,
                    "mock/pol_transaction_inquiry_success_mock.json",
                )
            },
            SmartTransferTransactionInquiryResponse::class.java,
        )

    WepodTheme(useDarkTheme = false) {
        Column(
            modifier =
            Modifier
                .fillMaxWidth(),
        ) {
            // The status is PENDING and the call status is SUCCESS, so the primary button shows
            // the inquiry label and is enabled.
            ContentSection(
                state =
                PolTransactionInquiryViewModel.UiState(
                    response = mock,
                    status = CallStatus.SUCCESS,
                ),
                onRetry = {},
                status = ReceiptStatus.PENDING,
                title = "تراکنش نامشخص",
                fromName = "حساب دیجیتال",
                destSheba = "880570077700000007266001",
                toName = "کاوه رستمی",
                amount = 10000,
                dateTime = "2024-03-06T20:32:51.94",
                paymentId = "3123232",
                description = "شرح مبدا",
                statusDescModel =
                TitleStringModel(
                    title = stringResource(id = StringRes.status_description),
                    value = "شرح تراکنش نامشخص",
                ),
                statusNameModel =
                TitleStringModel(
                    title = stringResource(id = StringRes.transactionState),
                    value = "وضعیت نامشخص",
                ),
                reasonText = "واریز حقوق",
                referenceModel =
                TitleStringModel(
                    title = "شماره مرجع",
                    value = "231234124",
                ),
            )
        }
    }
}
