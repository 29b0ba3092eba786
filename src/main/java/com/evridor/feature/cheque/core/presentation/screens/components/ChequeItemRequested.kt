/*
 * Draws a clickable card that summarizes one requested cheque from a ChequeResponse, plus a
 * shimmer placeholder with the same layout for loading. The card stacks a large, faded bank logo
 * behind a row. That row holds a content column, a vertical dashed divider and a small bank logo.
 * The shimmer mirrors that row with three lines of grey blocks joined by dashed lines, a divider
 * and a 34dp block. Both rows are measured at IntrinsicSize.Max width and IntrinsicSize.Min
 * height. This gives the divider's fillMaxHeight a bounded height to fill.
 */
package com.evridor.feature.cheque.core.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.common.util.formatInvertedCurrency
import com.evridor.core.presentation.components.image.BankImage
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.core.presentation.components.util.VerticalDashedLine
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider2
import com.evridor.core.presentation.theme.getDivider5
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.feature.cheque.common.data.model.ChequeResponse
import com.evridor.wepod.R

/**
 * The caller must pass a modifier, since there is no default, unlike the shimmer. The modifier
 * goes first in the chain, so any size or padding it carries wraps the shadow and the clipped
 * card. onClick fires for a tap anywhere on the card, including over the faded logo.
 */
@Composable
fun ChequeItemRequested(
    modifier: Modifier,
    response: ChequeResponse,
    onClick: () -> Unit,
) {

    // Both pairs come from the same chequeAmount and are destructured into a number and a unit.
    // Each pair is joined with a single space below: the first as the main amount line, the second
    // as smaller secondary text beneath it.
    val (amount, unit) = formatCurrency(response.chequeAmount)
    val (restoredAmount, restoredUnit) = formatInvertedCurrency(response.chequeAmount)

    // Order matters here. The shadow comes before the clip so it is drawn outside the rounded
    // shape. The clip comes before background and clickable so the fill and the click ripple both
    // follow the 12dp corners.
    Box(
        modifier =
            modifier
                .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.getBackgroundLight())
                .clickable { onClick() },
        contentAlignment = Alignment.TopStart,
    ) {
        // Faded bank logo drawn behind the card content
        BankImage(
            modifier =
                Modifier
                    .alpha(0.1f)
                    .align(Alignment.CenterEnd)
                    .padding(end = 36.dp),
            bankCode = response.bankCode,
            size = 100.dp,
            contentScale = ContentScale.FillBounds,
        )

        // The Row has no fill width of its own. IntrinsicSize.Min height fixes it to the minimum
        // intrinsic height of its children, and that bounded height is what VerticalDashedLine's
        // fillMaxHeight stretches to. Without it the divider would have no finite height to match
        // the content column.
        Row(
            modifier = Modifier.width(IntrinsicSize.Max).height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all width left after the divider and the padded 34dp
            // logo, so long values squeeze here rather than pushing the logo out.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                TitleAndValueDashedLine(
                    title = stringResource(R.string.sayadi_cheque_number),
                    value = response.chequeNumber,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.getSecondaryText(),
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.getPrimaryText(),
                )
                // Two-part amount line: the formatted figures sit on the start side and the amount
                // title sits across from them, spread by SpaceBetween.
                Row(
                    modifier = Modifier.padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(horizontalAlignment = Alignment.Start) {
                        Text(
                            text = amount + " " + unit,
                            color = MaterialTheme.colorScheme.getPrimaryText(),
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Text(
                            text = restoredAmount + " " + restoredUnit,
                            modifier = Modifier.padding(top = 4.dp),
                            color = MaterialTheme.colorScheme.getSecondaryText(),
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                    // value is empty, so only the amount title is supplied here. The amount itself
                    // is the two Text lines to its left, not this component's value.
                    TitleAndValueDashedLine(
                        title = stringResource(R.string.sayadi_cheque_amount),
                        value = "",
                        titleStyle = MaterialTheme.typography.labelSmall,
                        titleColor = MaterialTheme.colorScheme.getSecondaryText(),
                    )
                }
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 8.dp),
                    title = stringResource(R.string.sayadi_cheque_status),
                    value = response.chequeStateTitle,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.getSecondaryText(),
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.getPrimaryText(),
                )
            }
            // fillMaxHeight depends on the intrinsic height set on the enclosing Row, so the
            // divider spans exactly the content column's height.
            VerticalDashedLine(
                modifier = Modifier.fillMaxHeight(),
                width = 1.dp,
                color = MaterialTheme.colorScheme.getDivider2(),
            )
            // Small logo, with its height pinned to the same 34dp as size so the row height stays
            // predictable. The ic_bank_inquiry drawable is passed as the loadingAnimation painter.
            BankImage(
                modifier = Modifier
                    .padding(16.dp)
                    .height(34.dp),
                bankCode = response.bankCode,
                size = 34.dp,
                loadingAnimation = painterResource(R.drawable.ic_bank_inquiry),
            )
        }
    }
}

@Composable
fun ChequeItemRequestedShimmer(modifier: Modifier = Modifier) {
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(12.dp))
                .background(shimmerEffectBrush())
                .width(IntrinsicSize.Max)
                .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only horizontal padding is set here. Vertical spacing comes from each row: 16dp above
        // the first two rows, then 16dp above and below the last, which closes the column.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each placeholder line is a fixed block, a weighted dashed line and a second block.
            // The dashed line's weight(1f) takes whatever width the two blocks leave. It is drawn
            // as 8dp dashes with 8dp gaps, 1dp thick.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(60.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor()),
                )
                HorizontalDashedLine(
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.getDivider5(),
                    thickness = 1.dp,
                    dashLength = 8.dp,
                    gapLength = 8.dp,
                )
                // The trailing block is 60dp wide here, 40dp in the second line and 70dp in the
                // third. The varying widths keep the lines from looking identical.
                Spacer(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .padding(start = 4.dp)
                        .size(60.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor()),
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(60.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor()),
                )
                HorizontalDashedLine(
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.getDivider5(),
                    thickness = 1.dp,
                    dashLength = 8.dp,
                    gapLength = 8.dp,
                )
                Spacer(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .padding(start = 4.dp)
                        .size(40.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor()),
                )
            }
            // vertical = 16dp adds both the top gap and the bottom margin of the column, unlike
            // the top-only padding of the two lines above.
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(60.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor()),
                )
                HorizontalDashedLine(
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.getDivider5(),
                    thickness = 1.dp,
                    dashLength = 8.dp,
                    gapLength = 8.dp,
                )
                Spacer(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .padding(start = 4.dp)
                        .size(70.dp, 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor()),
                )
            }
        }
        // Same full-height divider as the card, relying on this Row's IntrinsicSize.Min height,
        // but colored with getDivider5 instead of getDivider2.
        VerticalDashedLine(
            modifier = Modifier.fillMaxHeight(),
            width = 1.dp,
            color = MaterialTheme.colorScheme.getDivider5(),
        )
        // 16dp padding around a 34dp block matches the card's padded 34dp bank logo, so the
        // placeholder keeps the same footprint.
        Spacer(
            modifier = Modifier
                .padding(16.dp)
                .size(34.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.getShimmerBlockColor()),
        )
    }
}
