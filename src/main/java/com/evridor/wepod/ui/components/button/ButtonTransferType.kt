/*
 * Draws a selectable transfer-option card whose look and behaviour depend on one flag.
 * ButtonTransferType builds the outer rounded row and fills its left part with either
 * ActiveTransferItem or DeactivateTransferItem, then adds the title and icon on the right. The
 * active branch formats the amount, turns it into a fee label through buildWageText, and shows it
 * beside the description, each drawn by TransferDetails with its own small icon. The inactive
 * branch shows only the description on a dimmed card that ignores taps. A preview renders three
 * sample cards.
 */
package com.evridor.wepod.ui.components.button

import android.content.Context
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.activeBackgroundColor
import com.evridor.wepod.ui.theme.activeIconColor
import com.evridor.wepod.ui.theme.activeTitleColor
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.inactiveBackgroundColor
import com.evridor.wepod.ui.theme.inactiveTextColor
import com.evridor.wepod.ui.theme.inactiveTitleColor
import com.evridor.wepod.ui.util.formatAmount

/**
 * isActive drives every style choice here: shadow or outline, background colour, opacity, whether
 * taps are handled, vertical padding, and the title and icon colours.
 */
@Composable
fun ButtonTransferType(
    modifier: Modifier = Modifier,
    isActive: Boolean,
    title: String,
    icon: Painter,
    description: String,
    amount: Long,
    onClick: () -> Unit
) {
    // Modifier order matters. The clip comes before background and clickable, so both the fill and
    // the touch ripple stay inside the 8dp corners. Padding comes last, so it sits inside the
    // clickable area and the whole card responds to taps.
    Row(
        modifier = modifier
            .let {
                // An active card gets a 1dp shadow and an inactive one gets a 0.5dp outline
                // instead, never both. Inactive cards are also drawn at half opacity, and
                // clickable is disabled for them, so onClick never fires.
                if (isActive)
                    it.shadow(1.dp, RoundedCornerShape(8.dp))
                else
                    it.border(
                        0.5.dp,
                        MaterialTheme.colors.borderColor(),
                        RoundedCornerShape(8.dp)
                    )
            }
            .clip(RoundedCornerShape(8.dp))
            .background(color = if (isActive) MaterialTheme.colors.activeBackgroundColor() else MaterialTheme.colors.inactiveBackgroundColor())
            .alpha(if (isActive) 1f else 0.5f)
            .clickable(
                enabled = isActive,
                onClick = { onClick() }
            )
            .padding(horizontal = 8.dp, vertical = if (isActive) 12.dp else 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the detail part all the width left over after the unweighted title row
        // is measured. A long description therefore wraps instead of pushing the title out.
        if (isActive)
            ActiveTransferItem(
                amount = amount,
                description = description,
                modifier = Modifier.weight(1f)
            )
        else
            DeactivateTransferItem(
                modifier = Modifier.weight(1f),
                description = description
            )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // This spacer takes a tenth of the width offered to this inner row, keeping a gap
            // between the details and the title.
            Spacer(modifier = Modifier.fillMaxWidth(0.1F))
            Text(
                modifier = Modifier.padding(end = 8.dp),
                text = title,
                color = if (isActive) MaterialTheme.colors.activeTitleColor() else MaterialTheme.colors.inactiveTitleColor(),
                maxLines = 1,
                style = MaterialTheme.typography.body2
            )
            // The icon has no content description; the title text beside it carries the meaning.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp, 24.dp),
                tint = if (isActive) MaterialTheme.colors.activeIconColor() else MaterialTheme.colors.inactiveTextColor()
            )
        }
    }
}

/**
 * Splits the pair returned by formatAmount into number and unit and joins them with a space. It
 * shows that as a fee label, then a vertical divider, then the description.
 */
@Composable
fun ActiveTransferItem(
    amount: Long,
    description: String,
    modifier: Modifier = Modifier,
) {
    // The context is read during composition because buildWageText resolves string resources
    // through it.
    val context = LocalContext.current
    val (currencyNumberCompatible, currencyUnit) = formatAmount(amount)
    val payForTransferText = "$currencyNumberCompatible $currencyUnit"
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The raw amount, not the formatted text, decides whether the free label or the fee label
        // is shown.
        TransferDetails(
            modifier = Modifier,
            icon = painterResource(id = R.drawable.ic_download_round),
            text = buildWageText(
                amount = amount,
                description = payForTransferText,
                context = context
            )
        )
        // A width of 1dp and a height of 32dp make this divider a vertical separator between the
        // two details.
        Divider(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(1.dp)
                .height(32.dp),
            color = MaterialTheme.colors.dividerColor()
        )

        TransferDetails(
            modifier = Modifier,
            icon = painterResource(id = R.drawable.ic_time_round),
            text = description
        )
    }
}

/**
 * The inactive variant shows only the description, end-aligned in the inactive text colour; the
 * amount is not shown.
 */
@Composable
fun DeactivateTransferItem(
    modifier: Modifier = Modifier,
    description: String
) {
    Text(
        modifier = modifier,
        text = description,
        color = MaterialTheme.colors.inactiveTextColor(),
        style = MaterialTheme.typography.subtitle2,
        textAlign = TextAlign.End
    )
}

/**
 * Stacks a small icon above centred text. Padding is applied after size, so the 4dp bottom inset
 * is taken out of the 16dp box and the glyph is drawn 12dp tall rather than gaining space below
 * it.
 */
@Composable
fun TransferDetails(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = icon,
            contentDescription = null,
            tint = MaterialTheme.colors.inactiveTitleColor(),
            modifier = Modifier
                .size(16.dp, 16.dp)
                .padding(bottom = 4.dp)
        )

        Text(
            text = text,
            color = MaterialTheme.colors.inactiveTextColor(),
            style = MaterialTheme.typography.subtitle2,
            textAlign = TextAlign.Center,
        )
    }
}

// A zero amount means the transfer is free of charge
private fun buildWageText(amount: Long, description: String, context: Context): String {

    // Only an amount of exactly 0 selects wage_free. Any other value, negative included, uses
    // transfer_wage_title with the formatted text, which arrives here as the description
    // parameter.
    return if (amount == 0L)
        context.getString(R.string.wage_free)
    else
        context.getString(R.string.transfer_wage_title, description)
}

/**
 * Renders three cards: two active ones with amounts 0 and 100 to show both fee branches, and one
 * inactive card.
 */
@PreviewLightDark
@Composable
private fun Preview() {
    AppTheme(false) {
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            modifier = Modifier.padding(16.dp)
        ) {
            // An amount of 0 shows the free label in place of a formatted fee.
            ButtonTransferType(
                isActive = true,
                title = "تسویه ساعتی",
                icon = painterResource(id = R.drawable.ic_filled_settle),
                description = "ظرف ۱ ساعت کاری برای آنها واریز خواهد شد.",
                amount = 0,
                onClick = {}
            )
            ButtonTransferType(
                isActive = true,
                title = "تسویه شناور",
                icon = painterResource(
                    id = R.drawable.ic_filled_speed
                ),
                description = "ظرف مدت زمان کوتاهی برای آنها واریز خواهد شد.",
                amount = 100,
                onClick = {}
            )
            // Because this card is inactive, its amount of 500 is never displayed.
            ButtonTransferType(
                isActive = false,
                title = "تسویه فوری",
                icon = painterResource(
                    id = R.drawable.ic_filled_speed
                ),
                description = "دریافت کارمزد - در این حالت می توانید ",
                amount = 500,
                onClick = {}
            )
        }
    }
}
