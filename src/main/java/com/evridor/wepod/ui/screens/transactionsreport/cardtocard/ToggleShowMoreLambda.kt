/*
 * Flips the show-more flag by reading its current value and writing the opposite back through
 * updateShowMore.
 */
package com.evridor.wepod.ui.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState

/**
 * Toggles the show-more state.
 */
internal class ToggleShowMoreLambda(
    private val showMore: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Example: true becomes false, and calling it twice restores the original value.
     */
    override fun invoke() {
        updateShowMore(
            showMore = showMore,
            value = !isShowMoreExpanded(showMore = showMore),
        )
    }
}
