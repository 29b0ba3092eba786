/*
 * Shows the bottom sheet where the user enters card details (CVV2, optionally card name, number
 * and description) and an OTP to confirm a card-to-card transfer, then sends the receipt data
 * onward. The main composable keeps the field values in saveable Compose state and watches two
 * flows: the transfer UI state from the model and the chat OTP state. An OTP can come from the
 * sheet callbacks' listener or from the chat view model, and both go through one callback. That
 * callback fills the input and stops both sources. The private helpers at the bottom choose the
 * transfer call, map the response to a receipt message, and tear down the listeners in a fixed
 * order.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.cardtocard

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.ShaparakTransferResponse
import com.evridor.wepod.presentation.screens.smarttransfer.components.GeneralEnterCardInfoBottomSheetWidget
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ChatOtpViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatType
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferEnterCardInfoBottomViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.OtpTextMatcher
import com.evridor.wepod.presentation.util.SheetCallbacks
import com.evridor.core.common.util.OnCreate as onCreate
import analytics.AnalyticsTracker
import config.AppConfigHolder
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Cancelability is pushed up through onCancelableChange and is not held here. Both navigation
 * lambdas are called only after the model state is reset and the sheet is dismissed. Every view
 * model and helper is nullable, and a null one turns its calls into no-ops.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmartTransferEnterCardInfoBottomSheetScreen(
    model: SmartTransferEnterCardInfoBottomViewModel?,
    chatOtpViewModel: ChatOtpViewModel?,
    appViewModel: AppViewModel?,
    sheetCallbacks: SheetCallbacks?,
    appConfigHolder: AppConfigHolder?,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    transactionId: String,
    sourceCardId: String,
    sourceCardPan: String,
    destinationName: String,
    destinationCard: String,
    sourceDescription: String,
    destinationDescription: String,
    amount: Long,
    isCvv2Available: Boolean,
    isOtpSkipped: Boolean,
    prefillCardName: String?,
    prefillCardNumber: String?,
    onCancelableChange: (Boolean) -> Unit,
    navigateToReceipt: (ShaparakTransferResponse, Int, String, Long, String, String, Boolean) -> Unit,
    navigateToReceiptLocal: (Long, Long, String, String, String, String, String, String, Boolean) -> Unit,
    fee: Long,
) {
    val context = LocalContext.current
    val chatOtpState = chatOtpViewModel?.stateFlow?.collectAsState()?.value
    // Tri-state flag: true when both prefill values are non-empty, otherwise null, so false can
    // only come later from the widget's setter. It is stored with rememberSaveable, so the value
    // survives configuration changes.
    val showFullBottomSheetForCvv2 = rememberSaveable {
        mutableStateOf(
            if (!prefillCardNumber.isNullOrEmpty() && !prefillCardName.isNullOrEmpty()) true else null
        )
    }

    // The description field starts from prefillCardName, and cardName always starts empty.
    val description = rememberSaveable { mutableStateOf(prefillCardName ?: "") }
    val cardNumber = rememberSaveable { mutableStateOf(prefillCardNumber ?: "") }
    val cardName = rememberSaveable { mutableStateOf("") }
    val inputText = rememberSaveable { mutableStateOf("") }
    // Uses plain remember, so after recreation it restarts as false. The LaunchedEffect on
    // cardInfoUiState then sets it again from the current transfer state.
    val loading = remember {
        mutableStateOf(false)
    }

    val cardInfoUiState =
        model?.getUiState()?.collectAsState()?.value
    val appConfig = appConfigHolder?.getConfig()?.collectAsState()?.value
    // The otpCallback below is remembered once, so it reads the config through this holder.
    // Otherwise it would keep the config captured in the first composition.
    val currentAppConfig = rememberUpdatedState(appConfig)

    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // The effect is keyed on the lifecycle owner, so a new owner removes the old observer and
    // registers a new one. Each ON_RESUME forwards to sheetCallbacks.onResume(). Disposal also
    // stops the OTP listener, so leaving composition never leaves it running.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                sheetCallbacks?.onResume()
            }
        }
        lifecycle.addObserver(observer)
        object : DisposableEffectResult {
            override fun dispose() {
                lifecycle.removeObserver(observer)
                sheetCallbacks?.stopListening()
            }
        }
    }

    // Looks for an OTP of the configured length in the text and puts it into the input
    val otpCallback: (String) -> Unit = remember {
        { otpText: String ->
            val otpCharSize =
                currentAppConfig.value?.clientConfig?.configuration?.transferConfig?.cardToCardOtpCharLength ?: 5
            // The OTP length comes from config and defaults to 5. The pattern is built as exactly
            // that many digits between word boundaries, so with length 5 the run 12345 fits it but
            // 123456 does not.
            OtpTextMatcher.findOtp(otpText, "\\b\\d{$otpCharSize}\\b", otpCharSize) {
                // Null or empty results are ignored. After the first real code, both OTP sources
                // are stopped, so a later message cannot overwrite what was filled in.
                if (!it.isNullOrEmpty()) {
                    inputText.value = it
                    sheetCallbacks?.stopListening()
                    chatOtpViewModel?.stopReadingOtp()
                }
            }
        }
    }

    // Both OTP sources start only when isOtpSkipped is false. The two ifs test the same flag.
    onCreate(onCreate = {
        if (!isOtpSkipped) {
            chatOtpViewModel?.startReadingOtp(ReadOtpFromChatType.CARD)
        }
        if (!isOtpSkipped) {
            sheetCallbacks?.listenForOtp { otpCallback(it) }
        }
    })

    // Runs again each time the chat OTP state changes. The event content is read with peekContent
    // only when it is non-null, and it is not used at all when OTP is skipped.
    LaunchedEffect(chatOtpState) {
        chatOtpState?.otpEvent()?.let {
            if (it.content != null) {
                if (!isOtpSkipped) {
                    otpCallback(it.peekContent())
                }
            }
        }
    }
    // Runs again on every new UI state. A completed transfer goes to the receipt path, which
    // relies on getTransferResponse() being non-null in that state. The local-receipt flag is
    // checked only when the transfer is not completed.
    LaunchedEffect(cardInfoUiState) {
        if (cardInfoUiState?.isTransferCompleted() == true) {
            handleTransferResponse(
                context = context,
                navigateToReceipt = navigateToReceipt,
                amount = amount,
                transactionId = transactionId,
                destinationCard = destinationCard,
                isCvv2Available = isCvv2Available,
                model = model,
                sheetCallbacks = sheetCallbacks,
                chatOtpViewModel = chatOtpViewModel,
                onDismiss = onDismiss,
                response = cardInfoUiState.getTransferResponse()!!
            )
        } else if (cardInfoUiState?.shouldNavigateToLocalReceipt() == true) {
            // The state is reset and both OTP sources are stopped before navigating to the local
            // receipt, which receives the fee along with the screen's parameters.
            model?.resetState()
            dismissSheetAndCallback(sheetCallbacks, chatOtpViewModel, onDismiss)
            navigateToReceiptLocal(
                amount,
                fee,
                transactionId,
                sourceCardPan,
                destinationName,
                destinationCard,
                sourceDescription,
                destinationDescription,
                isCvv2Available,
            )
        }
        // The sheet is made non-cancelable while a transfer runs and cancelable again otherwise.
        // The OTP check below also keeps it non-cancelable while an OTP request runs.
        if (cardInfoUiState?.isTransferInProgress() == true) {
            setInProgress(loading, true)
            onCancelableChange(false)
        } else {
            setInProgress(loading, false)
            onCancelableChange(true)
        }
        // Worked cases: transfer idle with an OTP request running gives true from the first block,
        // then false here, so the sheet stays non-cancelable. Transfer running with no OTP request
        // gives false, and the else-if is skipped, so it stays false.
        if (cardInfoUiState?.isRequestOtpInProgress() == true) {
            onCancelableChange(false)
        } else if (cardInfoUiState?.isTransferInProgress() != true) {
            onCancelableChange(true)
        }

    }

    val backgroundColor = ThemeColors.bottomSheetBackground(MaterialTheme.colorScheme)

    // Swiping or tapping outside calls onSheetCancelled, which stops the listeners, calls
    // onDismiss and resets the model state.
    ModalBottomSheet(
        onDismissRequest = {
            onSheetCancelled(model, sheetCallbacks, chatOtpViewModel, onDismiss)
        },
        sheetState = sheetState,
        containerColor = backgroundColor
    ) {
        // The widget holds no state of its own. It gets current values and setter lambdas, and the
        // progress and error flags default to false while the UI state is null.
        GeneralEnterCardInfoBottomSheetWidget(
            inProgress = loading.isInProgress,
            isTransferError = cardInfoUiState?.isTransferError() ?: false,
            requestOtpInProgress = cardInfoUiState?.isRequestOtpInProgress() ?: false,
            requestOtpIsError = cardInfoUiState?.isRequestOtpError() ?: false,
            requestOtpResult = cardInfoUiState?.getRequestOtpResult(),
            isCvv2Available = isCvv2Available,
            isOtpSkipped = isOtpSkipped,
            cardNameValue = cardName.currentValue,
            inputTextValue = inputText.currentValue,
            descriptionValue = description.currentValue,
            cardNumberValue = cardNumber.currentValue,
            showFullBottomSheetForCvv2 = showFullBottomSheetForCvv2.currentValue,
            setEnterCardNameValue = { setSourceTxt(cardName, it) },
            setDescriptionValue = { setDescription(description, it) },
            setCardNumberValue = { setCardPan(cardNumber, it) },
            setEnterCvv2Value = { setInputText(inputText, it) },
            setShowFullBottomSheetForCvv2Value = { setShowFullBottomSheetForCvv2(showFullBottomSheetForCvv2, it) },
            requestOtp = {
                setInputText(inputText, "")
                sheetCallbacks?.listenForOtp(otpCallback)
                chatOtpViewModel?.startReadingOtp(ReadOtpFromChatType.CARD)
                model?.requestOtp(
                    sourceCardId = sourceCardId,
                    destinationCardPan = destinationCard,
                    amount = amount,
                    isPushResend = true
                )
            },
            onConfirmClick = {
                onConfirmClick(
                    isCvv2Available = isCvv2Available,
                    model = model,
                    transactionId = transactionId,
                    sourceCardId = sourceCardId,
                    destinationCard = destinationCard,
                    amount = amount,
                    sourceDescription = sourceDescription,
                    destinationDescription = destinationDescription,
                    isOtpSkipped = isOtpSkipped,
                    inputText = inputText,
                    cardName = cardName,
                    description = description,
                    cardNumber = cardNumber,
                    showFullBottomSheetForCvv2 = showFullBottomSheetForCvv2
                )
            }
        )
    }
}

/**
 * Picks one of three transfer calls. isCvv2Available is checked first, so when both flags are true
 * the CVV2-only path wins. The entered text is encrypted with the session key as the CVV2. In the
 * skipped-OTP path, the card name, entered text, amount and destination are encrypted together in
 * one bundle. The full-details path encrypts only the CVV2 and owner name. It passes the card
 * number value unchanged as encryptedCardPan and the description as plain text.
 */
