package com.evridor.feature.transferdestination.common.presentation.deposit

import com.evridor.core.data.model.BankInfoResponse

// No content type is set for the bank items
private class BankItemKeyLambda(private val items: List<BankInfoResponse>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing throws for an index outside items; the value itself is unused.
        items[index]
        return null
    }
}
