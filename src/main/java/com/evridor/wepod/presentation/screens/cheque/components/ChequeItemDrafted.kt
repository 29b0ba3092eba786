/*
 * Renders one drafted cheque as a clickable card, plus a shimmer placeholder with a similar layout
 * for the loading state. ChequeItemDrafted stacks a faint bank watermark under a row made of
 * labelled dashed-line fields, a vertical dashed divider and the bank logo. All values come from
 * the DraftChequeResponse except the reason text, which the caller supplies.
 * ChequeItemDraftedShimmer builds the same row structure from blank blocks, using ShimmerSubItem
 * for each placeholder field row. The preview loads a mock JSON list from assets with Gson and
 * shows its first entry above a shimmer card.
 */
package com.evridor.wepod.presentation.screens.cheque.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.model.response.DraftChequeResponse
import com.evridor.wepod.presentation.components.image.BankImage
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.text.TitleAndValueDashedLine
import com.evridor.wepod.presentation.components.util.HorizontalDashedLine
import com.evridor.wepod.presentation.components.util.VerticalDashedLine
import com.evridor.wepod.presentation.screens.cheque.list.chequeStatusColor
import com.evridor.wepod.presentation.screens.cheque.list.chequeStatusText
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.dashedDivider
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.shimmerBlock
import com.evridor.wepod.presentation.theme.shimmerDivider
import com.evridor.wepod.presentation.theme.titleText
import com.evridor.wepod.presentation.theme.valueText
import com.evridor.wepod.presentation.theme.AppShapes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * Modifier order matters here: shadow comes before clip so the shadow is not cut off, clip comes
 * before background so the fill takes the 12dp rounded shape, and clickable comes last so its
 * press indication stays inside the rounded corners; onClick fires for a tap anywhere on the card.
 */
