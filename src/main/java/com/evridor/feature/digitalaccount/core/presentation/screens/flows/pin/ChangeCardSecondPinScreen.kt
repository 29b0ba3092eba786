package com.evridor.feature.digitalaccount.core.presentation.screens.flows.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.SmsOtpExtractUtilKt
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.viewmodel.SmsHandlerViewModel
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.ChangeCardSecondPinViewModel
import com.evridor.wepod.R
import java.util.UUID

/**
 * Changes the card's second (online) PIN. Written from the graph's call and its view model, with
 * the rules and dialogs of its V2 twin: the new PIN has 5 to 12 digits and is not a run of
 * consecutive digits; an SMS code of 5 to 10 digits fills the current PIN.
 */
@Composable
fun ChangeCardSecondPinScreen(
    viewModel: ChangeCardSecondPinViewModel = hiltViewModel(),
    smsHandlerViewModel: SmsHandlerViewModel,
    onBackClick: () -> Unit
) {
    val state = viewModel.state.collectAsState().value
    val resources = LocalResources.current
    val isDark = isAppDarkTheme()
    val smsPin = remember { mutableStateOf<String?>(null) }
    ListenForPinSms(smsHandlerViewModel) { message ->
        SmsOtpExtractUtilKt.getOtpFromMessage(message, 5, 10) { smsPin.value = it }
    }

    LaunchedEffect(state) {
        if (state.isSuccessResetPin) {
            showMessageDialog(
                message = resources.getString(R.string.digital_card_reset_pin_success_title),
                messageImage = if (isDark) R.drawable.ic_reset_physical_card_pin_dark else R.drawable.ic_reset_physical_card_pin
            )
            viewModel.clearResetPin()
        }
        if (state.isSuccessChangeCardPin) {
            showMessageDialog(
                title = resources.getString(R.string.card_change_second_pin),
                message = resources.getString(R.string.change_second_card_pin_description),
                messageImage = R.drawable.ic_success_solid,
                onDismiss = onBackClick
            )
        }
    }

    PinChangeForm(
        title = stringResource(R.string.card_change_second_pin),
        oldLabel = stringResource(R.string.old_card_second_pin),
        newLabel = stringResource(R.string.new_card_second_pin),
        repeatLabel = stringResource(R.string.new_card_second_pin_repeat),
        resetLabel = stringResource(R.string.reset_digital_card_pin_request),
        rules = listOf(
            stringResource(R.string.change_card_second_pin_length_check_title) to { pin: String -> pin.length in 5..12 },
            stringResource(R.string.change_card_second_pin_correctness_check_title) to { pin: String ->
                pin.length > 1 && pin.zipWithNext().any { (a, b) -> b != a + 1 }
            }
        ),
        smsPin = smsPin.value,
        isLoading = state.isChangePasswordLoading,
        onBack = onBackClick,
        onReset = { viewModel.resetDigitalCardPin(true) },
        onConfirm = { oldPin, newPin ->
            viewModel.changeDigitalCardPin(true, oldPin, newPin, UUID.randomUUID().toString())
        }
    )
}
