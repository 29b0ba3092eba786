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
