/*
 * Draws a static loading placeholder for a confirmation screen: grey blocks and circles in the
 * shape of its content, painted over shimmer-brush backgrounds. The single composable stacks four
 * sections in a scrollable column. The first is a rounded header bar. The second is a
 * receipt-style card with a logo pattern, a dashed separator and two block groups. The third is a
 * card of four two-column rows split by dividers. The fourth is a button-sized bar. It holds no
 * state and takes no data, and only the theme flag changes what it draws.
 */
package com.evridor.core.presentation.components.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.confirmLogoTint
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.shimmerBlockColor
import app.fetch.AppResources

/**
 * The caller must supply the modifier, which sets the outer size. The theme flag defaults to
 * isAppDarkTheme() at each call, and the caller can pass another value to override it.
 */
@Composable
fun GeneralConfirmShimmer(
    modifier: Modifier,
    isDarkTheme: Boolean = isAppDarkTheme()
) {
    // verticalScroll lets the skeleton scroll when its total height exceeds the space the caller's
    // modifier gives it.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.backgroundDefault)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here. The first padding(16) is an outer margin outside the
        // clipped shimmer pill, and the last padding(8) insets the children inside it. On a
        // 360dp-wide screen the pill is 328dp wide and its content 312dp.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(30.dp))
                .background(shimmerEffectBrush())
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The start padding adds to the 80dp width, so this block takes 88dp of the row.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(80.dp, 20.dp)
                    .background(MaterialTheme.colorScheme.shimmerBlockColor)
            )
            // weight(1f) gives this column whatever width the fixed blocks leave. In the 360dp
            // example that is 312 - 88 - 40 = 184dp, or 168dp after its own horizontal padding.
            // The column aligns its blocks to the right edge, next to the circle.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                horizontalAlignment = Alignment.End
            ) {
                // The bottom padding keeps 4dp between this block and the wider one below it.
                Box(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .size(50.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(100.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
            }
            // The circle takes 40dp of the row once its 8dp end padding is counted. The trailing
            // padding(6.dp) comes after the background and there are no children, so it changes
            // nothing visible.
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(32.dp)
                    .background(
                        MaterialTheme.colorScheme.shimmerBlockColor,
                        CircleShape
                    )
                    .padding(6.dp)
            )
        }
        // background(brush, shape) only draws a rounded shape and does not clip, so children may
        // draw past the rounded corners. paint runs after background in the chain, so the tinted
        // logo pattern draws over the shimmer. With sizeToIntrinsics = false the pattern is laid
        // out to the card's bounds, anchored top-start. Which drawable is used depends on
        // isDarkTheme.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .background(shimmerEffectBrush(), RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .width(IntrinsicSize.Min)
                .paint(
                    painter = if (isDarkTheme) painterResource(
                        AppResources.DrawableIds.receipt_logo_pattern,
                    ) else painterResource(
                        AppResources.DrawableIds.receipt_logo_pattern_dark,
                    ),
                    sizeToIntrinsics = false,
                    alignment = Alignment.TopStart,
                    colorFilter = ColorFilter.tint(
                        MaterialTheme.colorScheme.confirmLogoTint
                    )
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Five blocks are stacked and centred horizontally. Their widths differ (80, 64, 120,
            // 100, 50dp) so the placeholder looks like lines of text and an icon.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(80.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                // The 64dp circle is the only round block in this group. The uneven 8dp above and
                // 12dp below it set the gap between the top label and the larger line under it.
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 12.dp)
                        .size(64.dp)
                        .background(
                            MaterialTheme.colorScheme.shimmerBlockColor,
                            CircleShape
                        )
                )
                Box(
                    modifier = Modifier
                        .size(120.dp, 25.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(100.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(50.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
            }

            // fillMaxWidth comes before padding, so the dashed line is inset 16dp from each edge
            // of the card and from the content above and below. Dashes and gaps are both 8dp.
            HorizontalDashedLine(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                color = MaterialTheme.colorScheme.divider3,
                thickness = 1.dp,
                dashLength = 8.dp,
                gapLength = 8.dp
            )

            // The two padding calls stack, which gives a 32dp bottom inset and 16dp on the other
            // sides. The extra space separates the last blocks from the card's bottom edge.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .size(60.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(100.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
            }
        }

        // Unlike the receipt card, this column clips to the rounded shape before drawing the
        // brush. The full-width dividers inside it are therefore cut off at the rounded corners.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(shimmerEffectBrush())
        ) {
            // Each of the four identical rows puts a 100dp block on the left and a 60dp block on
            // the right. The weighted Spacer pushes the right block to the row's end edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(100.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .size(60.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
            }

            // The dividers sit only between rows, so the four rows have three dividers and none
            // after the last one.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.divider3
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(100.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .size(60.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
            }

            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.divider3
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(100.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .size(60.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
            }

            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.divider3
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(100.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .size(60.dp, 20.dp)
                        .background(MaterialTheme.colorScheme.shimmerBlockColor)
                )
            }
        }

        // This weighted Spacer sits between the rows card and the bottom bar inside the scrolling
        // column.
        Spacer(modifier = Modifier.weight(1f))

        // The 52dp full-width rounded bar stands in for a bottom action button. The 16dp padding
        // applies before fillMaxWidth, so the bar is inset from both side edges.
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(52.dp)
                .background(
                    shimmerEffectBrush(),
                    RoundedCornerShape(12.dp)
                )
        )
    }
}
