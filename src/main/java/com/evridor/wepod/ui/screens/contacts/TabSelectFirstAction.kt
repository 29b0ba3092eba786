/*
 * Zero-argument action that always passes tab index zero to onTabSelected.
 */
package com.evridor.wepod.ui.screens.contacts

private class TabSelectFirstAction(
    private val onTabSelected: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onTabSelected(0)
    }
}
