/*
 * Shows a bottom sheet that collects card details (CVV2, expiry and a one-time password) and
 * submits a wallet charge through one of three view model transfer calls, picked by the card kind.
 * Form fields live in rememberSaveable state. The view model's state drives the loading and error
 * flags, navigation to a receipt on success, and whether the sheet may be dismissed. For
 * non-Shaparak cards, an SMS listener fills the password from a five-digit code, and the SMS
 * handler is re-enabled on every resume. A timeout app event instead routes to a local receipt
 * built from this screen's own arguments.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalResources
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.EncryptionUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.getOtpFromMessage
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.ChargeWalletEnterCardInfoViewModel
import com.evridor.wepod.data.model.ShaparakTransferResponse
import com.evridor.feature.smarttransfer.common.presentation.components.GeneralEnterCardInfoBottomSheetWidget
import com.evridor.feature.smarttransfer.common.presentation.transfer.common.SmartTransferUtils
import com.evridor.feature.smarttransfer.common.R
import java.util.UUID

@Composable
fun ChargeWalletEnterCardInfoScreen(
    model: ChargeWalletEnterCardInfoViewModel?,
    smsHandlerViewModel: SmsHandlerViewModel?,
    appViewModel: AppViewModel?,
    transactionId: String,
    sourceCardNumber: String,
    sourceCardPan: String,
    destinationName: String,
    destinationCard: String,
    amount: Long,
    isDigitalCard: Boolean,
    isShaparakCard: Boolean,
    expireMonth: String?,
    expireYear: String?,
    onCancelableChange: (Boolean) -> Unit,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToReceipt: (ShaparakTransferResponse, Int, String, Long, String, String, Long) -> Unit,
    navigateToReceiptLocal: (Long, String, String, String, String, String, String, Long) -> Unit,
    sourceDescription: String,
    destinationDescription: String,
    commission: Long
) {
    val resources = LocalResources.current
    // True only when both expiry parts were supplied up front
    var saveExpireDate by rememberSaveable {
        // Otherwise it starts as null rather than false. The widget can change it, and it is sent
        // only with internal-card transfers.
        mutableStateOf<Boolean?>(if (!expireYear.isNullOrEmpty() && !expireMonth.isNullOrEmpty()) true else null)
    }
    // Month and year start from the supplied expiry, or empty when it is null, and survive
    // configuration changes through rememberSaveable.
    var month by rememberSaveable { mutableStateOf(expireMonth ?: "") }
    var year by rememberSaveable { mutableStateOf(expireYear ?: "") }
    var cvv2 by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    // A null view model gives null state here, so every later read uses safe calls and falls back
    // to false.
    val appState = appViewModel?.state?.collectAsState()?.value
    val state = model?.state?.collectAsState()?.value
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the lifecycle owner, so a new owner removes the old observer and registers a fresh
    // one.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs on each ON_RESUME, including the one delivered when the observer is added
                // to an already resumed lifecycle.
                smsHandlerViewModel?.enable()
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    OnCreate {
        if (!isShaparakCard) { // read the OTP from incoming SMS for non-Shaparak cards
            // The pattern matches a standalone five-digit group, so in "code 48213 valid" it
            // yields "48213", while a six-digit run does not match.
            smsHandlerViewModel?.setupListener { message ->
                getOtpFromMessage(
                    message,
                    "\\b\\d{5}\\b",
                    5,
                ) {
                    // An empty or null extraction leaves whatever the user has already typed.
                    if (!it.isNullOrEmpty()) {
                        password = it
                    }
                }
            }
        }
    }

    // Re-runs on every new state value, so navigation and the flag updates react to each emission.
    LaunchedEffect(state) {
        val transferResult = state?.transferResult
        if (transferResult != null && state != null) {
            // A result that arrives without the success flag keeps the user on the sheet, where
            // the error flags are shown.
            if (state.isTransferSuccess) {
                // A null transfer state passes the IN_PROGRESS code. Because the when below reads
                // the raw value, that case falls to else and gets an empty message. A FAILED or
                // REVERSE result with no server message uses the generic failure string.
                navigateToReceipt(
                    transferResult,
                    transferResult.state ?: ShaparakTransferResponse.TransferState.IN_PROGRESS.value,
                    when (transferResult.state) {
                        ShaparakTransferResponse.TransferState.IN_PROGRESS.value -> resources.getString(
                            R.string.card_to_card_unknown_transfer,
                        )

                        ShaparakTransferResponse.TransferState.SUCCESS.value -> resources.getString(R.string.cardToCardTransferSuccess)

                        ShaparakTransferResponse.TransferState.FAILED.value,
                        ShaparakTransferResponse.TransferState.REVERSE.value -> transferResult.message
                            ?: resources.getString(R.string.card_to_card_failed_transfer)

                        else -> ""
                    },
                    amount,
                    transactionId,
                    destinationCard,
                    commission,
                )
            }
        }
        // The sheet stays cancelable only while neither a transfer nor an OTP request is loading.
        // Null state makes both checks true, so it is cancelable.
        onCancelableChange(state?.isTransferLoading != true && state?.isRequestOtpLoading != true)
        if (state?.isRequestOtpSuccess == true) {
            // Clears any earlier code after a new OTP has been requested, so the next SMS or
            // manual entry starts empty.
            password = ""
        }
    }

    LaunchedEffect(appState) {
        // Acts only when getContentIfNotHandled returns content. The type check then uses
        // peekContent, and only a TimeOutEvent navigates.
        appState?.appEvent?.getContentIfNotHandled()?.let {
            if (appState.appEvent?.peekContent() is AppEvent.TimeOutEvent) {
                navigateToReceiptLocal.invoke(
                    amount,
                    transactionId,
                    sourceCardPan,
                    destinationName,
                    destinationCard,
                    sourceDescription,
                    destinationDescription,
                    commission,
                )
            }
        }
    }

    AppModalBottomSheet(
        onDismissRequest = {
            model?.clearAllState()
            onDismiss()
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.backgroundLight,
    ) {
        // Arguments are positional, so their order must match the widget's parameter list exactly.
        GeneralEnterCardInfoBottomSheetWidget(
            state?.isTransferLoading ?: false,
            state?.isTransferError ?: false,
            state?.isRequestOtpLoading ?: false,
            state?.isRequestOtpError ?: false,
            state?.requestOtpResult,
            isDigitalCard,
            isShaparakCard,
            cvv2,
            password,
            month,
            year,
            saveExpireDate,
            {
                cvv2 = it
            },
            {
                month = it
            },
            {
                year = it
            },
            {
                password = it
            },
            {
                saveExpireDate = it
            },
            {
                // Requests an OTP for the source card, destination and amount. The request is only
                // ever made from here.
                model?.shaparakRequestOtp(
                    sourceCardNumber,
                    destinationCard,
                    amount,
                    true,
                )
            },
            {
                // A fresh UUID is made on each submit. It is passed to EncryptionUtil as the
                // second argument and also sent with the request.
                val uuID = UUID.randomUUID().toString()
                // If both card flags are true, the digital-card path wins because it is checked
                // first.
                if (isDigitalCard) {
                    model?.transferWithDigitalCard(
                        transactionId,
                        sourceCardNumber,
                        destinationCard,
                        amount,
                        EncryptionUtil.encrypt(
                            password,
                            uuID,
                        ),
                        sourceDescription,
                        destinationDescription,
                        uuID,
                    )
                } else if (isShaparakCard) {
                    // The Shaparak path encrypts CVV2, password, amount and destination together
                    // in one RSA payload. Month, year and saveExpireDate are not sent.
                    model?.transferWithShaparakCard(
                        transactionId,
                        SmartTransferUtils.encryptRSAShaparak(
                            cvv2,
                            password,
                            amount,
                            destinationCard,
                        ),
                        sourceCardNumber,
                        destinationCard,
                        amount,
                        uuID,
                    )
                } else {
                    // Password and CVV2 are encrypted separately with the same UUID. Month, year
                    // and saveExpireDate are sent as they stand.
                    model?.transferWithInternalCard(
                        transactionId,
                        sourceCardNumber,
                        destinationCard,
                        amount,
                        EncryptionUtil.encrypt(
                            password,
                            uuID,
                        ),
                        EncryptionUtil.encrypt(
                            cvv2,
                            uuID,
                        ),
                        month,
                        year,
                        sourceDescription,
                        destinationDescription,
                        saveExpireDate,
                        uuID,
                    )
                }
            },
        )
    }
}
