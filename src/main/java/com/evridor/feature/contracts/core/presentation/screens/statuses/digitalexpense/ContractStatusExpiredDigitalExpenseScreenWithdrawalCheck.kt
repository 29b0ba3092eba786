/*
 * Builds a suspend block that, once the usage credit timeline has loaded and auto-debit withdrawal
 * applies, records the notification in a shared flag and may raise the bottom sheet flag. The
 * block never clears either flag.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses.digitalexpense

import androidx.compose.runtime.MutableState
import com.evridor.feature.contracts.core.presentation.screens.viewmodel.ContractViewModel
import kotlinx.coroutines.CoroutineScope

// Marks the automatic withdrawal notification as shown once and opens its bottom sheet when requested.
internal fun contractStatusExpiredDigitalExpenseScreenWithdrawalCheck(
    contractState: ContractViewModel.ScreenState,
    isWithdrawalNotificationShowed: MutableState<Boolean>,
    showAutomaticWithdrawalBottomSheet: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (contractState.isSuccessUsageCreditTimeLine &&
        !isWithdrawalNotificationShowed.value &&
        contractState.isAutoDebitWithdrawal
    ) {
        // The shown flag is set before the bottom sheet check and regardless of its outcome. If
        // isShowAutomaticWithdrawalBottomSheet is false on that run, later runs do not open the
        // sheet.
        isWithdrawalNotificationShowed.value = true
        if (contractState.isShowAutomaticWithdrawalBottomSheet) {
            showAutomaticWithdrawalBottomSheet.value = true
        }
    }
}
