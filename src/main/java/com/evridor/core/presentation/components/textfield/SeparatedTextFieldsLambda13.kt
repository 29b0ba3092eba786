/*
 * Routes each (Int, String?, String?) call to separatedTextFieldsInput, placing the captured
 * flags, shared value list and both callbacks before the call's arguments.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.snapshots.SnapshotStateList

class SeparatedTextFieldsLambda13(
    val enabled: Boolean,
    val readOnly: Boolean,
    val values: SnapshotStateList<String>,
    val onValueChange: (String) -> Unit,
    val onFocusChange: (String) -> Unit,
) : Function3<Int, String?, String?, Unit> {
    override fun invoke(p1: Int, p2: String?, p3: String?) {
        // Both nullable strings reach the target unchecked, in the order they were passed in.
        separatedTextFieldsInput(
            enabled,
            readOnly,
            values,
            onValueChange,
            onFocusChange,
            p1,
            p2,
            p3,
        )
    }
}
