package com.evridor.wepod.ui.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole

/** The colours screens name as members of ThemeColorsKt; each points at its role in ThemeRole. */
object ThemeColorsKt {
    fun borderColor(colors: Colors): Color = ThemeRole.Divider.of(colors.isLight)
    fun cardBackground(colors: Colors): Color = ThemeRole.Surface.of(colors.isLight)
    fun iconTint(colors: Colors): Color = ThemeRole.Icon.of(colors.isLight)
    fun shimmerBorder(colors: Colors): Color = ThemeRole.Shimmer.of(colors.isLight)
    fun shimmerColor(colors: Colors): Color = ThemeRole.Shimmer.of(colors.isLight)
    fun subtitleColor(colors: Colors): Color = ThemeRole.TextSecondary.of(colors.isLight)
    fun surfaceColor(colors: Colors): Color = ThemeRole.Surface.of(colors.isLight)
    fun titleColor(colors: Colors): Color = ThemeRole.TextPrimary.of(colors.isLight)
}
