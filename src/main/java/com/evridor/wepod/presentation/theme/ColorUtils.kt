package com.evridor.wepod.presentation.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole
import com.evridor.core.presentation.theme.isLightBackground

/** The colours screens name as members of ColorUtils; each points at its role in ThemeRole. */
object ColorUtils {
    fun border(colorScheme: ColorScheme): Color = ThemeRole.Divider.of(isLightBackground(colorScheme))
    fun divider(colorScheme: ColorScheme): Color = ThemeRole.Divider.of(isLightBackground(colorScheme))
    fun g2(colorScheme: ColorScheme): Color = ThemeRole.Icon.of(isLightBackground(colorScheme))
    fun onBackground(colorScheme: ColorScheme): Color = ThemeRole.TextPrimary.of(isLightBackground(colorScheme))
    fun onPrimary(colorScheme: ColorScheme): Color = ThemeRole.OnAccent.of(isLightBackground(colorScheme))
    fun onSurface(colorScheme: ColorScheme): Color = ThemeRole.TextPrimary.of(isLightBackground(colorScheme))
    fun primary(colorScheme: ColorScheme): Color = ThemeRole.Accent.of(isLightBackground(colorScheme))
    fun primaryText(colorScheme: ColorScheme): Color = ThemeRole.TextPrimary.of(isLightBackground(colorScheme))
    fun screenBackground(colorScheme: ColorScheme): Color = ThemeRole.Background.of(isLightBackground(colorScheme))
    fun secondaryText(colorScheme: ColorScheme): Color = ThemeRole.TextSecondary.of(isLightBackground(colorScheme))
    fun sectionBackground(colorScheme: ColorScheme): Color = ThemeRole.Surface.of(isLightBackground(colorScheme))
    fun shimmer(colorScheme: ColorScheme): Color = ThemeRole.Shimmer.of(isLightBackground(colorScheme))
    fun surfaceVariant(colorScheme: ColorScheme): Color = ThemeRole.Surface.of(isLightBackground(colorScheme))
    fun textPrimary(colorScheme: ColorScheme): Color = ThemeRole.TextPrimary.of(isLightBackground(colorScheme))
    fun warningText(colorScheme: ColorScheme): Color = ThemeRole.Warning.of(isLightBackground(colorScheme))
}
