package com.evridor.wepod.presentation.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole
import com.evridor.core.presentation.theme.isLightBackground

/** The colours screens name as members of CustomColors; each points at its role in ThemeRole. */
object CustomColors {
    @Composable fun actionText(): Color = ThemeRole.TextPrimary.of(isLightBackground(MaterialTheme.colorScheme))
    val appHeaderColor: Color get() = ThemeRole.Background.light
    @Composable fun checkedTextColor(): Color = ThemeRole.TextPrimary.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun icon(): Color = ThemeRole.Icon.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun primaryDark(): Color = ThemeRole.Accent.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun primaryLight(): Color = ThemeRole.Accent.of(isLightBackground(MaterialTheme.colorScheme))
    @Composable fun warning(): Color = ThemeRole.Warning.of(isLightBackground(MaterialTheme.colorScheme))
}
