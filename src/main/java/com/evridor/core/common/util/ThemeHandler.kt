package com.evridor.core.common.util

/**
 * The current theme setting (an [AppThemeState] id), under the object form its Kotlin callers use
 * (`ThemeHandler.get()`, `ThemeHandler.change(theme)`). The decompiled ThemeHandler.java stores it in
 * the preferences under a key that is hidden in the obfuscator's string table (its initializer
 * would throw), so it stays out; here the setting starts as the day theme and holds until the
 * process ends.
 */
object ThemeHandler {
    private var appThemeSettings = AppThemeState.DAY_THEME.get()

    fun get(): Int = appThemeSettings

    fun change(appThemeSettings: Int) {
        this.appThemeSettings = appThemeSettings
    }
}
