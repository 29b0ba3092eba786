/*
 * Wraps a call to revokeDescriptionSectionLambda1 in an object of type Function2<Composer, Int,
 * Unit> and holds its arguments until it is invoked.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

/**
 * Each field is set once at construction and passed on unchanged every time invoke runs.
 */
internal class ContractTransactionListScreenLambda10(
    private val modifier: Modifier,
    private val visible: Boolean,
    private val enabled: Boolean,
    private val description: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        revokeDescriptionSectionLambda1(modifier, visible, enabled, description, onClick, changed, defaults, composer, flags)
    }
}
