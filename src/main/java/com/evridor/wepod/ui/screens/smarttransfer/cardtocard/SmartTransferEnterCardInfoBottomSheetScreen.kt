/*
 * Runs the card-details bottom sheet of a card-to-card transfer. It keeps the entered expiry,
 * CVV2, password and descriptions in state and hands them to
 * GeneralEnterCardInfoBottomSheetWidget. On submit it calls one of three ShaparakTransferViewModel
 * methods, chosen by isInternalCard and isShaparakCard. Four LaunchedEffect blocks watch the
 * transfer, destination-card lookup, timeout and OTP states, and each one can push the sheet's
 * cancelable flag back to the caller. A successful transfer may first start a destination card
 * lookup, and its response is held until that lookup ends before the result dialog opens.
 */
package com.evridor.wepod.ui.screens.smarttransfer.cardtocard

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.model.response.ShaparakTransferResponse
import com.evridor.wepod.system.util.DateFormatUtil
import com.evridor.wepod.ui.screens.smarttransfer.components.GeneralEnterCardInfoBottomSheetWidget
import com.evridor.wepod.ui.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ShaparakRequestOtpViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.ShaparakTransferViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferCardToCardTimeoutViewModel
import com.evridor.wepod.ui.screens.transferdestination.viewModel.DestinationCardListViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.ui.util.RegexUtils
import com.evridor.wepod.ui.util.SmsHandlerViewModel
import com.evridor.wepod.view.fragments.smarttransfer.cardtocard.TransferDialogFactory
import store.RequestIdStore

/**
 * The three view models with defaults come from viewModel(), while timeoutViewModel and
 * smsHandlerViewModel must be supplied. The expireMonth and expireYear parameters only seed state,
 * because locals of the same name shadow them below.
 */
