/*
 * Builds the app's Material 3 theme by choosing the dark or light palette from darkTheme, forcing
 * left-to-right layout for all content, and passing the shared Typography and shapes to
 * MaterialTheme.
 */
package com.evridor.core.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.evridor.core.common.util.isAppDarkTheme

/**
 * Only primary, primaryContainer and background are set here and in the light palette; every other
 * color role keeps the library's default scheme values.
 */
private val DarkColorPalette = darkColorScheme(
    primary = gray007,
    primaryContainer = gray007,
    background = gray006
)

private val LightColorPalette = lightColorScheme(
    primary = green000,
    primaryContainer = green000,
    background = white004
)

@Composable
fun WepodTheme(
    darkTheme: Boolean = isAppDarkTheme(),
    content: @Composable () -> Unit
) {
    // Provided below over the inherited direction, so right-to-left locales still lay out
    // left-to-right.
    val layoutDirection = LayoutDirection.Ltr

    val colorScheme = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        CompositionLocalProvider {
            MaterialTheme(
                colorScheme = colorScheme,
                typography = Typography,
                shapes = shapes,
                content = content
            )
        }
    }
}

/** The app theme under the name the previews use. */
@Composable
fun TestTheme(content: @Composable () -> Unit) = WepodTheme(content = content)
