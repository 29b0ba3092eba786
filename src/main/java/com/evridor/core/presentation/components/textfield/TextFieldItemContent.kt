/*
 * Keeps the arguments of one text field item, among them the onValueChange, onFilled and onNext
 * callbacks. Each time it is invoked, it passes them with the Composer and Int to
 * textFieldItemLambda5.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

private class TextFieldItemContent(
    private val modifier: Modifier,
    private val focusRequester: FocusRequester?,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val index: Int,
    private val length: Int,
    private val onValueChange: (String) -> Unit,
    private val value: String,
    private val onFilled: (Int) -> Unit,
    private val onNext: () -> Unit,
    private val changedFlags: Int,
    private val digitCount: Int,
) : (Composer, Int) -> Unit {
    /**
     * The arguments keep the order of textFieldItemLambda5, in which changedFlags comes before
     * digitCount. Swapping these two Int values would still compile but would put each in the
     * other's place.
     */
    override fun invoke(composer: Composer, composableParam: Int) {
        textFieldItemLambda5(
            modifier,
            focusRequester,
            enabled,
            isError,
            index,
            length,
            onValueChange,
            value,
            onFilled,
            onNext,
            changedFlags,
            digitCount,
            composer,
            composableParam,
        )
    }
}
