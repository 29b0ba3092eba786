/*
 * Routes user-facing notices: toasts are not drawn here but posted as a ToastEvent on the default
 * EventBus for whatever subscriber displays them, and alert dialogs are handed to DialogUtils with
 * the callback wired to confirm and dismiss.
 */
package com.evridor.wepod.common.util

import com.evridor.wepod.data.model.AlertDialogCallBack
import com.evridor.wepod.presentation.util.DialogUtils
import org.greenrobot.eventbus.EventBus

object NotificationUtil {
    @JvmStatic
    fun showToast(
        message: String?,
        type: ToastType,
        title: String? = null,
        duration: Int = 0
    ) {
        // A null message posts nothing, so no empty toast event is ever sent.
        message?.let {
            val toastEvent = ToastEvent(title, message, type, duration)
            EventBus.getDefault().post(toastEvent)
        }
    }

    /**
     * A null callback still shows the dialog, but tapping either button then triggers nothing
     * further.
     */
    fun showCustomAlertDialog(message: String?, back: AlertDialogCallBack?) {
        DialogUtils.showAlertDialog(
            description = message,
            onConfirm = { back?.onAccept() },
            onDismiss = { back?.onCancel() })
    }
}
