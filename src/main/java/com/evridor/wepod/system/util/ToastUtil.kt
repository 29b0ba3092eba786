package com.evridor.wepod.system.util

import com.evridor.wepod.common.util.ToastType

/**
 * Toasts of the V2 screens: the activity in front shows them as its toast-styled snack bar
 * (SnackbarUtil). The type is given, or taken from the icon's colour as SnackbarUtil does.
 */
object ToastUtil {

    @JvmStatic
    fun show(content: String, type: ToastType) = SnackbarUtil.showSnackbar(content, type)

    @JvmStatic
    fun show(content: String, icon: Int) = SnackbarUtil.showSnackbar(content, SnackbarUtil.typeOf(icon))

    @JvmStatic
    fun showToast(content: String, type: ToastType) = show(content, type)

    @JvmStatic
    fun showToast(content: String, icon: Int) = show(content, icon)
}
