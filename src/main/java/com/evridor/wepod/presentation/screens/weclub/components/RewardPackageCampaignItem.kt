/*
 * Renders one reward-package campaign step as a rounded card. The top row holds a completion tick
 * and a reward-score badge, a progress bar sits in the middle, and a row of score text sits below.
 * RewardPackageCampaignItem reads every value from the nullable step, falling back to false or 0
 * when the step or a field is null. It passes accumulatedScore and requiredScore to the private
 * ProgressBar. ProgressBar divides them into a fraction and either draws it directly or animates
 * to it, filling from the right.
 */
package com.evridor.wepod.presentation.screens.weclub.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.data.model.PackageCampaignDetailModel
import com.evridor.wepod.presentation.theme.roundedCorners
import com.evridor.wepod.presentation.theme.ProgressIndicatorColor
import com.evridor.wepod.presentation.theme.ScoreBorderColor
import com.evridor.wepod.presentation.theme.bodyText
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.progressTrack

/**
 * A null step renders a card with no tick, a zero badge and zero scores, and instant is forwarded
 * unchanged to ProgressBar.
 */
@Composable
fun RewardPackageCampaignItem(
    modifier: Modifier = Modifier,
    instant: Boolean = false,
    step: PackageCampaignDetailModel.Step?
) {
    // The shadow comes before the clip, so it is drawn outside the clipped shape. The background
    // then fills the same 12 dp corners before the 16 dp inner padding applies.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 1.dp,
                shape = roundedCorners(12.dp),
            )
            .clip(shape = roundedCorners(12.dp))
            .background(
                shape = roundedCorners(12.dp),
                color = MaterialTheme.colorScheme.cardBackground()
            )
            .padding(16.dp)
    ) {
        Row {
            // The tick appears only when isCompleted is true, so a null step or a null flag both
            // count as not completed.
            if (step?.isCompleted ?: false) {
                Image(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(R.drawable.ic_tick_with_bg),
                    contentDescription = null
                )
            }
            // The weighted spacer takes all remaining width, so the badge stays at the row's end
            // whether or not the tick is shown.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1.0f))
            Row(
                modifier = Modifier
                    .clip(
                        shape = roundedCorners(50.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = ScoreBorderColor,
                        shape = roundedCorners(50.dp),
                    )
                    .padding(
                        horizontal = 8.dp,
                        vertical = 4.dp
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The reward score is turned into a string before being passed as the format
                // argument, and a null score shows as 0.
                Text(
                    text = stringResource(
                        R.string.campaign_package_score_count,
                        (step?.rewardScore ?: 0).toString()
                    ),
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            end = 8.dp
                        ),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.bodyText(),
                )
                Image(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(R.drawable.ic_coin),
                    contentDescription = null
                )
            }
        }
        // When step is null, progress and max both fall back to 0.
        ProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = 12.dp
                ),
            instant = instant,
            progress = step?.accumulatedScore ?: 0,
            max = step?.requiredScore ?: 0
        )
        Row {
            // Prints requiredScore first and accumulatedScore second, so 120 required and 30
            // accumulated shows as "120 / 30".
            Text(
                text = "${step?.requiredScore ?: 0} / ${step?.accumulatedScore ?: 0}",
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 16.dp
                    ),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.bodyText(),
            )
            // Weight 1 lets the required-score label take whatever width the ratio text leaves.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        start = 8.dp,
                    ),
                text = stringResource(
                    R.string.campaign_package_required_score,
                    (step?.requiredScore ?: 0).toString()
                ),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.bodyText(),
            )
        }
    }
}

/**
 * Draws progress out of max as a thin rounded bar, optionally animated from empty.
 */
@Composable
private fun ProgressBar(
    modifier: Modifier = Modifier,
    instant: Boolean = false,
    progress: Int,
    max: Int
) {
    // Uses float division, so progress 30 and max 120 give 0.25, and progress above max gives a
    // value above 1.
    val fraction = progress.toFloat() / max
    // Starts at 0 and is remembered across recompositions, so the first animation grows from an
    // empty bar.
    var targetProgress by remember { mutableFloatStateOf(0f) }
    // The tween waits 1000 ms and then moves linearly for 1000 ms, so a new bar reaches its
    // fraction two seconds after the target is set.
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress,
        animationSpec = tween(durationMillis = 1000, delayMillis = 1000, easing = LinearEasing),
        label = ""
    )

    // Starts from zero and moves the animation target to the current fraction
    LaunchedEffect(fraction) {
        // Keyed on fraction, so a later score change reruns this effect and animates from the
        // currently shown value, not from zero.
        targetProgress = fraction
    }
    // The bar fills from the right side
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        // The progress lambda returns the raw fraction when instant is true, skipping the delay. A
        // zero gap and an empty drawStopIndicator leave a plain track with no end marker.
        LinearProgressIndicator(
            progress = {
                if (instant) return@LinearProgressIndicator fraction
                animatedProgress
            },
            modifier = modifier
                .height(8.dp)
                .clip(shape = roundedCorners(50.dp)),
            color = ProgressIndicatorColor,
            trackColor = MaterialTheme.colorScheme.progressTrack(),
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
    }
}
