/*
 * Shows a bottom sheet that collects CVV2, expiry date, one-time password and a save-card choice
 * for a card transfer, then passes them to the view model through one of three transfer calls.
 * Field values live in saveable local state, while the view model's uiState drives the loading and
 * error flags, whether the sheet can be cancelled, clearing of the password and navigation to a
 * receipt once a transfer finishes. An app-level event can instead lead to a local receipt. SMS
 * listening through callbacks restarts on each resume and stops when the lifecycle effect is
 * disposed.
 */
package com.evridor.wepod.presentation.screens.deposit

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.presentation.screens.deposit.viewmodel.ChargeWalletEnterCardInfoViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.components.GeneralEnterCardInfoBottomSheetWidget
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.util.AppEvent
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.core.common.util.OnCreate as LaunchOnce
import com.evridor.wepod.presentation.util.OtpTextMatcher
import com.evridor.wepod.presentation.util.SheetCallbacks
import com.evridor.wepod.R.string as StringRes

import com.evridor.wepod.presentation.theme.bottomSheetContainerColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChargeWalletEnterCardInfoScreen(
    model: ChargeWalletEnterCardInfoViewModel?,
    callbacks: SheetCallbacks?,
    navigator: AppViewModel?,
    transactionId: String,
    sourceCardId: String,
    sourceCardPan: String,
    destinationName: String,
    destinationCard: String,
    amount: Long,
    isSavedCard: Boolean,
    useSecureData: Boolean,
    expireMonth: String?,
    expireYear: String?,
    onCancelableChange: (Boolean) -> Unit,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToReceipt: (ShaparakTransferResponse, Int, String, Long, String, String, Long) -> Unit,
    navigateToReceiptLocal: (Long, String, String, String, String, String, String, Long) -> Unit,
    sourceDescription: String,
    destinationDescription: String,
    fee: Long,
) {
    val context = LocalContext.current
    // Pre-checked only when both parts of the expiration date were provided
    var saveCardInfo by rememberSaveable {
        // Null rather than false leaves the choice unset when the expiry is incomplete; for
        // example, month "05" and year "" gives null.
        mutableStateOf<Boolean?>(
            if (!expireYear.isNullOrEmpty() && !expireMonth.isNullOrEmpty()) true else null
        )
    }
    // Seeded once from the passed expiry; afterwards only the widget's change callbacks update it.
    var expireMonthInput by rememberSaveable { mutableStateOf(expireMonth ?: "") }
    var expireYearInput by rememberSaveable { mutableStateOf(expireYear ?: "") }
    var cvv2 by rememberSaveable { mutableStateOf("") }
    var otp by rememberSaveable { mutableStateOf("") }

    // Both states are null when their owner is null, so every later read falls back through ?. or
    // ?:.
    val appState = navigator?.uiState?.collectAsState()?.value
    val uiState = model?.uiState?.collectAsState()?.value
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so a new owner removes the old observer and adds a fresh one.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Restarting on every resume resumes SMS capture after the screen returns from the
                // background.
                callbacks?.startListening()
            }
        }
        lifecycle.addObserver(observer)
        // Returned as the effect result, so leaving composition removes the observer and stops
        // listening.
        LifecycleObserverDisposable(
            lifecycle = lifecycle,
            observer = observer,
            callbacks = callbacks
        )
    }

    // Fills the one-time password from an incoming SMS
    LaunchOnce {
        // With secure data no SMS handler is set, so the user must type the password.
        if (!useSecureData) {
            callbacks?.setOnMessageReceived { message ->
                OtpTextMatcher.findCode(message, "\\b\\d{5}\\b", 5) { code ->
                    if (!code.isNullOrEmpty()) {
                        // A null or empty match is ignored, so an unrelated SMS never wipes a
                        // typed code.
                        otp = code
                    }
                }
            }
        }
    }

    // Runs again for each new uiState, so this one effect handles navigation, cancelability and
    // password clearing.
    LaunchedEffect(uiState) {
        val response = uiState?.transferResponse
        if (response != null && uiState != null) {
            // A response alone is not enough; navigation waits for the finished flag.
            if (uiState.isTransferFinished) {
                val state = response.state
                // IN_PROGRESS maps to the unknown-result text, SUCCESS to the success text, and
                // FAILED or REVERSE to the server message or a fallback; any other state, null
                // included, gives "".
                val message = when (state) {
                    ShaparakTransferResponse.TransferState.IN_PROGRESS.value ->
                        context.getString(StringRes.card_to_card_unknown_transfer)

                    ShaparakTransferResponse.TransferState.SUCCESS.value ->
                        context.getString(StringRes.cardToCardTransferSuccess)

                    ShaparakTransferResponse.TransferState.FAILED.value,
                    ShaparakTransferResponse.TransferState.REVERSE.value ->
                        response.message ?: context.getString(StringRes.card_to_card_failed_transfer)

                    else -> ""
                }
                navigateToReceipt(
                    response,
                    response.state ?: ShaparakTransferResponse.TransferState.IN_PROGRESS.value,
                    message,
                    amount,
                    transactionId,
                    destinationCard,
                    fee
                )
            }
        }
        // Cancelable only while neither call is loading; with a null uiState both checks pass, so
        // the sheet is cancelable.
        onCancelableChange(uiState?.isTransferLoading != true && uiState?.isOtpLoading != true)
        // Clears the typed or autofilled password whenever the view model raises this flag.
        if (uiState?.shouldClearOtp == true) {
            otp = ""
        }
    }

    LaunchedEffect(appState) {
        val event = appState?.event
        // The not-handled check runs before the type check, so the local receipt opens only for an
        // unhandled ShowLocalReceipt event.
        if (event?.getContentIfNotHandled() != null && event.peekContent() is AppEvent.ShowLocalReceipt) {
            navigateToReceiptLocal(
                amount,
                transactionId,
                sourceCardPan,
                destinationName,
                destinationCard,
                sourceDescription,
                destinationDescription,
                fee
            )
        }
    }

    val sheetBackground = MaterialTheme.colorScheme.bottomSheetContainerColor

    ModalBottomSheet(
        onDismissRequest = {
            model?.resetState()
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = sheetBackground
    ) {
        // Flags default to false when uiState is null, and the lambdas write edits back into the
        // saveable fields above.
        GeneralEnterCardInfoBottomSheetWidget(
            uiState?.isTransferLoading ?: false,
            uiState?.hasTransferError ?: false,
            uiState?.isOtpLoading ?: false,
            uiState?.hasOtpError ?: false,
            uiState?.otpResponse,
            isSavedCard,
            useSecureData,
            cvv2,
            otp,
            expireMonthInput,
            expireYearInput,
            saveCardInfo,
            { cvv2 = it },
            { expireMonthInput = it },
            { expireYearInput = it },
            { otp = it },
            { saveCardInfo = it },
            { model?.requestOtp(sourceCardId, destinationCard, amount, true) },
            {
                // Checked in order, so a saved card wins even when useSecureData is also true.
                if (isSavedCard) {
                    model?.transferWithSavedCard(
                        transactionId,
                        sourceCardId,
                        destinationCard,
                        amount,
                        SmartTransferUtils.normalizeDigits(otp),
                        sourceDescription,
                        destinationDescription
                    )
                } else if (useSecureData) {
                    model?.transferWithSecureData(
                        transactionId,
                        SmartTransferUtils.createSecureData(cvv2, otp, amount, destinationCard),
                        sourceCardId,
                        destinationCard,
                        amount
                    )
                } else {
                    // Only this path sends the expiry fields and the save-card choice.
                    model?.transferWithCardInfo(
                        transactionId,
                        sourceCardId,
                        destinationCard,
                        amount,
                        SmartTransferUtils.normalizeDigits(otp),
                        SmartTransferUtils.normalizeDigits(cvv2),
                        expireMonthInput,
                        expireYearInput,
                        sourceDescription,
                        destinationDescription,
                        saveCardInfo
                    )
                }
            }
        )
    }
}
