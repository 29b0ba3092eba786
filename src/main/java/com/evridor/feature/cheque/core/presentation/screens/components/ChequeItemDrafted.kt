/*
 * Renders one drafted cheque as a rounded, clickable card, and also draws a shimmer placeholder
 * with the same outline for loading. The card lists the reference number, cheque number, amount,
 * status, borrow reason, owner national code, stamp flag and bounce flag beside the bank's logo.
 * Data flows one way: the caller passes a DraftChequeResponse and a separately resolved reason
 * string. Each field is formatted inline and handed to TitleAndValueDashedLine, and taps go back
 * through onClick. No state is held, and ChequeItemDraftedShimmer with its private ShimmerSubItem
 * only draws fixed-size blocks.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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

import com.evridor.core.presentation.components.image.BankImage
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.components.util.HorizontalDashedLine
import com.evridor.core.presentation.components.util.VerticalDashedLine
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.divider5
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.cheque.common.data.model.DraftChequeResponse
import com.evridor.feature.cheque.core.presentation.screens.list.ChequeDetailsScreenKt
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.evridor.wepod.R

/**
 * The content is wrapped in a Box so the faded bank logo can sit behind the text row. The caller's
 * modifier supplies outer size and placement, and reason is shown as given because it does not
 * come from response.
 */
@Composable
fun ChequeItemDrafted(
    modifier: Modifier,
    response: DraftChequeResponse,
    reason: String?,
    onClick: () -> Unit,
) {
    // Modifier order matters. Shadow comes before clip so the elevation outline is not cut off,
    // and clip comes before background and clickable so both the fill and the press ripple follow
    // the 12dp rounded corners.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(12.dp),
            )
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.backgroundLight)
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Read once and shared by the background watermark and the side logo, so both show the
        // same bank.
        val bankCode = response.bankCode

        // Drawn first, so it lies underneath the Row as a watermark: a 70dp logo at 10% opacity,
        // centred on the end edge and pulled 36dp inward, with its loading state turned off.
        BankImage(
            modifier = Modifier
                .alpha(.1f)
                .align(Alignment.CenterEnd)
                .padding(end = 36.dp),
            bankCode = bankCode,
            size = 70.dp,
            contentScale = ContentScale.FillBounds,
            showLoading = false,
        )

        // IntrinsicSize.Max makes the Row as tall as its tallest child measures. That gives the
        // fillMaxHeight divider below a finite height to stretch to, so the dashed line spans the
        // full text column.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the text column take whatever width remains after the divider and
            // the padded 34dp logo are measured.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // All eight rows share the same label and value styles; only this first row has no
                // top padding, and each later row adds 12dp above itself.
                TitleAndValueDashedLine(
                    title = stringResource(R.string.sayadi_cheque_reference_number),
                    value = response.sayadId,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryText,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )

                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    title = stringResource(R.string.sayadi_cheque_number),
                    value = response.chequeNumber,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryText,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )

                // The amount goes through toLong and then plain toString, so no digit grouping or
                // currency text is added; a null amount shows "---".
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    title = stringResource(R.string.sayadi_cheque_amount),
                    value = response.chequeAmount?.toLong()?.toString() ?: "---",
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryText,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )

                // The status is converted with toInt and falls back to 0 when absent. The same
                // code picks both the label text and its color, and the returned color is
                // converted to ULong and wrapped in Color as a packed color value.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    title = stringResource(R.string.sayadi_cheque_status),
                    value = ChequeDetailsScreenKt.getChequeStatusTitle(response.status?.toInt() ?: 0, currentComposer, 0),
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryText,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = Color(ChequeDetailsScreenKt.getChequeStatusColor(response.status?.toInt() ?: 0, currentComposer, 0).toULong()),
                )

                // The reason comes from the caller rather than from response, and a null reason is
                // passed through unchanged.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    title = stringResource(R.string.reason_borrow),
                    value = reason,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryText,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )

                // ownerIdentifierCode is shown exactly as received, with no masking or formatting
                // applied here.
                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    title = stringResource(R.string.cheque_national_code),
                    value = response.ownerIdentifierCode,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryText,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )

                // Three-way mapping: true shows the "has" string and false shows the "has_not"
                // string. A missing flag yields null rather than defaulting to either, so an
                // unknown value is never shown as a no.
                val hasStamp = when {
                    response.isCheckSigned == true -> stringResource(R.string.has)
                    response.isCheckSigned == false -> stringResource(R.string.has_not)
                    else -> null
                }

                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    title = stringResource(R.string.cheque_has_stamp),
                    value = hasStamp,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryText,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )

                // Same three-way mapping as hasStamp, applied to canBouncedCheque and reusing the
                // same two strings.
                val canBounce = when {
                    response.canBouncedCheque == true -> stringResource(R.string.has)
                    response.canBouncedCheque == false -> stringResource(R.string.has_not)
                    else -> null
                }

                TitleAndValueDashedLine(
                    modifier = Modifier.padding(top = 12.dp),
                    title = stringResource(R.string.canBounceCheque),
                    value = canBounce,
                    titleStyle = MaterialTheme.typography.labelSmall,
                    titleColor = MaterialTheme.colorScheme.secondaryText,
                    valueStyle = MaterialTheme.typography.titleLarge,
                    valueColor = MaterialTheme.colorScheme.primaryText,
                )
            }

            // Separates the text column from the logo; its height comes from the Row's intrinsic
            // height.
            VerticalDashedLine(
                modifier = Modifier.fillMaxHeight(),
                width = 1.dp,
                color = MaterialTheme.colorScheme.divider2
            )

            // The visible logo is 34dp in both the modifier and the size argument. While it loads,
            // the ic_bank_inquiry drawable is passed as the loading animation.
            BankImage(
                modifier = Modifier
                    .padding(16.dp)
                    .size(34.dp),
                bankCode = bankCode,
                size = 34.dp,
                loadingAnimation = painterResource(R.drawable.ic_bank_inquiry)
            )
        }
    }
}

