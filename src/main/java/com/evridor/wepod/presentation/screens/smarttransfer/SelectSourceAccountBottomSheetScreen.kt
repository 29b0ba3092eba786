/*
 * Shows a modal bottom sheet that lists the accounts held in SelectSourceAccountViewModel's state
 * and lets the user pick a source account. Choosing an account passes its type code to
 * SmartTransferViewModel.setTempAccountType and then closes the sheet. The sheet asks for the
 * accounts once when it first appears and redraws each time the collected state changes. An empty
 * result shows an alert toast and dismisses the sheet. ContentSection picks what to draw: account
 * rows, two shimmer placeholders while loading, or a ProgressBar with a retry action. AccountItem
 * and AccountItemShimmer use the same rounded, bordered row shape, so the placeholders take
 * roughly the space of real rows.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.backgroundColor
import com.evridor.wepod.presentation.theme.borderColor
import com.evridor.wepod.presentation.theme.circleBorderColor
import com.evridor.wepod.presentation.theme.iconBackgroundColor
import com.evridor.wepod.presentation.theme.iconColor
import com.evridor.wepod.presentation.theme.labelTextColor
import com.evridor.wepod.presentation.theme.shimmerBackgroundColor
import com.evridor.wepod.presentation.theme.shimmerColor
import com.evridor.wepod.presentation.theme.titleTextColor

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.data.model.response.GetAccountsResponse
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SelectSourceAccountViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.util.formatAmount

/**
 * Both view models may be null, and every call on them is skipped in that case; with no state the
 * sheet shows only its title and a ProgressBar with loading and error both false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectSourceAccountBottomSheetScreen(
    smartTransferViewModel: SmartTransferViewModel?,
    selectSourceAccountViewModel: SelectSourceAccountViewModel?,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Reading value from collectAsState subscribes this composable to the state flow, so each new
    // emission recomposes it; uiState is null when the view model is null.
    val uiState = selectSourceAccountViewModel?.state?.collectAsState()?.value

    // Keyed on Unit, so the fetch runs once when the sheet enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        selectSourceAccountViewModel?.fetchAccounts()
    }
    // Keyed on uiState, so the effect restarts for every new state object and checks it again for
    // an empty result.
    LaunchedEffect(uiState) {
        if (uiState?.isEmptyResult() == true) {
            ToastHelper.show(
                context.getString(StringRes.errorGetDialog),
                ToastType.ALERT
            )

            // Closing here does not call resetState; only the sheet's own dismiss request in
            // dismissSheet does.
            onDismiss.invoke()
        }
    }

    // onDismissRequest fires when the user swipes the sheet away or taps outside it.
    ModalBottomSheet(
        onDismissRequest = {
            dismissSheet(onDismiss, selectSourceAccountViewModel)
        },
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.shimmerBackgroundColor
    ) {
        // Picking a row forwards that row's type code and closes the sheet; retry calls
        // retryFetchAccounts with true.
        ContentSection(
            uiState,
            onAccountType = { accountType ->
                smartTransferViewModel?.setTempAccountType(accountType)
                onDismiss.invoke()
            },
            onRetry = {
                selectSourceAccountViewModel?.retryFetchAccounts(true)
            }
        )
    }
}

/**
 * Notifies the caller first and then clears the view model state; a null view model means only the
 * callback runs.
 */
private fun dismissSheet(onDismiss: () -> Unit, selectSourceAccountViewModel: SelectSourceAccountViewModel?) {
    onDismiss.invoke()
    selectSourceAccountViewModel?.resetState()
}

/**
 * Branch order decides the view: a result wins over loading, so a state that has a result and also
 * isLoading still lists the accounts.
 */
@Composable
private fun ContentSection(
    contentModel: SelectSourceAccountViewModel.AccountListScreenState?,
    onAccountType: (Int) -> Unit,
    onRetry: () -> Unit
) {
    Column(
        Modifier
            .padding(bottom = 24.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = 16.dp),
            text = stringResource(StringRes.change_source),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.labelTextColor,
            textAlign = TextAlign.Center
        )

        if (contentModel?.hasResult() == true) {
            // Each row reports its typeCode, or 0 when typeCode is null.
            contentModel.result?.forEach { model ->
                AccountItem(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp),
                    item = model,
                    onClick = {
                        onAccountType.invoke(model.typeCode ?: 0)
                    }
                )
            }
        } else if (contentModel != null && contentModel.isLoading) {
            // The range 0..1 with step 1 yields i = 0 and i = 1, so two placeholder rows are
            // drawn.
            for (i in 0..1 step 1) {
                AccountItemShimmer(
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                )
            }
        } else {
            // Reached for a null state, or for a state that has no result and is not loading, such
            // as an error; the fixed 150 dp height gives the ProgressBar a set area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                contentAlignment = Alignment.Center,
            ) {
                // For a null state both flags fall back to false.
                ProgressBar(
                    isLoading = contentModel?.isLoading ?: false,
                    isError = contentModel?.isError ?: false,
                    onRetry = onRetry
                )
            }
        }
    }
}

