/*
 * Exposes a Spacing instance through a composition local, read as MaterialTheme.spacing inside
 * composables.
 */
package com.evridor.wepod.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf

val LocalSpacing = compositionLocalOf { Spacing() }

val MaterialTheme.spacing: Spacing
    @Composable
    get() = LocalSpacing.current
