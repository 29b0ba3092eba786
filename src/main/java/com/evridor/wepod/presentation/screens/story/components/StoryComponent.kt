/*
 * Renders one story page: a loading or error indicator, the banner image with a segmented spinner
 * behind it, the title and description, a timeline at the top and a footer of buttons. Touch on
 * the content area pauses the timer on press. A coroutine then checks 100 ms later whether the
 * finger has lifted, and if so the tap's side picks previous or next. Both that tap path and the
 * timeline's completion callback pass along the current story id held in progressState. Remembered
 * state links the parts: the content box's measured size, the local pause flag, and a banner flag
 * driven by the image painter's states.
 */
package com.evridor.wepod.presentation.screens.story.components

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
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.evridor.wepod.data.local.database.model.StoryCache
import com.evridor.wepod.presentation.components.image.ContractImage
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.SegmentedCircularProgressIndicator
import com.evridor.wepod.presentation.screens.story.viewmodel.StoriesViewModel
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.evridor.wepod.ui.theme.AppColors

/**
 * The opt-in is required because pointerInteropFilter is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StoryComponent(
    showTitle: Boolean,
    modifier: Modifier = Modifier,
    state: StoriesViewModel.ScreenState,
    index: Int,
    onGetStoriesCall: () -> Unit,
    onCloseClicked: () -> Unit,
    onPrevious: (Long) -> Unit,
    onNext: (Long) -> Unit,
    onOpenLink: (StoryButtonModel) -> Unit,
    isTimerPaused: Boolean,
    changeIsTimerPaused: (Boolean) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val storyItem = state.currentStory
    // Despite its name this holds the current story's id, not a progress value, and it is 0 when
    // there is no story. It is the value handed to onPrevious and onNext.
    val progressState = remember { mutableLongStateOf(0L) }
    // Saveable, so the flag survives configuration changes. It is driven only by the banner
    // painter's states and is also forwarded to the timeline.
    val bannerDisplayedFlag = rememberSaveable { mutableStateOf(false) }
    // Its width splits taps into halves. Before the first layout the width is 0, so no touch
    // satisfies x < 0 and every tap counts as a right-half tap.
    val bannerSizeState = remember { mutableStateOf(IntSize.Zero) }
    // The state is remembered without a key, so it takes the parameter only on first composition.
    // Afterwards only the touch handler changes it.
    val isTimerPausedState = remember { mutableStateOf(isTimerPaused) }
    // Keyed on the story, so the stored id is refreshed each time the current story changes.
    LaunchedEffect(storyItem) {
        progressState.longValue = storyItem?.id ?: 0L
    }

    Box(
        modifier = modifier
            .background(AppColors.primaryBackgroundColor)
            .windowInsetsPadding(WindowInsets.navigationBars)
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart
    ) {
        // The top inset of 80 dp leaves room for the timeline. The bottom inset is 8 dp, plus 76
        // dp when the story has buttons, which matches the footer height. For example, a story
        // with buttons gets an 84 dp bottom inset, and one without gets 8 dp.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.primaryBackgroundColor)
                .padding(top = 80.dp)
                .padding(bottom = 8.dp)
                .padding(
                    bottom = (if (storyItem?.buttonsArray.isNullOrEmpty()) 0.dp else 76.dp)
                )
                .onSizeChanged { size -> bannerSizeState.value = size }
                .pointerInteropFilter { motionEvent ->
                    when (motionEvent.action) {
                        // Returning true consumes the DOWN, which is what lets the later UP and
                        // CANCEL events reach this filter.
                        MotionEvent.ACTION_DOWN -> {
                            // Pause the progress when touched
                            isTimerPausedState.value = true
                            changeIsTimerPaused(true)
                            val touchX = motionEvent.x
                            // For example, on a box 1000 px wide, a touch at x = 300 navigates
                            // back, while a touch at x = 500 or more navigates forward.
                            val isLeftHalf =
                                touchX < bannerSizeState.value.width / 2

                            // If UP arrives within 100 ms, the flag is cleared and the tap
                            // navigates. A press held longer than that leaves the flag set at
                            // check time, so it only pauses and never navigates.
                            scope.launch {
                                // Navigate only when the touch was released within the delay
                                delay(100)
                                if (!isTimerPausedState.value) {
                                    if (isLeftHalf) {
                                        // The id is read when the delayed check runs, not when the
                                        // finger went down.
                                        onPrevious(progressState.longValue)
                                    } else {
                                        onNext(progressState.longValue)
                                    }
                                }
                            }
                            return@pointerInteropFilter true
                        }

                        MotionEvent.ACTION_UP -> {
                            // Resume the progress when released
                            isTimerPausedState.value = false
                            changeIsTimerPaused(false)
                            return@pointerInteropFilter false
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            // A cancelled gesture is no tap: it only resumes the progress, and
                            // isTimerPausedState stays set so the pending check does not navigate.
                            changeIsTimerPaused(false)
                            return@pointerInteropFilter false
                        }

                        else -> return@pointerInteropFilter false
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // The loading and error indicator is driven entirely by the screen state, and
            // onGetStoriesCall is its retry action.
            ProgressBar(
                modifier = Modifier,
                isLoading = state.isLoading,
                isError = state.isError,
                onClick = onGetStoriesCall
            )

            // The spinner shows only while the painter has reported Loading or Success for a
            // non-empty icon. It is drawn before the image, so the image is layered above it in
            // this Box.
            if (bannerDisplayedFlag.value && storyItem?.bannerHashIcon?.isNotEmpty() == true) {
                SegmentedCircularProgressIndicator(
                    modifier = Modifier
                        .size(40.dp),
                    numberOfSegments = 8
                )
            }

            // When there is no story, the contract text falls back to an empty string.
            ContractImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                portraitContent = storyItem?.bannerHashIcon,
                contentContractScale = ContentScale.FillWidth,
                contentContract = storyItem?.title ?: "",
                showPlaceholderWhenLoading = storyItem?.bannerHashIcon?.isNotEmpty() == true,
                onPainterStateChange = {
                    when (it) {
                        is AsyncImagePainter.State.Success -> {
                            // Loading and Success both set the flag, so the spinner and the
                            // timeline see the banner as displayed while it is still loading.
                            // Empty and Error clear it.
                            bannerDisplayedFlag.value =
                                true
                        }

                        is AsyncImagePainter.State.Loading -> {
                            bannerDisplayedFlag.value =
                                true
                        }

                        is AsyncImagePainter.State.Empty -> {
                            bannerDisplayedFlag.value =
                                false
                        }

                        is AsyncImagePainter.State.Error -> {
                            bannerDisplayedFlag.value =
                                false
                        }
                    }
                },
            )

            // The inner Box scope is passed along so the component can align itself within this
            // box.
            storyTitleAndDescriptionComponent(
                modifier = Modifier.padding(horizontal = 32.dp),
                showTitle = showTitle,
                storyCache = storyItem,
                boxScope = this
            )
        }
        // When the story list is null, the timeline receives 0 as its length. The timer here
        // follows the isTimerPaused parameter rather than the local pause state. When the timer
        // finishes, it advances with the stored story id.
        storyTimeLineComponent(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(16.dp)
                .height(50.dp)
                .align(Alignment.TopCenter),
            storyCache = storyItem,
            onCloseClicked = onCloseClicked,
            lengthOfStories = state.storyList?.size ?: 0,
            currentItemIndex = state.currentItemIndex,
            bannerDisplayedFlag = bannerDisplayedFlag.value,
            index = index,
            isTimerPaused = isTimerPaused,
            onTimerDone = { onNext(progressState.longValue) }
        )

        // Footer
        StoryButtonsComponent(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(76.dp)
                .background(AppColors.primaryBackgroundColor),
            story = storyItem,
            onOpenLink = onOpenLink
        )
    }
}

@Preview(
    showBackground = true, showSystemUi = true
)
@Composable
private fun Preview() {
    // The anonymous TypeToken subclass keeps the generic type ArrayList<StoryCache> available at
    // runtime, which is the form Gson needs to deserialize a typed list.
    val storyTypeToken = object : TypeToken<ArrayList<StoryCache>>() {}.type
}
