/*
 * Captures a selected type, a selection callback and two Int values. On invoke, it passes them,
 * followed by the Composer and Int it receives, to
 * digitalTransactionListScreenMainFilterTypesChipsSectionLambda1.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.Composer

class DigitalTransactionListScreenLambda93(
    val selectedType: Int,
    val onSelect: Function1<Any, Unit>,
    val changed: Int,
    val changedBitmask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        arg0: Composer,
        arg1: Int,
    ) {
        digitalTransactionListScreenMainFilterTypesChipsSectionLambda1(
            selectedType,
            onSelect,
            changed,
            changedBitmask,
            arg0,
            arg1,
        )
    }
}
