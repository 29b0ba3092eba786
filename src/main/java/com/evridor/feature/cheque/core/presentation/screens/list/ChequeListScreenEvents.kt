package com.evridor.feature.cheque.core.presentation.screens.list

import com.evridor.feature.cheque.common.data.model.ChequeResponse

/** What ChequeListScreen's list and search field ask it to do. */
sealed class ChequeListScreenEvents {
    data class OnSearch(val keyword: String) : ChequeListScreenEvents()
    data class OnLoadNextItems(val firstPage: Boolean) : ChequeListScreenEvents()
    data class OnNavigateToChequeDetail(val item: ChequeResponse) : ChequeListScreenEvents()
}
