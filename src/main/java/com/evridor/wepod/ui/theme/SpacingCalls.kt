@file:JvmName("SpacingCalls")

package com.evridor.wepod.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The spacing in the call forms some screens use; each reads the one LocalSpacing provides. */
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

val androidx.compose.material3.MaterialTheme.spacing: Spacing
    @Composable
    @JvmName("spacing")
    get() = LocalSpacing.current

/** The same spacing under the name some screens read it by. */
val androidx.compose.material.MaterialTheme.dimension: Spacing
    @Composable
    get() = LocalSpacing.current

/** The medium step, for the screens that import it on its own. */
val medium: Dp get() = Spacing().medium
