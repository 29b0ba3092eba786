/*
 * Turns vertical drags on the thread profile content into an expand or collapse flag. invoke runs
 * detectVerticalDragGestures with a ContentSectionDragLambda, which passes each drag delta to
 * onDrag. onDrag consumes the change and sets expandMode from the drag direction, but only when
 * the thread has a non-empty image.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.detectVerticalDragGestures

internal class ContentSectionDragHandler(
    private val state: ThreadProfileViewModel.ScreenState,
    private val expandMode: MutableState<Boolean>,
) : PointerInputEventHandler {
    companion object {
        internal fun onDrag(
            state: ThreadProfileViewModel.ScreenState,
            expandMode: MutableState<Boolean>,
            pointerInputChange: PointerInputChange,
            v: Float,
        ) {
            pointerInputChange.consume()
            val photoUrl = state.thread?.image
            // Dragging only toggles the expanded header when the thread has an image.
            if (!photoUrl.isNullOrEmpty()) {
                // A downward drag (positive delta, e.g. 4.5f) sets true. A zero or negative delta
                // sets false.
                expandMode.value = v > 0f
            }
        }
    }

    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures(onVerticalDrag = ContentSectionDragLambda(state, expandMode))
    }
}
