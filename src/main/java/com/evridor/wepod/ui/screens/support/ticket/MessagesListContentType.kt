/*
 * Returns null as the content type for every index, after indexing messages, which throws for an
 * out-of-range index.
 */
package com.evridor.wepod.ui.screens.support.ticket

import com.evridor.wepod.model.TicketListItemModel

private class MessagesListContentType(
    private val messages: List<TicketListItemModel>
) : (Int) -> Any? {
    internal fun getContentType(index: Int): Any? {
        messages[index]
        return null
    }

    override fun invoke(index: Int): Any? {
        return getContentType(index)
    }
}
