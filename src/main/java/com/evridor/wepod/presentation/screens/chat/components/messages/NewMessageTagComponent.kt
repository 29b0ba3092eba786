/*
 * Shows a "new message" divider row with a label between two faded horizontal lines. While the
 * saveable `visible` flag is true, the row shows a three-dots loading animation and theme-tinted
 * lines. Once `visible` turns false, the row shows a shimmering text label with app-colored lines.
 * A delayed effect moves `visible` from true to false, and nothing in this composable sets it back
 * to true.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.gradientBackground

@Composable
fun NewMessageTagComponent(
    hidden: Boolean,
    modifier: Modifier = Modifier,
    seen: Boolean,
) {
    // The initializer runs only on first composition, and the value survives recreation. A later
    // change to `hidden` is therefore ignored. For example, `hidden=true` starts with the label
    // already showing.
    var visible by rememberSaveable { mutableStateOf(!hidden) }

    // The effect restarts when `seen` changes, which cancels any pending delay. With `seen=false`,
    // the dots switch to the label after 500 ms. With `seen=true`, the dots stay.
    LaunchedEffect(seen) {
        if (!seen) {
            delay(500)
            visible = false
        }
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both spacers have `weight(1f)`, so they split the width left over by the center item
        // equally. This gradient runs from transparent to the tag color, so the line fades out
        // toward the row's outer edge.
        Spacer(
            modifier = gradientBackground(
                Modifier
                    .padding(end = 16.dp)
                    .alpha(0.5f)
                    .height(1.dp)
                    .weight(1f),
                colors = listOf(
                    Color.Transparent,
                    if (visible)
                        ThemeColors.newMessageTagColor(MaterialTheme.colorScheme)
                    else
                        AppColors.newMessageTagColor()
                ),
                75f
            )
        )

        // Both branches are 36 dp tall, so swapping them does not change the row's height.
        if (visible) ThreeDotsLoading(Modifier.height(36.dp))
        else {
            Text(
                text = stringResource(StringRes.new_message),
                modifier = Modifier
                    .height(36.dp)
                    .clip(CornerShapes.rounded(12.dp))
                    .background(
                        brush = ShimmerBrush(
                            AppColors.newMessageTagColor(),
                            3000
                        ),
                    )
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                color = Color.White,
                style = MaterialTheme.typography.headlineSmall
            )
        }

        // This mirrors the left line, with the gradient reversed so it fades toward the right
        // edge.
        Spacer(
            modifier = gradientBackground(
                Modifier
                    .padding(start = 16.dp)
                    .alpha(0.5f)
                    .height(1.dp)
                    .weight(1f),
                colors = listOf(
                    if (visible)
                        ThemeColors.newMessageTagColor(MaterialTheme.colorScheme)
                    else
                        AppColors.newMessageTagColor(),
                    Color.Transparent
                ),
                75f
            )
        )
    }
}
