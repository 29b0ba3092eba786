package com.evridor.wepod.presentation.theme

import androidx.compose.ui.graphics.Color
import com.evridor.core.presentation.theme.ThemeRole

/** The colours screens name as members of ColorSchemeColors; each points at its role in ThemeRole. */
object ColorSchemeColors {

}
