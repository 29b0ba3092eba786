/*
 * Maps a list index to the callback's result for the contact at that index. The callback and the
 * list both come in through the constructor.
 */
package com.evridor.wepod.presentation.screens.contacts

import com.evridor.wepod.data.local.database.model.ContactCache

class ContactsListItemLookupWithArgs(
    private val callback: Function1<ContactCache, Any?>,
    private val items: List<ContactCache>,
) : Function1<Int, Any?> {
    fun itemAt(index: Int): Any? {
        return callback(items[index])
    }

    override fun invoke(p1: Int): Any? {
        return itemAt(p1)
    }
}
