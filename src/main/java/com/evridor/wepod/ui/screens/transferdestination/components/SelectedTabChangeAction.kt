/*
 * Stores a newly chosen tab index in the given int state without checking it, even if no
 * destination type matches it.
 */
package com.evridor.wepod.ui.screens.transferdestination.components

import androidx.compose.runtime.MutableIntState

internal class SelectedTabChangeAction(
    private val selectedTab: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        selectedTab.intValue = it
    }
}
