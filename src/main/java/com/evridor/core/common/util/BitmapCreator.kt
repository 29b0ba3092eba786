package com.evridor.core.common.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.delay

/**
 * A composable that renders a Style of Item and outputs a bitmap.
 *
 * @param modifier Modifier option to influence the behavior of the composable.
 * @param delayMillis It is the amount of milliseconds that are used to postpone various operations or delays within the code.
 * It represents the delay or waiting time in milliseconds.
 * @param fraction The factor applied to the density the content is rendered with.
 * @param density Optional width passed to the layout of the content.
 * @param onBitmap The callback that will be called once the bitmap has been rendered.
 * @param content The style of the views that will be rendered and converted to a bitmap.
 */

@Composable
fun BitmapCreator(
    modifier: Modifier = Modifier,
    fraction: Float = 1f,
    delayMillis: Long = 600,
    density: Dp? = null,
    onBitmap: (Bitmap) -> Unit,
    content: @Composable () -> Unit
) {
    var contentHeight by remember { mutableIntStateOf(0) }
    var bitmapWidth by remember { mutableIntStateOf(0) }
    var isMeasured by remember { mutableStateOf(false) }
    AndroidView(
        factory = { context ->
            ComposeView(context).apply {
                setContent {
                    val currentDensity = LocalDensity.current
                    CompositionLocalProvider(
                        LocalDensity provides Density(currentDensity.density * fraction, currentDensity.fontScale)
                    ) {
                        ContentWithDelay(delayMillis, density, content = content) { width, height ->
                            // Size is only taken over until the bitmap has been created
                            if (!isMeasured) {
                                bitmapWidth = width
                                contentHeight = height
                            }
                        }
                    }
                }
            }
        },
        modifier = modifier.alpha(0f),
        update = { composeView ->
            if (!isMeasured) {
                if (contentHeight > 0 && bitmapWidth > 0) {
                    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(bitmapWidth, View.MeasureSpec.EXACTLY)
                    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    composeView.measure(widthMeasureSpec, heightMeasureSpec)
                    composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)
                    val bitmap = Bitmap.createBitmap(composeView.measuredWidth, composeView.measuredHeight, Bitmap.Config.ARGB_8888)
                    composeView.draw(Canvas(bitmap))
                    onBitmap.invoke(bitmap)
                    isMeasured = true
                }
            }
        }
    )
}

@Composable
fun ContentWithDelay(
    delayMillisecond: Long = 0,
    density: Dp? = null,
    content: @Composable () -> Unit,
    measurePolicy: (Int, Int) -> Unit
) {
    var shouldMeasure by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        delay(delayMillisecond)
        shouldMeasure = true
    }
    Layout(
        content = { content() },
        measurePolicy = { measurables, constraints ->
            val contentConstraints = if (density != null) {
                val widthPx = density.roundToPx()
                constraints.copy(minWidth = widthPx, maxWidth = widthPx)
            } else {
                constraints
            }
            val placeables = measurables.map { measurable -> measurable.measure(contentConstraints) }
            val layoutWidth = placeables.maxOfOrNull { placeable -> placeable.width } ?: 0
            val layoutHeight = placeables.maxOfOrNull { placeable -> placeable.height } ?: 0
            // Reports the measured size once the delay has passed
            if (shouldMeasure) {
                measurePolicy(layoutWidth, layoutHeight)
            }
            layout(layoutWidth, layoutHeight) {
                placeables.forEach { placeable ->
                    placeable.placeRelative(0, 0)
                }
            }
        }
    )
}
