package app

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.graphics.Color
import app.fetch.NetworkLog
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.data.model.SelectableItemWithIcon
import com.evridor.core.common.util.AppEvent
import com.evridor.core.data.model.InAppMessageModel

/*
 * The events of MainActivity's onEvent that are the host's own: posted on the event bus (as
 * AppEvents, so that its onEvent(AppEvent) receives them) and handled there. Each holds what the
 * handler reads.
 */

/** The session is needed (a call refused for want of login); the host asks for a login. */
object AuthRequiredEvent : AppEvent.HostEvent()

/** Ends the session; the host restarts once it has ended. */
object LogoutEvent : AppEvent.HostEvent()

/** An error message for the host's message dialog. */
class ErrorDialogEvent(val message: String?) : AppEvent.HostEvent()

/** Leaves the current screen, then opens [url] as a deep link. */
class PopAndOpenUrlEvent(val url: String?) : AppEvent.HostEvent()

/** A banner for the host screen (kept in the app state as bannerEvent). */
class ShowBannerEvent : AppEvent.HostEvent()

/** A sheet for the host screen (kept in the app state as bottomSheetEvent). */
class ShowBottomSheetEvent : AppEvent.HostEvent()

/**
 * A message popup; the host hands its fields on, in this order, as a [GeneralPopup]: cancellable, no
 * button, the text, the title, the title's, button text's and button's colours, the icon, the button's
 * text and the confirm and dismiss listeners.
 */
class ShowGeneralPopupEvent(
    val isPopupShow: Boolean,
    val hasCloseButton: Boolean,
    val closeTextButton: String?,
    val message: String?,
    val popupColor: Color?,
    val popupButtonColor: Color?,
    val messageTextColor: Color?,
    val iconResId: Int?,
    val iconUrl: String?,
    val closeListener: (() -> Unit)?,
    val dismissListener: (() -> Unit)?
) : AppEvent.HostEvent()

/** A popup with an action and a cancel button; the host hands its fields on as an [ActionPopup]. */
class ShowActionPopupEvent(
    val titleTextColor: Int?,
    val messageTextColor: Int?,
    val popupColor: Int?,
    val buttonColor: Int?,
    val buttonTextColor: Int?,
    val iconResId: Int?,
    val title: String?,
    val message: String?,
    val description: String?,
    val textShowButton: String?,
    val textCancelButton: String?,
    val showListener: (() -> Unit)?,
    val cancelListener: (() -> Unit)?,
    val closeListener: (() -> Unit)?,
    val isPopupShow: Boolean
) : AppEvent.HostEvent()

/** A sheet of [items] with icons, shown as view type [selectedIndex]; the host shows it as a [SelectionPopup]. */
class ShowSelectionPopupEvent(
    val selectedIndex: Int,
    val items: List<SelectableItemWithIcon>,
    val onItemSelected: (Int) -> Unit
) : AppEvent.HostEvent()

/** The date picker from [content] (with the time zone when [isVisible]); the host shows it as a [TypedPopup]. */
class ShowTypedPopupEvent(
    val isVisible: Boolean,
    val content: DatePickerCalendar?,
    val onAction: (year: Int, month: Int, day: Int, date: String, dayStart: String, dayEnd: String) -> Unit
) : AppEvent.HostEvent()

/**
 * An analytics event (AnalyticsLogger posts it): the host sends it on to Metrix where it has Metrix
 * tokens, and shows the in-app message that waits for it.
 */
class LogAnalyticsEvent(
    val eventName: String,
    val bundle: Bundle?,
    val sendToMetrix: Boolean
) : AppEvent.HostEvent()

/** Posted once an event went to Metrix, when the developer option asks for it; shown as a notification. */
class MetrixSentEvent : AppEvent.HostEvent() {
    var eventName: String? = null
}

/** A network call's log for the developer log list. */
class NetworkLogEvent(val log: NetworkLog) : AppEvent.HostEvent()

/** A call that failed; logged as the ERROR_EVENT analytics event. */
class NetworkErrorEvent(val log: NetworkLog) : AppEvent.HostEvent()

/** The saved client configuration changed; the host reloads it into the configuration state. */
object ReloadConfigEvent : AppEvent.HostEvent()

/** The saved service store changed; the host reloads it into the configuration state. */
object ReloadEventsEvent : AppEvent.HostEvent()

/** A token was stored; the host starts the chat. */
object LoginCompletedEvent : AppEvent.HostEvent()

/** The in-app messages the server sent; the host keeps the new ones. */
class InAppMessagesEvent(val messages: List<InAppMessageModel>) : AppEvent.HostEvent()

/** An error nothing else handled; the host shows the error popup. */
object UnexpectedErrorEvent : AppEvent.HostEvent()

/** Disconnects the chat; [onSuccess] runs once it is disconnected. */
class DisconnectChatEvent(val onSuccess: () -> Unit) : AppEvent.HostEvent()

/** An intent for the host to handle as if it had just arrived. */
class NewIntentEvent(val intent: Intent?) : AppEvent.HostEvent()

/** A message of a chat other than the default one, shown as a user-attribute sheet. */
class UserAttributeEvent(
    val typeCode: String?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val link: String?,
    val buttonText: String?,
    val extra: String?,
    val message: String?,
    val data: Any?
) : AppEvent.HostEvent()

/** Opens a user's profile (from the chat or a link). */
class OpenProfileEvent(
    val userUniqueId: Long?,
    val userId: Long?,
    val fullName: String?,
    val isOpenFromChat: Boolean,
    val isUninitializedProfileMode: Boolean,
    val typeCode: String?
) : AppEvent.HostEvent()

/** Opens the page [id] (a [PageRoute]). */
class OpenPageEvent(val onlyPopBackStack: Boolean?, val id: String?) : AppEvent.HostEvent()

/** Opens the screen [value] (a [ScreenRoute]). */
class OpenScreenEvent(val value: String) : AppEvent.HostEvent()

/** Goes back one screen. */
object NavigateBackEvent : AppEvent.HostEvent()

/** Resets the app state (AppViewModel.resetResourcesState). */
object ResetStateEvent : AppEvent.HostEvent()

// The app-wide events the host hands to AppViewModel.handleAppEvent; AppActionEvent, AppRefreshEvent,
// AppUpdateEvent, AppSyncEvent, AppLoadEvent and AppShowEvent are core's dialog, toast, date-picker and
// chat-message events (MainActivity's import aliases), the rest go to the screens as appEvent.
object AppHideEvent : AppEvent.HostEvent()
object AppStartEvent : AppEvent.HostEvent()
object AppStopEvent : AppEvent.HostEvent()
object AppClearEvent : AppEvent.HostEvent()
object AppResumeEvent : AppEvent.HostEvent()
/** Posted by the host itself while it handles an SSO return link. */
object AppLoadingEvent : AppEvent.HostEvent()
