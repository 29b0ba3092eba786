/*
 * Zero-argument callback that reports tab index 1 to onTabSelected.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

internal class TabSectionSelectTab1(
    private val onTabSelected: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onTabSelected(1)
    }
}
