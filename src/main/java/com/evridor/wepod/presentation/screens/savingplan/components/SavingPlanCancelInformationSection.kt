/*
 * Shows a rounded, shadowed card that breaks down what cancelling part of a saving plan does to
 * the saved money and to the plan's timeline. The composable multiplies the plan's blocked unit
 * count by its unit amount to get the total saved, and subtracts the value of the cancelled units
 * to get the remainder. It then lays out five static rows separated by 1dp dividers: total,
 * cancelled amount, remaining amount, elapsed months and remaining months. The preview builds its
 * plan from a mock JSON asset through Gson.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLineWithAnimation
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.BackgroundPrimColor
import com.evridor.wepod.presentation.theme.Divider500
import com.evridor.wepod.presentation.theme.FileBackgroundPrim
import com.evridor.wepod.presentation.theme.TextAndIconPrim
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson
import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Renders the card with a plan parsed from a bundled mock JSON file, so the layout can be checked
 * without a live data source.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The `!!` at the call site needs the asset to exist and to parse into a non-null model, or
    // the preview fails when it renders.
    val savingPlanModel =
        Gson().fromJson(
            context.assets?.let { AssetReader.readAsset(it, "mock/saving_plan_details_mock.json") },
            MySavingPlanModel::class.java
        )

    AppTheme(false) {
        Column(
            modifier =
                Modifier
                    .background(MaterialTheme.colorScheme.BackgroundPrimColor)
                    .padding(16.dp)
        ) {
            // Passing isCanceled = false with 10 units previews the case where the cancellation
            // has not been applied yet, so the cancelled and remaining rows show computed amounts.
            SavingPlanCancelInformationSection(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                isCanceled = false,
                cancelUnitCount = 10,
                plan = savingPlanModel!!
            )
        }
    }
}

/**
 * The caller supplies the cancellation state and unit count. All amounts are derived here from the
 * plan on each recomposition, and nothing is stored or sent back through callbacks.
 */
