/*
 * Shows the receipt for a card-to-card transfer and lets the user save the destination card or ask
 * for the state of an unresolved transfer. The public composable turns the incoming transfer state
 * into a saveable receipt status and message, then hands them to ContentSection together with both
 * view models' states and two callbacks that start their calls. Two LaunchedEffect blocks watch
 * those states: a saved card shows a notification, and an inquiry result updates the status and
 * message, which recomposes the buttons and rows. Sharing builds a ShareReceiptModel from the same
 * values and passes it to ShareReceiptUtils.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ShareReceiptModel
import com.evridor.wepod.model.TitleLongModel
import com.evridor.wepod.model.TitleStringModel
import com.evridor.wepod.model.response.ShaparakTransferResponse
import com.evridor.wepod.system.enums.TransactionReportPaymentStatus
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.system.util.CardNumberFormatter
import com.evridor.wepod.system.util.NotificationUtil
import com.evridor.wepod.ui.components.receipt.GeneralReceipt
import com.evridor.wepod.ui.components.receipt.ReceiptStatus
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateAmountDoubleCurrency
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateDate
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateText
import com.evridor.wepod.ui.components.receipt.templates.ReceiptTemplateUnknownTransactionWarning
import com.evridor.wepod.ui.screens.transactionsreport.cardtocard.viewmodel.TransactionInquiryViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.AddDestinationCardViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.ActivityUtils
import com.evridor.wepod.ui.util.DialogHelper
import com.evridor.wepod.view.fragments.sharereceipt.ShareReceiptUtils
import store.RequestIdStore

/**
 * Design-time preview with a SUCCESS transfer, a zero amount and every optional field null, so
 * only the amount row is drawn among the detail rows.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme(false) {
        SmartTransferCardToCardReceipt(
            trackId = null,
            transferState = ShaparakTransferResponse.TransferState.SUCCESS.get(),
            initialMessage = "",
            sourceCard = null,
            destinationCardToSave = null,
            destinationCard = null,
            toName = null,
            amount = 0L,
            dateTime = null,
            referenceNumber = null,
            seqNumber = null,
            sourceDescription = null,
            destinationDescription = null,
            enabled = true
        )
    }
}

/**
 * The view models default to viewModel() instances, so a caller can inject its own; every other
 * parameter is the transfer data, where null or empty strings hide their rows.
 */
