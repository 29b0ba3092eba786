/*
 * Renders a rounded card that summarises one saving plan: an amount row showing the plan's unit
 * amount multiplied by the chosen multiplier, a thin divider, and a row with the plan's benefit
 * description. The caller supplies the plan, the multiplier and whether the amount animates. The
 * preview reads a mock JSON list of plans from the app assets, parses it with Gson and shows the
 * first plan inside the app theme.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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
import com.evridor.wepod.data.model.SavingPlanModel
import com.evridor.wepod.presentation.components.text.TitleAndAmountDashedLineWithAnimation
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.R.string as StringRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * Both rows have a fixed 48dp height, so the card's height does not depend on how long the texts
 * are.
 */
@Composable
fun SavingPlanCalculatorInformationSection(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    isAnimated: Boolean,
    multiplier: Int,
    plan: SavingPlanModel,
) {
    // Shadow comes before clip so the shadow is drawn outside the rounded shape instead of being
    // cut off. Clip comes before background so the fill follows the 12dp corners.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .shadow(1.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors.cardBackgroundColor(MaterialTheme.colorScheme))
    ) {
        // The amount is computed on each recomposition as plan.unitAmount * multiplier; for
        // example, a unit amount of 50 with multiplier 10 shows 500. The call status is fixed to
        // SUCCESS and the skeleton colour is transparent, so no loading placeholder is shown. The
        // visibility callback is a no-op.
        TitleAndAmountDashedLineWithAnimation(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 16.dp),
            callStatus = CallStatus.SUCCESS,
            titleText = stringResource(StringRes.saving_amount),
            amount = plan.unitAmount * multiplier,
            isAnimated = isAnimated,
            titleStyle = MaterialTheme.typography.labelSmall,
            amountStyle = MaterialTheme.typography.headlineMedium,
            amountColor = ThemeColors.labelColor(MaterialTheme.colorScheme),
            suffixStyle = MaterialTheme.typography.labelMedium,
            suffixColor = ThemeColors.labelColor(MaterialTheme.colorScheme),
            skeletonColor = Color.Transparent,
            onSecondaryValueVisible = {}
        )
        // A full-width, 1dp-high spacer filled with the divider colour draws the separator line
        // between the two rows.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ThemeColors.dividerColor(MaterialTheme.colorScheme))
        )
        // The benefit row takes its value as ready-made text from plan.profitDescription, with no
        // formatting applied here.
        TitleAndValueDashedLine(
            modifier = Modifier
                .height(48.dp)
                .padding(horizontal = 16.dp),
            titleText = stringResource(StringRes.cooperation_benefit),
            valueText = plan.profitDescription,
            valueColor = ThemeColors.labelColor(MaterialTheme.colorScheme),
            callStatus = CallStatus.SUCCESS,
            skeletonColor = Color.Transparent,
            onSecondaryValueVisible = {},
            titleTextStyle = MaterialTheme.typography.labelSmall,
            valueTextStyle = MaterialTheme.typography.titleMedium
        )
    }

}

/**
 * Two preview annotations render the same content under the light and dark UI modes.
 */
@Composable
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    name = "Light mode"
)
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    name = "Dark mode"
)
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
    // SavingPlanModel items instead of untyped maps.
    val typeUserInfoModel = object : TypeToken<ArrayList<SavingPlanModel>>() {}.type
    // The asset text is read only when context.assets is non-null. The parsed list is then indexed
    // directly below.
    val test = Gson().fromJson<ArrayList<SavingPlanModel>>(
        context.assets?.let {
            AssetReader.readAsset(
                it,
                "mock/saving_plan_get_all_plans_mock.json"
            )
        },
        typeUserInfoModel
    )

    WepodTheme(false) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(ThemeColors.backgroundColor(MaterialTheme.colorScheme))
                .padding(16.dp)
        ) {
            // The preview uses the first mock plan with multiplier 10 and animation turned off.
            SavingPlanCalculatorInformationSection(
                modifier = Modifier.fillMaxWidth(),
                isVisible = true,
                isAnimated = false,
                multiplier = 10,
                plan = test[0]
            )
        }
    }
}
