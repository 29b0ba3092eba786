package com.evridor.wepod.presentation.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole
import com.evridor.core.presentation.theme.isLightBackground

/** The colours screens name as members of SchemeColors; each points at its role in ThemeRole. */
object SchemeColors {
    fun gradientEnd(colorScheme: ColorScheme): Color = ThemeRole.Icon.of(isLightBackground(colorScheme))
}
