package com.evridor.wepod.system.util

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate

/**
 * A WebView whose context resources follow the app's AppCompat night mode instead of the system
 * one.
 */
class UiModeCareWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    at: Int = 0
) :
    WebView(context, attrs, at) {

    /**
     * Runs once during construction, before any page can load.
     */
    init {
        changeUiMode()
    }

    private fun changeUiMode() {
        // Stays null when the system and app modes already agree or the app follows the system. In
        // that case the configuration is left untouched.
        var integer: Int? = null

        // keep the resources' uiMode in line with the app's own night mode setting
        if (
            // system is in Dark mode while the app is set to Light
            getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES &&
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO
        ) {
            // override uiMode to Light
            integer = (getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_NO
        } else if (
            // system is in Light mode while the app is set to Dark
            getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_NO &&
            AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
        ) {
            // override UiMode to Dark
            integer = (getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
        }

        integer?.let {
            val cfg = Configuration()
            cfg.uiMode = it
            getContext().resources.updateConfiguration(
                cfg,
                getContext().resources.displayMetrics
            )
        }
    }
}
