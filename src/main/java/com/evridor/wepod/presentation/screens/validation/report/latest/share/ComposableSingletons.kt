/*
 * Keeps composable lambdas as properties of nested objects, so each lambda is built once and then
 * reused. The content lambdas call section functions with fixed literal arguments and callbacks
 * that do nothing. Some wrap the call in a Box that fills the parent. The toolbar lambdas draw a
 * Toolbar.
 */
package com.evridor.wepod.presentation.screens.validation.report.latest.share

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.presentation.components.util.Toolbar

object ComposableSingletons {

    object ValidationReportLatestShareReceiptScreenKt {
        val receiptLambda: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize()) {
                // Gets a Long and an ISO-8601 UTC timestamp string as literals, so it renders the
                // same values on every composition.
                renderContentSection(
                    10000L,
                    "2023-07-05T04:39:56.596Z",
                )
            }
        }
    }

    object ValidationReportLatestShareScreenKt {
        val contentLambda: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize()) {
                // The four callbacks do nothing, and the second ignores both of its arguments, so
                // no action taken in this section has any effect.
                showContentSection(
                    ValidationReportLatestShareViewModel.ScreenState(listOf("09120000000", "78965", "")),
                    false,
                    {},
                    { _, _ -> },
                    {},
                    {},
                )
            }
        }
        val toolbarTitleLambda: @Composable () -> Unit = {
            Toolbar(
                title = stringResource(AppStrings.share_inquiry_result_page_title),
            )
        }
    }

    object ValidationReportLatestShareConfirmScreenKt {
        val confirmContentLambda: @Composable () -> Unit = {
            showTopExtraSection()
        }

        /**
         * Uses an empty title, unlike the other toolbar lambda, which reads a string resource.
         */
        val toolbarTitleLambda: @Composable () -> Unit = {
            Toolbar(
                title = "",
            )
        }
    }
}
