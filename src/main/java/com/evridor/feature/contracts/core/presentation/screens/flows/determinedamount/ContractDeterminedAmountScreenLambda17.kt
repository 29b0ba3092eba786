/*
 * Holds the arguments for ContentSection$lambda$1 as a function of PaddingValues, imported as cjs,
 * plus a composer and an int. The status state, modifier, event callback and steps model are fixed
 * at construction.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

class ContractDeterminedAmountScreenLambda17(
    private val statusState: ContractStatusDeterminedAmountScreenViewModel.ScreenState,
    private val modifier: Modifier,
    private val onEvent: (ContractDeterminedAmountScreenEvents) -> Unit,
    private val model: ChequeAssuranceStepsInfoModel
) : Function3<cjs, Composer, Int, Unit> {
    /**
     * p1 is the padding argument; it follows the captured values and comes before the composer and
     * int.
     */
    override fun invoke(p1: cjs, p2: Composer, p3: Int) {
        `ContentSection$lambda$1`(statusState, modifier, onEvent, model, p1, p2, p3)
    }
}
