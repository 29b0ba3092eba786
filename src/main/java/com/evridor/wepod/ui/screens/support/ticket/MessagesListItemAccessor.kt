/*
 * Maps an index to a value by passing the index and its message to renderItemSection; invoke and
 * getItem return the same result.
 */
package com.evridor.wepod.ui.screens.support.ticket

import com.evridor.wepod.model.TicketListItemModel

private class MessagesListItemAccessor(
    private val renderItemSection: (Int, TicketListItemModel) -> Any,
    private val messages: List<TicketListItemModel>
) : (Int) -> Any {
    internal fun getItem(index: Int): Any {
        return renderItemSection(index, messages[index])
    }

    override fun invoke(index: Int): Any {
        return getItem(index)
    }
}
