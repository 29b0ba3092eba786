package com.evridor.wepod.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** Other names screens give the app theme; each wraps its content in WepodTheme. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    WepodTheme(darkTheme, content)

@Composable
fun Theme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    WepodTheme(darkTheme, content)

@Composable
fun StayTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    WepodTheme(darkTheme, content)

@Composable
fun ThemeWrapper(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    WepodTheme(darkTheme, content)

/** WepodTheme with the layout direction the caller asks for (WepodTheme alone is left-to-right). */
@Composable
fun ThemeConfig(isRtl: Boolean = false, content: @Composable () -> Unit) = WepodTheme {
    CompositionLocalProvider(
        LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr,
        content = content
    )
}

/** The app theme, or, when materialBasedOn is false, the content as it stands without one. */
@Composable
fun ThemeLayout(materialBasedOn: Boolean = true, content: @Composable () -> Unit) {
    if (materialBasedOn) WepodTheme(content = content) else content()
}

/**
 * WepodTheme under the other names screens give its dark flag: the flag given picks the palette;
 * with none given the system setting does, as in WepodTheme.
 */
@Composable
fun WepodTheme(
    isDarkTheme: Boolean? = null,
    isDark: Boolean? = null,
    useDarkTheme: Boolean? = null,
    isDarkMode: Boolean? = null,
    darkMode: Boolean? = null,
    isDarkModePreview: Boolean? = null,
    content: @Composable () -> Unit
) = WepodTheme(
    isDarkTheme ?: isDark ?: useDarkTheme ?: isDarkMode ?: darkMode ?: isDarkModePreview ?: isSystemInDarkTheme(),
    content
)

/** AppTheme under the same other names of its dark flag. */
@Composable
fun AppTheme(isDarkTheme: Boolean? = null, isDark: Boolean? = null, content: @Composable () -> Unit) =
    WepodTheme(isDarkTheme ?: isDark ?: isSystemInDarkTheme(), content)
