/*
 * Draws one selectable contract offer as a row: an optional lock icon, the amount with its unit, a
 * title, a divider and a trailing check toggle. The row and the toggle both call the same onClick
 * and never change `selected` themselves, so the caller holds the selection and passes it back in.
 * `enabled` switches both click targets on or off together. The preview shows a locked, selected
 * offer in the dark theme.
 */
package com.evridor.wepod.ui.screens.contracts.flows.offers.components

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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.checkBackground
import com.evridor.wepod.ui.theme.checkBorderColor
import com.evridor.wepod.ui.theme.checkIconTint
import com.evridor.wepod.ui.theme.containerColor
import com.evridor.wepod.ui.theme.contentColor
import com.evridor.wepod.ui.theme.dividerColor
import com.evridor.wepod.ui.theme.lockedColor
import com.evridor.wepod.ui.theme.selectedBackground
import com.evridor.wepod.ui.theme.spacing

/**
 * `isLocked` has three states. False, with `showLock` left true, shows the filled lock icon. True
 * only turns the amount to lockedColor. Null does neither, so the icon is hidden and the amount
 * keeps contentColor.
 */
@Composable
fun ContractOfferItemItem(
    modifier: Modifier,
    title: String,
    amount: Pair<String, String>,
    enabled: Boolean = true,
    selected: Boolean,
    isLocked: Boolean?,
    showLock: Boolean = true,
    onClick: () -> Unit
) {

    // The same shape feeds the shadow and the clip. Because the clip comes before background and
    // clickable, both the fill and the click ripple stay inside the rounded corners.
    val shape = RoundedCornerShape(MaterialTheme.spacing.radius8)

    // The height is fixed at 56dp and the toggle below is 56dp wide, so the check area is square.
    // fillMaxHeight on the divider and the toggle resolves against this height.
    Row(
        modifier = modifier
            .height(56.dp)
            .shadow(elevation = 1.dp, shape = shape, clip = true)
            .clip(shape)
            .background(color = MaterialTheme.colors.containerColor)
            .clickable(
                enabled = enabled,
                onClick = { onClick() }
            ),
        verticalAlignment = Alignment.CenterVertically

    ) {
        // Comparing with false, not negating, lets a null `isLocked` skip the icon instead of
        // failing to compile on a nullable Boolean.
        if (isLocked == false && showLock) {
            Icon(
                modifier = Modifier.padding(start = 16.dp),
                painter = painterResource(id = R.drawable.ic_filled_lock),
                contentDescription = null,
                tint = MaterialTheme.colors.contentColor
            )
        }
        // The amount text has no weight, so it takes only its own width and the title gets the
        // space left over.
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = buildAnnotatedString {
                append(amount.first)
                append(" ")
                // Only fontSize is overridden here, so the unit keeps the rest of the h2 style and
                // color and is just smaller. In the preview, "۱۴۵،۰۰۰،۰۰۰" is drawn at h2 size,
                // then a space, then "ریال" at h5 size.
                withStyle(style = SpanStyle(fontSize = MaterialTheme.typography.h5.fontSize)) {
                    append(amount.second)
                }
            },
            style = MaterialTheme.typography.h2,
            color = if (isLocked == true) MaterialTheme.colors.lockedColor else MaterialTheme.colors.contentColor
        )
        // weight(1f) lets the title fill the leftover width. This pushes the divider and the
        // toggle to the row's end whatever the title's length.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            text = title,
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colors.contentColor,
            textAlign = TextAlign.Start
        )
        // A 1dp-wide spacer with a background acts as a full-height vertical divider between the
        // title and the toggle.
        Spacer(
            Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(color = MaterialTheme.colors.dividerColor)
        )

        // Trailing check toggle; toggling it triggers the same action as clicking the row
        IconToggleButton(
            modifier = Modifier
                .width(56.dp)
                .fillMaxHeight()
                .background(if (selected) MaterialTheme.colors.selectedBackground else Color.Transparent),
            checked = selected,
            onCheckedChange = { onClick() },
            content = {
                val icon = if (selected) R.drawable.ic_tick
                else R.drawable.ic_transparent
                Icon(
                    painterResource(id = icon),
                    contentDescription = null,
                    tint = checkIconTint,
                    modifier = Modifier
                        .border(
                            width = if (selected) 0.dp else 1.dp,
                            color = if (selected) Color.Transparent
                            else MaterialTheme.colors.checkBorderColor,
                            shape = CircleShape
                        )
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(if (selected) checkBackground else Color.Transparent)
                        .padding(6.dp)
                )
            },
            enabled = enabled
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // darkTheme is forced on, so the preview uses the dark palette whatever the system setting is.
    WepodTheme(darkTheme = true) {
        // `enabled` and `showLock` keep their defaults of true. With `isLocked` true, the lock
        // icon stays hidden and only the amount color changes.
        ContractOfferItemItem(
            modifier = Modifier,
            title = "قرارداد نقره ۱ کارتی طلایی",
            amount = "۱۴۵،۰۰۰،۰۰۰" to "ریال",
            isLocked = true,
            selected = true,
            onClick = {
            }
        )
    }
}
