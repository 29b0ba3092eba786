package app

import android.app.Activity
import android.content.Intent

/** Starts the app again from its launcher activity in a new task (RestartApp, after a logout). */
object ActivityRestarter {
    fun restart(activity: Activity) {
        val launch = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        val component = launch?.component ?: activity.componentName
        activity.startActivity(Intent.makeRestartActivityTask(component))
        activity.finish()
    }
}
