package com.evridor.wepod.presentation.screens.chat.destination

import com.evridor.wepod.data.local.database.model.ContactCache

class ContactListKey(
    private val androidxComposeUiUtilTypeSafetyDontMerge_items: List<ContactCache>
) : (Int) -> Any? {
    /**
     * An index outside the list still throws IndexOutOfBoundsException, even though nothing is
     * returned.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; the result is always null
        androidxComposeUiUtilTypeSafetyDontMerge_items[index]
        return null
    }
}
