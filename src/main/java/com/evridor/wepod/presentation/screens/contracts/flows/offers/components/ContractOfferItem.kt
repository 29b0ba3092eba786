/*
 * Renders one selectable offer row: an optional lock icon, the amount with a differently sized
 * suffix, the title, a thin divider and a round check toggle. The row and the toggle both call the
 * same onClick and never change the checked state themselves, so the caller holds that state and
 * must recompose with the new value. The enabled flag switches off both the row click and the
 * toggle. The highlight flag has three states: true colours the amount, false shows the lock when
 * showLock allows it, and null does neither.
 */
package com.evridor.wepod.presentation.screens.contracts.flows.offers.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.CheckedBoxBackground
import com.evridor.wepod.presentation.theme.TickIconColor
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.checkBoxBorder
import com.evridor.wepod.presentation.theme.highlightedText
import com.evridor.wepod.presentation.theme.itemBackground
import com.evridor.wepod.presentation.theme.itemDivider
import com.evridor.wepod.presentation.theme.itemText
import com.evridor.wepod.presentation.theme.selectedBackground

@Composable
fun ContractOfferItem(
    modifier: Modifier,
    title: String,
    amount: Pair<String, String>,
    enabled: Boolean,
    checked: Boolean,
    highlight: Boolean?,
    showLock: Boolean = true,
    onClick: () -> Unit,
) {
    // The fixed 56dp height is what the divider and toggle fill with fillMaxHeight. The clip keeps
    // the background and the click ripple inside the 8dp rounded corners.
    Row(
        modifier = modifier
            .height(56.dp)
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(8.dp),
                clip = true
            )
            .clip(RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colorScheme.itemBackground)
            .clickable(enabled = enabled, onClick = { onClick.invoke() }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Lock icon marks offers that are explicitly not highlighted
        if (highlight == false && showLock) {
            // The lock gets its own 16dp start padding, and the amount keeps its 16dp too, so the
            // two are spaced apart when both show.
            Icon(
                modifier = Modifier.padding(16.dp, 0.dp, 0.dp, 0.dp),
                painter = painterResource(R.drawable.ic_filled_lock),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.itemText
            )
        }

        // Inside the with block, first and second are the amount pair's parts. For example,
        // Pair("120", "EUR") renders "120 " in headlineMedium, then "EUR" at the titleMedium font
        // size.
        with(amount) {
            Text(
                modifier = Modifier.padding(16.dp, 0.dp, 0.dp, 0.dp),
                text = buildAnnotatedString {
                    append("${first} ")
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.titleMedium.fontSize
                        )
                    ) {
                        append(second)
                    }
                },
                color = if (highlight == true) MaterialTheme.colorScheme.highlightedText
                else MaterialTheme.colorScheme.itemText,
                style = MaterialTheme.typography.headlineMedium
            )
        }
        // The weight(1f) lets the title take all width left after the amount, which keeps the
        // divider and toggle pinned to the end. A long title therefore wraps or clips here rather
        // than pushing the toggle out.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(0.dp, 0.dp, 16.dp, 0.dp),
            text = title,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.itemText
        )

        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(color = MaterialTheme.colorScheme.itemDivider)
        )
        // The callback drops the new boolean and calls onClick, so tapping the toggle acts exactly
        // like tapping the row. The selected background appears only once the caller passes
        // checked = true.
        IconToggleButton(
            modifier = Modifier
                .width(56.dp)
                .fillMaxHeight()
                .background(color = if (checked) MaterialTheme.colorScheme.selectedBackground else Color.Transparent),
            checked = checked,
            enabled = enabled,
            onCheckedChange = { onClick.invoke() }
        ) {
            // When unchecked, the icon is a 1dp bordered empty circle showing a transparent
            // drawable. When checked, the border is removed and the circle is filled behind the
            // tick. The 6dp padding leaves 12dp of the 24dp circle for the icon.
            Icon(
                modifier = Modifier
                    .border(
                        width = if (checked) 0.dp else 1.dp,
                        color = if (checked) Color.Transparent else MaterialTheme.colorScheme.checkBoxBorder,
                        shape = CircleShape
                    )
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(color = if (checked) CheckedBoxBackground else Color.Transparent)
                    .padding(6.dp),
                painter = painterResource(if (checked) R.drawable.ic_tick else R.drawable.ic_transparent),
                contentDescription = null,
                tint = TickIconColor
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun Preview() {
    // The preview uses empty strings, a disabled row and a null highlight, so no lock shows and
    // the amount uses the plain item text colour.
    WepodTheme(true) {
        ContractOfferItem(
            modifier = Modifier,
            title = "",
            amount = Pair("", ""),
            enabled = false,
            checked = false,
            highlight = null,
            onClick = { }
        )
    }
}
