package app

import com.evridor.core.common.util.showMessageDialog as postMessageDialog

/**
 * MainActivity's message dialog: posted as core's message dialog event (ShowCustomMessageDialogEvent),
 * [iconRes] as its image. [onConfirm] runs from its button, [onDismiss] when it is closed; the
 * dialog's button keeps its own text, so [confirmText] is not shown.
 */
object DialogHelper {
    fun showMessageDialog(
        message: String?,
        iconRes: Int,
        confirmText: String? = null,
        onConfirm: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null
    ) {
        postMessageDialog(
            message = message.orEmpty(),
            messageImage = iconRes,
            onDismiss = onConfirm ?: onDismiss,
            onClose = onDismiss
        )
    }
}
