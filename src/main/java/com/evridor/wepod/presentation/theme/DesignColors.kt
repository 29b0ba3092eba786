package com.evridor.wepod.presentation.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole
import com.evridor.core.presentation.theme.isLightBackground

/** The colours screens name as members of DesignColors; each points at its role in ThemeRole. */
object DesignColors {
    fun progressHighlight(colorScheme: ColorScheme): Color = ThemeRole.Warning.of(isLightBackground(colorScheme))
    fun progressTrack(colorScheme: ColorScheme): Color = ThemeRole.Accent.of(isLightBackground(colorScheme))
}
