package app

import com.evridor.core.data.model.InAppMessageModel
import com.evridor.core.data.model.SelectableItem

/**
 * The popups MainActivity hands to AppViewModel.startProcess; the view model keeps the one to show
 * as its state's generalDialogEvent, which MainActivityDialogContainer shows. Each holds the fields
 * of the event it comes from.
 */
sealed class AppPopup

/** The SSL pinning failed: the security-update popup, whose only button closes the app. */
object SslErrorPopup : AppPopup()

/** No network when the app comes to the foreground. */
object NoConnectionPopup : AppPopup()

class GeneralPopup(
    val isPopupShow: Boolean,
    val hasCloseButton: Boolean,
    val closeTextButton: String?,
    val message: String?,
    val popupColor: Int?,
    val popupButtonColor: Int?,
    val messageTextColor: Int?,
    val iconResId: Int?,
    val iconUrl: String?,
    val closeListener: (() -> Unit)?,
    val dismissListener: (() -> Unit)?
) : AppPopup()

class ActionPopup(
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
) : AppPopup()

/** A list to pick one item of; [onClick] gets the item's code. */
class ListPopup(
    val title: String,
    val items: ArrayList<SelectableItem>,
    val onClick: (Int) -> Unit
) : AppPopup()

class SelectionPopup(
    val selectedIndex: Int,
    val items: List<String>,
    val onItemSelected: (Int) -> Unit
) : AppPopup()

/** The in-app message whose event was just logged. */
class InAppMessagePopup(val message: InAppMessageModel) : AppPopup()

/** An unexpected error: [onDismiss] when it is dismissed, [onConfirm] when its button is pressed. */
class ErrorPopup(val onDismiss: () -> Unit, val onConfirm: () -> Unit) : AppPopup()

class TypedPopup(
    val isVisible: Boolean,
    val content: Any?,
    val onAction: (() -> Unit)?
) : AppPopup()

/** The user-attribute sheet's content, kept in the app state as userAttributeEvent. */
class UserAttributeRequest(
    val typeCode: String?,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val link: String?,
    val buttonText: String?,
    val extra: String?,
    val message: String?,
    val data: Any?
)
