/*
 * Renders a selectable transfer-type card with Jetpack Compose. ButtonTransferType draws the
 * rounded card and picks its left content from `selected`. When selected, ActiveTransferItem shows
 * the formatted fee and the description side by side, each through TransferDetails. Otherwise
 * DeactivateTransferItem shows only the description. The title and icon are drawn at the right end
 * in both states, and wageText chooses the fee label.
 */
package com.evridor.wepod.presentation.components.button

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AmountFormatter

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * The whole card reacts to taps only while `selected` is true, because `clickable` is enabled by
 * that flag, so an unselected card never calls `onClick`.
 */
@Composable
fun ButtonTransferType(
    modifier: Modifier = Modifier,
    selected: Boolean,
    title: String,
    icon: Painter,
    description: String,
    wage: Long,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .then(
                when (selected) {
                    // A selected card gets a 1dp shadow. An unselected card gets a 0.5dp border
                    // instead. Both use the same 8dp rounded shape as the clip that follows.
                    true -> Modifier.shadow(1.dp, AppShapes.roundedCorner(8.dp))
                    false -> Modifier.border(0.5.dp, ThemeColors2.borderColor(MaterialTheme.colorScheme), AppShapes.roundedCorner(8.dp))
                },
            )
            .clip(AppShapes.roundedCorner(8.dp))
            .background(if (selected) ThemeColors2.activeBackgroundColor(MaterialTheme.colorScheme) else ThemeColors2.inactiveBackgroundColor(MaterialTheme.colorScheme))
            .alpha(if (selected) 1f else .5f)
            .clickable(enabled = selected) { onClick.invoke() }
            .padding(
                horizontal = 8.dp,
                vertical = if (selected) 12.dp else 16.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        if (selected) {
            ActiveTransferItem(
                wage = wage,
                description = description,
                modifier = Modifier.weight(1f),
            )
        } else {
            DeactivateTransferItem(modifier = Modifier.weight(1f), description = description)
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End) {
            // Reserves a tenth of the width offered to the inner row, to the left of the title.
            Spacer(modifier = Modifier.fillMaxWidth(.1f))
            Text(
                text = title,
                modifier = Modifier.padding(end = 8.dp),
                color = if (selected) ThemeColors2.activeTextColor(MaterialTheme.colorScheme) else ThemeColors2.neutralColor(
                    MaterialTheme.colorScheme,
                ),
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp, 24.dp),
                tint = if (selected) ThemeColors2.activeIconColor(MaterialTheme.colorScheme) else ThemeColors2.inactiveIconColor(
                    MaterialTheme.colorScheme,
                ),
            )
        }
    }
}

@Composable
fun ActiveTransferItem(
    wage: Long,
    description: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    // The two parts returned by formatParts are joined with one space and then passed into the fee
    // string.
    val amount = AmountFormatter.formatParts(wage)

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        TransferDetails(
            modifier = Modifier,
            icon = painterResource(id = R.drawable.ic_download_round),
            text = wageText(wage, "${amount.first} ${amount.second}", context),
        )

        // A 1dp by 32dp divider with 8dp on each side separates the fee column from the
        // description column.
        VerticalDivider(
            color = ThemeColors2.dividerColor(MaterialTheme.colorScheme),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .width(1.dp)
                .height(32.dp),
        )

        TransferDetails(
            modifier = Modifier,
            icon = painterResource(id = R.drawable.ic_time_round),
            text = description,
        )
    }
}

@Composable
fun DeactivateTransferItem(modifier: Modifier = Modifier, description: String) {
    // End alignment places the description at the right edge of its weighted area, next to the
    // title.
    Text(
        text = description,
        color = ThemeColors2.inactiveIconColor(MaterialTheme.colorScheme),
        style = MaterialTheme.typography.labelLarge,
        modifier = modifier,
        textAlign = TextAlign.End,
    )
}

@Composable
fun TransferDetails(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Size is applied before padding, so the 4dp bottom padding leaves a 16 by 12dp area for
        // the icon.
        Icon(
            painter = icon,
            modifier = Modifier
                .size(16.dp, 16.dp)
                .padding(bottom = 4.dp),
            contentDescription = null,
            tint = ThemeColors2.neutralColor(MaterialTheme.colorScheme),
        )
        Text(
            text = text,
            color = ThemeColors2.inactiveIconColor(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Only a wage of exactly 0 gives the wage_free string. Every other value, negatives included, is
 * formatted into transfer_wage_title. For example, 0L gives the free label, while any non-zero
 * wage passes the joined amount text into the title string.
 */
private fun wageText(
    wage: Long,
    description: String,
    applicationContext: Context,
): String {
    return if (wage == 0L) {
        applicationContext.getString(R.string.wage_free)
    } else {
        applicationContext.getString(R.string.transfer_wage_title, description)
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        // A selected card with a wage of 0 shows the active layout, and its fee column shows the
        // free label.
        ButtonTransferType(
            selected = true,
            title = "Title",
            icon = painterResource(id = R.drawable.ic_time_round),
            description = "Description",
            wage = 0L,
            onClick = {},
        )
    }
}