@Composable
fun SavingPlanCancelInformationSection(
    modifier: Modifier = Modifier,
    isCanceled: Boolean,
    cancelUnitCount: Int,
    plan: MySavingPlanModel
) {
    // Total currently saved in the plan. For example, 20 blocked units at a unit amount of 500
    // gives 10000.
    val amountForSave = plan.blockedUnitCount.times(plan.unitAmount)
    // What stays saved after the cancelled units are taken out
    val remainAmountForSave = amountForSave.minus(cancelUnitCount.times(plan.unitAmount))
    // The shadow is applied before the clip, and both use the same 12dp corner shape. This lets
    // the shadow follow the rounded corners while the background is cut to that shape.
    Column(
        modifier =
            modifier
                .padding()
                .shadow(
                    elevation = 1.dp,
                    shape = AppShapes.cornerShape(12.dp)
                ).clip(AppShapes.cornerShape(12.dp))
                .background(MaterialTheme.colorScheme.FileBackgroundPrim),
        horizontalAlignment = Alignment.Start
    ) {
        // The first row always shows the full total and always passes isPlus = false, whatever the
        // cancellation state. Every row passes CallStatus.SUCCESS and an empty click handler, so
        // the rows are display only.
        TitleAndAmountDashedLineWithAnimation(
            modifier =
                Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
            callStatus = CallStatus.SUCCESS,
            title = stringResource(StringRes.total_saved_amount_dot),
            toText = amountForSave,
            isPlus = false,
            titleStyle = MaterialTheme.typography.labelSmall,
            amountTextStyle = MaterialTheme.typography.headlineMedium,
            amountTextColor = MaterialTheme.colorScheme.TextAndIconPrim,
            titleTextStyle = MaterialTheme.typography.labelMedium,
            titleTextColor = MaterialTheme.colorScheme.TextAndIconPrim,
            backgroundColor = Color.Transparent,
            onClick = {}
        )
        // A full-width 1dp divider separates rows. The same spacer repeats between each pair of
        // rows.
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.Divider500)
        )

        // Before cancellation, total minus remainder equals cancelUnitCount × unitAmount, so 10
        // units at 500 shows 5000. Once isCanceled is true, the row shows 0 and passes isPlus =
        // true instead.
        TitleAndAmountDashedLineWithAnimation(
            modifier =
                Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
            callStatus = CallStatus.SUCCESS,
            title = stringResource(StringRes.canceled_amount_dot),
            isPlus = isCanceled,
            toText = if (isCanceled) 0 else amountForSave.minus(remainAmountForSave),
            titleStyle = MaterialTheme.typography.labelSmall,
            amountTextStyle = MaterialTheme.typography.headlineMedium,
            amountTextColor = MaterialTheme.colorScheme.TextAndIconPrim,
            titleTextStyle = MaterialTheme.typography.labelMedium,
            titleTextColor = MaterialTheme.colorScheme.TextAndIconPrim,
            backgroundColor = Color.Transparent,
            onClick = {}
        )
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.Divider500)
        )
        // Before cancellation, this shows the remainder, e.g. 10000 − 5000 = 5000. After
        // cancellation, it shows the whole amountForSave again. Like the row above, it passes
        // isCanceled as isPlus.
        TitleAndAmountDashedLineWithAnimation(
            modifier =
                Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
            callStatus = CallStatus.SUCCESS,
            title = stringResource(StringRes.remained_saved_amount_dot),
            isPlus = isCanceled,
            toText = if (isCanceled) amountForSave else remainAmountForSave,
            titleStyle = MaterialTheme.typography.labelSmall,
            amountTextStyle = MaterialTheme.typography.headlineMedium,
            amountTextColor = MaterialTheme.colorScheme.TextAndIconPrim,
            titleTextStyle = MaterialTheme.typography.labelMedium,
            titleTextColor = MaterialTheme.colorScheme.TextAndIconPrim,
            backgroundColor = Color.Transparent,
            onClick = {}
        )
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.Divider500)
        )

        // A null, zero or negative elapsedTime falls back to the less-than-one-month text. A
        // positive value such as 3 is shown as the number followed by the localized month word.
        TitleAndValueDashedLine(
            modifier =
                Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
            callStatus = CallStatus.SUCCESS,
            title = stringResource(StringRes.plan_passed_time),
            value =
                if ((plan.elapsedTime ?: 0) > 0) {
                    "${plan.elapsedTime} ${stringResource(StringRes.month)}"
                } else {
                    stringResource(StringRes.less_than_one_month)
                },
            titleTextStyle = MaterialTheme.typography.labelSmall,
            valueTextStyle = MaterialTheme.typography.titleMedium,
            valueTextColor = MaterialTheme.colorScheme.TextAndIconPrim,
            backgroundColor = Color.Transparent,
            onClickItem = {}
        )
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.Divider500)
        )
        // Uses the same rule as the elapsed row, applied to remainingTime: only a positive value
        // is printed with the month word, and null or non-positive values show the
        // less-than-one-month text.
        TitleAndValueDashedLine(
            modifier =
                Modifier
                    .height(48.dp)
                    .padding(horizontal = 16.dp),
            callStatus = CallStatus.SUCCESS,
            title = stringResource(StringRes.plan_remaining_time),
            value =
                if ((plan.remainingTime ?: 0) > 0) {
                    "${plan.remainingTime} ${stringResource(StringRes.month)}"
                } else {
                    stringResource(StringRes.less_than_one_month)
                },

            titleTextStyle = MaterialTheme.typography.labelSmall,
            valueTextStyle = MaterialTheme.typography.titleMedium,
            valueTextColor = MaterialTheme.colorScheme.TextAndIconPrim,
            backgroundColor = Color.Transparent,
            onClickItem = {}
        )
    }
}
