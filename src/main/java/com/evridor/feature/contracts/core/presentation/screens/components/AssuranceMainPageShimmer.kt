/*
 * Shows a full-screen placeholder while the assurance main page loads, or a centred retry
 * indicator when the call has failed. The composable reads only the CallStatus it is given:
 * FAILURE shows the progress bar with the retry callback, and every other status draws a static
 * skeleton. The skeleton is an image block, three text-line bars and a bottom row of two
 * button-shaped bars. Each bar paints its own shimmerEffectBrush background.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.contracts.core.R

/**
 * The onRetry callback is used only in the FAILURE branch; skeleton mode ignores it.
 */
@Composable
fun AssuranceMainPageShimmer(
    modifier: Modifier = Modifier,
    status: CallStatus,
    onRetry: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.backgroundLight),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only FAILURE is matched explicitly, so any other status value, including ones added
        // later, falls through to the skeleton.
        when (status) {
            CallStatus.FAILURE -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The status is passed on unchanged, so the progress bar can render its
                    // failure state and offer the retry label.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = status,
                        contentDescription = "assurance_offers_loading",
                        retryLabel = "assurance_offers_retry",
                        onRetry = onRetry,
                    )
                }
            }

            else -> {
                // The clip sets the outer 250dp area to rounded corners; the inner image block is
                // centred within it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(250.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // Image block
                    Box(
                        modifier = Modifier
                            .width(100.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(shimmerEffectBrush()),
                    ) {
                        // The 1.11 vertical scale affects drawing only, not layout, so the image
                        // can overflow its 5dp top padding without resizing the enclosing
                        // 100dp-wide box.
                        Image(
                            painter = painterResource(id = R.drawable.ic_attachment_gallery),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 5.dp)
                                .width(100.dp)
                                .scale(1f, 1.11f),
                            contentScale = ContentScale.FillWidth,
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.shimmerBlockColor),
                        )
                    }
                }

                // Modifier order sets the drawn size: the 32dp horizontal padding comes inside the
                // fixed 320dp width, so the shimmer bar is 256dp wide and 10dp tall, under a 30dp
                // top gap.
                Spacer(
                    modifier = Modifier
                        .width(320.dp)
                        .padding(horizontal = 32.dp)
                        .padding(top = 30.dp)
                        .height(10.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(shimmerEffectBrush()),
                )

                // The fillMaxWidth after the padding only fills the space left inside 220dp, so
                // the drawn bar is 156dp wide; the next bar works the same way, 260 minus 64
                // giving 196dp.
                Spacer(
                    modifier = Modifier
                        .width(220.dp)
                        .padding(horizontal = 32.dp)
                        .padding(top = 14.dp)
                        .fillMaxWidth()
                        .height(10.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(shimmerEffectBrush()),
                )

                Spacer(
                    modifier = Modifier
                        .width(260.dp)
                        .padding(horizontal = 32.dp)
                        .padding(top = 14.dp)
                        .fillMaxWidth()
                        .height(10.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(shimmerEffectBrush()),
                )

                // The weighted spacer takes all leftover column height, which pins the button row
                // to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))

                // The height of 52dp applies inside the 16dp padding, so the row takes 84dp in
                // total.
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .height(52.dp),
                ) {
                    // The weights split the row 2:3. The end padding sits inside this bar's share
                    // and acts as the gap. On a 360dp-wide screen the inner width is 328dp, which
                    // gives shares of 131.2dp and 196.8dp, with 115.2dp drawn for this bar.
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(end = 16.dp)
                            .weight(2f)
                            .clip(RoundedCornerShape(12.dp))
                            .background(shimmerEffectBrush()),
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(3f)
                            .clip(RoundedCornerShape(12.dp))
                            .background(shimmerEffectBrush()),
                    )
                }
            }
        }
    }
}
