/*
 * Packs the arguments for ContentSection$lambda$2 into a (Composer, Int) function object. The
 * modifier, both screen states, the event callback and the two $changed values are fixed when the
 * object is built.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel

class ContractDeterminedAmountScreenLambda1(
    private val modifier: Modifier,
    private val contractState: ContractViewModel.ScreenState,
    private val statusState: ContractStatusDeterminedAmountScreenViewModel.ScreenState,
    private val onEvent: (ContractDeterminedAmountScreenEvents) -> Unit,
    private val `$changed1`: Int,
    private val `$changed2`: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The captured values keep their constructor order, and p1 and p2 are appended at the end.
     */
    override fun invoke(p1: Composer, p2: Int) {
        `ContentSection$lambda$2`(modifier, contractState, statusState, onEvent, `$changed1`, `$changed2`, p1, p2)
    }
}
