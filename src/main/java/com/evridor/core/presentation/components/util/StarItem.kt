/*
 * Draws a tappable star that cross-fades from an empty image to a full one over 250 ms whenever
 * isActive changes, and forwards taps to the optional onClick.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.animation.core.Animatable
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
import app.fetch.AppResources
import androidx.compose.animation.core.LinearEasing

@Composable
fun StarItem(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    description: String = "star_item",
    onClick: (() -> Unit)? = null
) {
    // Remembered so the fade keeps its value across recompositions; because it starts at 0, a star
    // that is first shown as active still fades in rather than appearing full.
    val alpha = remember {
        Animatable(0f)
    }
    val animation = tween<Float>(durationMillis = 250, easing = LinearEasing)
    // The tap detector is installed once, via pointerInput(Unit), so it reads this to always call
    // the latest onClick; a null onClick makes taps do nothing.
    val currentOnClick = rememberUpdatedState(onClick)

    // Keyed on isActive, so each change cancels a running fade and animates from the current
    // alpha.
    LaunchedEffect(key1 = isActive) {
        alpha.animateTo(targetValue = if (isActive) 1f else 0f, animationSpec = animation)
    }

    modifier.contentDesc(description, true)
        .pointerInput(Unit){
            detectTapGestures(){
                currentOnClick.value?.invoke()
            }
        }.let{
            // The full star fades in over the empty one while active
            Box(
                modifier = it,
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = AppResources.DrawableIds.ic_empty_star),
                    contentDescription = null,
                    modifier = Modifier
                )

                // Drawn after the empty star so it stacks on top.
                Image(
                    painter = painterResource(id = AppResources.DrawableIds.ic_full_star),
                    contentDescription = null,
                    modifier = Modifier.alpha(alpha = alpha.value)
                )
            }
        }
}
