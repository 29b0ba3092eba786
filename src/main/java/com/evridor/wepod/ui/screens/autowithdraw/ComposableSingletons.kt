/*
 * Renders parts of the auto-withdraw and withdraw-revoke screens from fixed or mock data, with no
 * view model behind them. The content lambda reads a JSON asset through the current context,
 * parses it with Gson into an inquiry response and wraps it in a successful screen state. It then
 * derives the minimum and maximum per-transaction amounts, which fall back to 0 when the result is
 * null. It passes them to showContentSection with no-op callbacks and an issue state that stays
 * loading. The other lambdas render toolbars and the add-amount bottom sheet with fixed amounts.
 */
package com.evridor.wepod.ui.screens.autowithdraw

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.StringRes
import com.evridor.wepod.model.WithdrawInquiryResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.system.util.DateFormatUtil
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.autowithdraw.viewmodel.AutoWithdrawInquiryViewModel
import com.evridor.wepod.ui.screens.autowithdraw.viewmodel.IssueAutoWithdrawInquiryViewModel
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

/**
 * Each property is a lambda held once by this object, so every caller shares the same instance.
 */
internal object ComposableSingletons {
    //region AutoWithdrawScreen
    // Content section filled from the mock inquiry asset.
    val autoWithdrawScreenContent: @Composable () -> Unit = {
        val context = LocalContext.current
        val testItem = Gson().fromJson<WithdrawInquiryResponse>(
            context.assets?.let { AssetReader.getFileText(it, "mock/withdraw_rule_inquiry_mock.json") },
            WithdrawInquiryResponse::class.java
        )
        val simpleState = AutoWithdrawInquiryViewModel.ScreenState(testItem, CallStatus.SUCCESS)
        val minAmount = simpleState.result?.minAmountPerTransaction ?: 0L
        val maxAmount = simpleState.result?.maxAmountPerTransaction ?: 0L
        val amount = simpleState.amount ?: minAmount

        showContentSection(
            false,
            amount,
            maxAmount,
            minAmount,
            simpleState,
            {},
            IssueAutoWithdrawInquiryViewModel.ScreenState(CallStatus.LOADING, Any()),
            DateFormatUtil.formatDate(simpleState.result?.defaultDateTime),
            false,
            {},
            {},
            {},
            {},
            {},
            {}
        )
    }

    /**
     * Only the title is set, and stringResource resolves it for the current locale at composition
     * time.
     */
    val autoWithdrawToolbar: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(StringRes.auto_withdraw_rule_title)
        )
    }
    //endregion

    //region WithdrawAddAmountBottomSheet
    val withdrawAddAmountBottomSheetContent: @Composable () -> Unit = {
        WithdrawAddAmountBottomSheet(1000000L, 1000000L, 5000000L, {}, {})
    }
    //endregion

    //region WithdrawRevokeScreen
    val withdrawRevokeToolbar: @Composable () -> Unit = {
        Toolbar(
            title = stringResource(StringRes.withdraw_screen_title)
        )
    }
    //endregion
}
