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
import com.evridor.core.common.util.getOtpFromMessage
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
    val state = viewModel?.state?.collectAsState()?.value
    var cachedCode by rememberSaveable { mutableStateOf("") }
    var receivedSmsOtp by remember { mutableStateOf<String?>(null) }
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
    val requestPermissionEvent = remember { mutableStateOf(Event(Any())) }
    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                smsHandlerViewModel?.enable()
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
            smsHandlerViewModel?.disable()
        }
    }
    OnCreate(
        onCreate = {
            if (requestOnStart) {
                viewModel?.getPhysicalCardOtpCode(
                    isCheckForExistingPhysicalCardOffer = true,
                    cardNumber = cardNumber
                )
            } else {
                viewModel?.setOtpTimeOut(otpTimeOut)
            }
            // Fills the code from an incoming SMS and stops listening once found
            smsHandlerViewModel?.setupListener { message ->
                message.getOtpFromMessage("", 7) {
                    receivedSmsOtp = it
                    smsHandlerViewModel.disable()
                }
            }
        },
        event = requestPermissionEvent.value
    )
    LaunchedEffect(Unit) {
        sheetState.expand()
    }
    LaunchedEffect(key1 = state?.getPhysicalCardOtpResult) {
        if (state?.getPhysicalCardOtpResult != null) {
            sheetState.expand()
        }
    }
    LaunchedEffect(key1 = state) {
        state?.let {
            if (it.isVerifyOtpSuccess()) {
                val verifyOtpResult = it.verifyOtpResult
                if (verifyOtpResult == null || verifyOtpResult.isSuccessful().not()) {
                    NotificationUtil.customMessageToast(
                        message = resources.getString(R.string.wrong_activation_code),
                        toastType = ToastType.ALERT
                    )
                } else {
                    showMessageDialog(
                        dismissButtonText = resources.getString(R.string.undrestood),
                        headline = resources.getString(R.string.physical_card_activated_title),
                        headlineIcon = if (isDarkTheme) R.drawable.ic_activate_card_dark else R.drawable.ic_activate_card_light,
                        description = resources.getString(R.string.physical_card_activated_description),
                        dismissButtonOnClick = {
                            viewModel?.clear()
                            navigateToDigitalAccount()
                        },
                    )
                }
                viewModel?.clearVerifyOtp()
            } else if (it.isVerifyOtpError()
                && it.serverError != null
            ) {
                showYesOrNoMessageDialog(
                    headline = resources.getString(R.string.digital_gift_card_activation),
                    headlineIcon = if (isDarkTheme) R.drawable.ic_activate_card_dark else R.drawable.ic_activate_card_light,
                    title = resources.getString(R.string.block_card_error_title),
                    onNoClicked = {
                        onBack()
                    },
                    onYesClicked = {
                        viewModel?.verifyPhysicalCardOtpCode(
                            isCheckForExistingPhysicalCardOffer = true,
                            verifyCode = cachedCode
                        )
                    }
                )
                viewModel?.clearVerifyOtp()
            }
        }
    }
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
                        isCheckForExistingPhysicalCardOffer = true,
                        cardNumber = cardNumber
                    )
                }

                is PhysicalCardActivationOtpBottomSheetScreenEvents.OnVerifyOtp -> {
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
    val loading = state?.isGetPhysicalCardOtpLoading() ?: false
    val error = state?.isGetPhysicalCardOtpError() ?: false
    val success = state?.isGetPhysicalCardOtpSuccess() ?: false
    val sheetLoading = state?.isVerifySheetLoadingText() ?: false
    CardActivationInputCodeComponent(
        sendToGetOtp = state?.getPhysicalCardOtpResult == null,
        cardNumber = cardNumber,
        loading = loading,
        error = error,
        success = success,
        requestOtp = {
            onEvent(PhysicalCardActivationOtpBottomSheetScreenEvents.OnRequestOtp)
        },
        sheetLoading = sheetLoading,
        verifyOtp = {
            onEvent(PhysicalCardActivationOtpBottomSheetScreenEvents.OnVerifyOtp(it))
        },
        inputLabelText = stringResource(id = R.string.enter_your_card_request_otp_code),
        description = stringResource(R.string.request_card_otp_description),
        activateCardHintText = stringResource(R.string.activate_card),
        headlineIcon = painterResource(
            if (isDarkTheme) {
                R.drawable.ic_activate_card_dark
            } else {
                R.drawable.ic_activate_card_light
            }
        ),
        headerVisible = true,
        timeOutInSeconds = state?.getPhysicalCardOtpResult?.otpTimeoutInSecond ?: 0,
        otpLength = 7
    )
}
