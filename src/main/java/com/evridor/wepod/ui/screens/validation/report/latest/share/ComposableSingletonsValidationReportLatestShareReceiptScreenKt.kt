/*
 * Provides one reusable composable lambda that fills all available space and pins ContentSection
 * to the top start corner.
 */
package com.evridor.wepod.ui.screens.validation.report.latest.share

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsValidationReportLatestShareReceiptScreenKt {
    val `lambda-1` = composableLambdaInstance(
        key = -1680689069,
        tracked = false,
        block = @Composable {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The Long and the timestamp string are fixed literals, not live data, and are
                // passed by position, so their order must match ContentSection's parameters.
                ContentSection(
                    10000L,
                    "2023-07-05T04:39:56.596Z"
                )
            }
        }
    )
}
