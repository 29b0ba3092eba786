/*
 * Stand-in for the image cropper library's dialogs (see core/crop/ImageCropper.kt in stubs/): the
 * image with the crop rectangle over it, and a waiting dialog while the cropper works.
 */
package com.evridor.core.presentation.components.cropper.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.evridor.core.presentation.components.cropper.core.crop.CropState
import com.evridor.core.presentation.components.cropper.core.crop.CropperLoading
import com.evridor.wepod.R
import kotlin.math.min

/**
 * The crop dialog: the image fitted to the screen with the region framed over it. A drag that starts
 * near the region's lower end corner resizes it, any other drag moves it; the confirm button ends
 * the crop with the region, cancel or back with none.
 */
@Composable
fun ImageCropperDialog(state: CropState) {
    Dialog(
        onDismissRequest = { state.done(false) },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Column(Modifier.fillMaxSize().background(Color.Black)) {
            Box(Modifier.weight(1f).fillMaxWidth().padding(16.dp)) {
                val image = state.bitmap
                val minSide = 32f
                Canvas(
                    Modifier.fillMaxSize().pointerInput(state) {
                        var resizing = false
                        detectDragGestures(
                            onDragStart = { start ->
                                val (scale, origin) = fit(size, image.width, image.height)
                                val corner = origin + state.region.bottomRight * scale
                                resizing = (start - corner).getDistance() < 48.dp.toPx()
                            },
                        ) { change, drag ->
                            change.consume()
                            val scale = fit(size, image.width, image.height).first
                            val move = drag / scale
                            val r = state.region
                            state.region = if (resizing) {
                                Rect(
                                    r.left, r.top,
                                    (r.right + move.x).coerceIn(r.left + minSide, image.width.toFloat()),
                                    (r.bottom + move.y).coerceIn(r.top + minSide, image.height.toFloat()),
                                )
                            } else {
                                val dx = move.x.coerceIn(-r.left, image.width - r.right)
                                val dy = move.y.coerceIn(-r.top, image.height - r.bottom)
                                r.translate(dx, dy)
                            }
                        }
                    },
                ) {
                    val sizePx = IntSize(size.width.toInt(), size.height.toInt())
                    val (scale, origin) = fit(sizePx, image.width, image.height)
                    drawImage(
                        image,
                        dstOffset = IntOffset(origin.x.toInt(), origin.y.toInt()),
                        dstSize = IntSize((image.width * scale).toInt(), (image.height * scale).toInt()),
                    )
                    val r = state.region
                    drawRect(
                        Color.White,
                        topLeft = origin + r.topLeft * scale,
                        size = Size(r.width * scale, r.height * scale),
                        style = Stroke(width = 2.dp.toPx()),
                    )
                }
            }
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                TextButton(onClick = { state.done(false) }) { Text(stringResource(R.string.cancel), color = Color.White) }
                TextButton(onClick = { state.done(true) }) { Text(stringResource(R.string.confirm), color = Color.White) }
            }
        }
    }
}

/** A waiting dialog while the cropper prepares the image or makes the result. */
@Composable
fun CropperLoadingDialog(status: CropperLoading) {
    Dialog(onDismissRequest = {}) {
        Box(Modifier.padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/** The scale that fits an image of [width] x [height] into [area], and where its top left lands. */
private fun fit(area: IntSize, width: Int, height: Int): Pair<Float, Offset> {
    val scale = min(area.width / width.toFloat(), area.height / height.toFloat())
    return scale to Offset((area.width - width * scale) / 2f, (area.height - height * scale) / 2f)
}
