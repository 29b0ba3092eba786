/*
 * Shows a heading and a row of tappable month options, one per repayment in the list, and marks
 * the one that matches the current repayment. Layout is forced right-to-left, so the first item
 * sits at the right edge. Up to three items share the width equally, and longer lists scroll with
 * fixed-width items. A tap hands the item to onSelect, and the caller decides what becomes the
 * selected repayment.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.assurance.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.green002
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.contracts.common.data.model.Repayment

import com.evridor.wepod.R

@Composable
internal fun AssuranceRepaymentMonthSection(
    list: List<Repayment>?,
    itemSpacing: Dp,
    repayment: Repayment?,
    onSelect: (Repayment) -> Unit,
) {
    // A null or empty list draws nothing at all, not even the heading.
    if (!list.isNullOrEmpty()) {
        Text(
            text = stringResource(R.string.repayment_range),
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp)
                .padding(top = 20.dp)
                .padding(bottom = 12.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelMedium,
        )

        // Under Rtl, start means the right side, so both the item order and the start/end padding
        // below are mirrored.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(
                modifier = if (list.size > 3) {
                    Modifier.horizontalScroll(rememberScrollState())
                } else {
                    Modifier
                },
                verticalAlignment = Alignment.Top,
            ) {
                // Only the outer edges get itemSpacing + 4.dp. Every inner side gets 6.dp, so two
                // neighbours are 12.dp apart. For example, with itemSpacing 16.dp the first and
                // last items are inset by 20.dp.
                list.forEachIndexed { index, item ->
                    val modifier = Modifier
                        .padding(
                            start = when (index) {
                                // A one-item list hits both this case and the lastIndex case, so
                                // it gets the wide padding on both sides.
                                0 -> itemSpacing + 4.dp
                                else -> 6.dp
                            },
                            end = when (index) {
                                list.lastIndex -> itemSpacing + 4.dp
                                else -> 6.dp
                            },
                        )
                        .clip(RoundedCornerShape(12.dp))
                        .then(
                            if (repayment?.repaymentPeriodMonth == item.repaymentPeriodMonth && repayment?.contractPlanId == item.contractPlanId) {
                                // An item counts as selected only when both the month and the
                                // contract plan id match. Items with the same month under
                                // different plans are therefore not highlighted.
                                Modifier
                                    .background(green002.copy(alpha = 0.05f))
                                    .border(1.5.dp, green002, RoundedCornerShape(12.dp))
                            } else {
                                Modifier.background(MaterialTheme.colorScheme.backgroundLight)
                            },
                        )
                        .contentDesc("select_repayment_month_button_${item.repaymentPeriodMonth}", true)
                    // The click is applied after clip, so the touch ripple stays inside the
                    // rounded corners.
                    Box(
                        modifier = modifier
                            .clickable { onSelect(item) }
                            .height(48.dp)
                            .then(
                                if (list.size > 3) {
                                    // This fixed width keeps the scrolling row finite. Three or
                                    // fewer items take the else branch and split the row evenly
                                    // with weight(1f).
                                    Modifier.width(100.dp)
                                } else {
                                    Modifier
                                        .fillMaxSize()
                                        .weight(1f)
                                },
                            ),
                    ) {
                        // A null month is shown as 0 through the formatted string.
                        Text(
                            stringResource(
                                R.string.repayment_period_month,
                                item.repaymentPeriodMonth ?: 0,
                            ),
                            modifier = Modifier
                                .fillMaxSize()
                                .align(Alignment.Center),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}
