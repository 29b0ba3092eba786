/*
 * Turns a single screen event into a handleScreenEvent call. It captures the status state,
 * callbacks, title, three texts, the status view model, the contract id, a padding-based content
 * lambda and the expiration sheet flag.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs

class ContractDeterminedAmountScreenLambda4(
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
) : Function1<ContractDeterminedAmountScreenEvents, Unit> {
    /**
     * The event is passed last. The MutableState object itself is passed, not its value, so the
     * handler reads whatever value the flag holds at call time.
     */
    override fun invoke(event: ContractDeterminedAmountScreenEvents) {
        handleScreenEvent(
            state, onEvent, title, onRetry, onSubmitChequeEvent,
            text1, text2, text3, viewModel, contractId, onContinue,
            content, showExpirationWarningBottomSheet, event
        )
    }
}