@Composable
fun SmartTransferEnterCardInfoBottomSheetScreen(
    timeoutViewModel: SmartTransferCardToCardTimeoutViewModel,
    smsHandlerViewModel: SmsHandlerViewModel,
    shaparakRequestOtpViewModel: ShaparakRequestOtpViewModel = viewModel(),
    shaparakTransferViewModel: ShaparakTransferViewModel = viewModel(),
    destinationCardListViewModel: DestinationCardListViewModel = viewModel(),
    transactionId: String,
    sourceCardId: String,
    sourceCardPan: String,
    destinationName: String,
    destinationCard: String,
    amount: Long,
    isInternalCard: Boolean,
    isShaparakCard: Boolean,
    expireMonth: String?,
    expireYear: String?,
    onCancelableChange: (Boolean) -> Unit
) {
    val context = LocalContext.current

    // Not saved, so the SMS listener below is registered again after a configuration change and
    // writes into the current password.
    var onCreate by remember { mutableStateOf(true) }
    // Starts as true only when both expiry parts arrive non-empty, otherwise as null. For example,
    // month "05" with a null year gives null. The value feeds expireDateIsValid and the
    // saveExpireDate argument of the fallback transfer call.
    var saveExpireDate by rememberSaveable {
        mutableStateOf(
            if (!expireYear.isNullOrEmpty() && !expireMonth.isNullOrEmpty()) true else null
        )
    }

    // From here on, expireMonth and expireYear are the editable saved values, and a null argument
    // becomes an empty string.
    var expireMonth by rememberSaveable { mutableStateOf(expireMonth ?: "") }
    var expireYear by rememberSaveable { mutableStateOf(expireYear ?: "") }

    var cvv2 by rememberSaveable { mutableStateOf("") }
    // The password can be typed, filled by the SMS listener, or cleared when an OTP request
    // succeeds.
    var password by rememberSaveable { mutableStateOf("") }

    var sourceDescription by rememberSaveable { mutableStateOf<String?>(null) }
    var destinationDescription by rememberSaveable { mutableStateOf<String?>(null) }

    // Holds a successful response while the destination card lookup runs, so a non-null value
    // means a receipt is still pending.
    var cachedTransferResponse by rememberSaveable {
        mutableStateOf<ShaparakTransferResponse?>(null)
    }

    // Not saved. While true, it forces the widget status to LOADING. The transfer effect sets it,
    // and the card-list effect clears it when nothing is cached.
    var isSubmitting by remember { mutableStateOf(false) }

    val timeoutViewModelUiState = timeoutViewModel.state
    val shaparakTransferUiState = shaparakTransferViewModel.state
    val requestOtpUiState = shaparakRequestOtpViewModel.state
    val cardListUiState = destinationCardListViewModel.state

    // Called by the transfer effect with a fresh response, and again by the card-list effect with
    // the cached one once the lookup has finished.
    fun navigateToReceiptAction(response: ShaparakTransferResponse) {
        // Only a SUCCESS state clears RequestIdStore. Failed, reversed and in-progress results
        // leave it in place.
        if (response.state == ShaparakTransferResponse.TransferState.SUCCESS.value)
            RequestIdStore.clear()

        // IN_PROGRESS and SUCCESS use fixed strings. FAILED and REVERSE prefer the server message.
        // Any other state, including null, gives an empty message.
        val message = when (response.state) {
            ShaparakTransferResponse.TransferState.IN_PROGRESS.value ->
                context.getString(StringRes.card_to_card_unknown_transfer)

            ShaparakTransferResponse.TransferState.SUCCESS.value ->
                context.getString(StringRes.cardToCardTransferSuccess)

            ShaparakTransferResponse.TransferState.FAILED.value,
            ShaparakTransferResponse.TransferState.REVERSE.value ->
                response.message ?: context.getString(StringRes.card_to_card_failed_transfer)

            else -> ""
        }

        // The result is deferred only when all of these hold: a destination card is set, the
        // lookup has not ended in SUCCESS or FAILURE, and the transfer succeeded. For example, a
        // success with the lookup idle caches the response, starts getCard and returns. When the
        // lookup later reaches SUCCESS, the card-list effect calls back here, this condition
        // fails, and the dialog is shown.
        if (
            destinationCard.isNotEmpty() &&
            cardListUiState.status != CallStatus.SUCCESS &&
            cardListUiState.status != CallStatus.FAILURE
        ) {
            if (response.state == ShaparakTransferResponse.TransferState.SUCCESS.value) {
                // The receipt is shown once the destination card lookup finishes
                cachedTransferResponse = response
                destinationCardListViewModel.getCard(destinationCard)
                return
            }
        }

        // Clearing the cache first stops the card-list effect from showing the same dialog again
        // on later state changes.
        cachedTransferResponse = null
        // showButton is false only when the lookup succeeded and has a first item. A lookup
        // FAILURE, or a SUCCESS with an empty list, both give true. A null state is shown as
        // IN_PROGRESS.
        showTransferResultDialog(
            context = context,
            response = response,
            finalState = response.state
                ?: ShaparakTransferResponse.TransferState.IN_PROGRESS.value,
            message = message,
            amount = amount,
            transactionId = transactionId,
            destinationCard = destinationCard,
            showButton = cardListUiState.status != CallStatus.SUCCESS ||
                    cardListUiState.items.getOrNull(0) == null
        )
    }

    // The effect does its work once. Setting onCreate to false relaunches the effect because its
    // key changed, but the guard then skips the body.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            // The SMS listener is registered only for non-Shaparak cards. Only a non-empty match
            // replaces the password, and null or empty results are ignored.
            if (!isShaparakCard) {
                smsHandlerViewModel.startListening { sms ->
                    RegexUtils.matchAndNotify(
                        text = sms,
                        pattern = "\\b\\d{5}\\b",
                        minMatches = 5,
                        onResult = { result ->
                            if (!result.isNullOrEmpty()) password = result
                        }
                    )
                }
            }
            onCreate = false
        }
    }

    // Keyed on the whole state object, so it reruns on every new state value. LOADING and SUCCESS
    // mark the sheet as submitting and not cancelable, and any other status ends submission and
    // allows cancelling.
    LaunchedEffect(shaparakTransferUiState) {
        if (shaparakTransferUiState.status == CallStatus.SUCCESS &&
            shaparakTransferUiState.result != null
        ) {
            // When this success is deferred for the card lookup, isSubmitting stays true, so the
            // widget keeps showing LOADING until the lookup ends.
            navigateToReceiptAction(shaparakTransferUiState.result)
        }

        if (shaparakTransferUiState.status != CallStatus.LOADING &&
            shaparakTransferUiState.status != CallStatus.SUCCESS
        ) {
            isSubmitting = false
            onCancelableChange(true)
        } else {
            isSubmitting = true
            onCancelableChange(false)
        }
    }

    // Once the lookup ends, a cached response is shown, otherwise submission is marked finished.
    // The cancelable flag here also treats a transfer FAILURE as not cancelable, unlike the
    // transfer and OTP effects.
    LaunchedEffect(cardListUiState) {
        when (cardListUiState.status) {
            CallStatus.SUCCESS, CallStatus.FAILURE -> {
                if (cachedTransferResponse != null) {
                    // The non-null assertion rests on the check just above, which reads the same
                    // state within the same effect run.
                    navigateToReceiptAction(cachedTransferResponse!!)
                } else {
                    isSubmitting = false
                }
            }
            else -> {}
        }

        onCancelableChange(
            shaparakTransferUiState.status != CallStatus.LOADING &&
                    shaparakTransferUiState.status != CallStatus.SUCCESS &&
                    shaparakTransferUiState.status != CallStatus.FAILURE
        )
    }

    // The in-progress dialog is shown only when the timeout flag is true and the transfer call has
    // already failed. reset() then keeps the same timeout from being reported again when this
    // effect reruns.
    LaunchedEffect(timeoutViewModelUiState) {
        if (timeoutViewModelUiState.timeOut == true &&
            shaparakTransferUiState.status == CallStatus.FAILURE
        ) {
            showInProgressTransferDialog(
                context = context,
                amount = amount,
                destinationCard = destinationCard,
                sourceCardPan = sourceCardPan,
                destinationName = destinationName,
                transactionId = transactionId,
                sourceDescription = sourceDescription,
                destinationDescription = destinationDescription
            )
            timeoutViewModel.reset()
        }
    }

    // A successful OTP request wipes the old password, so the new code has to be typed or arrive
    // by SMS.
    LaunchedEffect(requestOtpUiState) {
        if (requestOtpUiState.status == CallStatus.SUCCESS) {
            password = ""
        }
        // Uses the same cancelable rule as the transfer effect: the sheet is not cancelable while
        // the transfer is LOADING or SUCCESS.
        onCancelableChange(
            shaparakTransferUiState.status != CallStatus.LOADING &&
                    shaparakTransferUiState.status != CallStatus.SUCCESS
        )
    }

    // isSubmitting takes priority, so a deferred receipt still shows as LOADING even after the
    // transfer state has reached SUCCESS.
    val uiStatus = if (isSubmitting) CallStatus.LOADING else shaparakTransferUiState.status

    GeneralEnterCardInfoBottomSheetWidget(
        dialogStatus = uiStatus,
        requestOtpState = requestOtpUiState,
        isInternalCard = isInternalCard,
        isShaparakCard = isShaparakCard,
        cvv2 = cvv2,
        password = password,
        expireMonth = expireMonth,
        expireYear = expireYear,
        sourceCardDescription = sourceDescription,
        destinationCardDescription = destinationDescription,
        expireDateIsValid = saveExpireDate,
        onCvv2Change = { cvv2 = it },
        onExpireMonthChange = { expireMonth = it },
        onExpireYearChange = { expireYear = it },
        onSourceDescriptionChange = { sourceDescription = it },
        onPasswordChange = { password = it },
        onDestinationDescriptionChange = { destinationDescription = it },
        onExpireDateValidChange = { saveExpireDate = it },
        onRequestOtp = {
            shaparakRequestOtpViewModel.call(
                sourceCardId = sourceCardId,
                destinationCard = destinationCard,
                amount = amount,
                showCvv2 = true
            )
        },
        onSubmit = {
            if (isInternalCard) {
                // The branch taken when isInternalCard is true calls transferWithDigitalCard. It
                // sends the password through decryptWithKeyId and sends no CVV2 or expiry.
                shaparakTransferViewModel.transferWithDigitalCard(
                    sessionId = transactionId,
                    sourceCardId = sourceCardId,
                    destinationCard = destinationCard,
                    amount = amount,
                    password = SmartTransferUtils.decryptWithKeyId(password),
                    sourceDescription = sourceDescription ?: "",
                    destinationDescription = destinationDescription ?: ""
                )
            } else if (isShaparakCard) {
                // The Shaparak path packs cvv2, password, amount and destination card into
                // encryptTransferData and sends no descriptions.
                shaparakTransferViewModel.transferWithShaparakCard(
                    sessionId = transactionId,
                    encryptTransferData = SmartTransferUtils.encryptTransferData(
                        cvv2, password, amount, destinationCard
                    ),
                    sourceCardId = sourceCardId,
                    destinationCard = destinationCard,
                    amount = amount
                )
            } else {
                // Used when neither flag is set. Both password and cvv2 go through
                // decryptWithKeyId, alongside the expiry fields and saveExpireDate, which may
                // still be null.
                shaparakTransferViewModel.transferWithInternalCard(
                    sessionId = transactionId,
                    sourceCardId = sourceCardId,
                    destinationCard = destinationCard,
                    amount = amount,
                    password = SmartTransferUtils.decryptWithKeyId(password),
                    cvv2 = SmartTransferUtils.decryptWithKeyId(cvv2),
                    expireMonth = expireMonth,
                    expireYear = expireYear,
                    sourceDescription = sourceDescription ?: "",
                    destinationDescription = destinationDescription ?: "",
                    saveExpireDate = saveExpireDate
                )
            }
        }
    )
}