@Composable
fun SmartTransferCardToCardReceipt(
    addDestinationCardViewModel: AddDestinationCardViewModel = viewModel(),
    transactionInquiryViewModel: TransactionInquiryViewModel = viewModel(),
    trackId: String?,
    transferState: Int,
    initialMessage: String,
    sourceCard: String?,
    destinationCardToSave: String?,
    destinationCard: String?,
    toName: String?,
    amount: Long,
    dateTime: String?,
    referenceNumber: String?,
    seqNumber: String?,
    sourceDescription: String?,
    destinationDescription: String?,
    enabled: Boolean
) {
    val context = LocalContext.current
    // rememberSaveable reads initialMessage only on first composition and keeps the value across
    // recreation, so a later change to the parameter does not reset it; only a resolved inquiry
    // replaces it.
    var messageState by rememberSaveable { mutableStateOf(initialMessage) }
    var statusState by rememberSaveable {
        mutableStateOf(
            when (transferState) {
                ShaparakTransferResponse.TransferState.SUCCESS.get() ->
                    ReceiptStatus.SUCCESS

                ShaparakTransferResponse.TransferState.FAILED.get() ->
                    ReceiptStatus.FAILURE

                ShaparakTransferResponse.TransferState.REVERSE.get() ->
                    ReceiptStatus.FAILURE

                ShaparakTransferResponse.TransferState.IN_PROGRESS.get() ->
                    ReceiptStatus.PENDING

                else ->
                    ReceiptStatus.PENDING
            }
        )
    }


    // Both states are read in the same composition and feed the effects and ContentSection, so
    // button labels and enabled flags follow the same snapshot that the effects react to.
    val cardState = addDestinationCardViewModel.state
    val trackerState = transactionInquiryViewModel.state

    // Restarts whenever the card state object changes; only a SUCCESS status produces the
    // notification, and no other status shows anything here.
    LaunchedEffect(cardState) {
        if (cardState.status == CallStatus.SUCCESS) {
            NotificationUtil.show(
                message = context.getString(StringRes.successful_save_destination_card),
                icon = DrawableRes.green_circle
            )
        }
    }

    // Restarts on each new inquiry state; anything but a SUCCESS call status leaves the receipt
    // untouched.
    LaunchedEffect(trackerState) {
        when {
            trackerState.status == CallStatus.SUCCESS -> {
                // The result state is compared with getValue() constants, not the get() ones used
                // for the initial mapping; a null result or an unlisted value changes nothing.
                when (trackerState.result?.state) {
                    // Still in progress: status and message stay PENDING, and confirming the
                    // dialog presses back on the activity found from the context, or does nothing
                    // if none is found.
                    ShaparakTransferResponse.TransferState.IN_PROGRESS.getValue() -> {
                        DialogHelper.showDialog(
                            isRTL = false,
                            title = context.getString(StringRes.card_to_card_unknown_transfer),
                            message = context.getString(StringRes.card_to_card_unknown_transfer_description),
                            icon = DrawableRes.ic_warning_circle,
                            positiveText = context.getString(StringRes.giftCard_warn_ok),
                            onPositiveButtonClickListener = {
                                ActivityUtils.findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
                            }
                        )
                    }

                    ShaparakTransferResponse.TransferState.SUCCESS.getValue() -> {
                        // A resolved success replaces both message and status, which hides the
                        // inquiry button and the pending warning on the next composition.
                        messageState = context.getString(StringRes.cardToCardTransferSuccess)
                        statusState = ReceiptStatus.SUCCESS
                    }

                    ShaparakTransferResponse.TransferState.FAILED.getValue() -> {
                        messageState = context.getString(StringRes.transferFailed)
                        statusState = ReceiptStatus.FAILURE
                    }

                    // A reversed transfer is shown exactly like a failed one, with the same
                    // message and FAILURE status.
                    ShaparakTransferResponse.TransferState.REVERSE.getValue() -> {
                        messageState = context.getString(StringRes.transferFailed)
                        statusState = ReceiptStatus.FAILURE
                    }
                }
            }

            else -> {}
        }
    }

    // isVisible is always false from here. The save callback sends destinationCardToSave with
    // toName, both as empty strings when null, and the inquiry callback sends true with the
    // trackId, or an empty string if it is null.
    ContentSection(
        isVisible = false,
        status = statusState,
        cardState = cardState,
        trackerState = trackerState,
        trackId = trackId,
        message = messageState,
        sourceCard = sourceCard,
        destinationCardToSave = destinationCardToSave,
        destinationCard = destinationCard,
        toName = toName,
        amount = amount,
        dateTime = dateTime,
        referenceNumber = referenceNumber,
        seqNumber = seqNumber,
        sourceDescription = sourceDescription,
        destinationDescription = destinationDescription,
        enabled = enabled,
        onSave = {
            addDestinationCardViewModel.call(
                card = destinationCardToSave.orEmpty(),
                name = toName.orEmpty(),
                isTransferDestinationCard = true
            )
        },
        onInquiry = {
            transactionInquiryViewModel.call(true, trackId.orEmpty())
        }
    )
}

/**
 * Stateless layout: every label, enabled flag and row comes from its parameters, so the caller
 * owns all state changes.
 */
