/*
 * Reacts to a finished inquiry. On success it first navigates to transfer confirmation with the
 * inquiry data. On success or failure it then pauses scanning for two seconds before turning it
 * back on.
 */
package com.evridor.feature.qrcode.core.presentation.screens

import androidx.compose.runtime.MutableState
import com.evridor.wepod.data.model.InquiryTransferQRCode
import com.evridor.feature.qrcode.core.presentation.screens.viewmodel.ScanQRCodeViewModel
import kotlinx.coroutines.delay

internal suspend fun ScanStateEffect(
    screenState: ScanQRCodeViewModel.ScanQRCodeScreenState,
    navigateToTransferConfirmScreen: (InquiryTransferQRCode) -> Unit,
    scanning: MutableState<Boolean>
) {
    if (screenState.inquirySuccess) {
        navigateToTransferConfirmScreen.invoke(screenState.inquiryData!!)
    }
    if (screenState.inquiryFail || screenState.inquirySuccess) {
        scanning.value = false
        // Suspending here holds scanning false for 2000 ms in the calling coroutine before it is
        // restored.
        delay(2000)
        scanning.value = true
    }
}
