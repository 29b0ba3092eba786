/*
 * Shows the notification setting dialog on the Activity that findActivity resolves from the held
 * Context, using the given DialogHelper.
 */
package com.evridor.wepod.ui.screens.setting

import android.content.Context
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.ui.util.findActivity
import com.evridor.wepod.view.fragments.setting.notification.ShowNotificationSettingDialog

class ShowNotificationSettingDialogAction(
    private val context: Context,
    private val dialogHelper: DialogHelper?,
) : () -> Unit {
    override fun invoke() {
        val activity = findActivity(context)
        // Without an Activity nothing is shown, and a null dialogHelper makes the safe call do
        // nothing.
        if (activity != null) {
            dialogHelper?.showDialog(activity, ShowNotificationSettingDialog.newInstance())
        }
    }
}
