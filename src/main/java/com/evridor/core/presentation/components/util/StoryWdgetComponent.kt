/*
 * Draws a circular story button whose look follows a StoriesScreenState: a segmented spinner while
 * loading, a gradient ring after success, and a ring with a retry button on error. A saveable flag
 * hides the whole widget after a successful load that yields no stories. An effect keyed on the
 * state recomputes that flag. Tapping is enabled only in the success state, and it posts an
 * OpenDeepLinkEvent on the default EventBus rather than navigating directly. The thumbnail is
 * drawn over the ring in every non-error state and is dimmed while loading.
 */
package com.evridor.core.presentation.components.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import org.greenrobot.eventbus.EventBus

import com.evridor.core.common.util.AppEvent
import com.evridor.core.data.model.StoriesScreenState
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.RetryButton
import com.evridor.core.presentation.components.progressbar.SegmentedCircularProgressIndicator
import com.evridor.core.presentation.theme.Green001
import com.evridor.core.presentation.theme.Green003
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.secondaryText

@Composable
fun StoryWidgetComponent(
    modifier: Modifier = Modifier,
    state: StoriesScreenState,
    onRetry: () -> Unit,
) {
    val STORY_BORDER_URL = "https://web.app.example/story"
    // Green sits at both ends of the list, so the sweep gradient has no visible seam where it
    // wraps back to its starting angle.
    val storyBrush =
        listOf(
            Green001,
            Green003,
            Green001,
        )
    // This list is used for the success ring when state.hasUnSeen is false; its two equal colors
    // give a flat ring with no gradient.
    val storyBorderColorOrange =
        listOf(
            MaterialTheme.colorScheme.divider2,
            MaterialTheme.colorScheme.divider2,
        )
    val storyBorderColorRed =
        listOf(
            Green001,
            MaterialTheme.colorScheme.generalRed,
            Green001,
        )

    // The flag starts false, and the effect only runs after composition, so the widget is composed
    // at least once before it can be hidden.
    var hideStories by rememberSaveable { mutableStateOf(false) }

    // A successful load without any stories hides the widget
    LaunchedEffect(state) {
        // A null result counts as empty, so a success with no result list also hides the widget;
        // any non-success state shows it again.
        hideStories = if (state.isSuccess) {
            state.result?.isEmpty() ?: true
        } else {
            false
        }
    }
    if (!hideStories) {
        val isLoading = state.isLoading
        val isSuccess = state.isSuccess
        val isError = state.isError

        Box(
            modifier =
                modifier
                    .clip(shape = CircleShape)
                    .contentDesc("story_widget_button", true)
                    .clickable(enabled = isSuccess) {
                        // The click does not navigate itself; whatever subscribes to AppEvent on
                        // the default bus decides what happens.
                        EventBus.getDefault().post(
                            AppEvent.OpenDeepLinkEvent(
                                STORY_BORDER_URL,
                            ),
                        )
                    },
            contentAlignment = Alignment.Center,
        ) {
            // The order of the branches sets precedence: a state flagged both loading and success
            // shows the spinner, and a state with no flag set shows only the thumbnail.
            when {
                isLoading -> SegmentedCircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    segments = 16,
                    strokeWidth = 5.dp,
                )
                isSuccess -> {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(Color.Transparent),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Canvas(modifier = Modifier.matchParentSize()) {
                            val brush = Brush.sweepGradient(
                                if (!state.hasUnSeen) storyBorderColorOrange else storyBrush,
                                center,
                            )
                            // Example: on a 48 px canvas with a 2 dp stroke of 4 px, the radius is
                            // (48 − 4) / 2 = 22, so the stroke spans 20 to 24 px from the center
                            // and stays inside the bounds.
                            val size2 = 2.dp.toPx()
                            val diameter = (size.minDimension - size2) / 2f

                            drawCircle(
                                brush = brush,
                                radius = diameter,
                                center = center,
                                style = Stroke(width = size2),
                            )
                        }
                    }
                }
                isError -> {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(Color.Transparent),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Canvas(modifier = Modifier.matchParentSize()) {
                            val brush = Brush.sweepGradient(storyBorderColorRed, center)
                            val size2 = 2.dp.toPx()
                            val diameter = (size.minDimension - size2) / 2f

                            drawCircle(
                                brush = brush,
                                radius = diameter,
                                center = center,
                                style = Stroke(width = size2),
                            )
                        }
                    }
                    // The retry button replaces the thumbnail in this state; onRetry is the
                    // caller's hook to reload the state.
                    RetryButton(
                        tint = MaterialTheme.colorScheme.secondaryText,
                        onClick = onRetry,
                    )
                }
            }
            // The 4 dp padding keeps the image inside the ring. Because padding comes before clip,
            // the circle is cut from the padded area, and the 0.5 alpha lets the spinner drawn
            // underneath show through.
            if (isError.not()) {
                ImageLoader(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .alpha(if (isLoading) 0.5f else 1f)
                            .padding(4.dp)
                            .clip(CircleShape),
                    identifier = state.thumbnail,
                    contentDescription = null,
                    contentScale = ContentScale.FillBounds,
                )
            }
        }
    }
}
