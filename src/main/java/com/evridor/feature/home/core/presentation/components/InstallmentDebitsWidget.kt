/*
 * Renders a home-screen card showing the user's total installment debit amount from a view model
 * screen state. InstallmentDebitsWidget unpacks that state into plain values, fixes the card at
 * 60dp tall and full width, and passes everything to the private DebtsItem. DebtsItem draws a
 * rounded, shadowed, clickable row around a title-and-amount component. Two callbacks pass through
 * unchanged: one for tapping the whole card, and one shared by the amount and retry actions.
 */
package com.evridor.feature.home.core.presentation.components

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.home.core.presentation.viewmodel.UserTotalDebitsViewModel
import app.fetch.HomeResourceIds

@Composable
fun InstallmentDebitsWidget(
    modifier: Modifier = Modifier,
    state: UserTotalDebitsViewModel.ScreenState,
    onAmountClick: () -> Unit,
    onItemClick: () -> Unit,
) {
    // The result can be null, so the amount is forwarded as null rather than defaulted here; the
    // loading, error and success flags are passed straight through.
    DebtsItem(
        modifier = modifier
            .height(60.dp)
            .fillMaxWidth(),
        amount = state.result?.amount,
        loading = state.isLoading,
        error = state.isError,
        success = state.isSuccess,
        onAmountClick = onAmountClick,
        onItemClick = onItemClick,
    )
}


/**
 * The three state flags are nullable and are not checked here; TitleAndAmountDashedLine receives
 * them unchanged and decides what to display.
 */
@Composable
private fun DebtsItem(
    modifier: Modifier = Modifier,
    amount: Long?,
    loading: Boolean?,
    error: Boolean?,
    success: Boolean?,
    onAmountClick: () -> Unit,
    onItemClick: () -> Unit,
) {
    val backgroundColor = MaterialTheme.colorScheme.getBackgroundLight()
    // Shadow and clip use the same 12dp shape, and clip comes before background and clickable, so
    // the fill and the click ripple stay inside the rounded corners. Padding is applied last, so
    // the click area covers the padding as well.
    Row(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
                clip = true,
            )
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .clickable(
                onClick = { onItemClick() },
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null amount becomes 0. The hidden-balance flag is always passed as true. onAmountClick
        // serves both the show-amount and retry callbacks, and the dashed line is drawn in a
        // transparent colour.
        TitleAndAmountDashedLine(
            modifier = Modifier.fillMaxWidth(),
            isLoading = loading,
            isError = error,
            isSuccess = success,
            title = stringResource(R.string.total_debitor_item),
            placeholderTextStyle = MaterialTheme.typography.titleSmall,
            placeholderTextColor = MaterialTheme.colorScheme.getPrimaryText(),
            amount = amount ?: 0,
            isBalanceHidden = true,
            amountTextStyle = MaterialTheme.typography.headlineSmall,
            amountTextColor = MaterialTheme.colorScheme.getPrimaryText(),
            titleTextStyle = MaterialTheme.typography.titleSmall,
            titleTextColor = MaterialTheme.colorScheme.getPrimaryText(),
            lineColor = Color.Transparent,
            onShowAmountClick = onAmountClick,
            onRetryClick = onAmountClick,
        )
    }
}
