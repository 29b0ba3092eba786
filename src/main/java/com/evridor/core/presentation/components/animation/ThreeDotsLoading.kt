/*
 * Draws a three-dot loading indicator in which one enlarged dot steps from left to right. A single
 * remembered index drives both the timer effect, which advances it after each pause, and the three
 * dots, which resize and recolor from it on every recomposition. With animation off, all dots show
 * small and in inactiveColor.
 */
package com.evridor.core.presentation.components.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getSecondaryText
import kotlinx.coroutines.delay

@Composable
@JvmName("ThreeDotsLoading_eopBjH0")
fun ThreeDotsLoading(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.getDivider1(),
    inactiveColor: Color = MaterialTheme.colorScheme.getSecondaryText(),
    enableAnimation: Boolean = true,
) {
    // Index of the enlarged dot, from 0 to 2; it is reset to 0 if the composable leaves and
    // re-enters composition.
    var position by remember { mutableIntStateOf(0) }

    // Each change of position restarts the effect, so the highlighted dot cycles 0 -> 1 -> 2 every 300 ms.
    LaunchedEffect(position) {
        // Returning without changing position leaves the key unchanged, so no further run is
        // scheduled.
        if (!enableAnimation) return@LaunchedEffect

        delay(300)
        // Wraps after the last dot, so 2 becomes 0 rather than 3.
        if (position < 2) {
            position += 1
        } else {
            position = 0
        }
    }

    // Whichever dot is enlarged, 9 + 4 + 6 + 4 + 6 = 29 dp fits inside the fixed 38 dp width.
    Row(
        modifier = modifier
            .size(width = 38.dp, height = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The enlarged dot takes inactiveColor while the other two take color; each dot repeats
        // this with its own index.
        Spacer(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(if (enableAnimation && position == 0) 9.dp else 6.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (enableAnimation && position != 0) color else inactiveColor),
        )

        Spacer(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(if (enableAnimation && position == 1) 9.dp else 6.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (enableAnimation && position != 1) color else inactiveColor),
        )

        Spacer(
            modifier = Modifier
                .size(if (enableAnimation && position == 2) 9.dp else 6.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (enableAnimation && position != 2) color else inactiveColor),
        )
    }
}
