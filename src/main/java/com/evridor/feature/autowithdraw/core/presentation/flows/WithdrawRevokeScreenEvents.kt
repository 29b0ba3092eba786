/*
 * Revoke-screen actions carrying no data, so each is a singleton data object matched by type.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows

sealed class WithdrawRevokeScreenEvents {
    data object OnRetryRuleClicked : WithdrawRevokeScreenEvents()

    data object OnConfirmClick : WithdrawRevokeScreenEvents()

    data object OnDismissClick : WithdrawRevokeScreenEvents()
}
