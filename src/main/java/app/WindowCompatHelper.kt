package app

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/** Window settings of the edge-to-edge layout that need a given API level. */
object WindowCompatHelper {
    /** Android 10 and later: the navigation bar gets no contrast scrim over the app's content. */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun applyApi29Flags(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
