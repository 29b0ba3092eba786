/*
 * Builds a suspend block to run in a coroutine scope. While timelineCalled stays true, later runs
 * of the block do nothing.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense

import androidx.compose.runtime.MutableState
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlinx.coroutines.CoroutineScope

// Refreshes the timeline once, after the financial info has loaded successfully.
internal fun contractStatusExpiredDigitalExpenseScreenTimelineCheck(
    contractState: ContractViewModel.ScreenState,
    onRefreshTimeLine: () -> Unit,
    timelineCalled: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (contractState.isSuccessFinancialInfo && !timelineCalled.value) {
        onRefreshTimeLine()
        // The flag is set only after onRefreshTimeLine returns, so if that call throws, the flag
        // stays false and the next run tries again.
        timelineCalled.value = true
    }
}