@Composable
fun ChequeItemDrafted(
    modifier: Modifier,
    item: DraftChequeResponse,
    reason: String?,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .shadow(
                elevation = Dp(1f),
                shape = AppShapes.rounded(12.dp)
            )
            .clip(
                AppShapes.rounded(12.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.cardBackground()
            )
            .clickable { onClick() },
    ) {

        // Emitted first inside the Box, so it is drawn under the Row as a watermark: 10% opacity,
        // 70dp square, pinned to the centre-end with a 36dp end inset, stretched with FillBounds
        // and without its usual background.
        BankImage(
            modifier = Modifier
                .alpha(0.1f)
                .align(Alignment.CenterEnd)
                .padding(end = 36.dp),
            bankCode = item.bankCode,
            rect = Dp(70f),
            contentScale = ContentScale.FillBounds,
            withBackground = false
        )

        // IntrinsicSize.Max fixes the Row's height to its tallest child's intrinsic height, which
        // gives the divider's fillMaxHeight a bounded height to fill, so the dashed line spans the
        // whole field column.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // weight(1f) gives this column all the width the divider and the 34dp logo leave over,
            // pushing them to the end of the row.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp)
            ) {

                // Only the first field has no top padding; each later field sits 12dp below the
                // previous one.
                TitleAndValueDashedLine(
                    strings = stringResource(id = R.string.sayadi_cheque_reference_number),
                    value = item.sayadId,
                    titleTextColor = MaterialTheme.colorScheme.titleText(),
                    valueTextColor = MaterialTheme.colorScheme.valueText(),
                    valueTextStyle = MaterialTheme.typography.titleLarge,
                    titleTextStyle = MaterialTheme.typography.labelSmall,
                )

                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    strings = stringResource(id = R.string.sayadi_cheque_number),
                    value = item.chequeNumber,
                    titleTextColor = MaterialTheme.colorScheme.titleText(),
                    valueTextColor = MaterialTheme.colorScheme.valueText(),
                    valueTextStyle = MaterialTheme.typography.titleLarge,
                    titleTextStyle = MaterialTheme.typography.labelSmall,
                )

                // A null amount shows "---"; any other value is converted by the string template
                // via its toString, with no grouping or currency formatting applied here.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    strings = stringResource(id = R.string.sayadi_cheque_amount),
                    value = "${item.chequeAmount ?: "---"}",
                    titleTextColor = MaterialTheme.colorScheme.titleText(),
                    valueTextColor = MaterialTheme.colorScheme.valueText(),
                    valueTextStyle = MaterialTheme.typography.titleLarge,
                    titleTextStyle = MaterialTheme.typography.labelSmall,
                )

                // A null status falls back to 0 for both lookups, so a missing status shows
                // whatever text and colour status 0 maps to. This is the only row whose value
                // colour depends on the data.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    strings = stringResource(id = R.string.sayadi_cheque_status),
                    value = chequeStatusText(item.status ?: 0),
                    titleTextColor = MaterialTheme.colorScheme.titleText(),
                    valueTextColor = chequeStatusColor(item.status ?: 0),
                    valueTextStyle = MaterialTheme.typography.titleLarge,
                    titleTextStyle = MaterialTheme.typography.labelSmall,
                )

                // The value comes from the reason parameter rather than from item, and a null
                // reason is passed through unchanged for TitleAndValueDashedLine to handle.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    strings = stringResource(id = R.string.reason_borrow),
                    value = reason,
                    titleTextColor = MaterialTheme.colorScheme.titleText(),
                    valueTextColor = MaterialTheme.colorScheme.valueText(),
                    valueTextStyle = MaterialTheme.typography.titleLarge,
                    titleTextStyle = MaterialTheme.typography.labelSmall,
                )

                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    strings = stringResource(id = R.string.cheque_national_code),
                    value = item.ownerIdentifierCode,
                    titleTextColor = MaterialTheme.colorScheme.titleText(),
                    valueTextColor = MaterialTheme.colorScheme.valueText(),
                    valueTextStyle = MaterialTheme.typography.titleLarge,
                    titleTextStyle = MaterialTheme.typography.labelSmall,
                )

                // isCheckSigned is a three-way value: true shows the "has" string, false shows
                // "has_not", and null passes a null value instead of choosing either.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    strings = stringResource(id = R.string.cheque_has_stamp),
                    value = when (item.isCheckSigned) {
                        true -> stringResource(id = R.string.has)
                        false -> stringResource(id = R.string.has_not)
                        else -> null
                    },
                    titleTextColor = MaterialTheme.colorScheme.titleText(),
                    valueTextColor = MaterialTheme.colorScheme.valueText(),
                    valueTextStyle = MaterialTheme.typography.titleLarge,
                    titleTextStyle = MaterialTheme.typography.labelSmall,
                )

                // Uses the same true/false/null mapping as the stamp row, applied to
                // canBouncedCheque.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    strings = stringResource(id = R.string.canBounceCheque),
                    value = when (item.canBouncedCheque) {
                        true -> stringResource(id = R.string.has)
                        false -> stringResource(id = R.string.has_not)
                        else -> null
                    },
                    titleTextColor = MaterialTheme.colorScheme.titleText(),
                    valueTextColor = MaterialTheme.colorScheme.valueText(),
                    valueTextStyle = MaterialTheme.typography.titleLarge,
                    titleTextStyle = MaterialTheme.typography.labelSmall,
                )
            }

            // fillMaxHeight can only resolve to a finite height because the parent Row has its
            // intrinsic height set.
            VerticalDashedLine(
                modifier = Modifier.fillMaxHeight(),
                thickness = Dp(1f),
                color = MaterialTheme.colorScheme.dashedDivider()
            )

            // Bank Logo
            BankImage(
                modifier = Modifier
                    .padding(16.dp)
                    .size(34.dp),
                bankCode = item.bankCode,
                placeholder = painterResource(id = R.drawable.ic_bank_inquiry),
                rect = Dp(34f)
            )
        }
    }

}

