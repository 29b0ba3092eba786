/*
 * Sealed set of auto-withdraw screen actions, so a when over them can cover every case without an
 * else branch.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows

internal sealed class AutoWithdrawScreenEvents {
    /**
     * Events with input carry it as a value, while argument-free ones are singleton data objects.
     */
    data class OnAmountSelected(val amount: Long) : AutoWithdrawScreenEvents()

    data class OnDateSelected(val date: String) : AutoWithdrawScreenEvents()

    data class OnRuleChecked(val isChecked: Boolean) : AutoWithdrawScreenEvents()

    data object OnEditAmountCLick : AutoWithdrawScreenEvents()

    data object OnShowAmountDialogDismiss : AutoWithdrawScreenEvents()

    data object OnConfirmClicked : AutoWithdrawScreenEvents()

    data object OnRetryAutoWithdrawInquiryClicked : AutoWithdrawScreenEvents()

    data object OnReadRuleClicked : AutoWithdrawScreenEvents()
}
