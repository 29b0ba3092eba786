package com.evridor.wepod.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole
import com.evridor.core.presentation.theme.isLightBackground

/** The colours screens name as members of ThemePalette; each points at its role in ThemeRole. */
object ThemePalette {
    @Composable fun black100(): Color = ThemeRole.Icon.of(isLightBackground(MaterialTheme.colorScheme))
}
