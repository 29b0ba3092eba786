package com.evridor.core.common.util

/**
 * The app theme settings. The ids follow the order of the theme sheet in the settings screen
 * (light, dark, device), whose selected index is compared with [ThemeHandler.get].
 */
enum class AppThemeState(private val value: Int) {
    DAY_THEME(0),
    NIGHT_THEME(1),
    DEVICE_THEME(2);

    fun get(): Int = value
}
