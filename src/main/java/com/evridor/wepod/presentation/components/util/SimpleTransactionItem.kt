/*
 * Draws a tappable transaction row with an icon, an amount whose unit is set smaller, and a date
 * aligned to the row's far end. It also draws a loading placeholder of the same 52dp height and
 * padding. formatAmount splits the amount into a number and a unit, which are joined into one
 * annotated string, and formatDate turns the date string into the shown text. The placeholder puts
 * gray blocks sized like the icon, amount and date over a shimmer background, and uses a weighted
 * spacer where the real row gives the date its weight.
 */
package com.evridor.wepod.presentation.components.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.surfaceDefault
import com.evridor.wepod.presentation.theme.surfaceDown
import com.evridor.wepod.presentation.theme.textDefault
import com.evridor.wepod.presentation.util.formatAmount
import com.evridor.wepod.presentation.util.formatDate

/**
 * Renders the row in the dark theme with a fixed sample amount and the default icon.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme(darkTheme = true) {
        SimpleTransactionItem(
            amount = 1250000L,
            date = "",
            onClick = {}
        )
    }
}

@Composable
fun SimpleTransactionItem(
    modifier: Modifier = Modifier,
    amount: Long?,
    date: String?,
    icon: Int = DrawableRes.ic_arrow_up_red,
    onClick: () -> Unit,
) {
    // first: formatted amount, second: unit shown in a smaller font
    val amountParts = formatAmount(amount)
    // Order matters: the clip and background come before clickable, so the press ripple stays
    // inside the rounded shape. Clickable comes before padding, so the whole row, including its
    // 16dp side margins, reacts to taps.
    Row(
        modifier = modifier
            .height(52.dp)
            .shadow(1.dp, RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceDefault)
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed at 24dp whatever the drawable's own size, so the placeholder's 24dp block lines up
        // with it.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = buildAnnotatedString {
                append(amountParts.first)
                // No pop follows, so this style covers everything appended after it, both the
                // space and the unit. Only the number keeps the headlineSmall size; for example, a
                // number part and a unit part come out as a large number and a smaller unit.
                pushStyle(SpanStyle(fontSize = MaterialTheme.typography.labelLarge.fontSize))
                append(" ")
                append(amountParts.second)
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            color = MaterialTheme.colorScheme.textDefault,
            style = MaterialTheme.typography.headlineSmall
        )
        // The weight gives the date all remaining width, so it ends at the row's far end and
        // long dates cannot push the amount off the row.
        Text(
            text = formatDate(date),
            modifier = Modifier
                .weight(1f)
                .padding(top = 2.dp),
            color = MaterialTheme.colorScheme.textDefault,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** Loading placeholder shaped like [SimpleTransactionItem]. */
@Composable
fun SimpleTransactionShimmerItem(modifier: Modifier = Modifier) {
    // The shimmer brush is painted across the whole 12dp-rounded box, and the gray spacers are
    // drawn on top of it as the outlines.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(brush = shimmerBrush()),
        contentAlignment = Alignment.Center
    ) {
        // Same height and side padding as the real row, so swapping the placeholder for loaded
        // items does not shift the layout.
        Row(
            modifier = Modifier
                .height(52.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Spacer(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(MaterialTheme.colorScheme.surfaceDown)
            )
            // Padding comes before the size and background, so the gray bar is exactly 90x24dp
            // with 16dp of empty space on each side, matching the amount text's horizontal
            // padding.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(24.dp)
                    .width(90.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceDown)
            )
            // Stands in for the date's weight and pushes the last block to the row's end; the
            // weight, not fillMaxWidth, sets its width.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .width(64.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.surfaceDown)
            )
        }
    }
}
