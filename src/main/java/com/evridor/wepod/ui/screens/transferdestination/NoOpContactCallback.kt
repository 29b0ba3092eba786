/*
 * Callback accepting a ContactCache that discards the argument and does nothing.
 */
package com.evridor.wepod.ui.screens.transferdestination

import com.evridor.wepod.database.model.ContactCache

internal object NoOpContactCallback : (ContactCache) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(p1: ContactCache) = Unit
}
