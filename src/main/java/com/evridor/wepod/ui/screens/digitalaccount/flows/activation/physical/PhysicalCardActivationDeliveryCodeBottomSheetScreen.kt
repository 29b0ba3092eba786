/*
 * Shows a delivery-code entry sheet for physical card activation and, once the view model's
 * verification call reports success, navigates to the delivery-code bottom sheet. Each code typed
 * into the input component goes to the view model's call. The view model's state drives both the
 * component's status and the navigation effect.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.activation.physical

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.IdRes
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.screens.digitalaccount.components.CardActivationInputCodeComponent
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.PhysicalCardVerifyDeliveryCodeViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.NavigationHelper
import com.evridor.wepod.view.fragments.digitalaccount.flows.activation.physical.PhysicalCardActivationArgs

@Composable
private fun Preview() {
    WepodTheme(false) {
    }
}

@Composable
fun PhysicalCardActivationDeliveryCodeBottomSheetScreen(
    darkTheme: Boolean = isSystemInDarkTheme(),
    cardNumber: String,
    model: PhysicalCardVerifyDeliveryCodeViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Saved with rememberSaveable, so once cleared it stays false when the activity is recreated.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    val screenState = model.state
    LaunchedEffect(onCreate) {
        if (onCreate) {
            onCreate = false
        }
    }
    // Keyed on the whole state, so the effect restarts whenever the view model exposes a different
    // state value, and navigates each time that value has status SUCCESS.
    LaunchedEffect(screenState) {
        if (screenState.status == CallStatus.SUCCESS) {
            // With no response, the timeout passed on is 0.
            openDeliveryCodeSheet(
                context,
                screenState.response?.otpTimeoutInSecond ?: 0,
                cardNumber
            )
        }
    }
    // Every code change from the component triggers a call with the flag true and the current
    // code.
    ContentSection(darkTheme, screenState) { code ->
        model.call(true, code)
    }
}

@Composable
private fun ContentSection(
    darkTheme: Boolean = isSystemInDarkTheme(),
    screenState: PhysicalCardVerifyDeliveryCodeViewModel.ScreenState,
    onCodeChange: (String) -> Unit,
) {
    // Loading is fixed to false and the first status is fixed to SUCCESS. Only status1 reflects
    // the view model's call.
    CardActivationInputCodeComponent(
        isLoading = false,
        endTimerCallback = { },
        status = CallStatus.SUCCESS,
        status1 = screenState.status,
        imageResource = painterResource(
            if (darkTheme) DrawableRes.ic_physical_card_delivery_code_dark else DrawableRes.ic_physical_card_delivery_code
        ),
        title = stringResource(StringRes.enter_your_card_delivery_code),
        description = stringResource(StringRes.enter_your_card_delivery_code_description),
        buttonTitle = stringResource(StringRes.continueStr),
        onCodeChange = onCodeChange
    )
}

/**
 * Takes a plain Context rather than being composable, so it can be called outside composition. It
 * builds the arguments from the card number, false and the timeout.
 */
fun openDeliveryCodeSheet(context: Context, otpTimeoutInSecond: Int, cardNumber: String) {
    NavigationHelper.navigate(
        context,
        IdRes.physicalCardActivationDeliveryCodeBottomSheet,
        PhysicalCardActivationArgs.create(cardNumber, false, otpTimeoutInSecond)
    )
}
