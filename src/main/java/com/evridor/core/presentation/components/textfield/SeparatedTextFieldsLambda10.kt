/*
 * Binds a scope, a field index, the shared value list and the focus objects so that a one-Int
 * callback can drive separatedTextFieldsAction.
 */
package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester

class SeparatedTextFieldsLambda10(
    val scope: CoroutineScope,
    val index: Int,
    val values: SnapshotStateList<String>,
    val focusManager: FocusManager,
    val keyboard: SoftwareKeyboardController?,
    val focusRequesters: List<FocusRequester>,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // The captured index goes first and the call's Int goes last; both are Int, so swapping
        // them still compiles.
        separatedTextFieldsAction(scope, index, values, focusManager, keyboard, focusRequesters, p1)
    }
}
