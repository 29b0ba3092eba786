/*
 * Holds the arguments of one input item and replays them into inputItemLambda4 when invoked with a
 * Composer and an Int, so that content can be rendered again with identical inputs.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

private class InputItemContent(
    private val modifier: Modifier,
    private val focusRequester: FocusRequester?,
    private val enabled: Boolean,
    private val index: Int,
    private val showCursor: Boolean,
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val onNext: () -> Unit,
    private val maxLength: Int,
    private val digitCount: Int,
) : (Composer, Int) -> Unit {
    /**
     * The composer and composableParam go last, after the ten captured values, in the order
     * inputItemLambda4 takes them.
     */
    override fun invoke(composer: Composer, composableParam: Int) {
        inputItemLambda4(
            modifier,
            focusRequester,
            enabled,
            index,
            showCursor,
            value,
            onValueChange,
            onNext,
            maxLength,
            digitCount,
            composer,
            composableParam,
        )
    }
}
