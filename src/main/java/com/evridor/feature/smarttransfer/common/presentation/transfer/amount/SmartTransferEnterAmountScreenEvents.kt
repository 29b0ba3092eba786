/*
 * Defines the amount screen's two events: continuing, and changing the amount to a Long.
 */
package com.evridor.feature.smarttransfer.common.presentation.transfer.amount

sealed class SmartTransferEnterAmountScreenEvents {
    object OnContinue : SmartTransferEnterAmountScreenEvents()
    data class OnAmountChange(val amount: Long) : SmartTransferEnterAmountScreenEvents()
}
