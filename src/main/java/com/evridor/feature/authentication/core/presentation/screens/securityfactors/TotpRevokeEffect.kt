package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import android.content.res.Resources
import com.evridor.wepod.R
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel

/** Handles TOTP revoke result: refreshes status on success and resets the revoke state. */
internal fun handleTotpRevoke(
    state: SecurityFactorsViewModel.ScreenState,
    viewModel: SecurityFactorsViewModel,
    resources: Resources,
) {
    if (state.totpRevokeIsSuccess) {
        viewModel.totpGetStatus(true, resources.getString(R.string.totp_successful_deactivation_message))
        viewModel.resetTotpRevokeState()
    }
}
