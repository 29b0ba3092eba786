/*
 * Holds one shared composable lambda that draws the toolbar titled with the inquiry result detail
 * string, created once so every use reuses the same instance.
 */
package com.evridor.wepod.ui.screens.validation.report.latest

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletonsValidationReportLatestScreenKt {
    val `lambda-1` = composableLambdaInstance(
        key = 1805897582,
        tracked = false,
        block = @Composable {
            // The title is read from resources on each composition.
            Toolbar(
                title = stringResource(id = R.string.inquiry_result_detail_title)
            )
        }
    )
}
