/*
 * Sends toasts as events on the default EventBus, and routes yes/no dialog choices to a callback's
 * accept or cancel.
 */
package com.evridor.core.common.util

import android.widget.Toast
import com.evridor.core.data.model.AlertDialogCallBack
import org.greenrobot.eventbus.EventBus

object NotificationUtil {

    fun customMessageToast(
        message: String?,
        type: ToastType,
        title: String? = null,
        duration: Int = Toast.LENGTH_SHORT
    ) {
        // A null message posts nothing, while a null title is passed on unchanged.
        message?.let {
            EventBus.getDefault().post(
                AppEvent.ShowCustomMessageToastEvent(
                    title,
                    message,
                    type,
                    duration
                )
            )
        }
    }

    fun  showCustomAlertDialog(message: String?, back: AlertDialogCallBack<*>?){
        // A null message shows as an empty subtitle, and a null callback makes both choices do
        // nothing.
        showYesOrNoMessageDialog(title = null, subtitle = message.orEmpty(), onYesClick = {
            back?.onAccept()
        } ,  onNoClick = {
            back?.onCancel()
        })
    }

}
