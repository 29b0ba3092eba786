package com.evridor.wepod.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole
import com.evridor.core.presentation.theme.isLightBackground

/** The colours screens name as members of ColorPalette; each points at its role in ThemeRole. */
object ColorPalette {
    @Composable fun A2(): Color = ThemeRole.Icon.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun G0(): Color = ThemeRole.Icon.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun fieldBorderColor(): Color = ThemeRole.Divider.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun linkColor(): Color = ThemeRole.Link.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun primaryColor(): Color = ThemeRole.Accent.of(isLightBackground(MaterialTheme.colorScheme))
}
