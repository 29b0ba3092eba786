/*
 * Defines the two events the transfer type sheet emits. One is a request to call the deposit API
 * and the other is a chosen wallet type.
 */
package com.evridor.feature.deposit.core.presentation.flows.wallet

import com.evridor.feature.smarttransfer.common.data.model.ChargeWalletTypeResponse

/**
 * Events from DepositTransferTypeListBottomSheetScreen.
 */
sealed class DepositTransferTypeListBottomSheetScreenEvents() {
    data object OnCallDepositApi : DepositTransferTypeListBottomSheetScreenEvents() {
        /**
         * Gives logs the plain event name.
         */
        override fun toString() = "OnCallDepositApi"
    }

    /**
     * As a data class, two selections compare equal when their items are equal.
     */
    data class OnTransferTypeSelected(val item: ChargeWalletTypeResponse) : DepositTransferTypeListBottomSheetScreenEvents()

}
