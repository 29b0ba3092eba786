/*
 * Closed set of deposit list events. Item clicks carry the clicked DepositResponse, searches carry
 * the keyword, and retry carries nothing.
 */
package com.evridor.feature.cheque.core.presentation.screens.collection

import com.evridor.wepod.data.model.DepositResponse

sealed class DepositListScreenEvents {
    data class OnItemClicked(val item: DepositResponse) : DepositListScreenEvents()

    object OnRetry : DepositListScreenEvents()

    data class OnSearch(val keyword: String) : DepositListScreenEvents()
}
