/*
 * Shows an account's debit and credit totals as two side-by-side TotalAmountComponent tiles whose
 * widths and opacity animate so that either tile can fold away. isSummaryOnly drives the debit
 * tile and isExpanded drives the credit tile. Both flags feed the animated weights that the Row
 * reads on every frame. When isError is set, the tiles are blurred and a retry control is layered
 * above them in the same Box. A tile tap reports which total was chosen through onTotalClick, but
 * only while isHighlighted is true.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.components.animation.AnimatedBlurBox
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.transactionReportError
import com.evridor.feature.transactionsreport.common.data.model.AccountBillAggregation
import app.fetch.AggregationTotal
import com.evridor.wepod.R

/**
 * A null aggregation leaves both tile amounts null and disables tile clicks. onDetailsClick and
 * onRetry are passed unchanged into both tiles, so each tile can trigger either callback.
 */
@Composable
internal fun BillAggregation(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isError: Boolean,
    onRetry: () -> Unit,
    aggregation: AccountBillAggregation?,
    onDetailsClick: () -> Unit,
    isExpanded: Boolean = true,
    isSummaryOnly: Boolean = true,
    isHighlighted: Boolean = false,
    onTotalClick: (AggregationTotal) -> Unit = {},
) {

    // Goes from 0 to 1 over 400 ms and back. It is used as both the Row weight and the alpha, so
    // the tile narrows and fades together. For example, at 0.5 beside a creditor weight of 1, the
    // debit tile takes one third of the width at half opacity.
    val debtorWeight by animateFloatAsState(
        targetValue = if (isSummaryOnly) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "debtorWeight",
    )
    // Mirrors debtorWeight for the credit tile but follows isExpanded. The two animations run on
    // their own, so they can be mid-flight at the same time.
    val creditorWeight by animateFloatAsState(
        targetValue = if (isExpanded) 1f else 0f,
        animationSpec = tween(durationMillis = 400),
        label = "creditorWeight",
    )
    // The 8 dp gap exists only while both tiles are targeted to full size. When either flag turns
    // off, the gap shrinks in step with the collapsing tile instead of leaving a bare gutter.
    val horizontalPadding by animateDpAsState(
        targetValue = if (isSummaryOnly && isExpanded) 8.dp else 0.dp,
        animationSpec = tween(durationMillis = 400),
        label = "aggregationSpacing",
    )

    // A tile is left out once its animated weight has practically reached zero.
    val showDebtor = debtorWeight > 0.01f
    // Besides hiding an invisible tile, this cutoff keeps a zero value out of Modifier.weight,
    // which Compose rejects unless the weight is positive.
    val showCreditor = creditorWeight > 0.01f
    // IntrinsicSize.Min gives the Box a definite height taken from its content. That lets the
    // inner Row's fillMaxHeight resolve, and the retry overlay is measured against that same
    // height.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // The blur is applied only to the tiles, so the retry overlay drawn later stays sharp.
        AnimatedBlurBox(
            modifier = Modifier.clip(RoundedCornerShape(12.dp)),
            isBlurred = isError,
        ) {
            // spacedBy places the gap only between the two children, so a lone visible tile gets
            // no extra padding.
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
                verticalAlignment = Alignment.Top,
            ) {
                // The debit tile is shown while its weight is above the cutoff, including during
                // the collapse animation.
                if (showDebtor) {
                    Box(
                        modifier = Modifier
                            .weight(debtorWeight)
                            .height(100.dp)
                            .alpha(debtorWeight)
                            .clip(RoundedCornerShape(12.dp))
                            .clipToBounds(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Keyed on onTotalClick so the wrapper lambda keeps the same identity
                        // across recompositions. A new wrapper is made only when the caller
                        // supplies a new callback.
                        val debtorClick = remember(onTotalClick) { { onTotalClick(AggregationTotal.TOTAL_DEBTOR) } }
                        // The loading flag, not the outer isSummaryOnly, is what this component
                        // receives as its isSummaryOnly argument.
                        TotalAmountComponent(
                            modifier = Modifier
                                .fillMaxHeight()
                                .height(100.dp)
                                .then(
                                    if (isHighlighted) {
                                        // Clicks stay disabled while loading or before data
                                        // exists. Both tiles carry the same
                                        // "bill_aggregation_button" tag, so they cannot be told
                                        // apart by that tag alone.
                                        Modifier
                                            .contentDesc("bill_aggregation_button", isRoot = true)
                                            .clickable(
                                                enabled = !isLoading && aggregation != null,
                                                onClick = debtorClick,
                                            )
                                    } else {
                                        // Without highlighting, the tile gets neither a click
                                        // handler nor the accessibility tag.
                                        Modifier
                                    },
                                ),
                            gradientColors = listOf(
                                MaterialTheme.colorScheme.transactionReportError.copy(alpha = 0.05f),
                                androidx.compose.ui.graphics.Color.Transparent,
                            ),
                            isSummaryOnly = isLoading,
                            isOnlyItemInRow = false,
                            title = stringResource(R.string.drawal_text),
                            amount = aggregation?.totalDebtor,
                            titleAmountTextColor = MaterialTheme.colorScheme.transactionReportError,
                            showDetails = onDetailsClick,
                            onRetry = onRetry,
                        )
                    }
                }
                // The credit tile matches the debit tile except for its string, its
                // primaryButtonBackground tint and the TOTAL_CREDITOR value it reports.
                if (showCreditor) {
                    Box(
                        modifier = Modifier
                            .weight(creditorWeight)
                            .height(100.dp)
                            .alpha(creditorWeight)
                            .clip(RoundedCornerShape(12.dp))
                            .clipToBounds(),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Same remember keying as debtorClick, so each tile keeps its own stable
                        // wrapper.
                        val creditorClick = remember(onTotalClick) { { onTotalClick(AggregationTotal.TOTAL_CREDITOR) } }
                        TotalAmountComponent(
                            modifier = Modifier
                                .fillMaxHeight()
                                .height(100.dp)
                                .then(
                                    if (isHighlighted) {
                                        Modifier
                                            .contentDesc("bill_aggregation_button", isRoot = true)
                                            .clickable(
                                                enabled = !isLoading && aggregation != null,
                                                onClick = creditorClick,
                                            )
                                    } else {
                                        Modifier
                                    },
                                ),
                            gradientColors = listOf(
                                MaterialTheme.colorScheme.primaryButtonBackground.copy(alpha = 0.05f),
                                androidx.compose.ui.graphics.Color.Transparent,
                            ),
                            isSummaryOnly = isLoading,
                            isOnlyItemInRow = false,
                            title = stringResource(R.string.inbox_deposit),
                            amount = aggregation?.totalCreditor,
                            titleAmountTextColor = MaterialTheme.colorScheme.primaryButtonBackground,
                            showDetails = onDetailsClick,
                            onRetry = onRetry,
                        )
                    }
                }
            }
        }

        // Declared after the blurred content, so the Box draws it on top, aligned to the top-left
        // like the rest. It fills the width but not the height, and tapping anywhere on it calls
        // onRetry.
        if (isError) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .contentDesc("retry_button", isRoot = true)
                    .clickable(onClick = onRetry),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // contentDescription is null because the Text below already labels the control and
                // the Column carries the "retry_button" tag.
                Icon(
                    painter = painterResource(R.drawable.ic_retry),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.secondaryText,
                )
                Text(
                    text = stringResource(R.string.retry),
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}
