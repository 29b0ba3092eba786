/*
 * Binds a callback to one contact as a no-argument function. Calling invoke passes that stored
 * contact to the callback.
 */
package com.evridor.wepod.presentation.screens.contacts

import com.evridor.wepod.data.local.database.model.ContactCache

private class ContactPrimaryAction(
    private val callback: Function1<ContactCache, Unit>,
    private val cache: ContactCache,
) : Function0<Unit> {
    fun invokeAction() {
        callback(cache)
    }

    override fun invoke(): Unit {
        invokeAction()
    }
}
