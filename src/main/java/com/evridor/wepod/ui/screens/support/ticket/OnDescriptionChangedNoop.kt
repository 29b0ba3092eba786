/*
 * Callback for description text changes that ignores the string entirely.
 */
package com.evridor.wepod.ui.screens.support.ticket

internal object OnDescriptionChangedNoop : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
