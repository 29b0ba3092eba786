/*
 * Stores the arguments for CreditCardChequeStatusBottomSection$lambda$1 as a (Composer, Int)
 * function object. These are the model, the confirm and cancel loading flags, the cancel-enabled
 * flag, both callbacks and two $changed values.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.wepod.data.model.ChequeAssuranceStepsInfoModel

class ContractDeterminedAmountScreenLambda10(
    private val modifier: Modifier,
    private val model: ChequeAssuranceStepsInfoModel,
    private val isLoadingConfirm: Boolean,
    private val isLoadingCancel: Boolean,
    private val cancelEnabled: Boolean,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val `$changed1`: Int,
    private val `$changed2`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // p1 and p2 follow the captured values.
        `CreditCardChequeStatusBottomSection$lambda$1`(modifier, model, isLoadingConfirm, isLoadingCancel, cancelEnabled, onConfirm, onCancel, `$changed1`, `$changed2`, p1, p2)
    }
}
