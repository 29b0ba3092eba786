package com.evridor.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import app.AppPopup
import app.GeneralPopup
import app.SelectionPopup
import app.TypedPopup
import app.ShowBannerEvent
import app.ShowBottomSheetEvent
import app.UserAttributeRequest
import com.evridor.core.common.util.AppEvent
import com.evridor.core.common.util.ChatMessageDialogEvent
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.common.util.Event
import com.evridor.wepod.data.model.response.ResponseComponentModel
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
        val isOpenedFromLink: Boolean = false,
        /** The chat's in-app message dialog, shown over the general popup. */
        val chatMessageDialogEvent: Event<ChatMessageDialogEvent>? = null,
        /** A server answer's response component (its actions as deep-link buttons), shown as a sheet. */
        val responseComponentExceptionEvent: Event<ResponseComponentDialog>? = null,
        /** The notification permission is to be asked for. */
        val notificationPermissionRequestEvent: Event<Any>? = null,
        /** The toast MainActivityScreen shows for 3 seconds. */
        val toastEvent: Event<AppEvent.ShowCustomMessageToastEvent>? = null,
        /** Set to finish the whole task. */
        val isr: Boolean = false,
        /** A string resource a payment screen shows before it goes back (RePrintConfirmScreen reads it). */
        val message: Int? = null
    )

    /** A response component with its title, description and the values its links take. */
    class ResponseComponentDialog(
        val title: String?,
        val description: String?,
        val params: Map<String, String>?,
        val data: ResponseComponentModel?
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

    /**
     * The host's app-wide events: the dialog, sheet, date-picker, chat-message and toast requests that
     * screens post become the state the dialog container and the screen show; the rest go to the
     * screens as appEvent.
     */
    fun handleAppEvent(event: AppEvent) = when (event) {
        is AppEvent.ShowCustomMessageDialogEvent -> startProcess(
            GeneralPopup(
                event.isCancelable, !event.showCloseIcon, event.message, event.title, event.titleColor,
                event.closeIconColor, event.backgroundColor, event.messageImage, null, event.onClose, event.onDismiss
            )
        )
        is AppEvent.ShowYesOrNoDialogEvent -> startProcess(
            AppPopup.ShowYesOrNoMessageDialog(
                cancellable = event.isCancelable, description = event.subtitle, title = event.title,
                titleColor = event.titleColor, image = event.subtitleImage, positiveText = event.yesButtonTitle,
                positiveTextColor = event.yesButtonTitleColor, darkNegativeButtonTextAndBorderColor = event.backgroundColor,
                negativeText = event.noButtonTitle, onPositiveClick = event.onYesClick, onNegativeClick = event.onNoClick,
                onDismissListener = event.onDismiss, lightNegativeButtonTextAndBorderColor = event.closeIconColor
            )
        )
        is AppEvent.ShowEditItemBottomSheetEvent -> startProcess(SelectionPopup(event.viewType, event.items, event.onClick))
        is AppEvent.ShowDatePickerEvent ->
            startProcess(TypedPopup(event.showTime, event.calendar as? DatePickerCalendar, event.onSelect))
        is AppEvent.ShowChatInAppMessageEvent -> state.value = state.value.copy(
            chatMessageDialogEvent = Event(
                ChatMessageDialogEvent.ChatInAppMessageDialog(
                    event.typeCode, event.threadType as? Int, event.threadId, event.title, event.image, event.name, event.text
                )
            )
        )
        is AppEvent.ShowCustomMessageToastEvent -> state.value = state.value.copy(toastEvent = Event(event))
        else -> sendEvent(event)
    }

    /** Back to the start state: no event, popup, banner or sheet pending (a new start, or ResetStateEvent). */
    fun resetResourcesState() {
        state.value = ScreenState()
    }
}
