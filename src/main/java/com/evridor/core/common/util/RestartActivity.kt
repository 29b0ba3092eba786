package com.evridor.core.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

/**
 * Starts the package's launch activity again in a cleared task, so the app begins anew from the
 * splash; the activity behind this context, if there is one, is finished.
 */
fun Context.restartActivity() {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    startActivity(Intent.makeRestartActivityTask(launchIntent.component))
    var current: Context? = this
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    (current as? Activity)?.finish()
}

@JvmName("restartActivityOf")
fun restartActivity(context: Context) = context.restartActivity()
