package com.evridor.wepod.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** Other names screens give the app theme; each wraps its content in WepodTheme. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun Theme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun PodTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeApp(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeHandlePreview(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeKit(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeRevamp(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeScreen(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeView(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeWithSurface(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun WEPODTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun WePodTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun WepodPreviewHolder(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeWrapper(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeContent(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeProvider(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = WepodTheme(darkTheme, content)

@Composable
fun ThemeLayout(isSelExistsDarkMode: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    WepodTheme(isSelExistsDarkMode, content)

@Composable
fun WepodSurface(content: @Composable () -> Unit) = WepodTheme(content = content)

@Composable
fun ChequeScaffold(content: @Composable () -> Unit) = WepodTheme(content = content)

@Composable
fun EcaTheme(content: @Composable () -> Unit) = WepodTheme(content = content)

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
    isDarkThemeOn: Boolean? = null,
    content: @Composable () -> Unit
) = WepodTheme(
    isDarkTheme ?: isDark ?: useDarkTheme ?: isDarkMode ?: darkMode ?: isDarkModePreview ?: isDarkThemeOn ?: isSystemInDarkTheme(),
    content
)

/** AppTheme under the same other names of its dark flag. */
@Composable
fun AppTheme(isDarkTheme: Boolean? = null, isDark: Boolean? = null, content: @Composable () -> Unit) =
    WepodTheme(isDarkTheme ?: isDark ?: isSystemInDarkTheme(), content)
