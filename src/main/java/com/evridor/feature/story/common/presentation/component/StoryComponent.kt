/*
 * Draws one story page in a black frame padded for the system bars, with a content area for the
 * load or retry indicator, banner image and text, a timeline bar at the top and a button bar at
 * the bottom. The caller owns the pause flag. Touch events call onChangeIsTimerPaused, and the
 * caller passes the result back as isTimerPaused. A press on the content area pauses on down and
 * resumes on up. A press released within 100 ms also moves to the previous or next story, chosen
 * by the half of the area that was pressed. While a banner loads, the timeline stops. When the
 * timeline finishes, it advances through onNext.
 */
package com.evridor.feature.story.common.presentation.component

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.evridor.core.data.model.StoriesScreenState
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.SegmentedCircularProgressIndicator
import com.evridor.core.presentation.theme.Black000
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fetch.StoryCache
import coil.compose.AsyncImagePainter

@Composable
fun StoryComponent(
    modifier: Modifier = Modifier,
    state: StoriesScreenState,
    isNetworkAvailable: Boolean,
    timerSeconds: Int,
    onGetStories: () -> Unit,
    onClose: () -> Unit,
    onPrevious: (Long) -> Unit,
    onNext: (Long) -> Unit,
    onOpenLink: (String) -> Unit,
    isTimerPaused: Boolean,
    onChangeIsTimerPaused: (Boolean) -> Unit
) {
    // The item can be null, for example while loading or when there are no stories, so every read
    // below uses a safe call.
    val story = state.item

    val scope = rememberCoroutineScope()
    // This is kept in state because the touch coroutine reads it after its delay, so it gets the
    // current id rather than one captured earlier. A null story gives 0L.
    var storyItemId by remember { mutableLongStateOf(value = 0L) }
    // The effect runs after composition. For that first frame after the story changes, the id
    // still holds the previous story's value.
    LaunchedEffect(key1 = story) { storyItemId = story?.id ?: 0L }

    // Saved across recreation, so the timeline stays stopped if a load was in progress.
    var isImageLoading by rememberSaveable { mutableStateOf(value = false) }
    // The measured size of the content box. It is used only to split taps into left and right
    // halves.
    var size by remember { mutableStateOf(value = IntSize.Zero) }
    // This is seeded from isTimerPaused only on first composition. Later isTimerPaused changes do not reset
    // it; only touch events do.
    var isFingerTouching by remember { mutableStateOf(value = isTimerPaused) }

    Box(
        modifier = modifier
            .background(color = Black000)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Black000)
                .padding(top = 80.dp)
                .padding(bottom = 8.dp)
                // Leave room for the buttons bar when the story has buttons
                .padding(bottom = if (!story?.buttons.isNullOrEmpty()) 76.dp else 0.dp)
                .onSizeChanged { size = it }
                .pointerInteropFilter { event ->
                    when (event.action) {
                        // Returning true claims the gesture, so this filter goes on to receive the
                        // matching ACTION_UP or ACTION_CANCEL.
                        MotionEvent.ACTION_DOWN -> {
                            isFingerTouching = true
                            onChangeIsTimerPaused(true)
                            // The check uses integer half width. At width 1000, x = 400 is left
                            // and x = 500 is right. Before the first measure the width is 0, so no
                            // tap counts as left.
                            val isLeftSide = event.x < size.width / 2

                            // A short tap (released within the delay) navigates; a hold only pauses
                            scope.launch {
                                // If ACTION_UP arrives within 100 ms, the press counts as a tap
                                // and navigates. If the finger is still down, nothing happens
                                // here, and the press only pauses through onChangeIsTimerPaused.
                                delay(100L)
                                // This reads the flag at the moment it runs, so an ACTION_UP that
                                // arrives during the delay has already cleared it.
                                if (!isFingerTouching) {
                                    if (isLeftSide) onPrevious(storyItemId) else onNext(
                                        storyItemId
                                    )
                                }
                            }
                            true
                        }

                        // Clearing the flag here is what turns a pending press into a tap.
                        // Resuming happens on every release, whether it was a tap or a hold.
                        MotionEvent.ACTION_UP -> {
                            isFingerTouching = false
                            onChangeIsTimerPaused(false)
                            false
                        }

                        // A cancelled gesture is no tap: it only undoes the pause. The finger flag
                        // stays set, so the pending check above does not navigate.
                        MotionEvent.ACTION_CANCEL -> {
                            onChangeIsTimerPaused(false)
                            false
                        }

                        else -> false
                    }
                },
            contentAlignment = Alignment.Center
        ) {

            // Shows progress while the screen state is loading, and a retry control on error that
            // asks for the stories again.
            CircularProgressBar(
                modifier = Modifier,
                isLoading = state.isLoading,
                isFailed = state.isError,
                contentDescription = "story_loading",
                retryLabel = "story_retry",
                onRetry = onGetStories
            )

            // The spinner shows only when there is a banner to load. isImageLoading is true only
            // while it loads; a failed load ends it, so the timer runs on.
            if (isImageLoading && story?.bannerHashIcon.isNullOrEmpty().not()) {
                SegmentedCircularProgressIndicator(
                    modifier = Modifier.size(40.dp),
                    segments = 8
                )
            }

            // Coil painter states are mapped to isImageLoading. Only Loading sets it; every other
            // state clears it. This flag also drives the timeline's isRunning below.
            ImageLoader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                contentDescription = story?.title.orEmpty(),
                identifier = story?.bannerHashIcon,
                contentScale = ContentScale.FillWidth,
                showPlaceHolder = !story?.bannerHashIcon.isNullOrEmpty(),
                imageHandler = { uploadState ->
                    isImageLoading = when (uploadState) {
                        is AsyncImagePainter.State.Loading -> true
                        is AsyncImagePainter.State.Error -> false
                        is AsyncImagePainter.State.Success -> false
                        is AsyncImagePainter.State.Empty -> false
                    }
                }
            )

            // Title and description are hidden while the caller reports the timer as paused, so
            // holding a finger down shows the banner alone.
            StoryTitleAndDescriptionComponent(
                modifier = Modifier.padding(horizontal = 32.dp),
                isVisible = !isTimerPaused,
                item = story
            )
        }

        // Drawn over the content box's 80 dp top padding. There is one segment per loaded story,
        // or none when the result list is null. The index marks the current segment.
        StoryTimeLineComponent(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(16.dp)
                .height(50.dp)
                .align(Alignment.TopCenter),
            item = story,
            onClose = onClose,
            isRunning = !isImageLoading,
            durationSeconds = timerSeconds,
            segmentCount = state.result?.size ?: 0,
            currentIndex = state.index,
            pauseTimer = isTimerPaused,
            onTimerFinished = { onNext(storyItemId) },
        )

        // The fixed 76 dp height matches the bottom padding that the content box adds when the
        // story has buttons, so the two do not overlap.
        StoryButtonsComponent(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(76.dp)
                .background(color = Black000),
            story = story,
            onOpenLink = onOpenLink
        )
    }
}

/**
 * Parses an empty JSON array into the story list, so the component renders with no current item.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val storyTypeToken = object : TypeToken<ArrayList<StoryCache>>() {}
    val storyList: ArrayList<StoryCache> =
        remember {
            Gson().fromJson("[]", storyTypeToken.type)
        }
    StoryComponent(
        modifier = Modifier,
        state = StoriesScreenState(result = storyList),
        isNetworkAvailable = true,
        timerSeconds = 6,
        onGetStories = {},
        onClose = {},
        onPrevious = {},
        onNext = {},
        onOpenLink = {},
        isTimerPaused = false,
        onChangeIsTimerPaused = {}
    )
}
