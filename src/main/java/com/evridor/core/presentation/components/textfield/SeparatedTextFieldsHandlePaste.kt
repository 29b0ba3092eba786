package com.evridor.core.presentation.components.textfield

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * nextIndex is read after the 10 ms pause, so its value at that moment picks the target.
 */
private suspend inline fun handlePasteFocus(
    nextIndex: Ref.IntRef,
    array: SnapshotStateList<String>,
    focusRequesters: List<FocusRequester>,
    focusManager: FocusManager,
    keyboard: SoftwareKeyboardController?,
) {
    delay(10)
    // Focus the field after the pasted text, or leave the fields when the paste reached the end
    if (nextIndex.element < array.size) {
        // Needs focusRequesters to have an entry for every index of array.
        focusRequesters[nextIndex.element].requestFocus()
    } else {
        focusManager.clearFocus()
        // With no keyboard controller, only focus is cleared.
        keyboard?.hide()
    }
}
