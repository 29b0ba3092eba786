/*
 * Keeps a composable lambda that draws AutoPostalCodeScreen at full width with the user-info and
 * postal-code states both set to SUCCESS, a fixed nine-digit postal code string and three empty
 * callbacks.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddressPostalCodeViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserInfoViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal object AutoPostalCodeScreenSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Arguments are positional, so their order must match the screen's parameters; the two
            // UiState values come from different view models.
            AutoPostalCodeScreen(
                false, UserInfoViewModel.UiState(
                    status = CallStatus.SUCCESS
                ), AddressPostalCodeViewModel.UiState(status = CallStatus.SUCCESS),
                "123456789", { }, { }, { })
        }
    }
}
