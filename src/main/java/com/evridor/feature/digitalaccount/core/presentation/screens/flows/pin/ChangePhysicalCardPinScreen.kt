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
import com.evridor.feature.digitalaccount.core.presentation.screens.viewmodel.ChangePhysicalCardPinViewModel
import com.evridor.wepod.R
import java.util.UUID

/**
 * Changes the physical card's PIN. Written from the graph's call, its pieces (the screen's lambda
 * classes name isDarkTheme, the SMS view model, the view model and onBack) and the rules and
 * dialogs of its V2 twin: PINs have 4 digits; a 4-digit SMS code fills the current PIN.
 */
@Composable
fun ChangePhysicalCardPinScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    smsHandlerViewModel: SmsHandlerViewModel,
    viewModel: ChangePhysicalCardPinViewModel = hiltViewModel(),
    onBackClick: () -> Unit
) {
    val state = viewModel.state.collectAsState().value
    val resources = LocalResources.current
    val smsPin = remember { mutableStateOf<String?>(null) }
    ListenForPinSms(smsHandlerViewModel) { message ->
        SmsOtpExtractUtilKt.getOtpFromMessage(message, 4) { smsPin.value = it }
    }

    LaunchedEffect(state) {
        if (state.isSuccessResetPin()) {
            showMessageDialog(
                message = resources.getString(R.string.reset_physical_card_pin),
                messageImage = if (isDarkTheme) R.drawable.ic_reset_physical_card_pin_dark else R.drawable.ic_reset_physical_card_pin
            )
            viewModel.clearResetPin()
        }
        if (state.isSuccessChangeCardPin()) {
            showMessageDialog(
                title = resources.getString(R.string.change_physical_card_pin),
                message = resources.getString(R.string.change_physical_card_pin_description),
                messageImage = R.drawable.ic_success_solid,
                onDismiss = onBackClick
            )
        }
    }

    PinChangeForm(
        title = stringResource(R.string.change_physical_card_pin),
        oldLabel = stringResource(R.string.old_physical_card_pin),
        newLabel = stringResource(R.string.new_physical_card_pin),
        repeatLabel = stringResource(R.string.new_physical_card_pin_repeat),
        resetLabel = stringResource(R.string.reset_physical_card_pin_request),
        rules = listOf(
            stringResource(R.string.change_physical_card_pin_length_check_title) to { pin: String -> pin.length == 4 }
        ),
        smsPin = smsPin.value,
        isLoading = state.isLoadingChangeCardPin || state.isSuccessChangeCardPin(),
        onBack = onBackClick,
        onReset = { viewModel.resetPhysicalCardPin(true) },
        onConfirm = { oldPin, newPin ->
            viewModel.changePhysicalCardPin(true, oldPin, newPin, UUID.randomUUID().toString())
        }
    )
}
