/*
 * Flips the expanded flag by reading it and writing its negation, so each call switches between
 * true and false.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.cardtocard

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0

internal class ToggleMoreExpandedAction(
    private val moreExpandedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() =
        setMoreExpanded(moreExpandedState, !isMoreExpanded(moreExpandedState))
}
