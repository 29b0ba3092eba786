/*
 * Draws the Sayad validation report for report 5 inside a Box with the theme's background colour.
 */
package com.evridor.wepod.presentation.screens.validation.report.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.background

/**
 * As an object val, lambda-1 is created once and the same instance is reused wherever it is
 * referenced.
 */
internal object `ComposableSingletons$ValidationReportSayadKt` {
    // Sayad report shown with a fixed value on the theme's background colour
    val `lambda-1`: @Composable () -> Unit = {
        val modifier = Modifier
            .background(MaterialTheme.colors.background())
        Box(modifier) {
            // Padding goes on the report, not the Box, so the background also fills the 16 dp
            // margin.
            ValidationReportSayad(modifier = Modifier.padding(16.dp), reportId = 5)
        }
    }
}
