/*
 * Wraps the callback that detectVerticalDragGestures expects in a class. It passes each pointer
 * change and vertical delta to ContentSectionDragHandler.onDrag, along with the captured screen
 * state and expand flag.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange

internal class ContentSectionDragLambda(
    private val state: ThreadProfileViewModel.ScreenState,
    private val expandMode: MutableState<Boolean>,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        ContentSectionDragHandler.onDrag(state, expandMode, change, dragAmount)
    }
}
