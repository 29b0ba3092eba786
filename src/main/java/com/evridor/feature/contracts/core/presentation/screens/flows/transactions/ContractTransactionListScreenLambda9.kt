/*
 * Wraps revokeDescriptionSectionLambda0 as AnimatedVisibility content: the stored modifier,
 * description, onClick and enabled go first, then the scope, Composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import androidx.compose.ui.Modifier

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

/**
 * Unlike ContractTransactionListScreenLambda10, this class carries no visible, changed or defaults
 * values.
 */
internal class ContractTransactionListScreenLambda9(
    private val modifier: Modifier,
    private val description: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        revokeDescriptionSectionLambda0(modifier,
            description,
            onClick,
            enabled,
            scope,
            composer,
            flags)
    }
}
