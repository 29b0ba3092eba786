/*
 * Runs inside a coroutine scope and reacts to the determined-amount status. It raises the
 * expiration warning bottom sheet and navigates back after a successful cancellation.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.determinedamount

import androidx.compose.runtime.MutableState
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractStatusDeterminedAmountScreenViewModel
import kotlinx.coroutines.CoroutineScope

internal class ContractDeterminedAmountScreenExpirationLambda(
    private val state: ContractStatusDeterminedAmountScreenViewModel.ScreenState,
    private val onBack: () -> Unit,
    private val expirationWarningBottomSheetShown: MutableState<Boolean>,
    private val showExpirationWarningBottomSheet: MutableState<Boolean>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The expiration warning is shown only once
        if (state.isTrackingCodeExpired && !expirationWarningBottomSheetShown.value) {
            // Both flags flip together, so a later run with the code still expired finds the shown
            // flag true and leaves the sheet flag alone.
            showExpirationWarningBottomSheet.value = true
            expirationWarningBottomSheetShown.value = true
        }
        // This check is independent of the expiration branch, so one run can both raise the sheet
        // and call onBack.
        if (state.isSuccessCancelAssuranceLoan) {
            onBack()
        }
    }
}
