/*
 * Turns a confirmed block into a no-argument callback that hands one cached contact to the block
 * model.
 */
package com.evridor.wepod.ui.screens.contacts

import com.evridor.wepod.database.model.ContactCache
import com.evridor.wepod.ui.screens.contacts.viewmodel.BlockContactViewModel

internal class BlockContactAction(
    private val model: BlockContactViewModel,
    private val cache: ContactCache
) : () -> Unit {

    override fun invoke() {
        // A missing id is sent as 0L rather than skipping the call, and forceToLoad is always true
        // here.
        model.blockContact(forceToLoad = true, cache.id() ?: 0L, cache.phoneNumber())
    }
}
