/*
 * Builds a light and a dark Material 3 color scheme from ThemeColors and wraps composable content
 * in MaterialTheme with one of them, chosen by the darkTheme flag, which defaults to the system's
 * dark-mode setting. Shapes and typography come from the core theme, and layout direction is
 * pinned to left-to-right.
 */
package com.evridor.wepod.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.evridor.core.presentation.theme.Typography
import com.evridor.core.presentation.theme.shapes

/**
 * primaryContainer reuses the primary color, so containers and primary elements share one tint.
 */
val darkColorScheme = darkColorScheme(
    primary = ThemeColors.darkPrimary(),
    primaryContainer = ThemeColors.darkPrimary(),
    background = ThemeColors.darkBackground()
)

val lightColorScheme = lightColorScheme(
    primary = ThemeColors.lightPrimary(),
    primaryContainer = ThemeColors.lightPrimary(),
    background = ThemeColors.lightBackground()
)

@Composable
fun WepodTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // Only this flag picks the scheme; no dynamic or per-screen colors are considered.
    val colorScheme = if (darkTheme) {
        darkColorScheme
    } else {
        lightColorScheme
    }
    // Forces left-to-right layout for all content, overriding any right-to-left locale direction.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        CompositionLocalProvider {
            MaterialTheme(
                colorScheme,
                content = content,
                shapes = shapes,
                typography = Typography
            )
        }
    }
}
