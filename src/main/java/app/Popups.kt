package app

import androidx.compose.ui.graphics.Color
import com.evridor.core.common.util.DatePickerCalendar
import com.evridor.core.data.model.InAppMessageModel
import com.evridor.core.data.model.SelectableItem
import com.evridor.core.data.model.SelectableItemWithIcon

/**
 * The popups MainActivity hands to AppViewModel.startProcess; the view model keeps the one to show
 * as its state's generalDialogEvent, which MainActivityDialogContainer shows (it names this class
 * GeneralDialogEvent and reads each variant's fields). Each variant holds the fields of the event it
 * comes from.
 */
abstract class AppPopup {

    /** The SSL pinning failed: the security-update popup, whose only button closes the app. */
    object ShowPinningSslDialog : AppPopup()

    /** No network when the app comes to the foreground. */
    object ShowNoInternetConnectionDialog : AppPopup()

    class ShowMessageDialog(
        val cancellable: Boolean,
        val hideButton: Boolean,
        val description: String?,
        val title: String?,
        val titleColor: Color?,
        val buttonTextColor: Color?,
        val buttonColor: Color?,
        val image: Int?,
        val buttonText: String?,
        val onConfirmListener: (() -> Unit)?,
        val onDismissListener: (() -> Unit)?
    ) : AppPopup()

    class ShowYesOrNoMessageDialog(
        val cancellable: Boolean = true,
        val description: String?,
        val title: String?,
        val titleColor: Color?,
        val image: Int? = null,
        val imageColor: Color? = null,
        val imageHash: String? = null,
        val positiveText: String?,
        val positiveTextColor: Color?,
        val darkNegativeButtonTextAndBorderColor: Color?,
        val negativeText: String?,
        val isHtml: Boolean = false,
        val onPositiveClick: () -> Unit,
        val onNegativeClick: (() -> Unit)? = {},
        val onDismissListener: (() -> Unit)? = {},
        val lightNegativeButtonTextAndBorderColor: Color?
    ) : AppPopup()

    /** A list to pick one item of; [onConfirmListener] gets the item's code. */
    class ShowSelectItemDialog(
        val title: String,
        val items: ArrayList<SelectableItem>,
        val onConfirmListener: (Int) -> Unit
    ) : AppPopup()

    /** A sheet of items with icons, shown as [viewType]; [onConfirmListener] gets the item's type. */
    class SimpleSelectableItemWithIconBottomSheet(
        val viewType: Int,
        val items: List<SelectableItemWithIcon>,
        val onConfirmListener: (Int) -> Unit
    ) : AppPopup()

    /** The Jalali date picker: the picked day, its date text and the day's start and end. */
    class ShowDatePickerDialog(
        val addTimeZone: Boolean,
        val initialDate: DatePickerCalendar?,
        val onDatePicked: (year: Int, month: Int, day: Int, date: String, dayStart: String, dayEnd: String) -> Unit
    ) : AppPopup()

    /** The rating prompt: [onSuccess] gets the rate the server took, [disableInAppRating] turns it off. */
    class ShowInAppRatingDialog(val onSuccess: (Int) -> Unit, val disableInAppRating: () -> Unit) : AppPopup()

    /** The in-app message whose event was just logged. */
    class ShowInAppMessageDialog(val message: InAppMessageModel) : AppPopup()
}

typealias SslErrorPopup = AppPopup.ShowPinningSslDialog
typealias NoConnectionPopup = AppPopup.ShowNoInternetConnectionDialog
typealias GeneralPopup = AppPopup.ShowMessageDialog
typealias ListPopup = AppPopup.ShowSelectItemDialog
typealias SelectionPopup = AppPopup.SimpleSelectableItemWithIconBottomSheet
typealias TypedPopup = AppPopup.ShowDatePickerDialog
typealias InAppMessagePopup = AppPopup.ShowInAppMessageDialog

/** A popup with an action and a cancel button. The dialog container has no view of it. */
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

/**
 * An unexpected error: [onDismiss] when it is dismissed, [onConfirm] when its button is pressed.
 * The dialog container has no view of it, so it shows nothing.
 */
class ErrorPopup(val onDismiss: () -> Unit, val onConfirm: () -> Unit) : AppPopup()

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
