/*
 * Installs vertical drag detection whose callback, ExpandDragLambda, routes each drag step to
 * onDrag with the captured image and expandMode. There the sign of dragAmount picks the Boolean
 * handed to contentSectionLambda5.
 */
package com.evridor.feature.chat.core.presentation.screens.participant

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState as efm

internal class ContentSectionDrag(
    private val image: String?,
    private val expandMode: efm<Boolean>
) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectVerticalDragGestures(onVerticalDrag = ExpandDragLambda(image, expandMode))
    }

    companion object {
        // Expands on a positive drag and collapses on a negative one, only when an image is set
        fun onDrag(image: String?, expandMode: efm<Boolean>, change: PointerInputChange, dragAmount: Float) {
            // The change is consumed before the image test, so drags are consumed even when no
            // call follows.
            change.consume()
            if (image != null && image.length != 0) {
                contentSectionLambda5(expandMode, dragAmount > 0.0f)
            }
        }
    }
}
