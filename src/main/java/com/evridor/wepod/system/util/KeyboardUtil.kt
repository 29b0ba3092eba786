package com.evridor.wepod.system.util

import android.app.Activity
import com.evridor.wepod.common.util.hideKeyboard

/** Hides the soft keyboard from the activity's focused view (its window when nothing has focus). */
object KeyboardUtil {

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        activity.hideKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    @JvmStatic
    fun hide(activity: Activity) = hideKeyboard(activity)
}
