/*
 * Key function that returns null for every input, whatever the item is.
 */
package com.evridor.wepod.ui.screens.contacts

object NullItemKey : (Any?) -> Nothing? {

    override fun invoke(value: Any?): Nothing? {
        return null
    }
}
