/*
 * Turns a content lambda that receives PaddingValues, a Composer and an Int into a call to
 * contentSectionLambda11. The twelve captured values go first and the three received arguments
 * last.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import androidx.compose.runtime.Composer
import com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard.viewmodel.ShaparakSourceCardListScreenViewModel
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.runtime.MutableState

internal class ShaparakSourceCardListScreenLambda25(
    private val isLoading: Boolean,
    private val state: ShaparakSourceCardListScreenViewModel.ScreenState,
    private val onChange: (String) -> Unit,
    private val isFocused: Boolean,
    private val text: String,
    private val maxLength: Int,
    private val isError: Boolean,
    private val focusState: MutableState,
    private val isEnabled: Boolean,
    private val showHint: Boolean,
    private val isVisible: Boolean,
    private val errorState: MutableState
) : (cjs, Composer, Int) -> Unit {
    /**
     * Padding comes in per call, so each invocation can use new insets. The captured loading, text
     * and error values stay as they were when this object was built.
     */
    override operator fun invoke(p1: cjs, p2: Composer, p3: Int) {
        // Arguments are matched by position. focusState and errorState are both MutableState and most
        // others are Boolean, so a swap still compiles.
        contentSectionLambda11(
            isLoading, state, onChange, isFocused, text, maxLength, isError, focusState,
            isEnabled, showHint, isVisible, errorState, p1, p2, p3
        )
    }
}
