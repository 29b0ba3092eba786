/*
 * Bottom-sheet events, each carrying a Long amount: one per value change, one on confirmation.
 */
package com.evridor.feature.autowithdraw.core.presentation.flows

sealed class WithdrawAddAmountBottomSheetEvents {
    data class OnValueChanged(val value: Long) : WithdrawAddAmountBottomSheetEvents()

    data class OnConfirmClicked(val value: Long) : WithdrawAddAmountBottomSheetEvents()
}
