/*
 * Shows a modal bottom sheet where the user enters a seven-character card delivery code. The view
 * model's collected screen state gates the submit button and drives navigation. A submitted code
 * goes to verifyDeliveryCode. When the state reports success, the screen navigates with the
 * returned OTP timeout and card number, then calls resetState.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.physical

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.presentation.theme.sheetContainerColor

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.digitalaccount.components.CardActivationInputCodeComponent
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.PhysicalCardActivationDeliveryCodeViewModel
import com.evridor.core.common.util.isAppDarkTheme

/**
 * The button is enabled only when state exists and verification is neither loading nor successful.
 * A null state gives null from the safe calls, so the fallback false disables it.
 */
@Composable
private fun ContentSection(
    isDarkTheme: Boolean = isAppDarkTheme(),
    deliveryCodeScreenState: PhysicalCardActivationDeliveryCodeViewModel.DeliveryCodeScreenState?,
    onCodeEntered: (String) -> Unit
) {
    // The retry timer, countdown and SMS resend are all turned off here, so only code entry and
    // submission remain.
    CardActivationInputCodeComponent(
        showHeader = false,
        retryTimer = null,
        backAvailable = true,
        onGetNewCodeBySMS = { },
        enableButton = deliveryCodeScreenState?.isVerifyDeliveryCodeLoadingOrSuccessful?.not() ?: false,
        onButtonClicked = onCodeEntered,
        header = stringResource(id = R.string.enter_your_card_delivery_code),
        description = stringResource(id = R.string.enter_your_card_delivery_code_description),
        buttonText = stringResource(R.string.continueStr),
        headerIcon = painterResource(
            id = if (isDarkTheme) R.drawable.ic_physical_card_delivery_code_dark else R.drawable.ic_physical_card_delivery_code
        ),
        showTimer = false,
        remainingSeconds = 0,
        codeLength = 7
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PhysicalCardActivationDeliveryCodeBottomSheetScreen(
    isDarkTheme: Boolean,
    viewModel: PhysicalCardActivationDeliveryCodeViewModel?,
    cardNumber: String,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    navigateToPhysicalCardActivation: (timeOut: Int, cardNumber: String) -> Unit
) {

    // This is null when no view model is passed, which leaves the content without state.
    val screenState = viewModel?.screenState?.collectAsState()?.value

    // Keyed on the state, so the effect runs again for every newly emitted state value.
    LaunchedEffect(key1 = screenState) {
        if (screenState != null) {
            if (screenState.isVerifyDeliveryCodeSuccessful) {
                // A success without a result navigates with a timeout of 0 seconds.
                val timeOut = screenState.verifyDeliveryCodeResult?.otpTimeoutInSecond ?: 0
                navigateToPhysicalCardActivation(timeOut, cardNumber)
                viewModel?.resetState()
            }
        }
    }

    // Dismissing runs onDismiss first and then resetState.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss()
            viewModel?.resetState()
        },
        sheetState = sheetState,
        containerColor = sheetContainerColor(MaterialTheme.colorScheme)
    ) {
        // Each submitted code is sent with needToUpdateDigitalCardDetails set to true. Nothing is
        // sent when viewModel is null.
        ContentSection(
            isDarkTheme = isDarkTheme,
            deliveryCodeScreenState = screenState,
            onCodeEntered = { code ->
                viewModel?.verifyDeliveryCode(
                    needToUpdateDigitalCardDetails = true,
                    deliveryCode = code
                )
            }
        )
    }
}
