/*
 * Lists the two events the bank list screen sends up: a search query string or a tapped bank.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import com.evridor.core.data.model.BankInfoResponse

sealed class DepositBankListScreenEvents {
    data class OnSearch(val searchQuery: String) : DepositBankListScreenEvents()
    data class OnItemClick(val bankInfoResponse: BankInfoResponse) : DepositBankListScreenEvents()
}
