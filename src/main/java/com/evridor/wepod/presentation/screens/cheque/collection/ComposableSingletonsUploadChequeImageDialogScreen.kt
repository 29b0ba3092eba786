/*
 * Holds one composable lambda on a singleton that shows the cheque image upload dialog with an
 * upload in LOADING state at progress 30 and a close callback that does nothing.
 */
package com.evridor.wepod.presentation.screens.cheque.collection

import androidx.compose.runtime.Composable
import com.evridor.wepod.data.model.FileUploadState
import com.evridor.wepod.presentation.screens.upload.viewmodel.UploadSingleFileViewModel
import com.evridor.wepod.presentation.util.CallStatus

internal object ComposableSingletonsUploadChequeImageDialogScreenKt {
    @JvmField
    val lambda1: @Composable () -> Unit = {
        UploadChequeImageDialogScreen(
            uiState = UploadSingleFileViewModel.UiState(
                uploadFileState = FileUploadState(callStatus = CallStatus.LOADING, progress = 30)
            ),
            onClose = {}
        )
    }
}
