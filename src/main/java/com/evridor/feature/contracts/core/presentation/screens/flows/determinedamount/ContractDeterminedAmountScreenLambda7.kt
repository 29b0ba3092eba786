/*
 * Stores every argument ContractDeterminedAmountScreen$lambda$14 needs and exposes the call as a
 * (Composer, Int) function. These are the modifier, the contract id, the contract, inquiry
 * callback and status view models, the event and submit-cheque callbacks, the retry and continue
 * actions, the padding-based content lambda and two $changed values.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

class ContractDeterminedAmountScreenLambda7(
    private val modifier: Modifier,
    private val contractId: Long,
    private val viewModel: ContractViewModel,
    private val inquiryCallbackViewModel: InquiryCallbackViewModel,
    private val contractAmountStatusViewModel: ContractStatusDeterminedAmountScreenViewModel,
    private val onEvent: (ContractDeterminedAmountScreenEvents) -> Unit,
    private val content: Function3<cjs, Composer, Int, Unit>,
    private val onSubmitChequeEvent: (ContractDeterminedAmountSubmitChequeScreenEvents) -> Unit,
    private val onRetry: () -> Unit,
    private val onContinue: () -> Unit,
    private val `$changed`: Int,
    private val `$changed1`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The composer and int supplied at invocation are appended after both $changed values.
        `ContractDeterminedAmountScreen$lambda$14`(
            modifier, contractId, viewModel,
            inquiryCallbackViewModel, contractAmountStatusViewModel, onEvent,
            content, onSubmitChequeEvent, onRetry, onContinue, `$changed`, `$changed1`, p1, p2
        )
    }
}
