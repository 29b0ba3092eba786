/*
 * Draws a round floating button that fades in and out with the caller's visible flag and runs
 * onClick when tapped. The isLoading parameter drives a local loading mode: entering it is
 * immediate, but leaving it waits 500 ms. In loading mode the arrow image is swapped for a dots
 * animation, the colors animate toward gray with no border, and clicks are disabled. An optional
 * red badge dot can sit on the top-right corner.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.animation.animateColorAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.theme.getGeneralRed
import com.evridor.core.presentation.theme.grayTransparent006
import com.evridor.core.presentation.theme.green002
import com.evridor.core.presentation.theme.greenTransparent001
import kotlinx.coroutines.delay
import app.fetch.AppResources

@Composable
fun ScrollToTopButton(
    modifier: Modifier = Modifier,
    visible: Boolean,
    showBadge: Boolean = false,
    painter: Painter = painterResource(AppResources.DrawableIds.ic_navigate_up_arrow),
    rotation: Float = 0f,
    isLoading: Boolean = false,
    backgroundColor: Color = green002.copy(alpha = .3f),
    borderColor: Color = greenTransparent001,
    contentDescription: String = "scroll_to_top_button",
    onClick: () -> Unit
) {
    // Local copy of isLoading that everything below reads instead of the parameter, so leaving
    // loading can be delayed.
    var showLoadingMode by remember {
        mutableStateOf(false)
    }

    // The border fades to transparent while loading and back to borderColor afterward.
    val animatedBorderColor by animateColorAsState(
        if (showLoadingMode) Color.Transparent else borderColor, label = ""
    )
    val animatedBackgroundColor by animateColorAsState(
        if (showLoadingMode) grayTransparent006 else backgroundColor, label = ""
    )

    // The effect restarts whenever isLoading changes. A restart cancels a pending delay, so if
    // loading turns back on within 500 ms, the button never leaves loading mode.
    LaunchedEffect(key1 = isLoading, block = {
        if (isLoading) showLoadingMode = true
        else run {
            // Keeps the dots visible for at least 500 ms after loading ends, so a short load does
            // not flash.
            delay(500)
            showLoadingMode = false
        }
    })

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The 40 dp box sits inside 18 dp of side and bottom padding, so the button is inset from
        // the edge of the modifier's area.
        Box(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(bottom = 18.dp)
                .size(40.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A 50 dp corner radius on a 40 dp box is clamped to half the size, which makes the
            // shape a circle.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, animatedBorderColor, RoundedCornerShape(50.dp))
                    .clip(RoundedCornerShape(50.dp))
                    .background(animatedBackgroundColor)
                    .contentDesc(contentDescription, true)
                    .clickable(enabled = !showLoadingMode, onClick = onClick),
                contentAlignment = Alignment.TopStart
            ) {
                // The dots replace the arrow, so the rotation only applies when not loading.
                if (showLoadingMode) {
                    ThreeDotsLoading(
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .align(Alignment.Center)
                    )
                } else {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.Center)
                            .rotate(rotation)
                    )
                }
            }

            // Placed in the outer box, not the clipped inner one, so the 10 dp dot overlaps the
            // top-right corner.
            if (showBadge) {
                Spacer(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(getGeneralRed(MaterialTheme.colorScheme))
                )
            }
        }
    }
}
