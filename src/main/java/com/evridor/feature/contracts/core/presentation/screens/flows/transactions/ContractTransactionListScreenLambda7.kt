/*
 * Holds one nullable amount with its call status, retry callback and enabled flag, and replays
 * them, with changed and defaults, into amountSectionLambda1 on each invoke.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import androidx.compose.ui.Modifier

import com.evridor.core.common.util.CallStatus

import androidx.compose.runtime.Composer

internal class ContractTransactionListScreenLambda7(
    private val modifier: Modifier,
    private val status: CallStatus,
    private val onRetry: () -> Unit,
    private val amount: Long?,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The composer and flags come from the caller, and everything else comes from construction.
     */
    override fun invoke(composer: Composer, flags: Int) {
        amountSectionLambda1(modifier, status, onRetry, amount, enabled, changed, defaults, composer, flags)
    }
}