/**
 * Builds the receipt from the server response. The screen amount is used when response.amount is
 * null, and seqNumber and refNumber become strings or stay null.
 */
private fun showTransferResultDialog(
    context: Context,
    response: ShaparakTransferResponse,
    finalState: Int,
    message: String,
    amount: Long,
    transactionId: String,
    destinationCard: String,
    showButton: Boolean
) {
    NavigationHelper.showDialog(
        context,
        IdRes.smartTransferEnterCardInfoDialog,
        TransferDialogFactory.create(
            state = finalState,
            amount = response.amount ?: amount,
            transactionId = transactionId,
            message = message,
            seqNumber = response.seqNumber?.toString(),
            refNumber = response.refNumber?.toString(),
            sourcePan = response.sourceCardNumber,
            destinationPan = response.destinationCardNumber,
            pan = destinationCard,
            destinationOwner = response.destinationCardName,
            transactionDate = response.transactionDate,
            description = response.message,
            sourceDescription = response.transferFromDescription,
            destinationDescription = response.transferToDescription,
            showButton = showButton,
        )
    )
}

/**
 * Used after a timeout when no server response exists. The dialog is built from screen inputs: the
 * source pan as given, the destination masked by maskCardNumber, and the current time as the date.
 * The button is hidden.
 */
private fun showInProgressTransferDialog(
    context: Context,
    amount: Long,
    destinationCard: String,
    sourceCardPan: String,
    destinationName: String,
    transactionId: String,
    sourceDescription: String?,
    destinationDescription: String?
) {
    NavigationHelper.showDialog(
        context,
        IdRes.smartTransferEnterCardInfoDialog,
        TransferDialogFactory.create(
            state = ShaparakTransferResponse.TransferState.IN_PROGRESS.get(),
            amount = amount,
            transactionId = transactionId,
            message = context.getString(StringRes.card_to_card_unknown_transfer),
            sourcePan = sourceCardPan,
            destinationPan = SmartTransferUtils.maskCardNumber(destinationCard),
            pan = destinationCard,
            destinationOwner = destinationName,
            transactionDate = DateFormatUtil.format(System.currentTimeMillis()),
            sourceDescription = sourceDescription,
            destinationDescription = destinationDescription,
            showButton = false,
        )
    )
}

/**
 * Renders only an empty light-theme container with no sheet content.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {}
}
