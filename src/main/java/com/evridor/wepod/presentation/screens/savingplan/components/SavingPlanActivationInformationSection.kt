/*
 * Draws a rounded card that sums up a saving plan on the activation screen. It shows a total
 * saving amount, the benefit and duration texts, a profit amount and a hint row, with a divider
 * between each pair. The public composable reads every figure from one SavingPlanModel. Only the
 * two amounts are multiplied by quantity; the text fields are shown unchanged. The preview reads a
 * mock plan list from an asset JSON file with Gson and shows the first plan in the light theme.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLineWithAnimation
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.screens.savingplan.activation.SavingPlanHintSection
import com.evridor.wepod.presentation.theme.ProfitAmountColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Design-time preview only; it needs the mock asset to hold at least one plan, because it indexes
 * the first element.
 */
@Preview
@Composable
private fun Preview() {
    val ctx = LocalContext.current

    // The anonymous TypeToken subclass keeps the generic ArrayList<SavingPlanModel> type, so Gson
    // builds SavingPlanModel elements instead of generic maps.
    val listType = object : TypeToken<ArrayList<SavingPlanModel>>() {}.type
    val savingPlans = Gson().fromJson<ArrayList<SavingPlanModel>>(
        ctx.assets?.let { AssetReader.readAssetFile(it, "mock/saving_plan_get_all_plans_mock.json") },
        listType
    )

    WepodTheme(false) {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.screenBackground())
                .padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // With quantity 10 the preview shows ten times each per-unit amount; for example, a
            // unitAmount of 50 is shown as 500.
            SavingPlanActivationInformationSection(
                modifier = Modifier.fillMaxWidth(),
                isActive = true,
                animate = false,
                quantity = 10,
                plan = savingPlans[0]
            )

        }
    }
}

/**
 * Lays out four 48dp label/value rows and a hint row in a single card. isActive only changes the
 * hint row's opacity, and animate is passed only to the two amount rows.
 */
@Composable
fun SavingPlanActivationInformationSection(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    animate: Boolean,
    quantity: Int,
    plan: SavingPlanModel
) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // Every row gets this fixed success status, so the card never shows a loading or error state;
    // callers must pass plan data that is already loaded.
    val callStatus = CallStatus.SUCCESS

    // The shadow comes before the clip, so it is drawn outside the rounded bounds and is not cut
    // off. The background comes after the clip, so the fill follows the 12dp corners.
    Column(
        modifier = modifier
            .padding()
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .background(colorScheme.cardBackground())

    ) {

        // The total saving is unitAmount times quantity; for example, 3 units of 200 are shown as
        // 600. A transparent dashColor hides the dashed leader between the title and the amount.
        TitleAndAmountDashedLineWithAnimation(
            modifier = Modifier
                .height(height = 48.dp)
                .padding(horizontal = 16.dp),
            status = callStatus,
            title = stringResource(id = StringRes.saving_amount),
            amount = plan.unitAmount * quantity,
            animate = animate,
            titleStyle = typography.labelSmall,
            amountStyle = typography.headlineMedium,
            amountColor = colorScheme.primaryText(),
            unitStyle = typography.labelMedium,
            unitColor = colorScheme.primaryText(),
            dashColor = Color.Transparent,
            onAnimationEnd = {},
        )

        // A 1dp divider with no horizontal padding, so it spans the full card width while the rows
        // are inset by 16dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 1.dp)
                .background(color = colorScheme.dividerColor())
        )

        // profitDescription is shown as given and is not scaled by quantity, unlike the amount
        // rows.
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(height = 48.dp)
                .padding(horizontal = 16.dp),
            status = callStatus,
            title = stringResource(id = StringRes.cooperation_benefit),
            value = plan.profitDescription,
            titleStyle = typography.labelSmall,
            valueStyle = typography.titleMedium,
            valueColor = colorScheme.primaryText(),
            dashColor = Color.Transparent,
            onAnimationEnd = {},
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 1.dp)
                .background(color = colorScheme.dividerColor())
        )

        TitleAndValueDashedLine(
            modifier = Modifier
                .height(height = 48.dp)
                .padding(horizontal = 16.dp),
            status = callStatus,
            title = stringResource(id = StringRes.plan_duration),
            value = plan.profitDurationDescription,
            titleStyle = typography.labelSmall,
            valueStyle = typography.titleMedium,
            valueColor = colorScheme.primaryText(),
            dashColor = Color.Transparent,
            onAnimationEnd = {},
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 1.dp)
                .background(color = colorScheme.dividerColor())
        )

        // The profit amount is wepodShareAmount times quantity. Both the number and its unit use
        // ProfitAmountColor to set this row apart from the saving total.
        TitleAndAmountDashedLineWithAnimation(
            modifier = Modifier
                .height(height = 48.dp)
                .padding(horizontal = 16.dp),
            status = callStatus,
            title = stringResource(id = StringRes.profit_period_amount),
            amount = plan.wepodShareAmount * quantity,
            animate = animate,
            titleStyle = typography.labelSmall,
            amountStyle = typography.headlineMedium,
            amountColor = ProfitAmountColor,
            unitStyle = typography.labelMedium,
            unitColor = ProfitAmountColor,
            dashColor = Color.Transparent,
            onAnimationEnd = {},
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 1.dp)
                .background(color = colorScheme.dividerColor())
        )

        // Because the alpha comes last in the chain, it fades everything drawn in the row to 30%
        // when the plan is not active; the row's layout does not change.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                )
                .alpha(alpha = if (isActive) 1f else 0.3f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // A null warningDescription becomes an empty string, so the hint section is composed
            // in every case.
            SavingPlanHintSection(
                modifier = Modifier,
                warning = plan.warningDescription ?: ""
            )

            // The null contentDescription marks the info icon as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(id = DrawableRes.ic_info_orange),
                contentDescription = null,
                modifier = Modifier
                    .size(size = 16.dp)
            )

        }
    }
}
