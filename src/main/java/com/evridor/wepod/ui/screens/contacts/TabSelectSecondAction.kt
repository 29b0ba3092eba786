/*
 * Zero-argument action that always passes tab index one to onTabSelected.
 */
package com.evridor.wepod.ui.screens.contacts

private class TabSelectSecondAction(
    private val onTabSelected: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onTabSelected(1)
    }
}
