@file:JvmName("SpacingCalls")

package com.evridor.wepod.presentation.theme

import androidx.compose.runtime.Composable

/** The one spacing class, the V1 theme's; this theme provides its own instance through LocalSpacing. */
typealias Spacing = com.evridor.wepod.ui.theme.Spacing

/** The spacing in the forms some screens use; each reads the one LocalSpacing provides. */
val androidx.compose.material3.MaterialTheme.spacing: Spacing
    @Composable
    @JvmName("spacing")
    get() = LocalSpacing.current

@Composable
fun getSpacing(theme: androidx.compose.material.MaterialTheme): Spacing = theme.spacing

@Composable
@JvmName("spacingOf")
fun androidx.compose.material.MaterialTheme.getSpacing(): Spacing = spacing

@Composable
fun getSpacing(theme: androidx.compose.material3.MaterialTheme): Spacing = theme.spacing

@Composable
@JvmName("spacingOf")
fun androidx.compose.material3.MaterialTheme.getSpacing(): Spacing = spacing
