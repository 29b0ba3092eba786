/*
 * Adapts a per-index content factory into a lambda that takes only the index. It looks up the
 * contact at that index and passes both index and contact to the factory, returning the factory's
 * result unchanged.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import com.evridor.wepod.data.local.database.model.ContactCache

class ContactListItemContent(
    private val androidxComposeUiUtilTypeSafetyDontMerge_items: List<ContactCache>,
    private val androidxComposeFoundationLazyDontMerge_itemContentFactory: (Int, ContactCache) -> Any?
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = androidxComposeUiUtilTypeSafetyDontMerge_items[index]
        return androidxComposeFoundationLazyDontMerge_itemContentFactory(index, item)
    }
}
