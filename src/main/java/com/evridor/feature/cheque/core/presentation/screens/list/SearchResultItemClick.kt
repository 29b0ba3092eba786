/*
 * A reusable click callback: calling it sends a navigate-to-detail event that carries the stored
 * draft cheque through the stored onEvent function.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import com.evridor.feature.cheque.common.data.model.DraftChequeResponse

internal class SearchResultItemClick(
    private val onEvent: (ChequeDraftedListScreenEvents) -> Unit,
    private val item: DraftChequeResponse
) : () -> Unit {
    override fun invoke() {
        onEvent(
            ChequeDraftedListScreenEvents.OnNavigateToChequeDetail(
                item = item
            )
        )
    }
}
