/*
 * Posts notification events on the default EventBus and shows a dialog with no title whose buttons
 * forward to an optional callback.
 */
package com.evridor.wepod.system.util

import com.evridor.wepod.model.AlertDialogCallBack
import com.evridor.wepod.presentation.util.DialogHelper

object NotificationUtil {
    @JvmStatic
    fun postEvent(action: String?, id: Int) {
        // A null action posts nothing.
        if (action == null) return else {
            org.greenrobot.eventbus.EventBus.getDefault().post(NotificationEvent(action, id))
        }
    }

    fun showCustomAlertDialog(infoText: String?, callBack: AlertDialogCallBack?) {
        // With a null callBack, both buttons still reach DialogHelper but trigger no callback.
        DialogHelper.showDialog(
            title = null,
            infoText = infoText,
            onAccept = {
                if (callBack != null) {
                    callBack.onAccept()
                }
            },
            onCancel = {
                if (callBack != null) {
                    callBack.onCancel()
                }
            }
        )
    }
}
