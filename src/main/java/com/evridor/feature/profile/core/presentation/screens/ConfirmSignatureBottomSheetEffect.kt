package com.evridor.feature.profile.core.presentation.screens

import com.evridor.feature.profile.core.presentation.screens.viewmodel.ConfirmSignatureBottomSheetViewModel

// Hands the created signature's URL over once, then closes the sheet.
suspend fun confirmSignatureBottomSheetEffect(
    state: ConfirmSignatureBottomSheetViewModel.ScreenState,
    onConfirm: (String) -> Unit,
    onClose: () -> Unit
) {
    if (state.result?.contentIfNotHandled != null) {
        // A missing url is passed as an empty string, and onClose always follows onConfirm.
        onConfirm(state.result?.peekContent()?.url.orEmpty())
        onClose()
    }
}
