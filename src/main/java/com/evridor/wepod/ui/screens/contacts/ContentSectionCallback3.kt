/*
 * Forwards each call unchanged to the wrapped click handler for the third section slot.
 */
package com.evridor.wepod.ui.screens.contacts

internal class ContentSectionCallback3(
    private val onClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
