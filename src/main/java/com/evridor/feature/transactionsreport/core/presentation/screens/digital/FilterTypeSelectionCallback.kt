/*
 * Wraps a MutableIntState as an (Int) -> Unit callback that passes each selected index, along with
 * that state, to onFilterTypeSelected.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import androidx.compose.runtime.MutableIntState

public class FilterTypeSelectionCallback(public val selection: MutableIntState) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        onFilterTypeSelected(selection, index)
    }
}
