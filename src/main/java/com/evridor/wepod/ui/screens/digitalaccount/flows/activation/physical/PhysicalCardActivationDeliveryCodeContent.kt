/*
 * Defines a composable lambda that shows the physical-card delivery-code section in a full-width,
 * start-aligned column with a fixed state.
 */
package com.evridor.wepod.ui.screens.digitalaccount.flows.activation.physical

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.PhysicalCardVerifyDeliveryCodeViewModel
import com.evridor.wepod.ui.util.CallStatus

val deliveryCodeSheetContent = @Composable {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        // The state is built inline as LOADING with no error and the retry callback is empty, so
        // this content never leaves that status.
        showContentSection(
            isDigitalCard = false,
            uiState = PhysicalCardVerifyDeliveryCodeViewModel.ScreenState(
                error = null,
                status = CallStatus.LOADING
            ),
            onRetryClick = {}
        )
    }
}
