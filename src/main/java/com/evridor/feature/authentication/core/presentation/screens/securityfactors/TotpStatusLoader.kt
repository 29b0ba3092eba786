/*
 * Suspends to request TOTP status from the view model only when the TOTP option is enabled, and
 * otherwise returns without calling it.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors

import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel

suspend fun loadTotpStatus(
    isTotpOptionEnabled: Boolean,
    viewModel: SecurityFactorsViewModel
): Unit {
    if (isTotpOptionEnabled) {
        viewModel.totpGetStatus(true, null)
    }
}
