/*
 * Defines the closed set of events for the deposit wallet screen. Because the class is sealed, a
 * when over these events can cover every case without an else branch. Several events carry a Long
 * amount, some with a flag or a selected item.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse

sealed class DepositWalletScreenEvents {
    data object PopBackStackToHome : DepositWalletScreenEvents()
    /**
     * selectedAmount is public, so the navigation handler can read it.
     */
    data class NavigateToSelectedDeposit(val selectedAmount: Long) : DepositWalletScreenEvents()
    data class OnChargeWalletTypesListed(
        val amount: Long,
        val ignoreCache: Boolean
    ) : DepositWalletScreenEvents()

    data object OnTransferTypeListDismissed : DepositWalletScreenEvents()
    /**
     * Pairs the amount with the chosen ChargeWalletTypeResponse, so one event carries both.
     */
    data class NavigateToCardToWalletScreen(
        val amount: Long,
        val item: ChargeWalletTypeResponse
    ) : DepositWalletScreenEvents()

    data class OnAmountChanged(val amount: Long) : DepositWalletScreenEvents()
}
