/*
 * Draws one contract offer as a rounded card row. The row holds an optional lock icon, a two-part
 * amount, a title that fills the leftover width, a thin divider and a square toggle cell at the
 * right edge. Tapping the card and tapping the toggle both call the same onClick, and the
 * composable keeps no selection state of its own. The caller supplies selected and enabled and
 * must update selected itself.
 */
package com.evridor.wepod.ui.screens.contracts.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.accent
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.onPrimary
import com.evridor.wepod.ui.theme.outline
import com.evridor.wepod.ui.theme.primary
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textPrimary
import com.evridor.wepod.ui.theme.textSelected

import com.evridor.wepod.R

/**
 * enabled has three states: false shows the lock and keeps the amount in textPrimary, true shows
 * no lock and colours the amount with textSelected, and null shows no lock and keeps textPrimary.
 */
@Composable
fun ContractOfferItemItem(
    modifier: Modifier,
    title: String,
    amount: Pair<String, String>,
    selected: Boolean,
    enabled: Boolean?,
    onClick: () -> Unit
) {
    // One shape feeds both shadow and clip, so the shadow outline matches the clipped background
    // corners.
    val shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius)
    // clickable comes after clip in the chain, so the touch ripple is bounded by the rounded
    // shape.
    Row(
        modifier = modifier
            .height(56.dp)
            .shadow(
                1.dp,
                shape, true
            )
            .clip(shape)
            .background(MaterialTheme.colors.cardBackground)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Only an explicit false shows the lock, so null counts as unlocked here.
        if (enabled == false)
            Icon(
                modifier = Modifier.padding(start = 16.dp),
                painter = painterResource(id = R.drawable.ic_filled_lock),
                contentDescription = null,
                tint = MaterialTheme.colors.textPrimary,
            )

        // The first part gets a trailing space and keeps the h2 size set on the Text. The second
        // part is drawn at h5 size; for example, Pair("1.5", unit) renders "1.5 " large, then the
        // unit smaller.
        val text = buildAnnotatedString {
            append(amount.first + " ")
            pushStyle(SpanStyle(fontSize = MaterialTheme.typography.h5.fontSize))

            append(amount.second)
            // pop closes the h5 span, so nothing appended after it would inherit that size.
            pop()
        }

        Text(
            modifier = Modifier.padding(
                start = 16.dp,
            ),
            text = text,
            color = if (enabled == true) MaterialTheme.colors.textSelected
            else MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h2
        )

        // weight(1f) lets the title take all remaining width, which pushes the divider and toggle
        // to the right edge.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = title,
            color = MaterialTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1
        )

        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colors.divider)
        )

        // The 56dp width matches the row height, so the toggle cell is square.
        var modifierToggle = Modifier
            .width(56.dp)
            .fillMaxHeight()
        modifierToggle = if (selected) {
            modifierToggle
                .background(MaterialTheme.colors.accent)
        } else {
            modifierToggle
                .background(Color.Transparent)
        }

        // The new checked value is ignored and onClick runs instead, so the toggle acts exactly
        // like tapping the card; checked only mirrors selected.
        IconToggleButton(
            checked = if (selected) true else false,
            onCheckedChange = {
                onClick()
            },
            modifier = modifierToggle
        )
        {
            // This local modifier shadows the function's modifier parameter inside the lambda.
            // When selected, the 24dp circle is filled with primary and has no border; otherwise
            // it is a 1dp outline ring. The 6dp padding leaves a 12dp icon area.
            var modifier = Modifier
                .border(
                    width = if (selected) 0.dp else 1.dp,
                    color = if (selected) Color.Transparent else MaterialTheme.colors.outline,
                    shape = CircleShape
                )
                .size(24.dp)
                .clip(CircleShape)
                .background(if (selected) primary else Color.Transparent)
                .padding(6.dp)

            // A drawable is supplied in both states and only the resource changes, so the icon
            // keeps the same slot in either case.
            Icon(
                modifier = modifier,
                painter = painterResource(
                    id = if (selected) R.drawable.ic_tick else R.drawable.ic_transparent
                ),
                contentDescription = null,
                tint = onPrimary
            )
        }
    }
}

@Preview(
    name = "Light Mode",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    showBackground = true
)
@Preview(
    name = "Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showBackground = true
)
@Composable
private fun Preview() {
    AppTheme(darkTheme = true) {
            // Shows the locked-and-selected case: lock icon, textPrimary amount and accent cell
            // with the filled circle.
            ContractOfferItemItem(
                modifier = Modifier.fillMaxWidth(),
                title = "Title",
                amount = Pair("1.5","\$/سکه"),
                selected = true,
                enabled = false,
                onClick = {},
            )
    }
}
