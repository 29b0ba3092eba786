/*
 * Maps a list index to whatever callback returns for the contact at that index. Both lateinit
 * fields must be set before invoke, or accessing them throws.
 */
package com.evridor.wepod.presentation.screens.contacts

import com.evridor.wepod.data.local.database.model.ContactCache

class ContactsListItemLookup protected constructor() : Function1<Int, Any?> {
    lateinit var callback: Function1<ContactCache, Any?>
    lateinit var items: List<ContactCache>
    fun itemAt(index: Int): Any? {
        return callback(items[index])
    }

    override fun invoke(p1: Int): Any? {
        return itemAt(p1)
    }
}
