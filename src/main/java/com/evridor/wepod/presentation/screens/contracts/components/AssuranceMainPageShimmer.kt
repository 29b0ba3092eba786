/*
 * Shows a loading skeleton for the assurance main page, or, when the call has failed, a centred
 * CircularProgressBar instead. For any status other than FAILURE it draws ShimmerBrush-filled
 * shapes in a full-screen column: a 250dp image area, three text bars, and two button blocks
 * pushed to the bottom. The callback is used only in the failure branch, where it is passed to
 * CircularProgressBar along with callStatus.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.iconColor
import com.evridor.wepod.presentation.theme.offLightBackground
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Uses SUCCESS, so the preview shows the shimmer skeleton rather than the failure branch.
 */
@Preview
@Composable
private fun Preview() {
    AppTheme {
        AssuranceMainPageShimmer(
            callStatus = CallStatus.SUCCESS
        )
    }
}

@Composable
fun AssuranceMainPageShimmer(
    modifier: Modifier = Modifier,
    callStatus: CallStatus,
    callback: () -> Unit = {}

) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.offLightBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Only FAILURE leaves the skeleton; every other CallStatus value, including SUCCESS, gets
        // the shimmer layout.
        if (callStatus == CallStatus.FAILURE) {
            Box(Modifier.fillMaxSize()) {
                CircularProgressBar(
                    Modifier
                        .align(Alignment.Center),
                    callStatus = callStatus,
                    callback = callback
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .clip(shape = AppShapes.rounded(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                // No height is set here, so the shimmer tile takes its height from the image
                // inside it.
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .clip(shape = AppShapes.rounded(12.dp))
                        .background(ShimmerBrush())
                ) {
                    // The 1.11 vertical scale only changes drawing, not measured size, so the
                    // image can draw past the shimmer tile's edges while the tile stays at the
                    // unscaled height.
                    Image(
                        painter = painterResource(id = R.drawable.ic_attachment_gallery),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .width(100.dp)
                            .scale(1f, 1.11f),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.iconColor)
                    )
                }
            }

            // The width is applied before the padding, so the horizontal padding eats into it: the
            // visible bar is 320 - 2×32 = 256dp wide and 10dp tall. The 30dp top padding adds to
            // the slot's height, giving 40dp in total.
            Spacer(
                modifier = Modifier
                    .width(320.dp)
                    .padding(horizontal = 32.dp)
                    .padding(top = 30.dp)
                    .height(10.dp)
                    .clip(AppShapes.rounded(8.dp))
                    .background(ShimmerBrush())
            )

            // The fixed width comes before the padding, so the later fillMaxWidth only fills what
            // remains after padding. The bar comes out 220 - 64 = 156dp wide, and fillMaxWidth has
            // no further effect.
            Spacer(
                modifier = Modifier
                    .width(220.dp)
                    .padding(horizontal = 32.dp)
                    .padding(top = 14.dp)
                    .fillMaxWidth()
                    .height(10.dp)
                    .clip(AppShapes.rounded(8.dp))
                    .background(ShimmerBrush())
            )

            // Same pattern as the bar above: 260 - 64 = 196dp of visible shimmer.
            Spacer(
                modifier = Modifier
                    .width(260.dp)
                    .padding(horizontal = 32.dp)
                    .padding(top = 14.dp)
                    .fillMaxWidth()
                    .height(10.dp)
                    .clip(AppShapes.rounded(8.dp))
                    .background(ShimmerBrush())
            )

            // Pushes the button placeholders to the bottom
            Spacer(modifier = Modifier.weight(1.0f))

            // The 16dp padding is applied before the height, so the two blocks are 52dp tall with
            // 16dp around them, and the row takes 84dp in total.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start) {
                // The weights split the row's width 2:3. The end padding sits inside this block's
                // share, so the gap between the blocks comes out of the left block. For example,
                // with 328dp of content width the left share is 131.2dp and shows 115.2dp of
                // shimmer.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = 16.dp)
                        .weight(2f)
                        .clip(AppShapes.rounded(12.dp))
                        .background(ShimmerBrush())
                )

                // This block has no padding, so all of its 3/5 share is shimmer, 196.8dp in the
                // 328dp example.
                Spacer(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(3f)
                        .clip(AppShapes.rounded(12.dp))
                        .background(ShimmerBrush())
                )
            }
        }
    }
}
