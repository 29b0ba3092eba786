@file:JvmName("PaletteCalls")

package com.evridor.core.presentation.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The palette in the getter-call form some screens use (getGreen000()); each is its value in Color.kt. */
fun getBlack001(): Color = Black001
fun getGray011(): Color = Gray011
fun getGrayTransparent002(): Color = GrayTransparent002
fun getGreen000(): Color = Green000
fun getGreen001(): Color = Green001
fun getGreen002(): Color = Green002
fun getOrange007(): Color = Orange007
fun getRed009(): Color = Red009
fun getWhite000(): Color = White000
fun getWhite001(): Color = White001

/** Capitalised spellings of two theme roles; each reads the role in ThemedColorProperties. */
val ColorScheme.SecondaryText: Color @Composable get() = secondaryText
val ColorScheme.BackgroundLight: Color @Composable get() = backgroundLight
