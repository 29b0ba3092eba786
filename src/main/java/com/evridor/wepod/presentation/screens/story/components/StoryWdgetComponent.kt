/*
 * Draws the story entry widget from a StoriesViewModel.ScreenState. While loading it shows a
 * segmented spinner. When ready it shows a gradient ring, and on error a red ring with a retry
 * view. The story thumbnail is stacked on top unless the state is an error. A saveable flag,
 * recomputed in a LaunchedEffect, removes the whole widget once a ready state carries no stories.
 * Tapping a ready widget posts a URL event to the default EventBus.
 */
package com.evridor.wepod.presentation.screens.story.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.SegmentedCircularProgressIndicator
import com.evridor.wepod.presentation.components.progressbar.StoryLoadErrorView
import com.evridor.wepod.presentation.screens.story.viewmodel.StoriesViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.ThemeColors
import org.greenrobot.eventbus.EventBus

/**
 * onGetStoriesCall is only reached through the retry view in the error branch; taps on the widget
 * itself never call it.
 */
@Composable
fun StoryWidgetComponent(
    modifier: Modifier = Modifier,
    state: StoriesViewModel.ScreenState,
    onGetStoriesCall: () -> Unit
) {
    // Putting the edge color at both ends of the stops makes the sweep gradient start and end on
    // the same color, so no seam shows where the sweep wraps around.
    val pinkGradient = listOf(AppColors.gradientEdgeColor(), AppColors.gradientCenterColor(), AppColors.gradientEdgeColor())
    // Two equal stops give a flat single-color ring for the case where nothing is unseen.
    val grayGradient = listOf(
        ThemeColors.seenStoryRingColor(MaterialTheme.colorScheme),
        ThemeColors.seenStoryRingColor(MaterialTheme.colorScheme)
    )

    val redGradient = listOf(
        AppColors.gradientEdgeColor(),
        ThemeColors.errorRingColor(MaterialTheme.colorScheme),
        AppColors.gradientEdgeColor()
    )
    // rememberSaveable keeps the flag across configuration changes; it starts false, so the widget
    // is composed at least once before the effect can hide it.
    var isNoStoryLoading by rememberSaveable { mutableStateOf(false) }
    // Hide the widget once loading finished without any stories
    LaunchedEffect(state) {
        // A null result and an empty result both count as no stories; any state that is not ready
        // clears the flag and brings the widget back.
        isNoStoryLoading = state.isReady() && (state.result == null || state.result.isEmpty())
    }
    if (!isNoStoryLoading) {
        // Children are stacked in declaration order, so the ring or spinner is drawn first and the
        // thumbnail on top of it.
        Box(
            modifier
                .clip(CornerShapes.clipShape())
                .clickable(enabled = state.isReady(),
                    onClick = {
                        EventBus.getDefault().post(
                            UiEvent.UrlEvent(
                                "https://web.app.example/story",
                                isReadFacibiltyAdded = false
                            )
                        )
                    }),
            contentAlignment = Alignment.Center
        ) {

            // isLoading is checked before isReady and isError, so if more than one holds, the
            // spinner wins.
            if (state.isLoading) {
                SegmentedCircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    segmentCount = 16,
                    strokeWidth = 5.dp)
            } else if (state.isReady()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent),
                    contentAlignment = Alignment.TopStart
                ) {
                    // With minDimension 60px and 2.dp = 4px, the diameter is 56 and the radius 28;
                    // the 4px stroke is centred on that radius, so its outer edge lands at 30,
                    // exactly the canvas half-width, and the ring is not clipped.
                    Canvas(
                        modifier = Modifier.matchParentSize(),
                        onDraw = {

                            Size(
                                width = this.size.minDimension - 2.dp.toPx(),
                                height = this.size.minDimension - 2.dp.toPx()
                            ).let { sizeVal ->
                                this.drawCircle(
                                    brush = Brush.sweepGradient(
                                        colors = if (state.hasUnSeen) pinkGradient else grayGradient,
                                        center = this.center
                                    ),
                                    radius = sizeVal.minDimension / 2,
                                    center = this.center,
                                    style = Stroke(width = 2.dp.toPx())
                                )
                            }
                        }
                    )
                }
            } else if (state.isError) {
                // Same geometry as the ready ring, but always drawn with the red gradient whatever
                // hasUnSeen holds.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent),
                    contentAlignment = Alignment.TopStart
                ) {
                    Canvas(
                        modifier = Modifier.matchParentSize(),
                        onDraw = {

                            Size(
                                width = this.size.minDimension - 2.dp.toPx(),
                                height = this.size.minDimension - 2.dp.toPx()
                            ).let { sizeVal ->
                                this.drawCircle(
                                    brush = Brush.sweepGradient(
                                        colors = redGradient,
                                        center = this.center
                                    ),
                                    radius = sizeVal.minDimension / 2,
                                    center = this.center,
                                    style = Stroke(width = 2.dp.toPx())
                                )
                            }
                        }
                    )
                }
                // Declared after the ring so it is drawn above it; its callback asks for the
                // stories again through onGetStoriesCall.
                StoryLoadErrorView(backGroundColor = ThemeColors.errorBackgroundColor(MaterialTheme.colorScheme),
                    loadStoriesFn = onGetStoriesCall)

            }

            if (!state.isError) {
                // The 4dp padding keeps the image inside the 2dp ring; half alpha while loading
                // lets the spinner beneath show through.
                ContractImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (!state.isLoading) 1f else 0.5f)
                        .padding(4.dp)
                        .clip(CornerShapes.clipShape()),
                    contentScale = ContentScale.FillBounds,
                    imageModel = state.thumbnail,
                    backgroundColorShimmer = null
                )
            }
        }
    }

}
