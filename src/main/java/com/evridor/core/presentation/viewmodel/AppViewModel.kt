package com.evridor.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.AppPopup
import app.ShowBannerEvent
import app.ShowBottomSheetEvent
import app.UserAttributeRequest
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The activity-wide view model that screens share: one screen sends an event (an AppEvent, a screen's
 * own event, or a message) and every screen that collects state sees it once as appEvent.
 * MainActivity writes the host's part of the state (the banner, sheet and user-attribute events, the
 * opened-from-link flag) and hands it the popups to show ([startProcess]).
 */
@HiltViewModel
class AppViewModel @Inject constructor() : ViewModel() {

    data class ScreenState(
        val appEvent: Event<Any> = Event(Unit),
        /** The popup MainActivityDialogContainer shows (one at a time); null content shows none. */
        val generalDialogEvent: Event<AppPopup?> = Event(null),
        val bannerEvent: Event<ShowBannerEvent>? = null,
        val bottomSheetEvent: Event<ShowBottomSheetEvent>? = null,
        val userAttributeEvent: Event<UserAttributeRequest>? = null,
        /** The app was started by a link (http or wepod); set by MainActivity.onCreate. */
        val isOpenedFromLink: Boolean = false
    )

    val state = MutableStateFlow(ScreenState())

    /** Each event is wrapped anew, so the same event sent twice is handled twice. */
    fun sendEvent(event: Any) {
        state.value = state.value.copy(appEvent = Event(event))
    }

    fun onEvent(event: Any) = sendEvent(event)

    fun showMessage(message: String) = sendEvent(message)

    /** Sent after ThemeHandler.change, so every screen that collects state recomposes in the new theme. */
    fun sendAppThemeChangeEvent() = sendEvent(AppEvent.AppThemeChangeEvent)

    /** Shows [popup]: it replaces the one shown, as a new event. */
    fun startProcess(popup: AppPopup) {
        state.value = state.value.copy(generalDialogEvent = Event(popup))
    }

    /** The host's app-wide events (the App*Event family) go to the screens as appEvent. */
    fun handleAppEvent(event: AppEvent) = sendEvent(event)

    /** Back to the start state: no event, popup, banner or sheet pending (a new start, or ResetStateEvent). */
    fun resetResourcesState() {
        state.value = ScreenState()
    }
}
