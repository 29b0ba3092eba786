package com.evridor.wepod.presentation.theme

import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole

/** The colours screens name as members of Palette; each points at its role in ThemeRole. */
object Palette {
    val fixButtonBackground: Color get() = ThemeRole.Accent.light
    val fixButtonContent: Color get() = ThemeRole.OnAccent.light
    val fixButtonDisabledBackground: Color get() = ThemeRole.Accent.light
    val fixButtonDisabledContent: Color get() = ThemeRole.OnAccent.light
}
