/*
 * Wraps content in a Box that, while isBlur is true, animates over 350 ms either to a blur on
 * Android 12 and later or to a background-coloured dim overlay on older versions, and blocks all
 * touches. Radius and alpha animate together, but the API level decides which one is drawn.
 * Turning isBlur off animates both back to zero and restarts pointer input without interception.
 */
package com.evridor.core.presentation.components.animation

import android.os.Build
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedBlurBox(
    modifier: Modifier = Modifier,
    isBlur: Boolean,
    blurRadius: Dp = 16.dp,
    dimAlpha: Float = 0.9f,
    content: @Composable () -> Unit
) {
    val background = MaterialTheme.colorScheme.background
    // The animation starts from the current radius, so toggling isBlur mid-animation reverses
    // smoothly instead of jumping.
    val radius by animateDpAsState(
        targetValue = if (isBlur) blurRadius else 0.dp,
        animationSpec = tween(durationMillis = 350)
    )
    // With the default dimAlpha of 0.9, the overlay settles at 90% background opacity.
    val alpha by animateFloatAsState(
        targetValue = if (isBlur) dimAlpha else 0f,
        animationSpec = tween(durationMillis = 350)
    )

    // Blur is only available from Android 12; older versions dim the content with the background colour instead
    val modifierFinal = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        Modifier.blur(radius)
    } else {
        Modifier.drawWithContent {
            drawContent()
            // At zero alpha the rect is skipped, so nothing extra is drawn once the fade-out ends.
            if (alpha > 0f) {
                drawRect(background.copy(alpha = alpha))
            }
        }
    }

    Box(
        modifier = modifier
            .then(modifierFinal)
            .pointerInput(isBlur) {
                // While blurred, swallow every pointer event so the content underneath cannot be touched
                if (isBlur) {
                    // The Initial pass reaches this Box before its children, so they never see the
                    // events. The loop only stops when a change of isBlur cancels and restarts
                    // this block.
                    awaitPointerEventScope {
                        while (true) {
                            val event = awaitPointerEvent(PointerEventPass.Initial)
                            event.changes.forEach { it.consume() }
                        }
                    }
                }
            }
    ) {
        content()
    }
}
