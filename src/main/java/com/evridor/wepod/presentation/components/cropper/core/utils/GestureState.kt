/*
 * Turns raw Compose pointer input into tap, drag and zoom callbacks. Two pointerInput blocks share
 * one GestureTrackingState. The second block watches every event in the Initial pass, replaces
 * that state at each new gesture and counts the pointers. The first block detects taps and
 * transforms and reads those counts to choose between drag and zoom. handlePanZoom starts at most
 * one of the two per gesture and feeds it deltas, and the tracking block sends the matching end
 * callback once every pointer has lifted.
 */
package com.evridor.wepod.presentation.components.cropper.core.utils

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.math.max
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

fun Modifier.onGestures(state: GestureHandlers): Modifier {
    // This is a var so the tracking block can swap in a fresh object for each gesture, and the
    // lambdas read the variable at call time, so they always see the current one.
    var tracking = GestureTrackingState()

    return this
        .pointerInput(Unit) {
            coroutineScope {
                launch {
                    detectTapGestures(
                        onLongPress = { offset -> state.tapListener().onTapDown(offset.x, offset.y, tracking.maxPointers) },
                        onTap = { offset -> state.tapListener().onTapUp(offset.x, offset.y, tracking.maxPointers) },
                    )
                }

                detectTransformGestures(
                    panZoomLock = true,
                ) { centroid, pan, zoom, rotation ->
                    handlePanZoom(tracking, state, centroid, pan, zoom, rotation)
                }
            }
        }
        .pointerInput(Unit) {
            // Tracks pointer count and the primary pointer's position for the whole gesture
            awaitEachGesture {
                // The reset keeps drag or zoom flags from the previous gesture out of this one, so
                // end callbacks fire only for what this gesture started.
                tracking = GestureTrackingState()
                // requireUnconsumed is false so the down is seen even if the other detector has
                // already consumed it.
                val firstChange = awaitFirstDown(requireUnconsumed = false)
                tracking.pointerId = firstChange.id
                tracking.startPosition = firstChange.position
                tracking.pointerCount = 1
                tracking.maxPointers = 1

                while (tracking.pointerCount > 0) {
                    // The Initial pass is dispatched before the Main pass the detectors read, so
                    // the counts are current when handlePanZoom runs for the same event.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    var primaryPointer: PointerInputChange? = null
                    for (change in event.changes) {
                        if (change.changedToDownIgnoreConsumed()) {
                            tracking.pointerCount += 1
                        } else if (change.changedToUpIgnoreConsumed()) {
                            tracking.pointerCount -= 1
                        }
                        // With two fingers down and one lifted, the count drops from 2 to 1 but
                        // maxPointers stays 2.
                        tracking.maxPointers = max(tracking.maxPointers, tracking.pointerCount)

                        if (change.id == tracking.pointerId) {
                            primaryPointer = change
                        }
                    }

                    // Fall back to any pressed pointer when the tracked one is gone
                    primaryPointer = primaryPointer ?: event.changes.firstOrNull { it.pressed }
                    primaryPointer?.let { change ->
                        tracking.currentPosition = change.position
                        // The drag switches to the new pointer with its previous position set to
                        // its current one, so the next drag delta is zero instead of a jump
                        // between the two fingers.
                        if (tracking.pointerId != change.id) {
                            tracking.previousPosition = tracking.currentPosition
                            tracking.pointerId = change.id
                        }
                    }
                }

                if (tracking.isDragging) {
                    state.dragListener().onDragEnd()
                }
                if (tracking.isZooming) {
                    state.zoomListener().onZoomEnd()
                }
            }
        }
}

@Composable
fun rememberGestureState(
    zoomListener: ZoomListener? = null,
    dragListener: DragListener? = null,
    tapListener: TapListener? = null,
): GestureHandlers {
    // A null listener becomes an empty implementation, so the handlers below never return null.
    val currentZoomListener by rememberUpdatedState(zoomListener ?: object : ZoomListener {})
    val currentDragListener by rememberUpdatedState(dragListener ?: object : DragListener {})
    val currentTapListener by rememberUpdatedState(tapListener ?: object : TapListener {})

    return object : GestureHandlers {
        override fun zoomListener(): ZoomListener = currentZoomListener

        override fun dragListener(): DragListener = currentDragListener

        override fun tapListener(): TapListener = currentTapListener
    }
}

private fun handlePanZoom(
    tracking: GestureTrackingState,
    handlers: GestureHandlers,
    centroid: Offset,
    pan: Offset,
    zoom: Float,
    rotation: Float,
) {
    // The mode is fixed when the first transform arrives. If one finger starts a drag, the drag
    // continues even after a second finger joins.
    if (!tracking.isDragging && !tracking.isZooming) {
        if (tracking.pointerCount == 1) {
            handlers.dragListener().onDragStart(tracking.startPosition.x, tracking.startPosition.y)
            tracking.previousPosition = tracking.startPosition
            tracking.isDragging = true
        } else if (tracking.pointerCount > 1) {
            handlers.zoomListener().onZoomStart(centroid.x, centroid.y)
            tracking.isZooming = true
        }
    }

    if (tracking.isDragging) {
        // The delta comes from the tracked primary pointer, not from pan. For example, previous
        // (10,10) and current (14,7) give an offset of (4,-3).
        val offsetX = tracking.currentPosition.x - tracking.previousPosition.x
        val offsetY = tracking.currentPosition.y - tracking.previousPosition.y
        handlers.dragListener().onDrag(offsetX, offsetY, tracking.currentPosition.x, tracking.currentPosition.y, tracking.pointerCount)
        tracking.previousPosition = tracking.currentPosition
    } else if (tracking.isZooming && zoom != 1f) {
        handlers.zoomListener().onZoom(zoom, centroid.x, centroid.y)
    }
}
