/*
 * Builds a rounded, shadowed card that summarizes a saving plan for a chosen number of units.
 * Amount rows multiply the per-unit figures of SavingPlanModel by unitCount. Text rows show the
 * model's descriptions as given, and 1dp divider strips separate the rows. A coin row is added
 * only when the plan has a non-zero per-unit score, and the closing hint row is dimmed while
 * isActive is false.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.savingplan.activation.SavingPlanHintSection
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel

import com.evridor.wepod.R

/**
 * Keeps no state of its own: the caller supplies model and unitCount, and the card recomposes when
 * they change. Every row passes CallStatus.SUCCESS, so this section shows no loading or error
 * state itself.
 */
@Composable
fun SavingPlanActivationInformationSection(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    animate: Boolean,
    unitCount: Int,
    model: SavingPlanModel,
) {
    // The shadow comes before clip so it is drawn outside the rounded clip. The background comes
    // after clip so its corners are rounded too.
    Column(
        modifier = modifier
            .padding()
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight),
    ) {
        // The total saving is the per-unit amount times units. For example, unitAmount 200000 with
        // unitCount 3 gives 600000, and TitleAndAmountDashedLine handles the formatting.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 16.dp),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.saving_amount),
            amount = model.unitAmount * unitCount,
            titleStyle = MaterialTheme.typography.labelSmall,
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = MaterialTheme.colorScheme.primaryText,
            labelStyle = MaterialTheme.typography.labelMedium,
            labelColor = MaterialTheme.colorScheme.primaryText
        )
        // This full-width 1dp strip painted in divider1 is the row separator, and the same pattern
        // follows each row below.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 16.dp),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.cooperation_benefit),
            value = model.profitDescription,
            titleStyle = MaterialTheme.typography.labelSmall,
            valueStyle = MaterialTheme.typography.titleMedium,
            valueColor = MaterialTheme.colorScheme.primaryText
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 16.dp),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.plan_duration),
            value = model.profitDurationDescription,
            titleStyle = MaterialTheme.typography.labelSmall,
            valueStyle = MaterialTheme.typography.titleMedium,
            valueColor = MaterialTheme.colorScheme.primaryText
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )
        // The profit amount scales with unitCount the same way as the saving amount, and both the
        // amount and its label are drawn in Green000.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 16.dp),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.profit_period_amount),
            amount = model.wepodShareAmount * unitCount,
            titleStyle = MaterialTheme.typography.labelSmall,
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = Green000,
            labelStyle = MaterialTheme.typography.labelMedium,
            labelColor = Green000
        )
        // This divider always follows the profit row, so the hint row stays separated whether or
        // not the coin row appears.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.divider1)
        )

        // The coin row is shown only for plans that award a non-zero score
        if (model.totalScorePerUnit != null && model.totalScorePerUnit != 0L) {
            // The elvis fallback only satisfies nullability, because the property may not
            // smart-cast. After the check above the value is never null or zero. For example, 15
            // per unit with unitCount 4 gives 60.
            val totalAmount = (model.totalScorePerUnit ?: 0L) * unitCount
            // Coins are shown as a plain toString of the product, with no amount formatting.
            TitleAndValueDashedLine(
                modifier = Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
                status = CallStatus.SUCCESS,
                title = stringResource(R.string.coin_number),
                value = (totalAmount).toString(),
                titleStyle = MaterialTheme.typography.labelSmall,
                valueStyle = MaterialTheme.typography.headlineMedium,
                valueColor = MaterialTheme.colorScheme.primaryText
        )
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.divider1)
            )
        }
        // Alpha 0.3 when inactive fades both the hint text and the icon, while the row keeps its
        // full layout size.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .alpha(if (isActive) 1f else 0.3f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null warningDescription becomes an empty hint, and the row is still shown.
            SavingPlanHintSection(
                modifier = Modifier,
                hint = model.warningDescription ?: "",
            )
            // contentDescription is null, so accessibility services treat the icon as decorative.
            Image(
                painter = painterResource(R.drawable.ic_info_orange),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
