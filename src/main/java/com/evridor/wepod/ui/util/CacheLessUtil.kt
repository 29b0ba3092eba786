/*
 * Holds composable lambdas as top-level values: one renders ExtraTools, the other renders it
 * inside WepodTheme.
 */
package com.evridor.wepod.ui.util

import androidx.compose.runtime.Composable
import com.evridor.wepod.ui.components.util.ExtraTools
import com.evridor.wepod.ui.theme.WepodTheme

val ExtraToolsLambda = @Composable {
    ExtraTools()
}

val ThemeLambda = @Composable { WepodTheme(content = ExtraToolsLambda) }
