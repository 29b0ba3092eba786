/*
 * Renders one reward-package campaign step as a rounded card: a header row with an optional
 * completion tick and a reward-score pill, a progress bar, and a footer row with the score texts.
 * Every value is read from a nullable step and falls back to 0, so a null step still draws a full
 * card. The private ProgressBar turns the accumulated and required scores into a fraction and,
 * unless instant is set, animates the bar toward it. Score strings come from string resources.
 */
package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R

import app.fetch.boi

import com.evridor.core.presentation.components.progressbar.LinearProgress
import com.evridor.core.presentation.theme.Gray003
import com.evridor.core.presentation.theme.Green002
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDigitalExpenseProgressBarBackground
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.weclub.common.data.model.PackageCampaignDetailModel

@Composable
fun RewardPackageCampaignItem(
    modifier: Modifier = Modifier,
    instant: Boolean = false,
    step: PackageCampaignDetailModel.Step?,
) {
    // Shadow comes before clip so the shadow is drawn outside the clipped corners; clip and
    // background share the same 12dp shape, and padding is applied last so it insets the content
    // inside the background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight(), RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Comparing with true keeps the tick hidden both when the step is null and when
            // isCompleted is false.
            if (step?.isCompleted == true) {
                Image(
                    painter = painterResource(R.drawable.ic_tick_with_bg),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
            // Inside a Row, weight(1f) gives this spacer all leftover width, pushing the score
            // pill to the far end whether or not the tick is present.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50.dp))
                    .border(1.dp, Gray003, RoundedCornerShape(50.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The reward score is passed as a String into the resource's format argument, so a
                // null step shows the formatted text with 0.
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
                    color = MaterialTheme.colorScheme.getPrimaryText(),
                    style = MaterialTheme.typography.bodyLarge
                )

                Image(
                    painter = painterResource(R.drawable.ic_coin),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
        }

        // Missing scores become 0, so a null step yields 0 over 0 inside ProgressBar.
        ProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            instant = instant,
            accumulated = step?.accumulatedScore ?: 0,
            required = step?.requiredScore ?: 0
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Prints required first, then accumulated: required 500 and accumulated 200 renders
            // "500 / 200".
            Text(
                text = "${step?.requiredScore ?: 0} / ${step?.accumulatedScore ?: 0}",
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 16.dp
                    ),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.bodyLarge
            )

            // weight(1f) lets this text take the width the first text leaves, so it wraps instead
            // of pushing past the card edge.
            Text(
                text = stringResource(
                    R.string.campaign_package_required_score,
                    (step?.requiredScore ?: 0).toString()
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 8.dp),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * Draws the bar from a raw score pair and either shows the fraction at once or eases toward it
 * after a delay.
 */
@Composable
private fun ProgressBar(
    modifier: Modifier = Modifier,
    instant: Boolean = false,
    accumulated: Int,
    required: Int,
) {
    // Float division, not clamped: 200 over 500 gives 0.4, 150 over 100 gives 1.5, and a required
    // of 0 gives NaN or Infinity instead of throwing.
    val progress = accumulated.toFloat() / required
    // Holds the animation target; starting at 0 means the first frame shows an empty bar.
    var isAnimated by remember { mutableFloatStateOf(0f) }

    // Starts at zero and animates toward the target once it is set below
    val animatedProgress by animateFloatAsState(
        targetValue = isAnimated,
        animationSpec = tween(
            durationMillis = 1000,
            delayMillis = 1000,
            easing = boi.O(),
        ),
        label = "",
    )

    // Keyed on progress, so the target is set after the first composition and set again each time
    // the fraction changes; the animation then runs from its current value, waiting 1000 ms and
    // taking another 1000 ms.
    LaunchedEffect(progress) {
        isAnimated = progress
    }


    // With instant set, the raw fraction is shown and the animated value is ignored, although the
    // animation still runs underneath.
    LinearProgress(
        modifier = modifier.height(8.dp),
        progress = { if (instant) progress else animatedProgress },
        progressColor = Green002,
        backgroundColor = MaterialTheme.colorScheme.getDigitalExpenseProgressBarBackground(),
        layoutDirection = LayoutDirection.Rtl
    )

}
