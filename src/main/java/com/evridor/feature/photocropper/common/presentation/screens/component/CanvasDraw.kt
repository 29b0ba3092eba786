/*
 * Freehand drawing surface. Touch events from pointer id 0 build a path for the stroke in
 * progress. When the finger lifts, that path is added to the caller-owned lines list together with
 * the current color and stroke width. The canvas draws every finished line with its own color and
 * width, then the stroke in progress on top. The box's measured size is kept so that move points
 * stay inside it. Touches change nothing while enabled is false.
 */
package com.evridor.feature.photocropper.common.presentation.screens.component

import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CanvasDraw(
    modifier: Modifier = Modifier,
    color: Color,
    strokeWidth: Int,
    lines: SnapshotStateList<Triple<Path, Color, Int>>,
    enabled: Boolean = true
) {
    // Stroke in progress, held in state so that reassigning it redraws the canvas.
    var currentPath by remember { mutableStateOf(Path()) }
    // Box size in pixels, updated on each layout pass; it starts at zero, so moves before the
    // first layout clamp to the origin.
    var imageViewSize by remember {
        mutableStateOf(IntSize.Zero)
    }
    // Rebuilt when enabled, lines, color or strokeWidth change, so a stroke finished after such a
    // change is saved with the new values.
    val onTouchEvent = remember(enabled, lines, color, strokeWidth) {
        { event: MotionEvent ->

            val pointerIndex = event.findPointerIndex(0)
            // findPointerIndex returns -1 once pointer id 0 is not in the event, so those events
            // are skipped.
            if (enabled && pointerIndex >= 0) {
                var xAxis = event.getX(pointerIndex)
                var yAxis = event.getY(pointerIndex)
                when (event.action) {

                    MotionEvent.ACTION_DOWN -> {
                        currentPath = Path().also {
                            it.moveTo(xAxis, yAxis)
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {

                        // Clamps into the box, e.g. x = -12 becomes 0 and x = 530 in a 500-wide
                        // box becomes 500.
                        xAxis = if (xAxis < 0)
                            0f
                        else if (xAxis > imageViewSize.width)
                            imageViewSize.width.toFloat()
                        else
                            xAxis

                        yAxis = if (yAxis < 0)
                            0f
                        else if (yAxis > imageViewSize.height)
                            imageViewSize.height.toFloat()
                        else
                            yAxis

                        // The same Path object is extended in place, and setting it back to itself
                        // would not count as a state change. Setting a fresh Path first means the
                        // final assignment is seen as new, which triggers a redraw.
                        val newPath = currentPath
                        newPath.lineTo(xAxis, yAxis)
                        currentPath = Path()
                        currentPath = newPath
                    }

                    // Moves the finished stroke into lines and starts an empty path, so the stroke
                    // is not also drawn as the one in progress.
                    MotionEvent.ACTION_UP -> {
                        lines.add(
                            Triple(
                                currentPath, color, strokeWidth
                            )
                        )
                        currentPath = Path()
                    }

                    else -> {}
                }
            }
            // Returns true for every event, disabled or not, so the filter consumes the whole
            // gesture.
            true

        }
    }


    // currentPath is read through its delegate at draw time, so the remembered lambda still
    // redraws whenever the path state changes.
    val onDraw = remember<DrawScope.() -> Unit>(lines, color, strokeWidth) {
        {
            lines.forEach { (path, pathColor, pathStrokeWidth) ->
                drawPath(
                    path = path,
                    color = pathColor,
                    style = Stroke(
                        width = pathStrokeWidth.toFloat(),
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )
            }
            // Drawn after the finished lines so the stroke in progress appears on top, in the
            // current color and width.
            drawPath(
                path = currentPath, color = color, style = Stroke(
                    width = strokeWidth.toFloat(), cap = StrokeCap.Round, join = StrokeJoin.Round
                )
            )
        }
    }
    Box(
        modifier = modifier
            .onGloballyPositioned {
                // This size is what ACTION_MOVE clamps against.
                imageViewSize = it.size
            }
            .pointerInteropFilter(onTouchEvent = onTouchEvent),
    ) {
        Canvas(
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .height(IntrinsicSize.Min),
            onDraw = onDraw
        )
    }
}
