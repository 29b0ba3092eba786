/*
 * Draws a tappable rating star as a full-star image layered over an empty-star image. The full
 * star's alpha animates toward 1 when selected and toward 0 when not. Taps on either image call
 * the latest onClick.
 */
package com.evridor.wepod.ui.screens.inapprating.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme

@Composable
fun StarItem(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null
) {

    // Shared spec for fading the full star in and out
    val animationSpec = tween<Float>(durationMillis = 250, easing = LinearEasing)

    // Holds the full star's alpha, from 0 to 1; starting at 0 makes a star first shown as selected
    // fade in.
    val scale = remember { androidx.compose.animation.core.Animatable(0f) }
    // The pointerInput(Unit) blocks are never restarted, so they read onClick through this state
    // to call the newest lambda; a null onClick makes taps do nothing.
    val currentOnClick = rememberUpdatedState(onClick)

    // Keyed on selected, so each change restarts the animation from the current alpha; a fade-out
    // from 0.6 still takes the full 250 ms.
    LaunchedEffect(key1 = selected) {
        if (selected) {
            scale.animateTo(targetValue = 1f, animationSpec = animationSpec)
        } else scale.animateTo(targetValue = 0f, animationSpec = animationSpec)
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_empty_star),
            contentDescription = "",
            modifier = modifier.pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        currentOnClick.value?.invoke()
                    }
                )
            }
        )

        // Drawn over the empty star, it still receives taps at alpha 0, because alpha only changes
        // drawing.
        Image(
            painter = painterResource(id = R.drawable.ic_full_star),
            contentDescription = "",
            modifier = modifier
                .alpha(scale.value)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            currentOnClick.value?.invoke()
                        }
                    )
                }
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(darkTheme = false) {
        StarItem(selected = false, onClick = {})
    }
}