private fun onConfirmClick(
    isCvv2Available: Boolean,
    model: SmartTransferEnterCardInfoBottomViewModel?,
    transactionId: String,
    sourceCardId: String,
    destinationCard: String,
    amount: Long,
    sourceDescription: String,
    destinationDescription: String,
    isOtpSkipped: Boolean,
    inputText: MutableState<String>,
    cardName: MutableState<String>,
    description: MutableState<String>,
    cardNumber: MutableState<String>,
    showFullBottomSheetForCvv2: MutableState<Boolean?>
) {
    if (isCvv2Available) {
        model?.startTransfer(
            transactionId = transactionId,
            sourceCardId = sourceCardId,
            destinationCard = destinationCard,
            amount = amount,
            cvv2 = SmartTransferUtils.encryptWithSessionKey(inputText.currentValue),
            sourceDescription = sourceDescription,
            destinationDescription = destinationDescription
        )
    } else if (isOtpSkipped) {
        model?.startTransferWithCvv2(
            transactionId = transactionId,
            encryptedCardInfo = SmartTransferUtils.encryptTransferData(
                cardName.currentValue,
                inputText.currentValue,
                amount,
                destinationCard
            ),
            sourceCardId = sourceCardId,
            destinationCard = destinationCard,
            amount = amount
        )
    } else {
        model?.startTransferWithCardDetails(
            transactionId = transactionId,
            sourceCardId = sourceCardId,
            destinationCard = destinationCard,
            amount = amount,
            cvv2 = SmartTransferUtils.encryptWithSessionKey(inputText.currentValue),
            cardOwner = SmartTransferUtils.encryptWithSessionKey(cardName.currentValue),
            cardDescription = description.currentValue,
            encryptedCardPan = cardNumber.currentValue,
            sourceDescription = sourceDescription,
            destinationDescription = destinationDescription,
            showFullBottomSheetForCvv2 = showFullBottomSheetForCvv2.currentValue
        )
    }
}

