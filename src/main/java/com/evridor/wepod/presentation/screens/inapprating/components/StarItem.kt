/*
 * Draws one rating star as an empty-star image with a filled-star image stacked on top, whose
 * opacity animates between 0 and 1 over 250 ms whenever selected changes. Both images receive the
 * caller's modifier and send taps to onClick through rememberUpdatedState.
 */
package com.evridor.wepod.presentation.screens.inapprating.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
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
import com.evridor.wepod.R

@Composable
fun StarItem(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    val alphaAnimationSpec = tween<Float>(
        durationMillis = 250,
        easing = FastOutSlowInEasing,
    )
    // Starts at 0, so a star that is selected on first composition fades in instead of appearing
    // at once.
    val alpha = remember { Animatable(0f) }
    val currentOnClick = rememberUpdatedState(onClick)

    // Keyed on selected: a change restarts the effect, cancels any running animation and animates
    // from the current alpha.
    LaunchedEffect(selected) {
        if (selected) {
            alpha.animateTo(1f, alphaAnimationSpec)
        } else {
            alpha.animateTo(0f, alphaAnimationSpec)
        }
    }
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(id = R.drawable.ic_empty_star),
            contentDescription = "",
            modifier = modifier
                .pointerInput(Unit) {
                    // The pointer input is keyed on Unit and is not restarted, so it reads the
                    // updated state to reach the latest onClick; a null onClick makes taps do
                    // nothing.
                    detectTapGestures(
                        onTap = { currentOnClick.value?.invoke() }
                    )
                }
        )

        // Filled star drawn over the empty one, faded in by the animated alpha
        Image(
            painter = painterResource(id = R.drawable.ic_full_star),
            contentDescription = "",
            modifier = modifier
                .alpha(alpha.value)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = { currentOnClick.value?.invoke() }
                    )
                }
        )
    }
}
