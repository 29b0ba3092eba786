/*
 * Draws a list-end marker: a down arrow, a row where two fading hairlines flank a three-dot
 * loading indicator, and the same arrow flipped to point up. While isLoading is true, the arrows
 * are transparent and the dots lie flat. When it turns false, three animations share one 1000 ms
 * tween, so they finish together: the arrows fade in, the dots turn upright, and a gap opens above
 * them. A LaunchedEffect keyed on isLoading clears a saved local flag half a second after loading
 * ends.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.util.gradientBackground
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.loadingIndicatorColor
import com.evridor.wepod.presentation.theme.separatorColor
import kotlinx.coroutines.delay

@Composable
fun LastItemWidgetComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean
) {
    // Starts true and is kept across recomposition and configuration changes by rememberSaveable;
    // only the effect below sets it to false.
    var loading by rememberSaveable { mutableStateOf(true) }
    // Fades from 0 to 1 when loading stops; if isLoading flips back mid-animation, it retargets
    // from the current alpha instead of jumping.
    val arrowAlpha: Float by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = tween(1000, 0),
        label = "Rotation"
    )

    // 0 to 90 degrees turns the horizontal dot row into a vertical column between the two arrows.
    val rotation: Float by animateFloatAsState(
        targetValue = if (isLoading) 0f else 90f,
        animationSpec = tween(1000, 0),
        label = "Rotation"
    )

    // 0 to 6 dp, feeding the start padding of the rotated dots.
    val topPadding: Dp by animateDpAsState(
        targetValue = if (isLoading) 0.dp else 6.dp,
        animationSpec = tween(1000, 0),
        label = "Rotation"
    )

    // execute this while isLoading is changing
    LaunchedEffect(isLoading) {
        // A change back to true before the 500 ms delay ends cancels this coroutine, so the flag
        // is cleared only after a settled false.
        if (!isLoading) {
            delay(500)
            loading = false
        }
    }

    // Read once so the arrows, hairlines and dots all take their colors from the same current
    // theme.
    val colorScheme = MaterialTheme.colorScheme

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Padding comes before size, so the 16 dp icon keeps a 16 dp gap below it inside a 32 dp
        // tall box.
        Image(
            painter = painterResource(id = R.drawable.down_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .size(16.dp)
                .alpha(arrowAlpha),
            colorFilter = ColorFilter.tint(
                color = colorScheme.separatorColor()
            )
        )

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both spacers carry weight(1f), so they split the leftover width evenly and keep the
            // dots centred; this gradient runs from transparent to the separator color, fading the
            // line toward the left edge.
            Spacer(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .alpha(.5f)
                    .height(1.dp)
                    .weight(1f)
                    .gradientBackground(
                        colors = listOf(
                            Color.Transparent,
                            colorScheme.separatorColor()
                        ),
                        angleInDegrees = 75f
                    )
            )

            // the start padding appears on top once the dots are rotated by 90 degrees
            ThreeDotsLoading(
                modifier = Modifier
                    .rotate(rotation)
                    .padding(start = topPadding),
                color = colorScheme.loadingIndicatorColor(),
                loading = isLoading
            )

            // The gradient colors are reversed, so this line fades toward the right edge and
            // mirrors the left one.
            Spacer(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .alpha(.5f)
                    .height(1.dp)
                    .weight(1f)
                    .gradientBackground(
                        colors = listOf(
                            colorScheme.separatorColor(),
                            Color.Transparent,
                        ),
                        angleInDegrees = 75f
                    )
            )
        }

        // Rotation comes first and flips the whole padded 24 dp box, so the arrow points up and
        // its 8 dp gap is drawn above the icon instead of below it.
        Image(
            painter = painterResource(id = R.drawable.down_arrow),
            contentDescription = null,
            modifier = Modifier
                .rotate(180f)
                .padding(bottom = 8.dp)
                .size(16.dp)
                .alpha(arrowAlpha),
            colorFilter = ColorFilter.tint(
                color = colorScheme.separatorColor()
            )
        )
    }
}

/**
 * Shows the loading state: the arrows are invisible and the dots stay horizontal.
 */
@Preview
@Composable
private fun Preview1() {
    WepodTheme(false) {
        LastItemWidgetComponent(
            isLoading = true
        )
    }
}
