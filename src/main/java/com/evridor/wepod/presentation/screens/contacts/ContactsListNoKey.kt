/*
 * Returns null for every input and ignores the item it is given.
 */
package com.evridor.wepod.presentation.screens.contacts

object ContactsListNoKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
