/*
 * Holds one composable lambda, created once as an object property, that draws a Toolbar titled
 * from a string resource read during composition.
 */
package com.evridor.wepod.presentation.screens.validation.report.latest

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.util.Toolbar

object ComposableSingletons {

    object ValidationReportLatestScreenKt {
        val toolbarLambda: @Composable () -> Unit = {
            Toolbar(
                title = stringResource(R.string.inquiry_result_detail_title),
            )
        }
    }
}
