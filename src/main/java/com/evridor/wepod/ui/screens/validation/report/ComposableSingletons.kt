/*
 * Holds one shared composable lambda that draws a Toolbar as the report home screen's title bar.
 */
package com.evridor.wepod.ui.screens.validation.report

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletons {
    object ValidationReportHomeScreenKt {

        /**
         * The title string is looked up during composition, so it follows the current resources.
         */
        val `titleBarContent`: @Composable () -> Unit = {
            Toolbar(

                title = stringResource(R.string.inquiry_report_list_title)

            )
        }
    }
}
