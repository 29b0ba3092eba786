package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

/**
 * Both indices are fixed at construction, so a changed selection needs a new instance.
 */
class TabSelectionAction(
    private val tabIndex: Int,
    private val selectedIndex: Int,
    private val onTabSelected: (Int) -> Unit
): () -> Unit {
    override fun invoke() {
        // Only notify when a tab other than the selected one is chosen
        if (tabIndex != selectedIndex)
            onTabSelected(tabIndex)
    }
}
