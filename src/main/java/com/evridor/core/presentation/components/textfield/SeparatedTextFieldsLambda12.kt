/*
 * Binds the enabled and read-only flags, the shared value list, the change callback and the scope
 * and focus objects, then routes each (Int, String?) call to separatedTextFieldsChange with the
 * call's two arguments last.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester

class SeparatedTextFieldsLambda12(
    val enabled: Boolean,
    val readOnly: Boolean,
    val values: SnapshotStateList<String>,
    val onValueChange: (String) -> Unit,
    val scope: CoroutineScope,
    val focusRequesters: List<FocusRequester>,
    val focusManager: FocusManager,
    val keyboard: SoftwareKeyboardController?,
) : Function2<Int, String?, Unit> {
    /**
     * p2 may be null and is passed on as is, so separatedTextFieldsChange decides how null is
     * treated.
     */
    override fun invoke(p1: Int, p2: String?) {
        separatedTextFieldsChange(
            enabled,
            readOnly,
            values,
            onValueChange,
            scope,
            focusRequesters,
            focusManager,
            keyboard,
            p1,
            p2,
        )
    }
}
