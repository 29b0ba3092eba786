/*
 * Renders one saving plan as a fixed-height 96dp card, plus a loading placeholder with the same
 * layout, and a preview of both. MySavingPlanItem takes a MySavingPlanModel, has AmountFormatter
 * split its amount into a number and a unit, and stacks a top row (arrow, status tag, title), a
 * flexible gap, a divider and a bottom row (amount, end date). MySavingPlanShimmerItem repeats
 * those rows with placeholder bars on an animated brush, so a loading list keeps the same card
 * sizes. Preview reads a mock JSON asset with Gson and shows its first plan under four statuses,
 * then one shimmer card.
 */
package com.evridor.wepod.presentation.screens.savingplan.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.screens.savingplan.SavingPlanStatusTag
import com.evridor.wepod.presentation.screens.savingplan.enums.SavingStatus
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AmountFormatter
import com.evridor.wepod.presentation.util.DateFormatUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

/**
 * The whole card is clickable and onClick takes no arguments, so the caller must capture which
 * item was tapped. The caller's modifier is applied before height, so padding passed in sits
 * outside the card: in the preview, padding(top = 16.dp) adds space above the card instead of
 * shrinking the 96dp.
 */
@Composable
fun MySavingPlanItem(
    modifier: Modifier,
    item: MySavingPlanModel,
    onClick: () -> Unit
) {
    // first: formatted number, second: currency unit
    val amount = AmountFormatter.formatAmountWithUnit(item.amount)

    // The shadow is drawn with clip = true and the card is then clipped to the same 12dp shape, so
    // the background and the click ripple, applied after the clip, stay inside the rounded
    // corners.
    Column(
        modifier = modifier
            .height(96.dp)
            .shadow(1.dp, RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeColors2.cardBackground(MaterialTheme.colorScheme))
            .clickable {
                onClick()
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            ArrowLeft(Modifier)

            // The 16dp horizontal padding separates the tag from the arrow and the title;
            // item.status is passed on unchanged and the tag picks its own look from it.
            SavingPlanStatusTag(
                Modifier.padding(horizontal = 16.dp),
                item.status
            )

            // weight(1f) gives the title whatever width is left after the arrow and tag are
            // measured, and maxLines = 1 cuts long titles to one line; a null title shows as empty
            // text.
            Text(
                modifier = Modifier.weight(1f),
                text = item.planTitle.orEmpty(),
                color = ThemeColors2.primaryText(MaterialTheme.colorScheme),
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge
            )
        }

        // Takes all height left over from the top row, pushing the divider and bottom row to the
        // bottom edge of the 96dp card.
        Spacer(modifier = Modifier.weight(1f))

        // The divider is a Spacer with a background; because padding comes before height, the
        // colored line is 1dp tall with an 8dp gap below it.
        Spacer(
            Modifier
                .padding(bottom = 8.dp)
                .height(1.dp)
                .fillMaxWidth()
                .background(ThemeColors2.dividerColor(MaterialTheme.colorScheme))
        )

        // The 30dp height includes the 8dp bottom padding, leaving 22dp for the amount and date.
        Row(
            modifier = Modifier
                .height(30.dp)
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The amount takes the remaining width and aligns to its end, so it sits right next to
            // the date. The number keeps titleLarge size while the unit after the space is drawn
            // at labelLarge size.
            Text(
                text = buildAnnotatedString {
                    append(amount.first)
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.labelLarge.fontSize,
                        )
                    ) {
                        append(amount.second)
                    }

                },
                color = ThemeColors2.primaryText(MaterialTheme.colorScheme),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f)
            )

            // The date text keeps its natural width: its label is drawn in the secondary color at
            // normal weight, and the formatted date follows in the primary color.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = ThemeColors2.secondaryText(MaterialTheme.colorScheme),
                            fontSize = MaterialTheme.typography.labelLarge.fontSize,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(stringResource(id = R.string.end_of_date_dot))
                        append(" ")
                    }
                    // A null endDate is handed to DateFormatUtils.formatDate as an empty string
                    // rather than skipped.
                    append(DateFormatUtils.formatDate(item.endDate ?: ""))
                },
                modifier = Modifier,
                color = ThemeColors2.primaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.labelLarge
            )

        }
    }
}

