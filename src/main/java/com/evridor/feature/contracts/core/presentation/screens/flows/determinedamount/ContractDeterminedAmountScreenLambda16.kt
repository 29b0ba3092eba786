/*
 * Stores only the contract screen state and passes it to ContentSection$lambda$0, together with
 * the composer and int supplied when it is called.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import androidx.compose.runtime.Composer
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

class ContractDeterminedAmountScreenLambda16(
    private val state: ContractViewModel.ScreenState
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        `ContentSection$lambda$0`(state, p1, p2)
    }
}