@Composable
private fun ContentSection(
    isVisible: Boolean,
    status: ReceiptStatus,
    cardState: AddDestinationCardViewModel.CardScreenState,
    trackerState: TransactionInquiryViewModel.ScreenState,
    trackId: String?,
    message: String?,
    sourceCard: String?,
    destinationCardToSave: String?,
    destinationCard: String?,
    toName: String?,
    amount: Long,
    dateTime: String?,
    referenceNumber: String?,
    seqNumber: String?,
    sourceDescription: String?,
    destinationDescription: String?,
    enabled: Boolean,
    onSave: () -> Unit,
    onInquiry: () -> Unit
) {
    val context = LocalContext.current

    // Sharing uses the current status and message, so a receipt shared after a resolved inquiry
    // carries the updated state.
    GeneralReceipt(
        isVisible = isVisible,
        status = status,
        message = message,
        onShareReceiptClickListener = {
            RequestIdStore.onReceiptShare()
            shareReceiptFromContext(
                context = context,
                status = status,
                message = message,
                sourceCard = sourceCard,
                destinationCard = destinationCard,
                toName = toName,
                amount = amount,
                dateTime = dateTime,
                referenceNumber = referenceNumber,
                seqNumber = seqNumber,
                sourceDescription = sourceDescription,
                destinationDescription = destinationDescription
            )
        },
        destinationCardButtonText = when {
            // Save text appears only when enabled, the status is neither FAILURE nor PENDING, the
            // save call has neither succeeded nor failed, and a card to save exists; otherwise the
            // text is null.
            enabled &&
                    status != ReceiptStatus.FAILURE &&
                    status != ReceiptStatus.PENDING &&
                    cardState.status != CallStatus.SUCCESS &&
                    cardState.status != CallStatus.FAILURE &&
                    destinationCardToSave.isNullOrEmpty().not() -> {
                // While saving, the label turns to please-wait and the enabled flag below goes
                // false. Example: SUCCESS status with cardState LOADING gives please-wait and
                // disabled; after SUCCESS the text becomes null.
                if (cardState.status == CallStatus.LOADING)
                    stringResource(StringRes.please_wait)
                else
                    stringResource(StringRes.save_destination_card)
            }

            else -> null
        },
        onDestinationCardClickListener = onSave,
        destinationCardButtonEnabled = enabled &&
                status == ReceiptStatus.SUCCESS &&
                destinationCardToSave.isNullOrEmpty().not() &&
                cardState.status != CallStatus.LOADING,
        informTransferStateButtonText = when {
            // The inquiry label needs a status that is neither FAILURE nor SUCCESS and a non-empty
            // trackId, but enabling it further requires exactly PENDING and no call in flight.
            status != ReceiptStatus.FAILURE &&
                    status != ReceiptStatus.SUCCESS &&
                    trackId.isNullOrEmpty().not() -> {
                // Example: PENDING with trackId present and tracker LOADING shows please-wait and
                // is disabled; once the call finishes the label returns to the inquiry text unless
                // the status changed.
                if (trackerState.status == CallStatus.LOADING)
                    stringResource(StringRes.please_wait)
                else
                    stringResource(StringRes.card_to_card_inquiry)
            }

            else -> null
        },
        informTransferStateButtonEnabled = status == ReceiptStatus.PENDING &&
                trackId.isNullOrEmpty().not() &&
                trackerState.status != CallStatus.LOADING,
        onInformTransferStateButtonClicked = onInquiry,
        additionalContent = {
            if (seqNumber.isNullOrEmpty().not()) {
                // Each detail row is drawn only when its value is non-empty; the amount row is the
                // only one rendered unconditionally.
                ReceiptTemplateText(
                    titleModel = TitleStringModel(
                        title = stringResource(StringRes.seqNumber),
                        value = seqNumber.orEmpty()
                    ),
                    receiptStatus = status
                )
            }
            if (referenceNumber.isNullOrEmpty().not()) {
                ReceiptTemplateText(
                    titleModel = TitleStringModel(
                        title = stringResource(StringRes.reference_number),
                        value = referenceNumber.orEmpty()
                    ),
                    receiptStatus = status
                )
            }
            if (sourceCard.isNullOrEmpty().not()) {
                // The bank logo is looked up from the raw card string, while the displayed value
                // is that card reformatted with dash separators.
                ReceiptTemplateText(
                    titleModel = TitleStringModel(
                        title = stringResource(StringRes.sourceCard),
                        // Left-to-right mark keeps the card number in LTR order
                        value = "\u200e" +
                                CardNumberFormatter.format(sourceCard.orEmpty(), "-")
                    ),
                    receiptStatus = status,
                    bankLogo = BankInfoHandler.getBankLogo(sourceCard.orEmpty())
                )
            }
            if (destinationCard.isNullOrEmpty().not()) {
                ReceiptTemplateText(
                    titleModel = TitleStringModel(
                        title = stringResource(StringRes.destinationCard),
                        value = "\u200e" +
                                CardNumberFormatter.format(destinationCard.orEmpty(), "-")
                    ),
                    receiptStatus = status,
                    bankLogo = BankInfoHandler.getBankLogo(destinationCard.orEmpty())
                )
            }
            if (toName.isNullOrEmpty().not()) {
                ReceiptTemplateText(
                    titleModel = TitleStringModel(
                        title = stringResource(StringRes.toName),
                        value = toName.orEmpty()
                    ),
                    receiptStatus = status
                )
            }
            ReceiptTemplateAmountDoubleCurrency(
                titleAmountModel =
                    TitleLongModel(
                        title = stringResource(StringRes.transactionAmount),
                        value = amount
                    ),
                receiptStatus = status
            )
            if (dateTime.isNullOrEmpty().not()) {
                // The last drawn row must carry isEndOfReceipt: the date row takes it only when
                // both descriptions are empty.
                ReceiptTemplateDate(
                    isEndOfReceipt = destinationDescription.isNullOrEmpty() && sourceDescription.isNullOrEmpty(),
                    titleModel = TitleStringModel(
                        title = stringResource(StringRes.dateAndTime),
                        value = dateTime.orEmpty()
                    ),
                    receiptStatus = status
                )
            }
            if (sourceDescription.isNullOrEmpty().not()) {
                // The source description ends the receipt only when no destination description
                // follows it.
                ReceiptTemplateText(
                    isEndOfReceipt = destinationDescription.isNullOrEmpty(),
                    titleModel = TitleStringModel(
                        title = stringResource(StringRes.source_description),
                        value = sourceDescription.orEmpty()
                    ),
                    receiptStatus = status
                )
            }
            if (destinationDescription.isNullOrEmpty().not()) {
                ReceiptTemplateText(
                    isEndOfReceipt = true,
                    titleModel = TitleStringModel(
                        title = stringResource(StringRes.destination_description),
                        value = destinationDescription.orEmpty()
                    ),
                    receiptStatus = status
                )
            }

            if (status == ReceiptStatus.PENDING) {
                // Shown only while PENDING, so a resolved inquiry removes the warning along with
                // the inquiry button.
                ReceiptTemplateUnknownTransactionWarning(Modifier.fillMaxWidth())
            }
        }
    )
}

