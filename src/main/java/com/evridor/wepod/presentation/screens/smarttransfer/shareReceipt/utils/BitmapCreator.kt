/*
 * Captures composed content as a bitmap without showing it on screen. BitmapCreator hosts a
 * ComposeView at zero alpha. Inside it, ContentWithDelay stacks the content vertically and reports
 * its size only after the delay has passed. Storing that size in state recomposes BitmapCreator,
 * so the AndroidView update block runs again and draws the view into a bitmap. The isCaptured flag
 * stops any later measure or update from producing a second bitmap.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.shareReceipt.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay

// Renders the content in an invisible view and hands it out once as a bitmap after its size is known.
@Composable
fun BitmapCreator(
    delayMillis: Long = 600L,
    resultBitmap: (Bitmap) -> Unit,
    content: @Composable () -> Unit
) {
    // Both sizes start at 0, and the update block skips capture until both are positive.
    var captureWidth by remember { mutableIntStateOf(0) }
    var captureHeight by remember { mutableIntStateOf(0) }
    // Set only after resultBitmap returns, so the size callback and the update block do nothing
    // after the first capture.
    val isCaptured = remember { mutableStateOf(false) }

    AndroidView(
        factory = { context ->
            ComposeView(context = context).apply {
                setContent {
                    ContentWithDelay(
                        delayMillis = delayMillis,
                        content = content,
                        onDimensionsMeasured = { width, height ->
                            if (!isCaptured.value) {
                                captureWidth = width
                                captureHeight = height
                            }
                        }
                    )
                }
            }
        },
        modifier = Modifier.alpha(0f),
        update = {
            if (!isCaptured.value && captureWidth > 0 && captureHeight > 0) {
                // Width is forced to the reported content width, while an unspecified height lets
                // the view take whatever height its content asks for.
                it.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        captureWidth,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Layout gives the view bounds at the origin from this measure pass, and the
                // bitmap below uses the same size.
                it.layout(0, 0, it.measuredWidth, it.measuredHeight)

                val bitmap = Bitmap.createBitmap(
                    it.measuredWidth,
                    it.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                it.draw(canvas)
                resultBitmap(bitmap)
                isCaptured.value = true
            }
        }
    )
}

@Composable
fun ContentWithDelay(
    delayMillis: Long = 0L,
    content: @Composable () -> Unit,
    onDimensionsMeasured: (Int, Int) -> Unit
) {
    val contentState = remember { mutableStateOf(false) }
    // The Unit key means this effect starts once per entry into composition.
    LaunchedEffect(Unit) {
        delay(delayMillis)
        contentState.value = true
    }

    Layout(
        measurePolicy = { measurables, constraints ->
            if (measurables.isEmpty()) {
                val width = 0
                val height = 0
                // Empty content reports 0x0, which fails the positive-size check in BitmapCreator,
                // so no bitmap is made.
                if (contentState.value) {
                    onDimensionsMeasured(width, height)
                }
                layout(width, height) {}
            } else {
                val placeables = measurables.map { measurable ->
                    measurable.measure(constraints)
                }
                // For example, children of 300x100 and 250x50 give 300x150, and they are placed at
                // y 0 and y 100.
                val width = placeables.maxOf { it.width }
                val height = placeables.sumOf { it.height }

                // contentState is read during measurement, so setting it after the delay triggers
                // a new measure pass that reports the size.
                if (contentState.value) {
                    onDimensionsMeasured(width, height)
                }

                layout(width, height) {
                    var yOffset = 0
                    placeables.forEach { placeable ->
                        placeable.placeRelative(0, yOffset)
                        yOffset += placeable.height
                    }
                }
            }
        },
        content = content
    )
}
