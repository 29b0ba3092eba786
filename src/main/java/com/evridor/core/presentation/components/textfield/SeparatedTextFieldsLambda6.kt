/*
 * Captures a field's modifier, focus requester, flags, position, value and callbacks, plus the
 * Ints changed and changed1, and forwards all of them to textFieldItemContent, followed by the
 * invoke's Composer and Int.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

class SeparatedTextFieldsLambda6(
    val modifier: Modifier,
    val focusRequester: FocusRequester,
    val enabled: Boolean,
    val readOnly: Boolean,
    val index: Int,
    val count: Int,
    val onValueChange: (String) -> Unit,
    val value: String,
    val onFocusChange: (Boolean) -> Unit,
    val onClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // This order differs from SeparatedTextFieldsLambda8, where index comes before readOnly,
        // so argument lists cannot be copied between the two.
        textFieldItemContent(
            modifier,
            focusRequester,
            enabled,
            readOnly,
            index,
            count,
            onValueChange,
            value,
            onFocusChange,
            onClick,
            changed,
            changed1,
            p1,
            p2,
        )
    }
}
