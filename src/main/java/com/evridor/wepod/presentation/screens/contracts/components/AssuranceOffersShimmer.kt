/*
 * Shows a placeholder for the assurance offers area while it loads, or a centered progress bar
 * with retry when the load fails. The outer column fills the space with the container background,
 * and callStatus picks one of two branches. Only the FAILURE branch receives onRetry. Every other
 * status draws the shimmer blocks, so this composable never shows loaded content itself.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.weclub.components.AssuranceContractScoreShimmerSection
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.containerBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.util.CallStatus

/**
 * The onRetry default is a no-op, so callers that leave it out still compile, but tapping retry
 * then does nothing.
 */
@Composable
fun AssuranceOffersShimmer(modifier: Modifier = Modifier, callStatus: CallStatus, onRetry: () -> Unit = {}) {
    Column(
        modifier = modifier.fillMaxSize()
            .background(MaterialTheme.colorScheme.containerBackground()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only FAILURE is matched explicitly; LOADING and every other CallStatus value fall
        // through to the shimmer branch.
        when (callStatus) {
            CallStatus.FAILURE -> {
                // The Box fills the column so that align(Center) places the progress bar in the
                // middle both ways.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Receives the same FAILURE status and the retry callback, leaving the failure
                    // visuals to CircularProgressBar.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = callStatus,
                        onRetry = onRetry,
                    )
                }
            }

            else -> {
                // Alignment.End pushes the fixed-width 320dp bar to the right edge, while the
                // fillMaxWidth blocks below span the full width regardless.
                Column(
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)),
                    horizontalAlignment = Alignment.End,
                ) {
                    HorizontalDivider(color = MaterialTheme.colorScheme.dividerColor())
                    AssuranceContractScoreShimmerSection()
                    // The padding comes before height, so the Box is 16dp of top space plus a 50dp
                    // area. The 16dp bar is centered in that area, giving 17dp above and below it.
                    Box(
                        modifier = Modifier.padding(top = 16.dp).height(50.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Width is set before the padding, so the 16dp insets eat into the 320dp.
                        // The visible bar is 288dp by 16dp, and its 8dp corners on a 16dp height
                        // make fully rounded ends.
                        Spacer(
                            modifier = Modifier.width(320.dp)
                                .padding(horizontal = 16.dp)
                                .height(16.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .background(brush = ShimmerBrush()),
                        )
                    }

                    // The padding comes before clip and background, so the 16dp insets stay
                    // transparent. The shimmer block is the full width minus 32dp, and 56dp tall.
                    Spacer(
                        Modifier.fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .height(56.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(brush = ShimmerBrush()),
                    )
                    // The extra 16dp top padding separates this second block from the first one.
                    Spacer(
                        Modifier.fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp)
                            .height(56.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(brush = ShimmerBrush()),
                    )
                }
            }
        }
    }
}

/**
 * LOADING is passed so the preview renders the shimmer branch.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme {
        AssuranceOffersShimmer(
            modifier = Modifier,
            callStatus = CallStatus.LOADING,
        )
    }
}