/**
 * The placeholder has no click handler and no shadow. It clips before painting ShimmerBrush, so
 * the brush fills only the 12dp rounded shape, and it measures its height intrinsically for the
 * divider just like the real card.
 */
@Composable
fun ChequeItemDraftedShimmer(
    modifier: Modifier = Modifier,
) {

    Row(
        modifier = modifier
            .clip(AppShapes.rounded(12.dp))
            .background(brush = ShimmerBrush())
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Column(
            modifier = Modifier
                .padding(16.dp, 16.dp)
                .fillMaxWidth()
                .weight(1f)
        ) {
            // Seven placeholder rows spaced 15dp apart stand in for the real card's fields, which
            // use 12dp spacing.
            ShimmerSubItem()
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
        }

        // Uses the shimmer divider colour instead of the card's dashedDivider colour so the line
        // blends with the loading background.
        VerticalDashedLine(
            modifier = Modifier.fillMaxHeight(),
            thickness = Dp(1f),
            color = MaterialTheme.colorScheme.shimmerDivider()
        )

        // Bank Logo
        Spacer(
            modifier = Modifier
                .padding(16.dp)
                .size(34.dp)
                .clip(AppShapes.rounded(8.dp))
                .background(color = MaterialTheme.colorScheme.shimmerBlock())
        )
    }
}

/**
 * Lays out one placeholder field as a label block, a dashed line that takes all the remaining
 * width through weight(1f), and a value block, all vertically centred.
 */
@Composable
private fun ShimmerSubItem(modifier: Modifier = Modifier) {

    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {

        // The padding is applied before size, so the 4dp end gap lies outside the 60x16dp block,
        // and the label takes 64dp of the row in total; the value block below likewise takes
        // 104dp.
        Spacer(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(60.dp, 16.dp)
                .clip(AppShapes.rounded(4.dp))
                .background(color = MaterialTheme.colorScheme.shimmerBlock())
        )

        // The 8dp horizontal padding on each side adds to the 4dp gaps of the neighbouring blocks,
        // leaving 12dp between the line and each block; dashes and gaps are both 8dp.
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            color = MaterialTheme.colorScheme.shimmerDivider(),
            thickness = 1.dp,
            dashWidth = 8.dp,
            gapWidth = 8.dp
        )

        Spacer(
            modifier = Modifier
                .padding(start = 4.dp)
                .size(100.dp, 16.dp)
                .clip(AppShapes.rounded(4.dp))
                .background(color = MaterialTheme.colorScheme.shimmerBlock())
        )
    }
}

/**
 * Preview only; the mock asset must contain at least one entry, because imagesBitmap[0] throws on
 * an empty list.
 */
@Composable
@Preview(showBackground = true)
private fun Preview() {

    // The anonymous TypeToken subclass keeps the generic type ArrayList<DraftChequeResponse> at
    // runtime, so Gson builds typed elements instead of generic maps.
    val imagesBitmap: ArrayList<DraftChequeResponse> = Gson().fromJson(
        LocalContext.current.assets?.let { AssetReader.readAsset(it, "mock/draft_cheque_list_mock.json") },
        object : TypeToken<ArrayList<DraftChequeResponse>>() {}.type
    )

    // Wrapping in AppTheme makes the colorScheme extension colours used by both cards resolve as
    // they do in the app.
    AppTheme(true) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground())
        ) {

            // The reason is a fixed literal here, and the trailing empty lambda is the onClick
            // handler.
            ChequeItemDrafted(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp), item = imagesBitmap[0], reason = "\u0633\u0627\u06cc\u0631 \u0645\u0648\u0627\u0631\u062f") {}
            // Only horizontal padding is set, so the shimmer sits directly below the card's 16dp
            // bottom padding.
            ChequeItemDraftedShimmer(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp))
        }
    }
}
