/*
 * Draws a divider marking where new messages begin: a three-dot loader in the middle while
 * loading, then a shimmering green label. A saved loading flag picks the center content and the
 * tint of both side lines. An effect keyed on isLoading clears that flag half a second after
 * isLoading turns false.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.gradientBackground
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.wepod.R

@Composable
fun NewMessageTagComponent(isLoaded: Boolean, modifier: Modifier = Modifier, isLoading: Boolean) {
    // Starts true only when isLoaded is false, and rememberSaveable keeps it across recreation. In
    // this code it only ever changes from true to false.
    var loading by rememberSaveable { mutableStateOf(!isLoaded) }
    // Restarts on each isLoading change, so if isLoading turns true again within 500 ms, the
    // pending delay is cancelled before loading is cleared.
    LaunchedEffect(isLoading) {
        // Keep the loading indicator briefly after loading finishes
        if (!isLoading) {
            delay(500.milliseconds)
            loading = false
        }
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Transparent first, then gray while loading or green afterwards; endColors reverses this
        // order so the two lines mirror each other.
        val colors = listOf(
            Color.Transparent,
            if (loading) MaterialTheme.colorScheme.secondaryText else green000,
        )
        // Both spacers use weight(1f), so they split the width left after the center content
        // equally, keeping the loader or label centered.
        Spacer(
            modifier = Modifier
                .padding(end = 16.dp)
                .alpha(alpha = .5f)
                .height(1.dp)
                .weight(1f)
                .gradientBackground(colors = colors, angle = 75f),
        )
        if (loading) {
            ThreeDotsLoading(
                modifier = Modifier
                    .height(36.dp),
            )
        } else {
            // Created only after loading ends, so the 3000 ms shimmer exists only behind the
            // label.
            val shimmerBrush = shimmerEffectBrush(
                color = green000,
                durationMillis = 3000,
            )
            Text(
                text = stringResource(R.string.new_message),
                modifier = Modifier
                    .height(36.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(shimmerBrush)
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                color = Color.White,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
        val endColors = listOf(
            if (loading) MaterialTheme.colorScheme.secondaryText else green000,
            Color.Transparent,
        )
        Spacer(
            modifier = Modifier
                .padding(start = 16.dp)
                .alpha(alpha = .5f)
                .height(1.dp)
                .weight(1f)
                .gradientBackground(colors = endColors, angle = 75f),
        )
    }
}
