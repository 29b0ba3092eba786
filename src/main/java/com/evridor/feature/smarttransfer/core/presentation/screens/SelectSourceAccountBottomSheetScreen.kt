/*
 * Shows a modal bottom sheet that loads accounts and lets the user pick one as the transfer
 * source. On first composition it asks SelectSourceAccountViewModel to fetch the list. It then
 * collects that view model's state and renders one of three things: account rows on success, two
 * shimmer placeholders while loading, or a progress/retry box otherwise. A retrieve error shows an
 * alert toast and dismisses the sheet. Tapping a row forwards the account's typeCode to the shared
 * DestinationModelSharedViewModel and dismisses.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.data.model.GetAccountsResponse
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundDefault
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider3
import com.evridor.core.presentation.theme.hint
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryButtonText
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.smarttransfer.R
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.DestinationModelSharedViewModel
import com.evridor.feature.smarttransfer.common.presentation.viewmodel.SelectSourceAccountViewModel

@Composable
fun SelectSourceAccountBottomSheetScreen(
    activityViewModel: DestinationModelSharedViewModel?,
    viewModel: SelectSourceAccountViewModel?,
    modalBottomSheetState: SheetState,
    onDismiss: () -> Unit
) {
    // Read here during composition because the LaunchedEffect coroutine below cannot call
    // composable lookups such as stringResource.
    val resources = LocalResources.current
    // A null view model gives a null state. Every branch in ContentSection treats null as neither
    // success nor loading, so the bare progress box is shown.
    val screenState = viewModel?.state?.collectAsState()?.value
    // The Unit key runs the fetch once when the sheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel?.getAccountsList()
    }

    // Keyed on the whole state, so the effect re-runs for each new state value. Only a state with
    // isRetrieveError true toasts and dismisses. This path calls onDismiss without
    // viewModel.clear(), unlike the sheet's own dismiss callback.
    LaunchedEffect(screenState) {
        if (screenState?.isRetrieveError == true) {
            NotificationUtil.customMessageToast(
                message = resources.getString(R.string.errorGetDialog),
                type = ToastType.ALERT
            )
            onDismiss()
        }
    }

    // A dismiss made by swipe or outside tap calls onDismiss first and then clears the view
    // model's state.
    AppModalBottomSheet(
        onDismiss = {
            onDismiss()
            viewModel?.clear()
        },
        sheetState = modalBottomSheetState,
        containerColor = MaterialTheme.colorScheme.backgroundDefault
    ) {
        // The Int passed to setTransferSourceTempAccount is the account's typeCode, not its
        // position in the list.
        ContentSection(
            screenState = screenState,
            onAccountClick = {
                activityViewModel?.setTransferSourceTempAccount(index = it)
                onDismiss()
            },
            retryClick = {
                viewModel?.getAccountsList(isRetry = true)
            }
        )
    }
}

/**
 * Renders the title and then exactly one branch of the when. animateContentSize animates the
 * height change when the sheet swaps from two shimmer rows to the real list.
 */
@Composable
private fun ContentSection(
    screenState: SelectSourceAccountViewModel.ScreenState?,
    onAccountClick: (accountIndex: Int) -> Unit,
    retryClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            text = stringResource(R.string.change_source),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.hint,
            style = MaterialTheme.typography.labelMedium
        )

        // Order matters: success is checked before loading, so a state with both flags set shows
        // the list. The suppression covers the constant isLoading check in the else branch.
        @Suppress("KotlinConstantConditions")
        when {
            screenState?.isSuccess == true -> {
                // A null or empty result leaves only the title visible.
                screenState.result?.forEach {
                    // The typeCode is converted with toInt(), and a null typeCode falls back to 0.
                    // For example, typeCode 3 sends 3.
                    AccountItem(modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp), response = it, onClick = {
                        onAccountClick(it.typeCode?.toInt() ?: 0)
                    })
                }
            }

            screenState?.isLoading == true -> {
                // The number of placeholder rows is fixed at two, whatever the eventual account
                // count.
                repeat(2) {
                    AccountItemShimmer(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                    )
                }
            }

            else -> {
                // This branch is reached only when isLoading is not true. That makes
                // showProgressbar false here, so what shows depends on isError: true shows the
                // retry control, otherwise the box stays empty.
                Box(modifier = Modifier.fillMaxWidth().height(150.dp), contentAlignment = Alignment.Center) {
                    // Retry calls getAccountsList(isRetry = true), which differs from the initial
                    // fetch made in the screen's first effect.
                    CircularProgressBar(
                        showProgressbar = screenState?.isLoading ?: false,
                        showRetry = screenState?.isError ?: false,
                        loadingContentDesc = "select_source_account_loading",
                        retryContentDesc = "select_source_account_retry",
                        retry = retryClick
                    )
                }
            }
        }
    }
}

