/*
 * Shows a modal bottom sheet in which the user enters a seven-character one-time code to activate
 * a physical card. The outer composable reads its state from the view model and starts the flow
 * once: it either requests a new code or starts the given countdown. It then listens for an
 * incoming SMS to fill the code in, and reacts to verification results with a toast or a dialog.
 * ContentSection turns state flags into input-component settings and sends user actions back as
 * events, which the outer composable turns into view-model calls. The last submitted code is kept
 * in cachedCode so the server-error dialog can resend it.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.activation.physical

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evridor.core.common.util.Event
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.SmsOtpExtractUtilKt.getOtpFromMessage
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.common.util.showYesOrNoMessageDialog
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.components.CardActivationInputCodeComponent
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.PhysicalCardActivationOtpViewModel
import com.evridor.wepod.R

@Composable
fun PhysicalCardActivationOtpBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    viewModel: PhysicalCardActivationOtpViewModel?,
    smsHandlerViewModel: SmsHandlerViewModel?,
    cardNumber: String,
    requestOnStart: Boolean,
    otpTimeOut: Int,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToDigitalAccount: () -> Unit,
    onBack: () -> Unit
) {
    val resources = LocalResources.current
    // This is null when no view model is passed. Every later read uses a safe call, so the sheet
    // still renders, with all flags false and no timer.
    val state = viewModel?.state?.collectAsState()?.value
    // This value is saveable, so it survives recreation. The retry dialog resends this value
    // rather than asking the user again.
    var cachedCode by rememberSaveable { mutableStateOf("") }
    // This uses plain remember, so a code filled from SMS is lost if the screen is recreated.
    var receivedSmsOtp by remember { mutableStateOf<String?>(null) }
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    val requestPermissionEvent = remember { mutableStateOf(Event(Any())) }
    // Keyed on the owner, so the observer is moved if the owner changes. Disposal also stops SMS
    // listening when the sheet leaves composition.
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                smsHandlerViewModel?.enable()
            }
        }
        // A lifecycle registry brings a new observer up to its current state. If the owner is
        // already resumed, ON_RESUME arrives at once and enables listening.
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            smsHandlerViewModel?.disable()
        }
    }
    // requestPermissionEvent is created once and never replaced in this function. The block is
    // therefore tied to that single event.
    OnCreate(
        resetEvent = requestPermissionEvent.value,
        run = {
            if (requestOnStart) {
                viewModel?.getPhysicalCardOtpCode(
                    reGetOtp = true,
                    digitalAccountForViewType = cardNumber
                )
            } else {
                // When the caller already requested a code, no request is made here; only the
                // caller's countdown is set.
                viewModel?.setOtpTimeOut(otpTimeOut)
            }
            // Fills the code from an incoming SMS and stops listening once found
            smsHandlerViewModel?.setupListener { message ->
                getOtpFromMessage(message, 7) {
                    receivedSmsOtp = it
                    smsHandlerViewModel.disable()
                }
            }
        }
    )
    LaunchedEffect(Unit) {
        sheetState.expand()
    }
    // Re-expands the sheet whenever a new code result arrives, for example after a resend.
    LaunchedEffect(key1 = state?.getPhysicalCardOtpResult) {
        if (state?.getPhysicalCardOtpResult != null) {
            sheetState.expand()
        }
    }
    // Keyed on the whole state, so this runs on every emission. The clearVerifyOtp calls below
    // reset the verify flags so the same toast or dialog is not shown again on the next emission.
    LaunchedEffect(key1 = state) {
        state?.let {
            if (it.isVerifyOtpSuccess) {
                val verifyOtpResult = it.verifyOtpResult
                // A missing result is treated the same as a rejected code.
                if (verifyOtpResult == null || !verifyOtpResult.isSuccessful) {
                    NotificationUtil.customMessageToast(
                        message = resources.getString(R.string.wrong_activation_code),
                        type = ToastType.ALERT
                    )
                } else {
                    showMessageDialog(
                        title = resources.getString(R.string.physical_card_activated_title),
                        messageImage = if (isDarkTheme) R.drawable.ic_activate_card_dark else R.drawable.ic_activate_card_light,
                        message = resources.getString(R.string.physical_card_activated_description),
                        onDismiss = {
                            viewModel?.clear()
                            navigateToDigitalAccount()
                        },
                    )
                }
                viewModel?.clearVerifyOtp()
            } else if (it.isVerifyOtpError
                && it.serverError != null
            ) {
                showYesOrNoMessageDialog(
                    title = resources.getString(R.string.digital_gift_card_activation),
                    subtitleImage = if (isDarkTheme) R.drawable.ic_activate_card_dark else R.drawable.ic_activate_card_light,
                    subtitle = resources.getString(R.string.block_card_error_title),
                    onNoClick = {
                        onBack()
                    },
                    onYesClick = {
                        viewModel?.verifyPhysicalCardOtpCode(
                            reGetOtp = true,
                            otpCode = cachedCode
                        )
                    }
                )
                viewModel?.clearVerifyOtp()
            }
        }
    }
    // The caller is notified first, and then the view-model state is cleared.
    AppModalBottomSheet(
        onDismissRequest = {
            onDismiss()
            viewModel?.clear()
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.backgroundLight
    ) {
        ContentSection(
            isDarkTheme = isDarkTheme,
            cardNumber = receivedSmsOtp,
            state = state
        ) { event ->
            when (event) {
                is PhysicalCardActivationOtpBottomSheetScreenEvents.OnRequestOtp -> {
                    viewModel?.getPhysicalCardOtpCode(
                        reGetOtp = true,
                        digitalAccountForViewType = cardNumber
                    )
                }

                is PhysicalCardActivationOtpBottomSheetScreenEvents.OnVerifyOtp -> {
                    // The code is cached before verifying so the retry dialog can send the same
                    // value.
                    cachedCode = event.code
                    viewModel?.verifyPhysicalCardOtpCode(true, event.code)
                }
            }
        }
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    cardNumber: String?,
    state: PhysicalCardActivationOtpViewModel.ScreenState?,
    onEvent: (PhysicalCardActivationOtpBottomSheetScreenEvents) -> Unit
) {
    // A null state maps every flag to false.
    val loading = state?.isGetPhysicalCardOtpLoading ?: false
    val error = state?.isGetPhysicalCardOtpError ?: false
    val success = state?.isGetPhysicalCardOtpSuccess ?: false
    val sheetLoading = state?.isVerifySheetLoadingText ?: false
    CardActivationInputCodeComponent(
        showProgress = state?.getPhysicalCardOtpResult == null,
        receivedSmsOtp = cardNumber,
        isSubmitting = loading,
        isRetrying = error,
        isOtpRequested = success,
        onResendOtp = {
            onEvent(PhysicalCardActivationOtpBottomSheetScreenEvents.OnRequestOtp)
        },
        isLoading = sheetLoading,
        onSubmit = {
            onEvent(PhysicalCardActivationOtpBottomSheetScreenEvents.OnVerifyOtp(it))
        },
        title = stringResource(id = R.string.enter_your_card_request_otp_code),
        subtitle = stringResource(R.string.request_card_otp_description),
        buttonText = stringResource(R.string.activate_card),
        painter = painterResource(
            if (isDarkTheme) {
                R.drawable.ic_activate_card_dark
            } else {
                R.drawable.ic_activate_card_light
            }
        ),
        isTimerVisible = true,
        otpTimeOut = state?.getPhysicalCardOtpResult?.otpTimeoutInSecond ?: 0,
        codeLength = 7
    )
}
