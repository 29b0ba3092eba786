/*
 * Holds one composable lambda that draws AutoAddEditAddressScreen at full width with fixed sample
 * state, an empty Address and no-op callbacks, so no live view model or real address is needed.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.request.wizard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.core.data.model.Address
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.viewmodel.AddEditAddressViewModel

internal object AutoAddEditAddressScreenSingletons {
    val `lambda-1`: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Arguments are positional, so any reordering of the screen's parameters must be
            // mirrored here; all four trailing lambdas do nothing.
            AutoAddEditAddressScreen(
                false,
                PhysicalCardRequestWizardViewModel.ScreenState(Address()),
                AddEditAddressViewModel.UiState(),
                { },
                { },
                { },
                { })
        }
    }
}
