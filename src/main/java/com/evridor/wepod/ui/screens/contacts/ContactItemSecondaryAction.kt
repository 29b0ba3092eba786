/*
 * Same binding as the primary action but for the secondary slot: each call passes the captured
 * contact to its own handler.
 */
package com.evridor.wepod.ui.screens.contacts

import com.evridor.wepod.database.model.ContactCache

internal class ContactItemSecondaryAction(
    private val onSelect: (ContactCache) -> Unit,
    private val cache: ContactCache
) : () -> Unit {

    override fun invoke() {
        onSelect(cache)
    }
}
