package com.evridor.wepod.ui.theme

import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import com.evridor.core.presentation.theme.iranYekan
import com.evridor.core.presentation.theme.shapes

/** The app's font for every Material text style. */
val AppTypography = Typography(defaultFontFamily = iranYekan)

/** The app's corner shapes (core's theme), in the Material 2 form this theme takes. */
val AppShapes = Shapes(small = shapes.small, medium = shapes.medium, large = shapes.large)
