package com.evridor.wepod.system.util

import com.evridor.wepod.R
import com.evridor.wepod.common.util.SnackBarEvent
import com.evridor.wepod.common.util.ToastType
import com.google.android.material.snackbar.Snackbar
import org.greenrobot.eventbus.EventBus

/**
 * Snack bars from the V2 fragments. A caller gives the message and the colour (or circle drawable)
 * it is marked with; the message goes to the activity in front as a SnackBarEvent, and the colour
 * picks the toast type: green success, orange warning, red alert, any other info.
 */
object SnackbarUtil {

    internal fun typeOf(color: Int): ToastType = when (color) {
        R.color.circle_green, R.color.green_circle, R.drawable.circle_green,
        R.drawable.green_circle, R.drawable.ic_tick -> ToastType.SUCCESS
        R.color.circle_orange, R.drawable.circle_orange -> ToastType.WARNING
        R.color.circle_red, R.drawable.circle_red -> ToastType.ALERT
        else -> ToastType.INFO
    }

    @JvmStatic
    fun showSnackbar(message: String, backgroundColor: Int) = showSnackbar(message, typeOf(backgroundColor))

    @JvmStatic
    fun showSnackbar(message: String, type: ToastType) {
        EventBus.getDefault().post(SnackBarEvent("", message, type, Snackbar.LENGTH_LONG))
    }

    @JvmStatic
    fun show(message: String, backgroundColor: Int) = showSnackbar(message, backgroundColor)

    @JvmStatic
    fun showMessage(message: String, backgroundColor: Int) = showSnackbar(message, backgroundColor)

    @JvmStatic
    fun showError(message: String, backgroundColor: Int) = showSnackbar(message, backgroundColor)

    /** The event is delivered on the main thread whichever thread posts it. */
    @JvmStatic
    fun showSnackbarOnUi(message: String, backgroundColor: Int) = showSnackbar(message, backgroundColor)
}
