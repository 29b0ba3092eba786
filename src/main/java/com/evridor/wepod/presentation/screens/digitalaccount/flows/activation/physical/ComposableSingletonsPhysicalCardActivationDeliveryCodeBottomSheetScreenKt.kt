/*
 * Supplies a composable lambda that draws the physical-card delivery-code content at full width,
 * in the loading state with no response yet.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.flows.activation.physical

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.PhysicalCardActivationDeliveryCodeViewModel
import com.evridor.wepod.presentation.util.CallStatus

object ComposableSingletonsPhysicalCardActivationDeliveryCodeBottomSheetScreenKt {
    // Sample content in the loading state
    var lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The state is built inline on every composition of the lambda rather than remembered.
            // That is enough here because every field is a constant.
            val state = PhysicalCardActivationDeliveryCodeViewModel.ScreenState(
                response = null,
                statusType = CallStatus.LOADING
            )

            // The first two arguments are positional, so they must keep following the order of the
            // content function's first two parameters.
            PhysicalCardActivationDeliveryCodeContent(
                false,
                state,
                onBackPressed = {}
            )
        }
    }
}
