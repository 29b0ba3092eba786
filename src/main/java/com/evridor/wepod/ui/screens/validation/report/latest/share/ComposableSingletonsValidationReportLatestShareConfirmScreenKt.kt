/*
 * Keeps two reusable composable lambdas for the share confirmation screen: one renders
 * TopExtraSection, the other a toolbar whose title is a literal string rather than a resource.
 */
package com.evridor.wepod.ui.screens.validation.report.latest.share

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletonsValidationReportLatestShareConfirmScreenKt {
    val `lambda-1` = composableLambdaInstance(
        key = 1896833048,
        tracked = false,
        block = @Composable {
            TopExtraSection()
        }
    )

    val `lambda-2` = composableLambdaInstance(
        key = -1341497103,
        tracked = false,
        block = @Composable {
            Toolbar(
                title = ""
            )
        }
    )
}