/**
 * Loading version of the card: same 96dp height, 12dp corners and row structure as
 * MySavingPlanItem, but with no shadow and no click handling, and an animated shimmer brush as
 * background.
 */
@Composable
fun MySavingPlanShimmerItem(modifier: Modifier) {
    Column(
        modifier = modifier
            .height(96.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(brush = ShimmerBrush.animatedBrush())
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The arrow is kept but tinted with the placeholder color, so its shape still shows.
            ArrowLeft(Modifier, tint = ThemeColors2.shimmerPlaceholder(MaterialTheme.colorScheme))

            // A 60x20dp bar stands in for the status tag, with the same 16dp horizontal padding.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(20.dp)
                    .width(60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ThemeColors2.shimmerPlaceholder(MaterialTheme.colorScheme))
            )

            // Pushes the 124dp title bar to the end of the row, whereas the real title fills the
            // remaining width.
            Spacer(modifier = Modifier.weight(1f))

            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .width(124.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ThemeColors2.shimmerPlaceholder(MaterialTheme.colorScheme))
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // Same 1dp divider with an 8dp gap below as in the real card, drawn in the placeholder
        // color.
        Spacer(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .height(1.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ThemeColors2.shimmerPlaceholder(MaterialTheme.colorScheme))
        )

        // Two bars (90dp and 138dp) with a weighted spacer between them mirror the amount and date
        // texts.
        Row(
            modifier = Modifier
                .height(30.dp)
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Spacer(
                modifier = Modifier
                    .width(90.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ThemeColors2.shimmerPlaceholder(MaterialTheme.colorScheme))
            )

            Spacer(modifier = Modifier.weight(1f))

            Spacer(
                modifier = Modifier
                    .width(138.dp)
                    .height(14.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ThemeColors2.shimmerPlaceholder(MaterialTheme.colorScheme))
            )
        }
    }
}

@Composable
@PreviewLightDark
private fun Preview() {
    val context = LocalContext.current
    // An anonymous TypeToken subclass keeps the generic ArrayList<MySavingPlanModel> type at
    // runtime, so Gson builds MySavingPlanModel elements instead of untyped maps.
    val listType = object : TypeToken<ArrayList<MySavingPlanModel>>() {}.type
    val gson = Gson()
    // The file is read through AssetReader from the app assets; list[0] below needs the mock file
    // to hold at least one plan.
    val list: ArrayList<MySavingPlanModel> = gson.fromJson(
        context.assets?.let {
            AssetReader.readAssetFile(
                it,
                "mock/saving_plan_my_plans.json"
            )
        },
        listType
    )

    WepodTheme(false) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors2.screenBackground(MaterialTheme.colorScheme))
                .padding(16.dp)
        ) {

            // Each card is a copy of the first plan with only status replaced via
            // SavingStatus.get(), so the cards differ only in their status tag.
            MySavingPlanItem(
                modifier = Modifier.fillMaxWidth(),
                onClick = {},
                item = list[0].copy(status = SavingStatus.ACTIVE.get())
            )

            MySavingPlanItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = {},
                item = list[0].copy(status = SavingStatus.CLOSED.get())
            )

            MySavingPlanItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = {},
                item = list[0].copy(status = SavingStatus.CANCELED.get())
            )
            MySavingPlanItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                onClick = {},
                item = list[0].copy(status = SavingStatus.NOTHING.get())
            )

            // The shimmer card goes last, below the real cards, so the two layouts can be compared
            // at the same width.
            MySavingPlanShimmerItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}
