package com.evridor.feature.contracts.core.presentation.screens.flows.transactions

import com.evridor.wepod.data.model.LoanModel

internal class ListSectionKeyLambda(
    private val items: List<LoanModel>
) : Function1<Int, Any?> {
    /**
     * Indexing still throws for an index outside items, even though the result is discarded.
     */
    override fun invoke(index: Int): Any? {
        // Every item has the default (null) content type
        items[index]
        return null
    }
}
