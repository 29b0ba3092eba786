package com.evridor.wepod.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole
import com.evridor.core.presentation.theme.isLightBackground

/** The colours screens name as members of ThemeAccents; each points at its role in ThemeRole. */
object ThemeAccents {
    @Composable fun accent(): Color = ThemeRole.Accent.of(isLightBackground(MaterialTheme.colorScheme))
    val accent: Color get() = ThemeRole.Accent.light
    @Composable fun accentColor(): Color = ThemeRole.Accent.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun activeIndicator(): Color = ThemeRole.Accent.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun backgroundColor(): Color = ThemeRole.Surface.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun contentColor(): Color = ThemeRole.TextPrimary.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun controlsBackgroundColor(): Color = ThemeRole.Surface.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun link(): Color = ThemeRole.Link.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun overlay(): Color = ThemeRole.Overlay.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun primary(): Color = ThemeRole.Accent.of(isLightBackground(MaterialTheme.colorScheme))
    val primary: Color get() = ThemeRole.Accent.light
    @Composable fun primaryAccent(): Color = ThemeRole.Accent.of(isLightBackground(MaterialTheme.colorScheme))
}
