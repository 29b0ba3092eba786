/*
 * Renders one tappable assurance offer as a 56dp rounded card: the amount on the left, a filler
 * strip in the middle, and a score badge with a coin icon on the right. Only `isAvailable == true`
 * counts as available, so `false` and `null` both give the disabled text colour and the gray coin.
 * Clickability comes from `enabled` alone. A card can therefore look available but ignore taps, or
 * look disabled yet still respond.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.CoinBadgeBackground
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.separatorColor
import com.evridor.wepod.presentation.theme.textDisabled
import com.evridor.wepod.presentation.theme.textPrimary

/**
 * Component to show single assurance item
 *
 * @param modifier to customize
 * @param isAvailable is this offer available to choose?
 * @param amount txt of amount offer
 * @param onClick callback to invoke on selecting
 */
@Composable
fun AssuranceContractOfferItem(
    modifier: Modifier,
    amount: Pair<String, String>,
    enabled: Boolean,
    isAvailable: Boolean?,
    score: Int,
    onClick: () -> Unit
) {
    // Modifier order matters here: the shadow is drawn first, and `clip` comes before `background`
    // and `clickable`. That keeps both the card fill and the click ripple inside the 12dp rounded
    // corners.
    Row(
        modifier = modifier
            .height(56.dp)
            .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.cardBackground)
            .clickable(onClick = onClick, enabled = enabled),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Builds one string in which the unit is smaller than the number. For ("75,000,000",
        // "تومان"), the number uses `headlineMedium` and the unit after the space is reduced to
        // the `titleSmall` font size.
        Text(
            buildAnnotatedString {
                append(amount.first)
                append(" ")
                withStyle(style = SpanStyle(fontSize = MaterialTheme.typography.titleSmall.fontSize)) {
                    append(amount.second)
                }
            },
            modifier = Modifier
                .padding(start = 16.dp),
            color = if (isAvailable == true)
                MaterialTheme.colorScheme.textPrimary
            else
                MaterialTheme.colorScheme.textDisabled,
            style = MaterialTheme.typography.headlineMedium
        )
        // fills the space between amount and score
        Spacer(
            Modifier
                .fillMaxHeight()
                .weight(1f)
                .background(MaterialTheme.colorScheme.separatorColor)
        )
        // The outer end padding sits before `clip` and `background`, so it acts as a margin
        // outside the badge. The second padding comes after `background`, so it is inner spacing
        // inside the coloured badge.
        Row(
            modifier = Modifier
                .padding(end = 16.dp)
                .clip(shape = RoundedCornerShape(8.dp))
                .background(CoinBadgeBackground)
                .padding(horizontal = 8.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The score is shown with plain `toString`, so 10000 displays as "10000" with no
            // grouping separators.
            Text(
                score.toString(),
                modifier = Modifier
                    .padding(start = 4.dp, end = 8.dp),
                color = if (isAvailable == true) {
                    MaterialTheme.colorScheme.textPrimary
                } else {
                    MaterialTheme.colorScheme.textDisabled
                },
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge
            )
            // The icon is decorative (`contentDescription` is null) and follows the text colours.
            // It uses `ic_coin` only when `isAvailable` is true and `ic_coin_gray` for both false
            // and null.
            Image(
                painter = painterResource(
                    id = if (isAvailable == true) {
                        R.drawable.ic_coin
                    } else {
                        R.drawable.ic_coin_gray
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(22.dp)
            )
        }
    }
}

/**
 * The preview uses the light theme with `enabled` and `isAvailable` both false. It shows the
 * disabled colours and the gray coin, and the card does not respond to clicks.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview() {
    AppTheme(
        darkTheme = false
    ) {
        AssuranceContractOfferItem(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp)),
            amount = "75,000,000" to "تومان",
            enabled = false,
            isAvailable = false,
            score = 10000,
            onClick = { }
        )
    }
}
