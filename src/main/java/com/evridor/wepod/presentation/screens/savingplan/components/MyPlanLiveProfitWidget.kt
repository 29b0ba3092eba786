/*
 * Shows a saving plan's paid profit as a tappable card. A left arrow sits at the start, and a
 * title-and-amount row with an accent dashed line sits at the end. The amount is read straight
 * from the plan's totalPaidProfitAmount. The preview builds that plan by reading a bundled JSON
 * asset and parsing it with Gson, then places the widget on a screen-colored backdrop.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.common.util.AssetReader
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLine as titleAndAmountDashedLine
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.theme.AccentColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.R.string as StringRes

import com.google.gson.Gson

/**
 * Of the plan, only totalPaidProfitAmount is read here. onClick fires for a tap anywhere on the
 * card, including its padding.
 */
@Composable
fun MyPlanLiveProfitWidget(
    modifier: Modifier = Modifier,
    plan: MySavingPlanModel,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    val shape = RoundedCornerShape(12.dp)
    // Padding is applied after clickable, so the 16dp inner margin counts as part of the touch
    // target. Shadow comes before clip so the shadow is not cut off. SpaceBetween pushes the arrow
    // to the start edge and the amount row to the end edge, leaving any spare width between them.
    Row(
        modifier = modifier
            .shadow(1.dp, shape)
            .clip(shape)
            .background(colors.cardBackground)
            .clickable { onClick() }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        ArrowLeft(
            modifier = Modifier.padding(end = 8.dp)
        )

        // A transparent background lets the card color show through behind the title, the amount
        // and the dashed line.
        titleAndAmountDashedLine(
            modifier = Modifier,
            title = stringResource(StringRes.your_live_profit_amount),
            amount = plan.totalPaidProfitAmount,
            titleColor = colors.secondaryTextColor,
            amountColor = AccentColor,
            dashedLineColor = AccentColor,
            backgroundColor = Color.Transparent,
            titleStyle = typography.bodySmall
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The asset path is relative to the app's assets folder. When the Context has no assets, the
    // let block is skipped and mockContent stays null.
    val mockContent = LocalContext.current
        .assets
        ?.let {
            AssetReader.readAsset(it, "mock/saving_plan_details_mock.json")
        }

    // By default Gson fills MySavingPlanModel by matching field names, so the mock file's keys
    // must match the model's properties for totalPaidProfitAmount to get a value.
    val mockData = Gson().fromJson(mockContent, MySavingPlanModel::class.java)

    WepodTheme(false) {
        val colors = MaterialTheme.colorScheme
        // The Box fills the preview with the screen background so the card's shadow and color
        // stand out. The widget is stretched to full width and pinned to the top center.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.screenBackground)
                .padding(16.dp)
        ) {
            MyPlanLiveProfitWidget(
                plan = mockData,
                onClick = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
            )
        }
    }
}
