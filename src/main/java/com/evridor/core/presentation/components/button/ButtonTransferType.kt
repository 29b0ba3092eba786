/*
 * Draws a rounded card for one transfer type that has two looks, chosen by isActive. The active
 * card has a shadow, a light background, full opacity and accepts clicks. Its left side shows the
 * transfer fee and the subtitle as two icon-over-text details with a divider between them. The
 * inactive card has a thin border, the default background and half opacity, ignores clicks and
 * shows only the subtitle. In both looks the title and a tinted icon sit on the right, and a zero
 * amount is shown as a free-fee label instead of a price.
 */
package com.evridor.core.presentation.components.button

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.formatCurrency
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getDivider3
import com.evridor.core.presentation.theme.getDivider5
import com.evridor.core.presentation.theme.getHint
import com.evridor.core.presentation.theme.getPrimaryButtonBackground
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import app.fetch.AppResources
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ButtonTransferType(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    title: String,
    icon: Painter,
    subtitle: String,
    amount: Long,
    contentDesc: String = "transfer_type_button",
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    // The order of the chain matters. clip comes before background, so the fill follows the 8dp
    // corners. padding comes last, so it sits inside the clipped, clickable area and the whole
    // card, padding included, is the touch target.
    Row(
        modifier = modifier
            .then(
                if (isActive) {
                    // An active card is lifted with a 1dp shadow, and an inactive one gets a 0.5dp
                    // outline instead, so only one of the two edge treatments is ever applied.
                    Modifier.shadow(
                        elevation = 1.dp,
                        shape = shape
                    )
                } else {
                    Modifier.border(
                        width = 0.5.dp,
                        shape = shape,
                        color = getDivider3(MaterialTheme.colorScheme)
                    )
                }
            )
            .clip(shape)
            .background(
                color = if (isActive) getBackgroundLight(MaterialTheme.colorScheme) else getBackgroundDefault(
                    MaterialTheme.colorScheme
                )
            )
            .alpha(if (isActive) 1f else 0.5f)
            .contentDesc(
                key = contentDesc,
                mergeDescendants = true
            )
            .clickable(
                enabled = isActive,
                onClick = onClick
            )
            .padding(
                horizontal = 8.dp,
                vertical = if (isActive) 12.dp else 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Modifier.weight(1f) makes the left side take whatever width is left after the unweighted
        // title-and-icon row on the right has been measured.
        if (isActive) {
            ActiveTransferItem(
                modifier = Modifier.weight(1f),
                label = subtitle,
                amount = amount
            )
        } else {
            // When inactive, the amount is never formatted, so an inactive card shows no fee at
            // all.
            DeactivateTransferItem(
                modifier = Modifier.weight(1f),
                text = subtitle
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A fractional fillMaxWidth reserves a tenth of the width offered to the inner row,
            // which keeps a gap between the left content and the title.
            Spacer(Modifier.fillMaxWidth(0.1f))
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = title,
                style = MaterialTheme.typography.bodySmall,
                color = if (isActive) getPrimaryText(MaterialTheme.colorScheme)
                else getSecondaryText(MaterialTheme.colorScheme),
                maxLines = 1
            )

            // A null contentDescription marks the icon as decorative to accessibility services.
            // The title text and the card-level description carry the meaning.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = icon,
                contentDescription = null,
                tint = if (isActive) getPrimaryButtonBackground(MaterialTheme.colorScheme)
                else getHint(MaterialTheme.colorScheme)
            )
        }
    }
}


@Composable
fun DeactivateTransferItem(modifier: Modifier = Modifier, text: String) {
    // End alignment pushes the subtitle toward the title on the right, even though it fills the
    // whole weighted space.
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.labelLarge,
        color = getHint(MaterialTheme.colorScheme),
        textAlign = TextAlign.End
    )
}

@Composable
fun ActiveTransferItem(
    amount: Long,
    label: String,
    modifier: Modifier = Modifier
) {
    val resources = LocalResources.current
    // formatCurrency returns the number text and the unit as a pair. They are joined with one
    // space: for example, a pair of "1,000" and a unit U gives "1,000 U".
    val (formattedAmountValue, currencyUnit) = formatCurrency(amount)
    // The raw amount is passed along with the formatted text so the title can decide between the
    // free wording and the priced wording.
    val transferWageTitle = getTransferWageTitle(
        amount,
        "$formattedAmountValue $currencyUnit",
        resources
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The left detail shows the fee under a download icon, and the right detail shows the
        // caller's subtitle under a clock icon.
        TransferDetails(
            modifier = Modifier,
            painter = painterResource(AppResources.DrawableIds.ic_download_round),
            title = transferWageTitle
        )

        // The fixed 1dp by 32dp size gives the divider its length, so it draws as a
        // vertical separator between the two details.
        VerticalDivider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(1.dp)
                .height(32.dp),
            color = getDivider5(MaterialTheme.colorScheme)
        )

        TransferDetails(
            modifier = Modifier,
            painter = painterResource(AppResources.DrawableIds.ic_time_round),
            title = label
        )
    }
}

@Composable
fun TransferDetails(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // padding is applied after size, so the 4dp bottom gap is taken from inside the 16dp box.
        // That leaves the glyph a 16dp by 12dp area rather than making the box larger.
        Icon(
            modifier = Modifier
                .size(16.dp)
                .padding(bottom = 4.dp),
            painter = painter,
            contentDescription = null,
            tint = getSecondaryText(MaterialTheme.colorScheme)
        )

        Text(
            text = title,
            style = MaterialTheme.typography.labelLarge,
            color = getHint(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Only an amount of exactly 0L selects the free string. Any other value, including a negative one,
 * is inserted as the argument of the fee format string.
 */
private fun getTransferWageTitle(
    amount: Long,
    amountText: String,
    resources: Resources
) = if (amount == 0L) {
    resources.getString(AppResources.StringIds.wage_free)
} else {
    resources.getString(AppResources.StringIds.transfer_wage_title, amountText)
}
