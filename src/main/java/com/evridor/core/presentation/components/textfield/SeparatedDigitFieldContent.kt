/*
 * Stores every argument of the separated digit field, including two changedFlags values. It passes
 * them unchanged to separatedDigitFieldLambda11 whenever it is invoked with a Composer and an Int.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/**
 * Recomposition content of [SeparatedDigitField], re-invoked with the captured arguments.
 */
private class SeparatedDigitFieldContent(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val label: String?,
    private val showDivider: Boolean,
    private val index: Int,
    private val isPassword: Boolean,
    private val hint: String?,
    private val text: String?,
    private val focusRequester: FocusRequester?,
    private val onValueChange: (String) -> Unit,
    private val digitCount: Int,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : (Composer, Int) -> Unit {
    /**
     * The argument order must match the parameter list of separatedDigitFieldLambda11. The
     * nullable label, hint, text and focusRequester are passed through as they are, null included.
     * Composer and composableParam follow the fourteen captured values.
     */
    override fun invoke(composer: Composer, composableParam: Int) {
        separatedDigitFieldLambda11(
            modifier,
            enabled,
            readOnly,
            label,
            showDivider,
            index,
            isPassword,
            hint,
            text,
            focusRequester,
            onValueChange,
            digitCount,
            changedFlags,
            changedFlags2,
            composer,
            composableParam,
        )
    }
}
