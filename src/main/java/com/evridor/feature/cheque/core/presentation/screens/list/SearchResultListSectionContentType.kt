/*
 * Gives the lazy list a content type for each index; it always returns null, so every search row
 * shares one type.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import com.evridor.feature.cheque.common.data.model.DraftChequeResponse

class SearchResultListSectionContentType(
    private val items: List<DraftChequeResponse>
) {
    // Items carry no distinct content type
    operator fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items.
        items[index]
        return null
    }
}
