package com.evridor.feature.weclub.core.presentation.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.evridor.core.common.util.isAppDarkTheme

/**
 * The "my discount codes" row of a discount category: the Kotlin callers' form of the compiled
 * ClubMyDiscountCodesComponentKt (Java, lowered), which it draws (written: the readable form stands in
 * no file).
 */
@Composable
fun ClubMyDiscountCodesComponent(modifier: Modifier = Modifier, onClick: () -> Unit) {
    ClubMyDiscountCodesComponentKt.ClubMyDiscountCodesComponent(modifier, isAppDarkTheme(), onClick, currentComposer, 0, 0)
}