/**
 * Analytics is logged only for the SUCCESS state. The receipt message is a fixed string for
 * IN_PROGRESS and SUCCESS, the server message (or empty) for FAILED and REVERSE, and empty for
 * anything else. A null state gives an empty message but is passed on as the IN_PROGRESS value.
 */
private fun handleTransferResponse(
    context: Context,
    navigateToReceipt: (ShaparakTransferResponse, Int, String, Long, String, String, Boolean) -> Unit,
    amount: Long,
    transactionId: String,
    destinationCard: String,
    isCvv2Available: Boolean,
    model: SmartTransferEnterCardInfoBottomViewModel?,
    sheetCallbacks: SheetCallbacks?,
    chatOtpViewModel: ChatOtpViewModel?,
    onDismiss: () -> Unit,
    response: ShaparakTransferResponse
) {
    val transferState = response.state
    if (transferState == ShaparakTransferResponse.TransferState.SUCCESS.value) {
        AnalyticsTracker.logCardToCardTransferSuccess()
    }
    val bottomSheetMessage = when (transferState) {
        ShaparakTransferResponse.TransferState.IN_PROGRESS.value -> context.getString(R.string.card_to_card_unknown_transfer)
        ShaparakTransferResponse.TransferState.SUCCESS.value -> context.getString(R.string.cardToCardTransferSuccess)
        ShaparakTransferResponse.TransferState.FAILED.value,
        ShaparakTransferResponse.TransferState.REVERSE.value -> response.message ?: ""

        else -> ""
    }
    navigateToReceipt(
        response,
        transferState ?: ShaparakTransferResponse.TransferState.IN_PROGRESS.value,
        bottomSheetMessage,
        amount,
        transactionId,
        destinationCard,
        isCvv2Available
    )
    // Runs after navigation so the receipt gets the response first. Resetting clears the completed
    // state, and dismissing stops both OTP sources.
    model?.resetState()
    dismissSheetAndCallback(sheetCallbacks, chatOtpViewModel, onDismiss)
}

