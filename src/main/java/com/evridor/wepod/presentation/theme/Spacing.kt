/*
 * Supplies Spacing through a composition local read as MaterialTheme.spacing; without a provider
 * the default Spacing() applies.
 */
package com.evridor.wepod.presentation.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

val LocalSpacing = compositionLocalOf { Spacing() }

val MaterialTheme.spacing: Spacing
    @Composable
    get() = LocalSpacing.current
