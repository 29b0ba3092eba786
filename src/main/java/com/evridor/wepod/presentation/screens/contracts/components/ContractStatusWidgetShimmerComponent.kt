/*
 * Draws a loading placeholder for the contract status widget: a rounded box filled with the
 * shimmer brush, holding flat placeholder shapes in one theme colour. It takes no data or state,
 * and the box has no size of its own, so the caller's modifier decides it. Children stack in the
 * order they are declared, so the large circle sits beneath the top row and the bottom column.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.AppShapes

@Composable
fun ContractStatusWidgetShimmerComponent(
    modifier: Modifier = Modifier
) {
    val colorScheme = MaterialTheme.colorScheme
    // The 12dp clip comes first, so both the shimmer fill and anything a child draws past the
    // edges are cut to the rounded box. The 16dp padding then insets the children.
    Box(
        modifier = modifier
            .clip(AppShapes.roundedCorners(12.dp))
            .background(brush = ShimmerBrush())
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // It is aligned bottom-end inside the 16dp padding and then shifted 44dp right and down.
        // That makes it cross the box edge by 44 − 16 = 28dp on both sides, and the box clip cuts
        // that part off. A 100dp corner on a 130dp square is larger than the 65dp half side, so
        // the shape renders as a full circle.
        Spacer(
            modifier = Modifier
                .offset(44.dp, 44.dp)
                .clip(AppShapes.roundedCorners(100.dp))
                .background(ThemeColors2.shimmerPlaceholder(colorScheme))
                .size(130.dp)
                .padding(32.dp)
                .align(Alignment.BottomEnd)
        )
        Row {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .width(80.dp)
                    .clip(AppShapes.roundedCorners(8.dp))
                    .background(ThemeColors2.shimmerPlaceholder(colorScheme))
            )
            // Takes all the leftover width, which pushes the 100dp bar against the right edge of
            // the row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            Spacer(
                modifier = Modifier
                    .height(24.dp)
                    .width(100.dp)
                    .clip(AppShapes.roundedCorners(8.dp))
                    .background(ThemeColors2.shimmerPlaceholder(colorScheme))
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .width(100.dp)
                    .clip(AppShapes.roundedCorners(8.dp))
                    .background(ThemeColors2.shimmerPlaceholder(colorScheme))
            )

            // Padding sits before the background, so the 8dp gap above the 130 by 32dp bar stays
            // uncoloured.
            Spacer(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .width(130.dp)
                    .clip(AppShapes.roundedCorners(8.dp))
                    .height(32.dp)
                    .background(ThemeColors2.shimmerPlaceholder(colorScheme))
            )

        }

    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(false) {
        ContractStatusWidgetShimmerComponent()
    }
}
