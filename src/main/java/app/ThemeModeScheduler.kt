package app

import com.evridor.core.common.util.AppThemeState
import com.evridor.core.common.util.PreferenceUtil
import com.evridor.core.common.util.ThemeHandler
import java.util.Timer
import java.util.TimerTask

/** Holds the timer of MainActivity's start-up theme task. */
class ThemeModeScheduler {
    var timer: Timer? = null
}

/**
 * MainActivity's start-up theme task (index 4): MainActivity starts in dark mode; once the task
 * runs, "isDarkMode" follows the theme setting again, and the timer ends.
 */
class ThemeModeTask(private val index: Int, private val scheduler: ThemeModeScheduler) : TimerTask() {
    override fun run() {
        when (index) {
            4 -> {
                PreferenceUtil.setBooleanValue("isDarkMode", ThemeHandler.get() == AppThemeState.NIGHT_THEME.get())
                scheduler.timer?.cancel()
                scheduler.timer = null
            }
        }
    }
}