/**
 * The row is clickable only when onClick is given; with null, clickable is disabled and taps do
 * nothing.
 */
@Composable
fun AccountItem(
    modifier: Modifier,
    item: GetAccountsResponse,
    onClick: (() -> Unit)? = null
) {
    // Clip comes before background and clickable, so the fill and the click ripple stay inside the
    // 12 dp corners; padding comes last, so it lies inside the clickable area.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .border(
                width = 0.5.dp,
                color = MaterialTheme.colorScheme.borderColor,
                shape = RoundedCornerShape(12.dp)
            )
            .background(color = MaterialTheme.colorScheme.backgroundColor)
            .clickable(
                enabled = (onClick != null),
                onClick = { onClick?.invoke() }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width the icon box leaves free, and its children
        // line up at the end edge.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // A null or empty title draws no Text at all; a null amount likewise leaves out the
            // amount line below.
            item.title?.takeIf { it.isNotEmpty() }?.also { title ->
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.titleTextColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            // formatAmount returns a pair; first is drawn at the Text's titleMedium size and
            // second at labelLarge size.
            item.amount?.also { amount ->
                val formattedAmount = formatAmount(amount)

                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = buildAnnotatedString {
                        // The label span is pushed and then popped, so only the label and its
                        // trailing space use the labelLarge size.
                        pushStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.labelLarge.fontSize
                            )
                        )
                        append(stringResource(StringRes.smart_transfer_account_amount))
                        append(" ")
                        pop()
                        // No span is active here, so the first part takes the titleMedium style
                        // set on the Text.
                        append(formattedAmount.first)
                        // This span is not popped, so it covers both the space and the second part
                        // through to the end. The result reads: label and space at labelLarge,
                        // first at titleMedium, then space and second at labelLarge.
                        pushStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.labelLarge.fontSize
                            )
                        )
                        append(" ")
                        append(formattedAmount.second)
                    },
                    color = MaterialTheme.colorScheme.labelTextColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }

        // The icon box has a fixed size of 40 by 34 dp, and its 16 dp start padding keeps it apart
        // from the text column.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .background(
                    color = MaterialTheme.colorScheme.iconBackgroundColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .size(40.dp, 34.dp),
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so accessibility services skip the icon.
            Icon(
                painter = painterResource(id = DrawableRes.ic_wepod),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = MaterialTheme.colorScheme.iconColor
            )
        }
    }
}

@Composable
fun AccountItemShimmer(
    modifier: Modifier
) {
    // Copies AccountItem's clip, border and corner radius. The solid shimmerBackgroundColor is
    // drawn first, and ShimmerBrush is painted over it. The row has no click handling.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(12.dp))
            .border(
                width = 0.5.dp,
                color = MaterialTheme.colorScheme.borderColor,
                shape = RoundedCornerShape(12.dp)
            )
            .background(color = MaterialTheme.colorScheme.shimmerBackgroundColor)
            .background(brush = ShimmerBrush())
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            // Two bars stand in for the title line and the amount line, at 150 by 15 dp and 80 by
            // 10 dp.
            Box(
                modifier = Modifier
                    .size(150.dp, 15.dp)
                    .background(
                        color = MaterialTheme.colorScheme.shimmerColor
                    )
            )
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .size(80.dp, 10.dp)
                    .background(
                        color = MaterialTheme.colorScheme.shimmerColor
                    )
            )
        }

        // The border uses a rounded-square shape, while the clip that follows is circular. The
        // fill is therefore a circle inside a rounded-square outline of 40 dp.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(40.dp)
                .border(
                    width = 0.5.dp,
                    color = MaterialTheme.colorScheme.circleBorderColor,
                    shape = RoundedCornerShape(8.dp)
                )
                .clip(shape = CircleShape)
                .background(MaterialTheme.colorScheme.shimmerColor)
        )
    }
}
