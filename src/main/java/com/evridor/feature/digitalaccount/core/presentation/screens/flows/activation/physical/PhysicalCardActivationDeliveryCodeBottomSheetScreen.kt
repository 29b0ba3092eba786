/*
 * Shows a modal bottom sheet where the user enters a seven-character card delivery code, sends it
 * to the view model for verification, and moves on once verification succeeds. Screen state is
 * collected from the view model, which may be null. An effect keyed on that state watches for the
 * success flag, then passes the OTP timeout and card number to the navigation callback and clears
 * the view model. Dismissing the sheet clears the view model as well.
 */
package com.evridor.feature.digitalaccount.core.presentation.screens.flows.activation.physical

import com.evridor.wepod.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.feature.digitalaccount.core.presentation.screens.components.CardActivationInputCodeComponent
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.PhysicalCardActivationDeliveryCodeViewModel
import app.fetch.AppResources5

@Composable
fun PhysicalCardActivationDeliveryCodeBottomSheetScreen(
    isDarkTheme: Boolean,
    physicalCardDeliveryCodeViewModel: PhysicalCardActivationDeliveryCodeViewModel?,
    cardNumber: String,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToPhysicalCardActivation: (expiryInSeconds: Int, cardId: String) -> Unit
) {

    // With no view model the state is null, so the effect below does nothing and the content shows
    // as not loading.
    val state = physicalCardDeliveryCodeViewModel?.state?.collectAsState()?.value

    //Navigation
    LaunchedEffect(state) {
        // The effect restarts on every new state value, but it navigates only while
        // isVerifyDeliveryCodeSuccess is true.
        state?.let { screenState ->
            if (screenState.isVerifyDeliveryCodeSuccess) {
                val result = screenState.verifyDeliveryCodeResult
                // A missing result or timeout gives an expiry of 0 seconds.
                val expiry = result?.otpTimeoutInSecond ?: 0
                // The cardNumber is passed as the callback's cardId argument.
                navigateToPhysicalCardActivation(expiry, cardNumber)
                physicalCardDeliveryCodeViewModel?.clear()
            }
        }
    }

    val sheetContainerColor = MaterialTheme.colorScheme.backgroundLight
    AppModalBottomSheet(
        onDismissRequest = {
            onDismiss()
            physicalCardDeliveryCodeViewModel?.clear()
        },
        sheetState = sheetState,
        containerColor = sheetContainerColor
    ) {
        // Each submitted code calls verifyDeliveryCode with force = true.
        ContentSection(
            isDarkTheme = isDarkTheme,
            state = state,
            onCodeChange = {
                physicalCardDeliveryCodeViewModel?.verifyDeliveryCode(force = true, deliveryCode = it)
            }
        )
    }
}

@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    state: PhysicalCardActivationDeliveryCodeViewModel.ScreenState?,
    onCodeChange: (String) -> Unit
) {
    val isLoading = state?.isVerifySheetLoadingText ?: false
    val buttonText = stringResource(R.string.continueStr)
    // Artwork follows the current theme
    val painter = painterResource(
        if (isDarkTheme) R.drawable.ic_physical_card_delivery_code_dark
        else R.drawable.ic_physical_card_delivery_code
    )
    val title = stringResource(R.string.enter_your_card_delivery_code)
    val description = stringResource(R.string.enter_your_card_delivery_code_description)

    // Resend does nothing and the timer is hidden with a timeout of 0, because this step has only
    // one delivery code and no OTP countdown.
    CardActivationInputCodeComponent(
        false,
        null,
        onResendOtp = {},
        isLoading = isLoading,
        onSubmit = onCodeChange,
        title = title,
        subtitle = description,
        buttonText = buttonText,
        painter = painter,
        isTimerVisible = false,
        otpTimeOut = 0,
        codeLength = 7
    )
}
