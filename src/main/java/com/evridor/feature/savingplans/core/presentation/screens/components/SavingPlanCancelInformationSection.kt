/*
 * Renders a rounded card that summarizes a saving plan at cancellation time. It shows three money
 * rows computed from the plan's unit amount and unit counts, then two duration rows, with a 1dp
 * divider between each pair. The amounts are computed once inside the column and passed to shared
 * dashed-line row components, all with the same height, padding and styles. The isCanceled flag
 * changes what the canceled and remaining rows show, while the total row ignores it. Only the
 * model and the count argument are read, and nothing is stored or changed.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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

import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.savingplans.R
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel

/**
 * canceledUnitCount is multiplied by model.unitAmount below, so it counts units rather than money.
 * The modifier argument applies only to the outer card, and each row builds its own fresh
 * Modifier.
 */
@Composable
fun SavingPlanCancelInformationSection(
    modifier: Modifier = Modifier,
    isCanceled: Boolean,
    canceledUnitCount: Int,
    model: MySavingPlanModel
) {
    // shadow comes before clip so the elevation is drawn around the rounded outline instead of
    // being cut off. clip comes before background so the fill keeps the 12dp corners.
    Column(
        modifier = modifier
            .padding(
                vertical = 0.dp,
                horizontal = 0.dp
            )
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(
                    12.dp
                )
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val savingAmount = model.unitAmount
        // Worked example: unitAmount 500, blockedUnitCount 6 and canceledUnitCount 2 give saved
        // 3000, canceled 1000 and remained 2000.
        val savedAmount = model.blockedUnitCount * savingAmount
        val canceledAmount = canceledUnitCount * savingAmount
        // Nothing here bounds canceledUnitCount, so this goes negative when it exceeds
        // blockedUnitCount.
        val remainedSavedAmount = savedAmount - canceledAmount
        // The total row always shows savedAmount, whatever isCanceled is.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp
                ),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.total_saved_amount_dot),
            amount = savedAmount,
            titleStyle = MaterialTheme.typography.labelSmall,
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = MaterialTheme.colorScheme.primaryText,
            labelStyle = MaterialTheme.typography.labelMedium,
            labelColor = MaterialTheme.colorScheme.primaryText,
        )
        // The divider has no horizontal padding, so it spans the card edge to edge while the rows
        // are inset by 16dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )
        // When isCanceled is false, this row shows canceledAmount (1000 in the example). When it
        // is true, it shows 0.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp
                ),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.canceled_amount_dot),
            amount = if (!isCanceled) canceledAmount else 0L,
            titleStyle = MaterialTheme.typography.labelSmall,
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = MaterialTheme.colorScheme.primaryText,
            labelStyle = MaterialTheme.typography.labelMedium,
            labelColor = MaterialTheme.colorScheme.primaryText,
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )
        // When isCanceled is false, this row shows savedAmount minus canceledAmount (2000). When
        // it is true, it shows the full savedAmount (3000). Either way it equals the total row
        // minus the canceled row as displayed.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp
                ),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.remained_saved_amount_dot),
            amount = if (!isCanceled) remainedSavedAmount else savedAmount,

            titleStyle = MaterialTheme.typography.labelSmall,
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = MaterialTheme.colorScheme.primaryText,
            labelStyle = MaterialTheme.typography.labelMedium,
            labelColor = MaterialTheme.colorScheme.primaryText,
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )
        // A null, zero or negative elapsedTime falls back to the less-than-one-month string. A
        // value of 3 becomes "3 " followed by the month string. The empty trailing lambda fills
        // the component's last parameter with a no-op.
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp
                ),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.plan_passed_time),
            value = model.elapsedTime?.takeIf { it > 0 }
                ?.let { "$it ${stringResource(R.string.month)}" }
                ?: stringResource(R.string.less_than_one_month),

            titleStyle = MaterialTheme.typography.labelSmall,
            valueStyle = MaterialTheme.typography.titleMedium,
            valueColor = MaterialTheme.colorScheme.primaryText,
        ) { }
        // This divider separates the two duration rows, the same way the earlier ones separate the
        // money rows.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )
        // remainingTime follows the same rule as elapsed time: only a positive value is shown as a
        // month count, and anything else gets the less-than-one-month text.
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(
                    vertical = 0.dp,
                    horizontal = 16.dp
                ),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.plan_remaining_time),
            value = model.remainingTime?.takeIf { it > 0 }
                ?.let { "$it ${stringResource(R.string.month)}" }
                ?: stringResource(R.string.less_than_one_month),
            titleStyle = MaterialTheme.typography.labelSmall,
            valueStyle = MaterialTheme.typography.titleMedium,
            valueColor = MaterialTheme.colorScheme.primaryText,
        ) { }
    }
}
