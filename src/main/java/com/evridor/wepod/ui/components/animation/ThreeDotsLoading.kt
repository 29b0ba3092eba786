/*
 * Shows three rounded dots in a row and enlarges one at a time, cycling from left to right. A
 * remembered counter holds the position of the enlarged dot. An effect keyed on that value waits,
 * then advances the counter, which recomposes the row and restarts the effect for the next step.
 */
package com.evridor.wepod.ui.components.animation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.loadingDotsColor
import kotlinx.coroutines.delay
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
private fun Preview() {
    WepodTheme(false) {
        ThreeDotsLoading()
    }
}

@Composable
fun ThreeDotsLoading(modifier: Modifier = Modifier, color: Color = MaterialTheme.colors.loadingDotsColor()) {
    val axis = remember { mutableStateOf(0) }
    // Reading the value here makes each change recompose the row and relaunch the effect below,
    // because index is its key.
    val index = axis.value
    // Moves the highlighted dot to the next one every 300 ms
    LaunchedEffect(key1 = index, block = {
        delay(300)
        if (axis.value < 2) {
            axis.value++
        } else {
            // After the third dot the counter wraps back to the first, giving the cycle 0 → 1 → 2
            // → 0.
            axis.value = 0
        }
    })
    // The dots and padding add up to 12 + 9 + 9 + 1 + 1 = 32 dp, which fits inside the 38 dp row.
    // The 12 dp height fits the enlarged dot, and the smaller dots are centred vertically.
    Row(
        modifier = modifier.size(38.dp, 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier
            .padding(end = 1.dp)
            .size(if (index == 0) 12.dp else 9.dp)
            .clip(AppShapes.rounded(10.dp))
            .background(color))
        Spacer(modifier = Modifier
            .padding(end = 1.dp)
            .size(if (index == 1) 12.dp else 9.dp)
            .clip(AppShapes.rounded(10.dp))
            .background(color))
        Spacer(modifier = Modifier
            .size(if (index == 2) 12.dp else 9.dp)
            .clip(AppShapes.rounded(10.dp))
            .background(color))
    }
}
