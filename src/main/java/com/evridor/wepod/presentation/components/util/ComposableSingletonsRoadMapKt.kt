/*
 * Lays out a fixed road map sample: a surface-coloured full-size box holds one padded row with a
 * short dash, five weighted step items and another dash. The steps come from roadMapSingleItem,
 * roadMapNormalItem and roadMapRejectedItem with hard-coded titles and flags, so the variants can
 * be seen side by side.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.roadMapDashColor
import com.evridor.wepod.presentation.theme.roadMapLineColor
import com.evridor.wepod.presentation.theme.surfaceColor

internal object ComposableSingletonsRoadMapKt {
    // Horizontal road map: a leading dash, the weighted steps and a trailing dash.
    @Suppress("ktlint:standard:backing-property-naming")
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surfaceColor),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Both dashes have a fixed width, so only the inner row stretches. On a 360dp-wide
            // screen, 16dp of padding on each side leaves 328dp. Each dash takes 9dp with its
            // padding, and 310dp remains for the steps.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
            ) {
                Spacer(
                    modifier =
                        Modifier
                            .padding(top = 7.dp, end = 3.dp)
                            .width(6.dp)
                            .height(3.dp)
                            .background(MaterialTheme.colorScheme.roadMapDashColor),
                )
                // Each of the five steps has weight 1f, so they split the inner row equally, 62dp
                // each in the 310dp example. Top alignment keeps steps of different heights level
                // at their top edge.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top,
                ) {
                    roadMapSingleItem(
                        modifier = Modifier.weight(1f),
                        title = "عنوان چهارم",
                        hasBorder = false,
                    )
                    roadMapNormalItem(
                        modifier = Modifier.weight(1f),
                        title = "عنوان سوم",
                        showBottomDivider = true,
                        invert = false,
                    )
                    roadMapNormalItem(
                        modifier = Modifier.weight(1f),
                        title = "عنوان دوم",
                        showBottomDivider = true,
                        invert = false,
                    )
                    // Only this step passes isReject = true. It also turns off the bottom divider,
                    // which the two normal steps before it show.
                    roadMapRejectedItem(
                        modifier = Modifier.weight(1f),
                        title = "عنوان اول",
                        showBottomDivider = false,
                        isReject = true,
                        invert = false,
                    )
                    // The last step repeats the previous title but sets invert = true, the only
                    // step to do so.
                    roadMapNormalItem(
                        modifier = Modifier.weight(1f),
                        title = "عنوان اول",
                        showBottomDivider = false,
                        invert = true,
                    )
                }
                // This trailing dash takes roadMapLineColor directly rather than from the colour
                // scheme, so its colour can differ from the leading dash.
                Spacer(
                    modifier =
                        Modifier
                            .padding(start = 3.dp, top = 7.dp)
                            .width(6.dp)
                            .height(3.dp)
                            .background(roadMapLineColor),
                )
            }
        }
    }
}
