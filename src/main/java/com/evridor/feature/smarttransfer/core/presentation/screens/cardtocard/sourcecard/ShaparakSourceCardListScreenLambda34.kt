/*
 * Supplies lazy list item content by passing the captured screen state and retry callback to
 * cardListStateItem, along with the received item scope, Composer and Int.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel

internal class ShaparakSourceCardListScreenLambda34(
    private val state: ShaparakSourceCardListScreenViewModel.ScreenState,
    private val onRetry: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        cardListStateItem(state, onRetry, p1, p2, p3)
    }
}
