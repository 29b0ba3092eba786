/*
 * Holds two shared composable lambdas for the auto-withdraw screens: one draws AutoWithdrawScreen
 * from sample data, and the other draws a toolbar titled with the rule-title string. Each lambda
 * receives a Composer and change flags. It skips its body when the flags report nothing to redo
 * and the composer is skipping. Otherwise it brackets its work with trace start and end calls, but
 * only while tracing runs. The screen lambda parses a bundled JSON asset with Gson into a
 * WithdrawInquiryResponse, wraps it in a successful inquiry state, derives amounts and a date from
 * it, and passes them on with empty callbacks.
 */
package com.evridor.wepod.presentation.screens.autowithdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.WithdrawInquiryResponse
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.autowithdraw.viewmodel.AutoWithdrawInquiryViewModel
import com.evridor.wepod.presentation.screens.autowithdraw.viewmodel.IssueAutoWithdrawInquiryViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.google.gson.Gson

object AutoWithdrawScreenSingletons {
    val autoWithdrawScreenContent: @Composable (Composer, Int) -> Unit = composableLambdaInstance(
        1473944177,
        false,
    ) { it: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && it.skipping) {
            // Closes the group without running the body, so the composition structure stays the
            // same as on the last pass.
            it.skipToGroupEnd()
        } else {
            // Trace events are written only while a trace is active, and the end call below uses
            // the same check, so start and end are issued under the same condition.
            if (isTraceInProgress()) {
                traceEventStart(
                    1473944177,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.autowithdraw.ComposableSingletons\$AutoWithdrawScreenKt.lambda-1.<anonymous> (AutoWithdrawScreen.kt:80)",
                )
            }
            // If the context has no asset manager, null reaches Gson, which returns null for a
            // null string, and every response field read below then falls back through the safe
            // calls.
            val ctx = LocalContext.current
            // Preview data is loaded from a bundled mock asset
            val inquiryResponse = Gson().fromJson(
                ctx.assets?.let { assets -> AssetReader.read(assets, "mock/withdraw_rule_inquiry_mock.json") },
                WithdrawInquiryResponse::class.java,
            )
            val inquiryState = AutoWithdrawInquiryViewModel.UiState(inquiryResponse, CallStatus.SUCCESS)
            // Both bounds fall back to 0 when the response or the field is missing, so a failed
            // parse gives a zero range.
            val minAmount = inquiryState.response?.minAmountPerTransaction ?: 0L
            val maxAmount = inquiryState.response?.maxAmountPerTransaction ?: 0L
            // With no amount in the state, the minimum is used; for example, a null amount with a
            // minimum of 500000 gives 500000.
            val amount = inquiryState.amount ?: minAmount
            val dateTime = DateFormatUtils.formatDate(inquiryState.response?.defaultDateTime)
            // The issue state is set to loading and carries a plain Any object as its second
            // argument.
            val issueState = IssueAutoWithdrawInquiryViewModel.UiState(CallStatus.LOADING, Any())

            // Every handler does nothing and the date sheet and time dialog are closed, so the
            // screen renders in one fixed state with no interaction.
            AutoWithdrawScreen(
                isDataLoading = false,
                amount = amount,
                maxAmount = maxAmount,
                minAmount = minAmount,
                inquiryState = inquiryState,
                onCreateRuleButtonClick = {},
                issueInquiryState = issueState,
                dateTime = dateTime,
                isDatePickerSheetShown = false,
                onDateTimeChange = {},
                onMonthClicked = {},
                onYearChanged = {},
                onCloseDatePickerSheet = {},
                onNextRuleButtonClick = {},
                onCloseDateTimePickerClicked = {},
                isTimeDialogOpen = false,
                topContentDate = null,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    val ruleTitleToolbarContent: @Composable (Composer, Int) -> Unit = composableLambdaInstance(
        -1690243880,
        false,
    ) { it: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1690243880,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.autowithdraw.ComposableSingletons\$AutoWithdrawScreenKt.lambda-2.<anonymous> (AutoWithdrawScreen.kt:254)",
                )
            }
            // The title is resolved from resources for the current configuration, so it follows
            // the active locale.
            val title = stringResource(id = StringRes.auto_withdraw_rule_title)
            Toolbar(title = title)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
