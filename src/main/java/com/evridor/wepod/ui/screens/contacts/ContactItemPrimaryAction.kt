/*
 * Binds one contact to a selection handler, giving a no-argument click callback that passes that
 * same contact on every call.
 */
package com.evridor.wepod.ui.screens.contacts

import com.evridor.wepod.database.model.ContactCache

internal class ContactItemPrimaryAction(
    private val onSelect: (ContactCache) -> Unit,
    private val cache: ContactCache
) : () -> Unit {

    override fun invoke() {
        onSelect(cache)
    }
}
