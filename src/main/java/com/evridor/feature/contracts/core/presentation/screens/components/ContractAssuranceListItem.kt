/*
 * Renders one assurance record as a rounded, shadowed card, plus a shimmer placeholder with the
 * same layout for use while data loads. ContractAssuranceListItem shows a header with the amount
 * and an icon, followed by three divider-separated title/value rows: the sayadi number, the
 * assurance number and the due date. The due date is converted with getPersianDate before display;
 * every other field is passed through from AssuranceModel unchanged.
 * ContractAssuranceListShimmerItem copies that structure using fixed-size blocks, so a list can
 * swap placeholders for real items without the layout jumping. Neither composable holds state
 * beyond the remembered date string.
 */
package com.evridor.feature.contracts.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evridor.core.common.util.getPersianDate
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.text.TitleAndAmount
import com.evridor.core.presentation.components.text.TitleAndValueDashedLine
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider5
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.getShimmerBlockColor
import com.evridor.feature.contracts.common.data.model.AssuranceModel
import com.evridor.wepod.R

/**
 * Builds the card top to bottom: the header row, then a divider before each of the three detail
 * rows, all coloured from theme helpers.
 */
@Composable
fun ContractAssuranceListItem(modifier: Modifier = Modifier, model: AssuranceModel) {
    // Keying remember on model.dueDate means getPersianDate runs again only when the due date
    // changes, not on every recomposition. A null date is turned into an empty string before
    // conversion. The state is only read, never written, so it acts as a cached display string.
    val dueDate by remember(model.dueDate) { mutableStateOf(getPersianDate(model.dueDate ?: "")) }

    // The caller's modifier comes first, so its size and padding sit outside the shadow. The
    // background is applied after the clip, which keeps the fill inside the 12dp rounded corners.
    Column(
        modifier
            .shadow(1.dp, RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.getBackgroundLight())
    ) {
        // The Row has no padding of its own, so the header's height comes from the vertical
        // padding on the amount block below.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weighted spacer takes all width left after the amount and icon are measured.
            // This pushes both of them to the row's end edge.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

            // The trailing slot is passed an empty lambda, so nothing extra is drawn after the
            // amount.
            TitleAndAmount(
                modifier = Modifier.padding(vertical = 16.dp),
                title = stringResource(R.string.sayadi_cheque_amount_dots),
                amount = model.amount,
                modeTitleColor = MaterialTheme.colorScheme.getSecondaryText(),
                amountStyle = MaterialTheme.typography.headlineSmall,
                modeAmountColor = MaterialTheme.colorScheme.getPrimaryText(),
                toManText = MaterialTheme.colorScheme.getSecondaryText(),
                trailingContent = {}
            )

            // The icon is decorative: its null contentDescription keeps screen readers from
            // announcing it. The 16dp end padding lines it up with the 16dp inset of the detail
            // rows.
            Image(
                painter = painterResource(R.drawable.note_with_dot),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(start = 8.dp, end = 16.dp)
                        .size(24.dp)
            )
        }

        // Separates the header from the first detail row. Its height is set explicitly to 1dp, and
        // it is coloured with the theme's divider colour.
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.getDivider5()
        )

        // for sayadi cheque
        TitleAndValueDashedLine(
            modifier = Modifier.padding(16.dp),
            title = stringResource(R.string.sayadi_number),
            value = model.sayyadId,
            titleColor = MaterialTheme.colorScheme.getSecondaryText(),
            valueColor = MaterialTheme.colorScheme.getPrimaryText(),
            verticalColor = Color.Transparent
        )

        // Separates the sayadi number row from the assurance number row.
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.getDivider5()
        )

        // for assurance
        TitleAndValueDashedLine(
            modifier = Modifier.padding(16.dp),
            title = stringResource(R.string.assurance_number),
            value = model.assuranceNumber,
            titleColor = MaterialTheme.colorScheme.getSecondaryText(),
            valueColor = MaterialTheme.colorScheme.getPrimaryText(),
            verticalColor = Color.Transparent
        )

        // Separates the assurance row from the end-date row. That row shows the remembered,
        // converted dueDate rather than the raw model field.
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.getDivider5()
        )

        // for end date
        TitleAndValueDashedLine(
            modifier = Modifier
                .padding(16.dp),
            title = stringResource(R.string.end_date),
            value = dueDate,
            titleColor = MaterialTheme.colorScheme.getSecondaryText(),
            valueColor = MaterialTheme.colorScheme.getPrimaryText(),
            verticalColor = Color.Transparent
        )
    }
}

/**
 * Loading placeholder whose rows, padding and dividers mirror ContractAssuranceListItem. The whole
 * card is painted with shimmerEffectBrush, and solid blocks in getShimmerBlockColor are drawn on
 * top. Unlike the real card it applies no shadow, only the 12dp clip.
 */
@Composable
fun ContractAssuranceListShimmerItem(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier
                .clip(RoundedCornerShape(12.dp))
                .background(brush = shimmerEffectBrush())
    ) {
        // Stands in for the amount header. It has one 120×20dp block, which the weighted spacer
        // pushes to the end of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Takes the remaining width so that the amount block sits at the row's end.
            Spacer(Modifier.fillMaxWidth().weight(1f))

            // This block's position matches where the amount is drawn in the real header.
            Spacer(
                modifier =
                    Modifier
                        .width(120.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
            )
        }

        // A 1dp spacer filled with the block colour, standing in for the HorizontalDivider.
        Spacer(
            modifier =
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.getShimmerBlockColor())
        )

        // First of three identical title/value placeholder rows, one for each detail row in the
        // real card. It has an 80dp block at each end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Placeholder for the row's title.
            Spacer(
                modifier =
                    Modifier
                        .width(80.dp)
                        .height(18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
            )

            // Pushes the value block to the opposite end, the way TitleAndValueDashedLine
            // separates its title and value.
            Spacer(Modifier.fillMaxWidth().weight(1f))

            // Placeholder for the row's value.
            Spacer(
                modifier =
                    Modifier
                        .width(80.dp)
                        .height(18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
            )
        }

        // Divider placeholder between the first and second detail rows.
        Spacer(
            modifier =
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.getShimmerBlockColor())
        )

        // Second title/value placeholder, matching the assurance number row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier =
                    Modifier
                        .width(80.dp)
                        .height(18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
            )

            // Keeps the two blocks at opposite ends of the row.
            Spacer(Modifier.fillMaxWidth().weight(1f))

            Spacer(
                modifier =
                    Modifier
                        .width(80.dp)
                        .height(18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
            )
        }

        // Divider placeholder before the last row.
        Spacer(
            modifier =
                Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.getShimmerBlockColor())
        )

        // Third title/value placeholder, matching the end-date row. No divider follows it, just as
        // in the real card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(
                modifier =
                    Modifier
                        .width(80.dp)
                        .height(18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
            )

            // Same weighted gap as the other rows, so all three placeholder rows line up.
            Spacer(Modifier.fillMaxWidth().weight(1f))

            Spacer(
                modifier =
                    Modifier
                        .width(80.dp)
                        .height(18.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.getShimmerBlockColor())
            )
        }
    }
}