/**
 * One bordered, rounded account card: title and formatted amount aligned to the end of a weighted
 * column, then a fixed icon box. The card is clickable only when onClick is non-null.
 */
@Composable
fun AccountItem(
    modifier: Modifier,
    response: GetAccountsResponse,
    onClick: (() -> Unit)? = null
) {
    // clip comes before background and clickable so the fill and the press ripple stay inside the
    // 12dp rounded corners. The padding comes last, so the whole padded area is clickable.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .border(0.5.dp, MaterialTheme.colorScheme.divider3, RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("select_source_account_button", true)
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
            // The title Text is omitted when the title is null or empty.
            if (!response.title.isNullOrEmpty()) {
                response.title?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.primaryText,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.titleLarge,
                    )
                }
            }

            // The amount line appears only for a non-null amount. It is built as the label plus a
            // space, then currency.first, then a space plus currency.second. The label and second
            // are set at labelLarge font size, and first keeps titleMedium's size.
            response.amount?.let {
                val currency = formatCurrency(it)
                var amount = buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = MaterialTheme.typography.labelLarge.fontSize)) {
                        append(stringResource(R.string.smart_transfer_account_amount))
                        append(" ")
                    }
                    append(currency.first)
                    withStyle(SpanStyle(fontSize = MaterialTheme.typography.labelLarge.fontSize)) {
                        append(" ")
                        append(currency.second)
                    }
                }

                Text(
                    text = amount,
                    modifier = Modifier.padding(top = 8.dp),
                    color = MaterialTheme.colorScheme.hint,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }

        // A 40x34dp trailing badge with primaryButtonBackground and a centred 22dp tinted icon.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .background(color = MaterialTheme.colorScheme.primaryButtonBackground, shape = RoundedCornerShape(8.dp))
                .size(width = 40.dp, height = 34.dp),
            contentAlignment = Alignment.Center
        ) {
            // No content description, because the row already carries the
            // select_source_account_button contentDesc.
            Icon(
                modifier = Modifier.size(size = 22.dp),
                painter = painterResource(id = R.drawable.ic_wepod),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primaryButtonText
            )
        }
    }
}

/**
 * Mirrors AccountItem's layout with blank blocks: two bars at the end of a weighted column and a
 * 40dp square, so the card height matches roughly while loading.
 */
@Composable
fun AccountItemShimmer(modifier: Modifier) {
    // The solid backgroundDefault is drawn first, so the shimmer brush is painted over an opaque
    // base.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .border(0.5.dp, MaterialTheme.colorScheme.divider3, RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.colorScheme.backgroundDefault)
            .background(brush = shimmerEffectBrush())
            .padding(all = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.End) {
            Box(
                modifier = Modifier
                    .size(width = 150.dp, height = 15.dp)
                    .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
            )

            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(width = 80.dp, height = 10.dp)
                    .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
            )
        }

        // The border is drawn with 8dp rounded corners before clip(CircleShape), so the fill below
        // is circular inside a rounded-square outline.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp)
                .border(0.5.dp, MaterialTheme.colorScheme.divider1, RoundedCornerShape(8.dp))
                .clip(shape = CircleShape)
                .background(color = MaterialTheme.colorScheme.shimmerBlockColor)
        )
    }
}
