package com.evridor.core.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * The activity this context belongs to: a Compose context is often a ContextWrapper around it, so
 * the wrappers are unwrapped until an activity is found; null when there is none.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
