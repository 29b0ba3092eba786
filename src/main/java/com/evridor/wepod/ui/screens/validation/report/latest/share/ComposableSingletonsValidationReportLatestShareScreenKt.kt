/*
 * Supplies two reusable composable lambdas for the share screen. One places ContentSection at the
 * top start of a full-size Box, with a hard-coded list of mobile numbers and no-op callbacks. The
 * other draws the toolbar titled from StringRes. Each lambda is created once, so every use shares
 * the same instance.
 */
package com.evridor.wepod.ui.screens.validation.report.latest.share

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.ui.components.util.Toolbar

internal object ComposableSingletonsValidationReportLatestShareScreenKt {
    val `lambda-1` = composableLambdaInstance(
        key = -1638676309,
        tracked = false,
        block = @Composable {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Every callback is an empty lambda, so a selection, save, delete or navigation
                // started here has no effect; onSaveMobileNumber ignores both of its arguments,
                // and history is turned off.
                ContentSection(
                    screenState = ValidationReportLatestShareViewModel.ScreenState(
                        mobileNumbers = listOf(
                            "09120000000",
                            "78965",
                            ""
                        )
                    ),
                    canShowHistory = false,
                    onNumberSelected = {},
                    onSaveMobileNumber = { _, _ -> },
                    onDeleteMobileNumber = {},
                    onNavigateToShareReceipt = {}
                )
            }
        }
    )

    val `lambda-2` = composableLambdaInstance(
        key = -1315166600,
        tracked = false,
        block = @Composable {
            Toolbar(
                title = stringResource(id = StringRes.share_inquiry_result_page_title)
            )
        }
    )
}
