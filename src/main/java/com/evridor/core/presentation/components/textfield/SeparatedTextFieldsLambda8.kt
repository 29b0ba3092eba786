/*
 * Forwards a captured modifier, focus requester, flags, index, value, callbacks and the Ints
 * changed and changed1 to inputItemContent, then the Composer and Int given to invoke.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

class SeparatedTextFieldsLambda8(
    val modifier: Modifier,
    val focusRequester: FocusRequester,
    val enabled: Boolean,
    val index: Int,
    val readOnly: Boolean,
    val value: String,
    val onValueChange: (String) -> Unit,
    val onClick: () -> Unit,
    val changed: Int,
    val changed1: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // changed, changed1 and p2 are all Int, so their order must match inputItemContent
        // exactly.
        inputItemContent(
            modifier,
            focusRequester,
            enabled,
            index,
            readOnly,
            value,
            onValueChange,
            onClick,
            changed,
            changed1,
            p1,
            p2,
        )
    }
}
