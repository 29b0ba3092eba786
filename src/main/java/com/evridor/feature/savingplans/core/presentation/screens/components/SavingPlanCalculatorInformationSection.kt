/*
 * Shows a rounded, shadowed card with two labelled rows describing a saving plan, separated by a
 * 1dp divider. The top row shows the total saving amount, derived from the plan's unit amount and
 * the caller's count. The bottom row shows the plan's cooperation benefit text unchanged. Because
 * both rows read model and count directly, the card recomposes with new figures whenever the
 * caller passes a different count or plan. Both dashed-line rows are given CallStatus.SUCCESS as a
 * fixed status.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import com.evridor.wepod.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.savingplans.common.data.model.SavingPlanModel
import app.fetch.AppResources

@Composable
internal fun SavingPlanCalculatorInformationSection(
    modifier: Modifier = Modifier,
    flag: Boolean,
    animate: Boolean,
    count: Int,
    model: SavingPlanModel
) {
    val shape = RoundedCornerShape(12.dp)
    // The shadow is applied before the clip so the elevation stays visible around the rounded
    // corners, and the background is drawn inside the clipped shape.
    Column(
        modifier = modifier
            .padding()
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(color = MaterialTheme.colorScheme.getBackgroundLight())
    ) {
        // The amount is model.unitAmount multiplied by count. For example, a unit amount of 500000
        // with count 3 shows 1500000, and a count of 0 shows 0.
        TitleAndAmountDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 16.dp),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.saving_amount),
            amount = model.unitAmount * count,
            titleStyle = MaterialTheme.typography.labelSmall,
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = MaterialTheme.colorScheme.getPrimaryText(),
            labelStyle = MaterialTheme.typography.labelMedium,
            labelColor = MaterialTheme.colorScheme.getPrimaryText()
        )
        // This full-width Spacer is 1dp tall with a divider-coloured background, so it works as
        // the line between the two rows.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.getDivider1())
        )
        // profitDescription is passed through as given, with no calculation, unlike the amount in
        // the row above.
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 16.dp),
            status = CallStatus.SUCCESS,
            title = stringResource(R.string.cooperation_benefit),
            value = model.profitDescription,
            titleStyle = MaterialTheme.typography.labelSmall,
            valueStyle = MaterialTheme.typography.titleMedium,
            valueColor = MaterialTheme.colorScheme.getPrimaryText()
        )
    }
}
