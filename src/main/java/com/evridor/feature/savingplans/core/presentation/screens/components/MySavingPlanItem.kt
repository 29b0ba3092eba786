/*
 * Draws one saving-plan card and a loading placeholder with the same outline. MySavingPlanItem
 * builds a fixed 96dp rounded, shadowed, clickable column. Its top row holds an arrow, the plan's
 * status tag and a one-line title. Below a divider, the bottom row shows the formatted amount and
 * the end date. MySavingPlanShimmerItem reuses the same height, corner radius, paddings and rows,
 * filled with shimmer blocks, so replacing it with a loaded item does not shift the layout.
 */
package com.evridor.feature.savingplans.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.util.ArrowLeft
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.screens.savingplan.SavingPlanStatusTag
import com.evridor.wepod.R

@Composable
fun MySavingPlanItem(
    modifier: Modifier,
    model: MySavingPlanModel,
    onClick: () -> Unit,
) {
    // formatCurrency returns a pair that is computed once per composition; its first part is shown
    // at title size and its second part in the smaller span below.
    val amount = formatCurrency(model.amount)
    // Modifier order matters here. The background and clickable come after clip, so both the fill
    // and the click ripple follow the 12dp rounded corners. The height is fixed at 96dp, so the
    // content below cannot grow the card.
    Column(
        modifier = modifier
            .height(96.dp)
            .shadow(
                elevation = 1.dp,
                clip = true,
                shape = RoundedCornerShape(12.dp),
            )
            .clip(
                shape = RoundedCornerShape(
                    12.dp,
                ),
            )
            .background(getBackgroundLight(MaterialTheme.colorScheme))
            .contentDesc("my_saving_plan_item", true)
            .clickable(onClick = { onClick() }),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title takes the row width left after the arrow and tag through weight(1f), and
        // maxLines = 1 keeps a long title from adding height. A null title shows as empty text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrowLeft(Modifier)
            SavingPlanStatusTag(
                modifier = Modifier.padding(horizontal = 16.dp),
                status = model.status,
            )
            Text(
                modifier = Modifier.weight(1f),
                text = model.planTitle.orEmpty(),
                style = MaterialTheme.typography.titleLarge,
                color = getPrimaryText(MaterialTheme.colorScheme),
                maxLines = 1,
            )
        }
        // This weighted spacer takes whatever height of the 96dp the other children leave free,
        // which pins the divider and the amount row to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // Because padding comes before height and background, the node is 9dp tall but only the
        // inner 1dp line is painted, leaving an 8dp gap above the bottom row.
        Spacer(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(getDivider1(MaterialTheme.colorScheme)),
        )
        // Both paddings come after height(30.dp), so they sit inside the 30dp. With 8dp at the
        // bottom, 22dp is left for the texts.
        Row(
            Modifier
                .height(30.dp)
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The amount fills the space beside the date text and is aligned to the end of that
            // space, so it sits next to the date.
            Text(
                modifier = Modifier.weight(1f),
                text = buildAnnotatedString {
                    append(amount.first)
                    append(" ")
                    // Only the currency unit is drawn in the smaller label size
                    pushStyle(SpanStyle(fontSize = MaterialTheme.typography.labelLarge.fontSize))
                    append(amount.second)
                    pop()
                },
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.End,
                color = getPrimaryText(MaterialTheme.colorScheme),
            )
            Text(
                text = buildAnnotatedString {
                    // The pushed style covers only the end-of-date label and its trailing space.
                    // After pop(), the date itself falls back to the labelLarge style with the
                    // primary text color. A null endDate is passed on as an empty string.
                    pushStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.labelLarge.fontSize,
                            fontWeight = FontWeight.Normal,
                            color = getSecondaryText(MaterialTheme.colorScheme),
                        ),
                    )
                    append(stringResource(R.string.end_of_date_dot))
                    append(" ")
                    pop()
                    append(model.endDate.orEmpty().getPersianDate())
                },
                modifier = Modifier,
                style = MaterialTheme.typography.labelLarge,
                color = getPrimaryText(MaterialTheme.colorScheme),
            )
        }
    }
}

/**
 * Unlike the real item, this placeholder has no shadow and no click handler. The card background
 * is the animated shimmer brush, and each block is a solid shimmer-block colour on top of it.
 */
@Composable
fun MySavingPlanShimmerItem(modifier: Modifier) {
    Column(
        modifier = modifier
            .height(96.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(shimmerEffectBrush()),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ArrowLeft(Modifier, getShimmerBlockColor(MaterialTheme.colorScheme))
            // This block stands in for the status tag and uses the same 16dp horizontal padding
            // that the real tag has.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(20.dp)
                    .width(60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(getShimmerBlockColor(MaterialTheme.colorScheme)),
            )
            // This spacer pushes the title block to the row's far end, just as weight(1f) on the
            // real title fills that space.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .width(124.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(getShimmerBlockColor(MaterialTheme.colorScheme)),
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // This line mirrors the real divider's 8dp bottom padding and 1dp height, so the bottom
        // row starts at the same offset.
        Spacer(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .height(1.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(getShimmerBlockColor(MaterialTheme.colorScheme)),
        )
        Row(
            Modifier
                .height(30.dp)
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier = Modifier
                    .width(90.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(getShimmerBlockColor(MaterialTheme.colorScheme)),
            )
            // The weighted spacer separates the two blocks in the same way the weighted amount
            // text separates the amount from the date in the loaded item.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(
                modifier = Modifier
                    .width(138.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(getShimmerBlockColor(MaterialTheme.colorScheme)),
            )
        }
    }
}
