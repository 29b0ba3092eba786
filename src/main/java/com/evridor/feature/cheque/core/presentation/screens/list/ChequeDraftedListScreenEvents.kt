/*
 * Sealed set of events for the drafted cheque list screen: loading the next items (with a
 * first-page flag), retrying transfer purposes, opening a draft's detail, and searching by
 * keyword.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import com.evridor.feature.cheque.common.data.model.DraftChequeResponse

sealed class ChequeDraftedListScreenEvents {
    data class OnLoadNextItems(val firstPage: Boolean) : ChequeDraftedListScreenEvents()
    object OnTransferPurposeRetry : ChequeDraftedListScreenEvents()
    data class OnNavigateToChequeDetail(val item: DraftChequeResponse) :
        ChequeDraftedListScreenEvents()

    data class OnSearch(val keyword: String) : ChequeDraftedListScreenEvents()
}
