/*
 * Turns vertical drags into an expanded or collapsed flag, running Compose's vertical drag
 * detector as a pointer input handler that reads the thread image from the ScreenState it was
 * built with.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ImageDragGestureHandler(
    private val screenState: ThreadProfileViewModel.ScreenState,
    private val contentExpanded: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectVerticalDragGestures { change, dragAmount ->
            change.consume()
            // Expanding only makes sense when the thread has an image
            if (screenState.thread?.image?.isNotEmpty() == true) {
                // Positive dragAmount is downward in Compose, so a step down passes true and a
                // step up or a zero step passes false. Each step sets the flag again, so the last
                // step of a gesture decides it.
                setContentExpanded(contentExpanded, dragAmount > 0)
            }
        }
    }
}
