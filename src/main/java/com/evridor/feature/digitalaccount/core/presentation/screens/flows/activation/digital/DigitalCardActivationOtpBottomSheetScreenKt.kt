/*
 * Drives a bottom sheet for activating a digital card with a one-time code: it requests a code for
 * the given card, listens for an incoming SMS to fill the code in, and sends entered codes for
 * verification. The screen reads the activation view model's state flow and reacts in effects: it
 * shows toasts, navigates to the address flow, or resets data. User actions from the inner content
 * come back as screen events and map onto view model calls. The SMS listener follows the
 * lifecycle: it is enabled on each resume and disabled on dispose or once a code has been
 * extracted.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.activation.digital

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.SmsOtpExtractUtilKt.getOtpFromMessage
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.components.CardActivationInputCodeComponent
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.DigitalCardActivationOtpViewModel
import com.evridor.wepod.R

/**
 * Both view models are nullable; with null ones every call is skipped and the content renders with
 * a null state, so all flags read as false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DigitalCardActivationOtpBottomSheetScreen(
    isDark: Boolean,
    activationOtpViewModel: DigitalCardActivationOtpViewModel?,
    smsHandlerViewModel: SmsHandlerViewModel?,
    sheetState: SheetState,
    cardNumber: String,
    onDismissRequest: () -> Unit,
    navigateToAddressFlow: () -> Unit,
    dismissAbility: Boolean,
) {
    // Captured here so the effect below can resolve toast strings outside composition.
    val resources = LocalResources.current
    // ui state
    val state = activationOtpViewModel?.state?.collectAsState()?.value

    // Holds the code pulled from an SMS and survives recomposition; it is passed down as the
    // prefilled input and cleared when verification times out with status 0.
    var receivedSmsOtp by remember {
        mutableStateOf<String?>(null)
    }

    // re-enable the SMS listener whenever the screen is resumed
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the lifecycle owner, so a new owner removes the old observer before the new one is
    // added.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                smsHandlerViewModel?.enable()
            }
        }
        lifecycle.addObserver(observer)
        // Disabling here keeps the SMS listener from outliving the sheet.
        onDispose {
            lifecycle.removeObserver(observer)
            smsHandlerViewModel?.disable()
        }
    }

    // Remembered so the same event instance is handed to OnCreate on every recomposition.
    val onCreateEvent by remember { mutableStateOf(Event(Any())) }

    // Starts the first code request and registers the SMS callback together, so a code sent in
    // reply can be caught.
    OnCreate(resetEvent = onCreateEvent) {
        activationOtpViewModel?.getDigitalCardOtpCode(true, cardNumber)
        smsHandlerViewModel?.setupListener { msg ->
            getOtpFromMessage(msg, 7) {
                receivedSmsOtp = it
                // The listener is turned off after the first extracted code, so later messages do
                // not overwrite it until the next resume enables it again.
                smsHandlerViewModel?.disable()
            }
        }
    }

    // Opens the sheet fully on first composition instead of leaving it partly expanded.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }

    // Expands again whenever a new request result arrives, for example after a resend.
    LaunchedEffect(state?.requestOtpResult) {
        if (state?.requestOtpResult != null) {
            sheetState.expand()
        }
    }

    // Keyed on the whole state, so every state emission re-runs these checks. The first branch
    // that matches wins.
    LaunchedEffect(state) {
        if (
            state?.isVerifyOtpSuccess == true &&
            state.verifyOtpResult?.isSuccessful == true
        ) {
            NotificationUtil.customMessageToast(
                message = resources.getString(R.string.digital_card_activated_description),
                type = ToastType.SUCCESS,
            )

            // Clearing before navigating leaves the view model without the finished verification
            // result.
            activationOtpViewModel?.clear()
            navigateToAddressFlow()
        } else if (state?.isVerifyOtpSuccess == true) {
            NotificationUtil.customMessageToast(
                message = resources.getString(R.string.wrong_activation_code),
                type = ToastType.ALERT,
            )
        } else if (
            state?.isVerifyOtpError == true &&
            state.isVerifyOtpTimeout == true &&
            state.digitalCardResult?.digitalCardStatus == 1
        ) {
            // After a verification timeout, a card status of 1 is treated the same as a successful
            // verification.
            NotificationUtil.customMessageToast(
                message = resources.getString(R.string.digital_card_activated_description),
                type = ToastType.SUCCESS,
            )

            activationOtpViewModel?.clear()
            navigateToAddressFlow()
        } else if (
            state?.isVerifyOtpError == true &&
            state.isVerifyOtpTimeout == true &&
            state.digitalCardResult?.digitalCardStatus == 0
        ) {
            // After a timeout with card status 0, the prefilled SMS code is dropped and the view
            // model data is reset.
            receivedSmsOtp = null
            activationOtpViewModel?.resetData()
        }
    }

    AppModalBottomSheet(
        onDismissRequest = {
            if (dismissAbility.not()) {
                onDismissRequest()
                activationOtpViewModel?.clear()
            }
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.getBackgroundLight(),
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = dismissAbility.not(),
        ),
    ) {
        // The SMS code travels through the parameter named cardNumber into the input component's
        // receivedSmsOtp.
        ContentSection(
            isDark = isDark,
            state = state,
            onEvent = { event ->
                when (event) {
                    is DigitalCardActivationOtpBottomSheetScreenEvents.OnRequestOtp -> {
                        // Resend goes through the same call as the first request, with the same
                        // card number.
                        activationOtpViewModel?.getDigitalCardOtpCode(true, cardNumber)
                    }

                    is DigitalCardActivationOtpBottomSheetScreenEvents.OnVerifyOtp -> {
                        activationOtpViewModel?.verifyDigitalCardOtpCode(
                            true,
                            event.code
                        )
                    }
                }
            },
            cardNumber = receivedSmsOtp
        )
    }
}

/**
 * Maps nullable state flags to booleans, where null counts as false, and builds the themed input
 * component.
 */