/**
 * Builds the share model from raw values, so card numbers go out without the dash formatting or
 * direction mark used on screen.
 */
private fun shareReceiptFromContext(
    context: Context,
    status: ReceiptStatus,
    message: String?,
    sourceCard: String?,
    destinationCard: String?,
    toName: String?,
    amount: Long,
    dateTime: String?,
    referenceNumber: String?,
    seqNumber: String?,
    sourceDescription: String?,
    destinationDescription: String?
) {
    val receipt = ShareReceiptModel(
        title = when (status) {
            // SUCCESS maps to SUCCESS and PENDING to UNKNOWN; every other status, FAILURE
            // included, is shared as FAILURE.
            ReceiptStatus.SUCCESS -> TransactionReportPaymentStatus.SUCCESS
            ReceiptStatus.PENDING -> TransactionReportPaymentStatus.UNKNOWN
            else -> TransactionReportPaymentStatus.FAILURE
        },
        description = context.getString(StringRes.receipt_type_card_to_card),
        message = message,
        rrn = referenceNumber,
        sourceCardNumber = sourceCard,
        destinationCardNumber = destinationCard,
        toName = toName,
        amount = amount.toDouble(),
        dateTime = dateTime,
        source_description = sourceDescription,
        desc = destinationDescription,
        seqNumber = seqNumber
    )
    // The cast requires the context to resolve to a FragmentActivity, since sharing needs that
    // activity type.
    val activity = ActivityUtils.findActivity(context) as FragmentActivity
    ShareReceiptUtils.shareReceipt(activity, receipt)
}
