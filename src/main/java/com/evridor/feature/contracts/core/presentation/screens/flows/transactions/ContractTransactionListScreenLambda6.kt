/*
 * Supplies amountSectionLambda0 as AnimatedVisibility content: a Function3 that receives an
 * AnimatedVisibilityScope, the Composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import androidx.compose.ui.Modifier

import com.evridor.core.common.util.CallStatus

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/**
 * amounts holds two nullable Long values, and either may be null; they are passed on together as
 * one Pair.
 */
internal class ContractTransactionListScreenLambda6(
    private val modifier: Modifier,
    private val status: CallStatus,
    private val onRetry: () -> Unit,
    private val amounts: Pair<Long?, Long?>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        amountSectionLambda0(modifier, status, onRetry, amounts, scope, composer, flags)
    }
}
