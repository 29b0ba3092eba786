/*
 * Shows the story viewer and connects its callbacks to StoriesViewModel. The screen reads the
 * timer length from the client configuration, asks the view model once to load and position the
 * stories, and sends every user action from StoryComponent through onEvent. Two remembered flags
 * are shared by the lifecycle observer, the dispose handler and onEvent. One pauses the timer; the
 * other decides whether leaving the screen rewinds to the first unseen story. Opening a link
 * clears the rewind flag and pauses the timer, and the next ON_START sets both back.
 */
package com.evridor.feature.story.core.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.ChangeStatusBarContentColor
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.feature.story.common.presentation.component.StoryComponent
import com.evridor.feature.story.common.presentation.viewmodel.StoriesViewModel
import org.greenrobot.eventbus.EventBus

@Composable
fun StoryScreen(
    storiesViewModel: StoriesViewModel = hiltViewModel(),
    clientConfigurationViewModel: ClientConfigurationViewModel,
    onClose: () -> Unit,
    id: Long? = null
) {
    ChangeStatusBarContentColor(true)
    val configuration = clientConfigurationViewModel.state.collectAsState().value.configuration
    // Falls back to 6 seconds when the configuration, its story config or the timer value is null.
    val timerSeconds =
        configuration?.storyConfig?.timerSeconds?.toInt() ?: 6

    val model = storiesViewModel.state.collectAsState()
    val state = model.value
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val isTimerPaused = remember { mutableStateOf(false) }
    val needsToResetToFirstOnDestroy = remember { mutableStateOf(true) }
    // Keyed on a constant, so it runs once when the screen enters composition; the second argument
    // is true only when a start id was passed.
    LaunchedEffect(true) {
        storiesViewModel.updateState(false, (id != null))
    }
    // Runs again whenever id changes, including when it changes to null.
    LaunchedEffect(id) {
        storiesViewModel.resolveStartId(id)
    }
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        // ON_START fires again after returning from an opened link, which turns the rewind back on
        // and resumes the timer.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                needsToResetToFirstOnDestroy.value = true
                isTimerPaused.value = false
            }
        }

        lifecycle.addObserver(observer)
        // Also runs when the lifecycle owner changes, because the owner is this effect's key.
        onDispose {
            // Leaving the screen normally (not via a story link) rewinds to the first unseen story
            if (needsToResetToFirstOnDestroy.value) {
                storiesViewModel.resetToFirstUnSeenIfExist()
            }
            lifecycle.removeObserver(observer)
        }
    }

    StoryComponent(
        state = state,
        isNetworkAvailable = false,
        timerSeconds = timerSeconds,
        onGetStories = {
            onEvent(
                storiesViewModel,
                onClose,
                needsToResetToFirstOnDestroy,
                isTimerPaused,
                StoryScreenEvents.OnGetStoriesCall
            )
        },
        onClose = onClose,
        onPrevious = { id ->
            onEvent(
                storiesViewModel,
                onClose,
                needsToResetToFirstOnDestroy,
                isTimerPaused,
                StoryScreenEvents.OnPrevious(id)
            )
        },
        onNext = { id ->
            onEvent(
                storiesViewModel,
                onClose,
                needsToResetToFirstOnDestroy,
                isTimerPaused,
                StoryScreenEvents.OnNext(id)
            )
        },

        onOpenLink = { link ->
            onEvent(
                storiesViewModel,
                onClose,
                needsToResetToFirstOnDestroy,
                isTimerPaused,
                StoryScreenEvents.OnOpenLink(link)
            )
        },

        isTimerPaused = isTimerPaused.value,
        onChangeIsTimerPaused = { isPaused ->
            onEvent(
                storiesViewModel,
                onClose,
                needsToResetToFirstOnDestroy,
                isTimerPaused,
                StoryScreenEvents.OnChangeIsTimerPaused(isPaused)
            )
        },
    )
}

/**
 * Writes straight into the remembered states, so changes to isTimerPaused recompose StoryScreen.
 */
private fun onEvent(
    model: StoriesViewModel,
    onClose: () -> Unit,
    needsToResetToFirstOnDestroy: MutableState<Boolean>,
    isTimerPaused: MutableState<Boolean>,
    event: StoryScreenEvents
) {
    when (event) {
        // Refetch request; both arguments are true here, unlike the first-load call, which passes
        // false first.
        StoryScreenEvents.OnGetStoriesCall -> model.updateState(true, true)
        is StoryScreenEvents.OnNext -> {
            // On the last story the screen closes, and seen is not called for that story.
            if (model.isLastIndex()) onClose()
            else model.seen(event.id)
        }

        is StoryScreenEvents.OnPrevious -> model.previous(event.id)
        is StoryScreenEvents.OnOpenLink -> {
            // Leaving for the link then does not trigger the rewind in the dispose handler.
            needsToResetToFirstOnDestroy.value = false
            isTimerPaused.value = true
            EventBus.getDefault().post(AppEvent.OpenDeepLinkEvent(event.link, true))
        }

        is StoryScreenEvents.OnChangeIsTimerPaused -> isTimerPaused.value = event.paused

    }
}