/**
 * Loading placeholder that keeps the drafted card's outline: 12dp corners, an intrinsic-height
 * Row, a weighted column of rows, a dashed divider and a 34dp logo slot. The animated brush paints
 * the whole card, while the inner blocks use the flat shimmerBlockColor.
 */
@Composable
fun ChequeItemDraftedShimmer(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(shimmerEffectBrush())
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Eight placeholder rows, one per field in ChequeItemDrafted, spaced 15dp apart rather
            // than the card's 12dp, so the placeholder height only approximates the real card.
            ShimmerSubItem()
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
            ShimmerSubItem(modifier = Modifier.padding(top = 15.dp))
        }

        // Uses divider5, where the real card uses divider2.
        VerticalDashedLine(
            modifier = Modifier.fillMaxHeight(),
            width = 1.dp,
            color = MaterialTheme.colorScheme.divider5
        )

        // An empty Spacer fills the logo slot: a 34dp block inside 16dp padding, matching the
        // card's logo size, rounded at 8dp.
        Spacer(
            modifier = Modifier
                .padding(16.dp)
                .size(34.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.colorScheme.shimmerBlockColor),
        )
    }
}

/**
 * One placeholder title/value line, all 16dp tall: a 60dp label block, a dashed line taking all
 * leftover width, and a 100dp value block.
 */
@Composable
private fun ShimmerSubItem(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(width = 60.dp, height = 16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.shimmerBlockColor),
        )

        // weight(1f) gives the dashed line the space left after the two fixed blocks; it draws 8dp
        // dashes with 8dp gaps, inset 8dp on each side.
        HorizontalDashedLine(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp),
            color = MaterialTheme.colorScheme.divider5,
            thickness = 1.dp,
            dashLength = 8.dp,
            gapLength = 8.dp
        )

        Spacer(
            modifier = Modifier
                .padding(start = 4.dp)
                .size(width = 100.dp, height = 16.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(MaterialTheme.colorScheme.shimmerBlockColor),
        )
    }
}
