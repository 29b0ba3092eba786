package com.evridor.wepod.system.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/**
 * Shows the V2 dialogs and bottom sheets on the activity's fragment manager, tagged with the
 * dialog's class name.
 */
class DialogHelper @Inject constructor() {

    fun showDialog(activity: FragmentActivity, dialog: DialogFragment) {
        dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
    }

    fun show(activity: FragmentActivity, dialog: DialogFragment) = showDialog(activity, dialog)
}
