/*
 * Delegates to the view model's getUserInitInfo to reload the user's init info.
 */
package com.evridor.feature.sayyah.core.presentation.screens.sayyah.flows.account

internal suspend fun refreshUserInitInfo(sayyahViewModel: SayyahAccountViewModel) {
    sayyahViewModel.getUserInitInfo()
}