@Composable
private fun ContentSection(
    isDark: Boolean = isAppDarkTheme(),
    cardNumber: String?,
    state: DigitalCardActivationOtpViewModel.ScreenState?,
    onEvent: (DigitalCardActivationOtpBottomSheetScreenEvents) -> Unit,
) {
    val isFirstLoading = state?.isFirstLoading == true
    val isRequestOtpLoading = state?.isRequestOtpLoading == true
    val isRequestOtpError = state?.isRequestOtpError == true
    val isRequestOtpSuccess = state?.isRequestOtpSuccess == true
    // The verify loading flag comes from isVerifySheetLoadingText and drives the component's
    // isLoading.
    val isVerifyOtpLoading = state?.isVerifySheetLoadingText == true
    val sheetTitle = stringResource(id = R.string.activate_card)
    val imageSheet =
        painterResource(
            id = if (isDark) {
                R.drawable.ic_activate_card_dark
            } else {
                R.drawable.ic_activate_card_light
            },
        )

    val inputPlaceholder = stringResource(R.string.enter_your_card_request_otp_code)
    val descriptionText = stringResource(R.string.request_card_otp_description)

    // The timer length comes from the latest request result's interval and is 0 until a request
    // result exists.
    CardActivationInputCodeComponent(
        showProgress = isFirstLoading,
        receivedSmsOtp = cardNumber,
        isSubmitting = isRequestOtpLoading,
        isRetrying = isRequestOtpError,
        isOtpRequested = isRequestOtpSuccess,
        isLoading = isVerifyOtpLoading,
        onResendOtp = {
            onEvent(DigitalCardActivationOtpBottomSheetScreenEvents.OnRequestOtp)
        },
        onSubmit = {
            onEvent(DigitalCardActivationOtpBottomSheetScreenEvents.OnVerifyOtp(it))
        },
        title = inputPlaceholder,
        subtitle = descriptionText,
        buttonText = sheetTitle,
        painter = imageSheet,
        isTimerVisible = true,
        otpTimeOut = state?.requestOtpResult?.digitalCardOtpInterval ?: 0,
        codeLength = 7,
    )
}
