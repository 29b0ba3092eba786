/*
 * Adapts the (PointerInputChange, Float) drag callback to ContentSectionDrag.onDrag, passing along
 * the image and expandMode it was built with.
 */
package com.evridor.feature.chat.core.presentation.screens.participant

import androidx.compose.ui.input.pointer.PointerInputChange

import androidx.compose.runtime.MutableState as efm

class ExpandDragLambda(private val image: String?, private val expandMode: efm<Boolean>) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        ContentSectionDrag.onDrag(image, expandMode, change, dragAmount)
    }
}
