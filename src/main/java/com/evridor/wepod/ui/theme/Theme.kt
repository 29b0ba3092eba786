/*
 * Wraps content in the app theme. It forces left-to-right layout, picks dark or light colors from
 * the flag (which defaults to the system setting) and provides a new Spacing. It then applies
 * MaterialTheme with the app typography and shapes.
 */
package com.evridor.wepod.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

private val DarkColors = darkColors(
    primary = AppColors.DarkPrimary,
    primaryVariant = AppColors.DarkPrimary,
    background = AppColors.DarkBackground
)

private val LightColors = lightColors(
    primary = AppColors.LightPrimary,
    primaryVariant = AppColors.LightPrimary,
    background = AppColors.LightBackground
)

@Composable
fun WepodTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // The layout is always left-to-right, regardless of the device locale
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        // Both palettes set primaryVariant equal to primary, so only primary and background differ
        // between the modes.
        val colors = if (darkTheme) DarkColors else LightColors
        // Providing Spacing here means MaterialTheme.spacing inside content reads this instance,
        // not the local's default.
        CompositionLocalProvider(
            LocalSpacing provides Spacing()
        ) {
            MaterialTheme(
                colors = colors,
                typography = AppTypography,
                shapes = AppShapes,
                content = content
            )
        }
    }
}
