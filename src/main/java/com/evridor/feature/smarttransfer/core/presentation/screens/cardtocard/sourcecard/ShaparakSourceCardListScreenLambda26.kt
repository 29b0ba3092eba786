/*
 * Forwards eleven captured values in constructor order, plus the received Composer and Int, to
 * contentSectionLambda12.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.runtime.Composer
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel

internal class ShaparakSourceCardListScreenLambda26(
    private val isLoading: Boolean,
    private val isError: Boolean,
    private val isFocused: Boolean,
    private val maxLength: Int,
    private val isEnabled: Boolean,
    private val showHint: Boolean,
    private val text: String,
    private val state: ShaparakSourceCardListScreenViewModel.ScreenState,
    private val isVisible: Boolean,
    private val onChange: (String) -> Unit,
    private val mask: Int
) : (Composer, Int) -> Unit {
    /**
     * Text, state and onChange are fixed at construction, so a changed text needs a new instance
     * before it reaches contentSectionLambda12.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        contentSectionLambda12(
            isLoading, isError, isFocused, maxLength, isEnabled, showHint, text, state,
            isVisible, onChange, mask, p1, p2
        )
    }
}
