/*
 * Works as a no-argument callback that calls handleScreenAction. It holds the same thirteen
 * captured values as the event adapter, which calls handleScreenEvent instead.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

class ContractDeterminedAmountScreenLambda5(
    private val state: ContractStatusDeterminedAmountScreenViewModel.ScreenState,
    private val onEvent: (ContractDeterminedAmountScreenEvents) -> Unit,
    private val title: String,
    private val onRetry: () -> Unit,
    private val onSubmitChequeEvent: (ContractDeterminedAmountSubmitChequeScreenEvents) -> Unit,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val viewModel: ContractStatusDeterminedAmountScreenViewModel,
    private val contractId: Long,
    private val onContinue: () -> Unit,
    private val content: Function3<cjs, Composer, Int, Unit>,
    private val showExpirationWarningBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * No event is passed here. The order is state, onEvent, title, onRetry, onSubmitChequeEvent,
     * the three texts, viewModel, contractId, onContinue, content and the sheet flag.
     */
    override fun invoke() {
        handleScreenAction(
            state, onEvent, title,
            onRetry, onSubmitChequeEvent, text1, text2, text3, viewModel,
            contractId, onContinue, content, showExpirationWarningBottomSheet
        )
    }
}
