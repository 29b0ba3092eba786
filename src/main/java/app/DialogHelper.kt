package app

import org.greenrobot.eventbus.EventBus

/**
 * MainActivity's message dialog: posted to the host as a ShowGeneralPopupEvent, which it shows as a
 * GeneralPopup (the app state's popup): [message] with [iconRes], a button ([confirmText]) that runs
 * [onConfirm], and [onDismiss] when the popup is dismissed.
 */
object DialogHelper {
    fun showMessageDialog(
        message: String?,
        iconRes: Int,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        EventBus.getDefault().post(
            ShowGeneralPopupEvent(
                isPopupShow = true,
                hasCloseButton = true,
                closeTextButton = message,
                message = null,
                popupColor = null,
                popupButtonColor = null,
                messageTextColor = null,
                iconResId = iconRes,
                iconUrl = confirmText,
                closeListener = onConfirm,
                dismissListener = onDismiss
            )
        )
    }
}
