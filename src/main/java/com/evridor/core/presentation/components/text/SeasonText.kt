@file:JvmName("SeasonTextCalls")

package com.evridor.core.presentation.components.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A dated list's season header: the Kotlin callers' form (date, the previous row's date, colour) of the
 * compiled SeasonTextKt (Java, lowered), which it draws (written: the readable form stands in no file).
 */
@Composable
fun SeasonText(modifier: Modifier = Modifier, date: String?, lastItemDate: String?, color: Color) {
    SeasonTextKt.SeasonText_yrwZFoE(
        modifier, date.orEmpty(), lastItemDate, MaterialTheme.typography.labelMedium, color.value.toLong(),
        currentComposer, 0, 0
    )
}
