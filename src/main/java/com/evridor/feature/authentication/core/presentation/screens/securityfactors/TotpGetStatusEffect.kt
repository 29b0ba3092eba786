/*
 * Shows the TOTP status message from screen state as a success toast, then asks the view model to
 * remove it, so later calls with refreshed state find no message and skip.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel

/** Shows TOTP get-status result as toast when success. */
internal fun showTotpGetStatus(
    state: SecurityFactorsViewModel.ScreenState,
    viewModel: SecurityFactorsViewModel,
) {
    if (state.totpGetStatusIsSuccess) {
        val message = state.totpGetStatusMessage
        // A null or empty message shows no toast, even when the success flag is set.
        if (!message.isNullOrEmpty()) {
            NotificationUtil.customMessageToast(
            message,
            ToastType.SUCCESS
        )
            viewModel.removeTotpGetStatusMessage()
        }
    }
}
