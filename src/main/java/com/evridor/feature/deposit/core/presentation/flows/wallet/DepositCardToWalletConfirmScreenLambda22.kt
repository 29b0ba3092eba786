/*
 * Wraps a click as a no-argument function that hands the captured screen state, view model, title,
 * counter and inner callback to handleClick.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import com.evridor.feature.deposit.core.presentation.flows.wallet.viewmodel.DepositCardToWalletConfirmViewModel
import com.evridor.feature.smarttransfer.common.presentation.transfer.destination.SelectDestinationViewModel

/**
 * Click callback that forwards its captured values to the screen's click handler.
 */
internal class DepositCardToWalletConfirmScreenLambda22(
    private val screenState: SelectDestinationViewModel.ScreenState,
    private val viewModel: DepositCardToWalletConfirmViewModel,
    private val title: String,
    private val seedCounter: Long,
    private val onClick: Function0<Unit>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Typed Any?, so whatever handleClick returns reaches the caller unchanged.
        return handleClick(screenState, viewModel, title, seedCounter, onClick)
    }
}
