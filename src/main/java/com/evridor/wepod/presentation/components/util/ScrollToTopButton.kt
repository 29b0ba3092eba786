/*
 * Draws a 40 dp round button that fades in and out with `visible`, shows a rotatable image, and
 * can switch to a loading look driven by `instant`. A LaunchedEffect turns `instant` into the
 * local `visibleState`. That state then picks the animated border and fill colors, whether clicks
 * are accepted, and whether loading dots or the image are drawn. A small badge dot can sit on the
 * top-right corner.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.AppShapes
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import kotlinx.coroutines.delay

@Composable
fun ScrollToTopButton(
    modifier: Modifier = Modifier,
    visible: Boolean,
    badge: Boolean = false,
    painter: Painter = painterResource(id = R.drawable.ic_navigate_up_arrow),
    rotation: Float = 0f,
    instant: Boolean = false,
    borderColor: Color = AppColors.buttonBorder(),
    containerColor: Color = AppColors.buttonBackground().copy(alpha = 0.3f),
    onClick: () -> Unit
) {

    // This loading flag is separate from the `visible` parameter, which only controls the fade. It
    // starts false, so the first frame shows the image even when `instant` is already true.
    var visibleState by remember {
        mutableStateOf(false)
    }

    // This recomposes with a gradual color change whenever `visibleState` flips. While loading,
    // the border fades to transparent so only the fill shows.
    val borderColorState = animateColorAsState(
        if (visibleState) Color.Transparent else borderColor, label = "",
    )

    val containerColorState = animateColorAsState(
        if (visibleState) AppColors.loadingBackground() else containerColor, label = ""
    )

    // Switches to the loading look at once, switches back after a short delay
    LaunchedEffect(key1 = instant) {
        if (instant) {
            visibleState = true
        } else {
            // If `instant` goes true again within these 500 ms, the effect is cancelled and
            // restarted, so the dots never flicker back to the image.
            delay(500)
            visibleState = false
        }
    }

    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Padding is applied before size, so the 40 dp box is the button itself and the padding
        // adds around it. That gives a footprint of 76 dp wide and 58 dp tall.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(bottom = 18.dp)
                .size(40.dp)
        ) {
            // The border is drawn before clipping so the outline is not cut off. Clipping comes
            // before the background and clickable so the fill and touch ripple follow the round
            // shape. Clicks are disabled while loading.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 1.dp,
                        color = borderColorState.value,
                        shape = AppShapes.roundedShape(50.dp)
                    )
                    .clip(AppShapes.roundedShape(50.dp))
                    .background(containerColorState.value)
                    .clickable(enabled = !visibleState) {
                        onClick.invoke()
                    }
            ) {
                if (visibleState) {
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
            if (badge) {
                // The badge sits in the outer box, outside the inner clip, so it overlaps the
                // button's edge at the top end.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(10.dp)
                        .clip(AppShapes.circleShape())
                        .background(ThemeColors.badgeColor(MaterialTheme.colorScheme))
                )
            }
        }
    }
}
