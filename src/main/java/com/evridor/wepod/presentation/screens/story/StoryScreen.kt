/*
 * Shows the story viewer by reading the timer length from app config, collecting story state from
 * the view model, and routing every StoryComponent callback back to the model. A lifecycle
 * observer and the onMessage callback share two flags, isVisible and bannerState. Opening a
 * message link hides the screen and shows the banner, and the next ON_START resets both. When the
 * screen leaves composition it advances to the next story only if it was still visible.
 */
package com.evridor.wepod.presentation.screens.story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.wepod.presentation.screens.story.components.StoryComponent
import com.evridor.wepod.presentation.screens.story.viewmodel.StoriesViewModel
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.wepod.presentation.util.changeStatusBarContentColor
import config.AppConfigHolder
import org.greenrobot.eventbus.EventBus

@Suppress("FunctionName")
@Composable
fun StoryScreen(
    model: StoriesViewModel = hiltViewModel(),
    clientConfigurationViewModel: AppConfigHolder,
    onBack: () -> Unit
) {
    changeStatusBarContentColor(true)
    val state by clientConfigurationViewModel.getConfig().collectAsState()
    // Requires the config to already be Loaded when this screen composes, because the cast has no
    // fallback for other states.
    val config = (state as AppConfigHolder.Loaded).response
    // Falls back to 6 seconds when any link in the config chain is null.
    val timerSeconds = config?.configuration?.storyConfig?.timerSeconds ?: 6
    val story by model.getState().collectAsState()
    // Keyed below, so if the lifecycle owner changes, the observer is removed from the old
    // lifecycle and added to the new one.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val bannerState = remember { mutableStateOf(false) }
    val isVisible = remember { mutableStateOf(true) }

    // The constant key runs this load once per entry into composition, not on recomposition.
    LaunchedEffect(true) { model.loadStories(isFirstCall = false, isUpdate = false) }
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Fires on returning to the foreground, for example after a link opened by
                // onMessage, and restores visibility and hides the banner.
                isVisible.value = true
                bannerState.value = false
            }
        }
        lifecycle.addObserver(observer)
        onDispose {
            // isVisible is false only after onMessage, so leaving to follow a link does not
            // advance the story.
            if (isVisible.value) {
                model.nextStory()
            }
            lifecycle.removeObserver(observer)
        }
    }

    StoryComponent(
        false,
        story = story,
        timerSeconds = timerSeconds,
        onRefresh = { model.loadStories(isFirstCall = true, isUpdate = true) },
        onBack = onBack,
        onStoryPositionChange = { model.markSeenAndGoPrevious(it) },
        onTimerFinished = { position ->
            when {
                // Checked before marking, so the last story's timer closes the screen instead of
                // advancing past the end.
                model.isLastStory() -> {
                    onBack()
                }
                else -> {
                    model.markSeenAndGoNext(position)
                }
            }
        },
        onMessage = {
            isVisible.value = false
            bannerState.value = true
            EventBus.getDefault().post(UiEvent.UrlEvent(it, true))
        },
        isBannerVisible = bannerState.value,
        onFlagChanged = {
            bannerState.value = it
        }
    )
}
