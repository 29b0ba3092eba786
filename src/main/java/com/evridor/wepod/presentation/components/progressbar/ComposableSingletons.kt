/*
 * Holds five parameterless composable lambdas, each laying out one fixed sample of a progress
 * component with hard-coded values. None of them keeps state or takes input, and every retry
 * callback is an empty lambda, so tapping retry has no effect. The first four center their
 * component in the full available area and render under whatever theme the caller supplies. Only
 * the segmented sample wraps its content in AppTheme before reading MaterialTheme.colorScheme for
 * its gradient colors.
 */
package com.evridor.wepod.presentation.components.progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.SchemeColors
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.CallStatus

// Static composable contents showing the progress bar components in their loading state.
object ComposableSingletons {
    /**
     * Fills the whole space and centers the bar both ways; the status is fixed at LOADING, so this
     * sample never reaches a retry state.
     */
    val circularProgressBarContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressBar(status = CallStatus.LOADING, onRetry = {})
        }
    }

    /**
     * fillMaxWidth on the bar, not only on the column, makes it span the full width instead of
     * shrinking to its own intrinsic size.
     */
    val linearProgressBarContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LinearProgressBar(
                modifier = Modifier.fillMaxWidth(),
                status = CallStatus.LOADING,
                onRetry = {})
        }
    }

    /**
     * A fixed height of 16.dp and a fixed percent of 50 give a stable sample; changing percent
     * here changes only this sample.
     */
    val percentLinearProgressBarContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PercentLinearProgressBar(
                modifier = Modifier.fillMaxWidth().height(height = 16.dp),
                status = CallStatus.LOADING,
                percent = 50,
                onRetry = {})
        }
    }

    /**
     * Shows the retry button on its own at 40.dp, with no progress component around it.
     */
    val retryButtonContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RetryButton(
                onRetry = {},
                modifier = Modifier.size(size = 40.dp)
            )
        }
    }

    /**
     * Stacks five 44.dp indicators from the top-start corner, with 16.dp padding around them and
     * 16.dp spacers between them.
     */
    val segmentedCircularProgressIndicatorContent: @Composable () -> Unit = {
        AppTheme {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(all = 16.dp)
            ) {
                // Passes no progress, segments or colors, so this one shows whatever defaults
                // SegmentedCircularProgressIndicator declares.
                SegmentedCircularProgressIndicator(
                    modifier = Modifier.size(size = 44.dp),
                    strokeWidth = 4.dp
                )

                Spacer(
                    modifier = Modifier.height(height = 16.dp)
                )

                // Sets progress to .5f with 18 segments and keeps the default colors.
                SegmentedCircularProgressIndicator(
                    modifier = Modifier.size(size = 44.dp),
                    strokeWidth = 4.dp,
                    progress = .5f,
                    segments = 18
                )

                Spacer(
                    modifier = Modifier.height(height = 16.dp)
                )

                // Sets progress to 1f with 10 segments and a two-color list, gradientStart from
                // ThemeColors and gradientEnd taken from the current MaterialTheme.colorScheme.
                SegmentedCircularProgressIndicator(
                    modifier = Modifier.size(size = 44.dp),
                    strokeWidth = 4.dp,
                    progress = 1f,
                    segments = 10,
                    colors = listOf(
                        ThemeColors.gradientStart(),
                        SchemeColors.gradientEnd(MaterialTheme.colorScheme,)
                    )
                )

                Spacer(
                    modifier = Modifier.height(height = 16.dp)
                )

                // Halves the stroke to 2.dp and sets progress to .8f, keeping the default segment
                // count with the same two gradient colors.
                SegmentedCircularProgressIndicator(
                    modifier = Modifier.size(size = 44.dp),
                    strokeWidth = 2.dp,
                    progress = .8f,
                    colors = listOf(
                        ThemeColors.gradientStart(),
                        SchemeColors.gradientEnd(MaterialTheme.colorScheme),
                    )
                )

                Spacer(
                    modifier = Modifier.height(height = 16.dp)
                )

                // Keeps the 2.dp stroke, sets progress to .3f with 15 segments, and reuses the
                // same two gradient colors.
                SegmentedCircularProgressIndicator(
                    modifier = Modifier.size(size = 44.dp),
                    strokeWidth = 2.dp,
                    progress = .3f,
                    segments = 15,
                    colors = listOf(
                        ThemeColors.gradientStart(),
                        SchemeColors.gradientEnd(MaterialTheme.colorScheme),
                    )
                )
            }
        }
    }
}
