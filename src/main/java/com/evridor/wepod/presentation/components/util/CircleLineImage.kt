/*
 * Draws a row of theme-coloured circles whose opacity fades from left to right, either static or
 * as a looping loading animation. The animated version keeps a remembered counter that a
 * LaunchedEffect keyed on it keeps changing, which makes the circle with that index grow.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme

import kotlinx.coroutines.delay

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Circle i (counting from 1) gets alpha 1/i, so count 3 gives 1, 0.5 and about 0.33; a count of
 * zero or less gives an empty row.
 */
@Composable
fun CircleLineImage(
    modifier: Modifier = Modifier,
    count: Int,
    size: Dp = 12.dp
) {
    Row(modifier = modifier.fillMaxWidth()) {
        for (i in 1..count) {
            Box(
                modifier = Modifier
                    .size(size)
                    .clip(AppShapes.circle)
                    .background(ThemeColors.circleColor().copy(alpha = 1 / i.toFloat())),
            )
        }
    }
}

@Composable
fun CircleLineImageLoading(
    modifier: Modifier = Modifier,
    count: Int,
    size: Dp = 12.dp
) {

    // remember has no key, so a later change to count does not reset this counter.
    var countCircle by remember {
        mutableStateOf(count)
    }

    // Steps the highlighted circle down every 300 ms and wraps back to count after 0
    LaunchedEffect(countCircle) {
        // Each change to countCircle restarts the effect, which makes it loop; count 3 cycles 3,
        // 2, 1, 0, 3, and at 0 no circle is enlarged.
        delay(300)
        if (countCircle > 0)
            countCircle -= 1
        else countCircle = count
    }

    // Vertical centring keeps the smaller circles aligned with the one drawn 8 dp larger.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        for (i in 1..count) {
            Box(
                modifier = Modifier
                    .size(if (countCircle == i) size + 8.dp else size)
                    .clip(AppShapes.circle)
                    .background(ThemeColors.circleColor().copy(alpha = 1 / i.toFloat())),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
    }
}
