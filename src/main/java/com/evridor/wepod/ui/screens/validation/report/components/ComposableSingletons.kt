/*
 * Holds one shared composable lambda that places ValidationReportSayad inside a Box filled with
 * the theme colour taken from the current MaterialTheme palette.
 */
package com.evridor.wepod.ui.screens.validation.report.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.themeColor

object ComposableSingletons {
    object ValidationReportSayadKt {

        /**
         * Because propagateMinConstraints is false, the child gets no minimum size from the Box
         * and is measured at its own size from the top-start corner.
         */
        val `content`: @Composable () -> Unit = {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.background(themeColor(MaterialTheme.colors)),
                propagateMinConstraints = false
            ) {

                // The 16 dp padding is inside the coloured Box, so the theme colour shows as a
                // margin around the report.
                ValidationReportSayad(modifier = Modifier.padding(16.dp), extraBottom = 5)

            }
        }
    }
}
