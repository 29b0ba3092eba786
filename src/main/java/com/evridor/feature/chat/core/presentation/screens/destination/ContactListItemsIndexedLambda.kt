/*
 * Takes an index into the contact list and returns null for it; items[index] still requires the
 * index to lie within the list.
 */
package com.evridor.feature.chat.core.presentation.screens.destination

import com.evridor.core.data.local.database.model.ContactCache

class ContactListItemsIndexedLambda(private val items: List<ContactCache>) :
    Function1<Int, Any?> {
    // Items carry no content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