/**
 * Dismisses before resetting the model, the reverse of the order used after a transfer completes.
 */
private fun onSheetCancelled(
    model: SmartTransferEnterCardInfoBottomViewModel?,
    sheetCallbacks: SheetCallbacks?,
    chatOtpViewModel: ChatOtpViewModel?,
    onDismiss: () -> Unit
) {
    dismissSheetAndCallback(sheetCallbacks, chatOtpViewModel, onDismiss)
    model?.resetState()
}

/**
 * Both OTP sources are stopped before onDismiss, so nothing can fill the input once the sheet is
 * closing.
 */
private fun dismissSheetAndCallback(
    sheetCallbacks: SheetCallbacks?,
    chatOtpViewModel: ChatOtpViewModel?,
    onDismiss: () -> Unit
) {
    sheetCallbacks?.stopListening()
    chatOtpViewModel?.stopReadingOtp()
    onDismiss()
}

private fun setShowFullBottomSheetForCvv2(
    state: MutableState<Boolean?>,
    value: Boolean?
) {
    state.value = value
}

private fun setDescription(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setSourceTxt(state: MutableState<String>, value: String) {
    state.value = value
}

private fun setCardPan(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Reads the loading flag that the UI-state effect sets, and it is passed to the widget as
 * inProgress.
 */
private val MutableState<Boolean>.isInProgress: Boolean
    get() = this.value

private fun setInProgress(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Both currentValue extensions would compile to the same JVM getter after generic erasure of
 * MutableState. The JvmName gives this one a separate signature.
 */
private val MutableState<Boolean?>.currentValue: Boolean?
    @JvmName("getNullableBooleanValue")
    get() = this.value

private fun setInputText(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Used for every String field passed to the widget and for building the transfer calls.
 */
private val MutableState<String>.currentValue: String
    get() = this.value
