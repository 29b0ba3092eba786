package com.evridor.wepod.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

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
