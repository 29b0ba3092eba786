/*
 * Shows a saving plan's next profit amount and next profit date in a rounded, shadowed card, with
 * a thin divider between the two rows. Both values are read straight from the MySavingPlanModel
 * passed in, and the date goes through toDateString. A private ProgressBar splits a row between an
 * empty part and a filled part by weight. Preview builds a plan from a mock JSON asset with Gson
 * and shows the card on a screen-coloured background.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetFileReader
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.d3
import com.evridor.wepod.presentation.theme.progressBackground
import com.evridor.wepod.presentation.theme.progressForeground
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.t1
import com.evridor.wepod.presentation.theme.t2
import com.evridor.wepod.presentation.util.toDateString

import com.google.gson.Gson

@Composable
fun MyPlanProfitDetailWidget(
    modifier: Modifier = Modifier,
    plan: MySavingPlanModel
) {
    // The same shape is used for both shadow and clip, so the shadow outline matches the rounded
    // corners. Clipping comes before background, so the card colour is rounded as well.
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = modifier
            .shadow(elevation = 1.dp, shape = shape)
            .clip(shape)
            .background(MaterialTheme.colorScheme.cardBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A transparent dashed-line colour leaves only the title and the amount visible in this
        // row.
        TitleAndAmountDashedLine(
            title = stringResource(id = R.string.your_next_profit_amount),
            value = plan.nextProfitAmount,
            titleTextStyle = MaterialTheme.typography.bodySmall,
            titleTextColor = MaterialTheme.colorScheme.t1,
            valueTextStyle = MaterialTheme.typography.bodySmall,
            valueTextColor = MaterialTheme.colorScheme.t2,
            dashedLineColor = Color.Transparent
        )
        // Padding comes before height here, so the spacer takes 16 + 1 + 16 = 33dp of height.
        // Background comes after height, so only the middle 1dp band is coloured, and that band is
        // the divider.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
                .height(1.dp)
                .background(MaterialTheme.colorScheme.d3)
        )
        TitleAndValueDashedLine(
            title = stringResource(id = R.string.your_next_profit_date),
            value = plan.nextPayableProfitTime.toDateString(),
            titleTextStyle = MaterialTheme.typography.bodySmall,
            titleTextColor = MaterialTheme.colorScheme.t1,
            valueTextStyle = MaterialTheme.typography.bodySmall,
            valueTextColor = MaterialTheme.colorScheme.t2,
            dashedLineColor = Color.Transparent
        )
    }
}

/**
 * Widths are set by weights, not by measuring. For percent = 30, the empty part gets weight 70 and
 * the filled part gets weight 30, so the filled part takes the last 30% of the row because it is
 * placed after the empty part.
 */
@Composable
private fun ProgressBar(
    modifier: Modifier = Modifier,
    percent: Int
) {
    // This value is also used as the corner radius of both parts of the bar.
    val horizontalPadding = 3.dp
    Row(modifier = modifier.padding(horizontal = horizontalPadding)) {
        val emptyPercent = 100f - percent
        // a weight must be positive, so an empty part is not drawn
        if (emptyPercent > 0f) {
            Spacer(
                modifier = Modifier
                    .weight(emptyPercent)
                    .height(8.dp)
                    .clip(RoundedCornerShape(horizontalPadding))
                    .background(
                        MaterialTheme.colorScheme.progressBackground
                    )
            )
        }
        // At percent = 100, emptyPercent is 0, so only this filled part is drawn and it spans the
        // whole row. Above 100, the same thing happens, because the empty part is skipped when its
        // weight would be negative.
        if (percent > 0) {
            Spacer(
                modifier = Modifier
                    .weight(percent.toFloat())
                    .height(8.dp)
                    .clip(RoundedCornerShape(horizontalPadding))
                    .background(
                        MaterialTheme.colorScheme.progressForeground
                    )
            )
        }
    }
}


@Composable
private fun Preview() {
    val context = LocalContext.current
    // If context.assets is null, the JSON input is null. The result is typed nullable, and the !!
    // below throws if parsing returns null.
    val myPlanDetailMock: MySavingPlanModel? = Gson().fromJson(
        context.assets?.let { AssetFileReader.readAssetFile(it, "mock/saving_plan_details_mock.json") },
        MySavingPlanModel::class.java
    )
    WepodTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .padding(all = 16.dp)
        ) {
            // TopCenter alignment keeps the card at the top of the full-screen Box, with the Box's
            // 16dp padding around it.
            MyPlanProfitDetailWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                plan = myPlanDetailMock!!
            )
        }
    }
}
