package com.evridor.wepod.system.util

import com.evridor.wepod.common.util.ToastType

/**
 * Toasts of the V2 screens: the activity in front shows them as its toast-styled snack bar
 * (SnackbarUtil). The type is given, or taken from the icon's colour as SnackbarUtil does.
 */
object ToastUtil {

    @JvmStatic
    fun show(message: String, type: ToastType) = SnackbarUtil.showSnackbar(message, type)

    @JvmStatic
    fun show(content: String, icon: Int) = SnackbarUtil.showSnackbar(content, SnackbarUtil.typeOf(icon))

    @JvmStatic
    fun showToast(message: String, type: ToastType) = show(message, type)

    @JvmStatic
    fun showToast(content: String, icon: Int) = show(content, icon)
}
