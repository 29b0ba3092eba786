package com.evridor.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The activity-wide view model that screens share: one screen sends an event (an AppEvent, a screen's
 * own event, or a message) and every screen that collects state sees it once as appEvent.
 */
@HiltViewModel
class AppViewModel @Inject constructor() : ViewModel() {

    data class ScreenState(
        val appEvent: Event<Any> = Event(Unit)
    )

    private val _state = MutableStateFlow(ScreenState())
    val state: StateFlow<ScreenState> = _state.asStateFlow()

    /** Each event is wrapped anew, so the same event sent twice is handled twice. */
    fun sendEvent(event: Any) {
        _state.value = _state.value.copy(appEvent = Event(event))
    }

    fun onEvent(event: Any) = sendEvent(event)

    fun showMessage(message: String) = sendEvent(message)

    /** Sent after ThemeHandler.change, so every screen that collects state recomposes in the new theme. */
    fun sendAppThemeChangeEvent() = sendEvent(AppEvent.AppThemeChangeEvent)
}
