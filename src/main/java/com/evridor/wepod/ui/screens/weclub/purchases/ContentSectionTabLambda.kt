/*
 * Acts as an (Int) -> Unit callback, handing each index and the held tab state to
 * setSelectedTabIndex.
 */
package com.evridor.wepod.ui.screens.weclub.purchases

import androidx.compose.runtime.MutableState

class ContentSectionTabLambda(
    private val selectedTabState: MutableState<Int>,
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        setSelectedTabIndex(selectedTabState, index)
    }
}
