/*
 * Draws a three-dot loading indicator whose emphasized dot moves on a timer. A remembered index
 * drives a LaunchedEffect keyed on that index: it waits, then writes the next index. The write
 * recomposes the Row and relaunches the effect, which forms the loop. Each dot reads the index to
 * pick its size and color.
 */
package com.evridor.wepod.presentation.components.animation

import com.evridor.wepod.presentation.theme.loadingActiveColor
import com.evridor.wepod.presentation.theme.loadingInactiveColor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.roundedShape

import kotlinx.coroutines.delay

@Composable
fun ThreeDotsLoading(
    modifier: Modifier = Modifier,
    activeColor: Color = MaterialTheme.colorScheme.loadingActiveColor,
    inactiveColor: Color = MaterialTheme.colorScheme.loadingInactiveColor,
    animated: Boolean = true
) {
    // Index 0..2 of the emphasized dot. It survives recomposition but starts again at 0 if the
    // composable leaves and re-enters the composition.
    var activeDot by remember { mutableIntStateOf(0) }

    // Advances the highlighted dot every 300 ms, cycling 0 -> 1 -> 2 -> 0
    LaunchedEffect(activeDot) {
        // Returning before any write leaves activeDot unchanged, so the effect is not relaunched
        // and every dot stays at 6 dp in inactiveColor.
        if (!animated) return@LaunchedEffect
        delay(300)
        activeDot = if (activeDot < 2) activeDot + 1 else 0
    }

    // The box is a fixed 38 x 12 dp. The widest content is 9 + 4 + 6 + 4 + 6 = 29 dp, so the
    // enlarged dot fits without changing the Row's outer size.
    Row(
        modifier = modifier.size(38.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While animated, dot 0 is 9 dp in inactiveColor when activeDot is 0, and otherwise 6 dp
        // in activeColor. The next two dots apply the same rule for indices 1 and 2.
        Box(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(if (animated) (if (activeDot == 0) 9.dp else 6.dp) else 6.dp)
                .clip(roundedShape(10.dp))
                .background(if (animated && activeDot != 0) activeColor else inactiveColor)
        )
        Box(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(if (animated) (if (activeDot == 1) 9.dp else 6.dp) else 6.dp)
                .clip(roundedShape(10.dp))
                .background(if (animated && activeDot != 1) activeColor else inactiveColor)
        )
        // The last dot has no end padding, so there is no trailing gap after the third dot.
        Box(
            modifier = Modifier
                .size(if (animated && activeDot == 2) 9.dp else 6.dp)
                .clip(roundedShape(10.dp))
                .background(if (animated && activeDot != 2) activeColor else inactiveColor)
        )
    }
}
