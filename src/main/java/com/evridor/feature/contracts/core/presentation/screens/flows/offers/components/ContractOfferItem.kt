/*
 * Renders one offer row: an optional lock icon, a two-part title, a right-aligned subtitle, a
 * vertical divider and a square toggle that shows a tick, an empty circle or a spinner. Tapping
 * the row or the toggle calls the same onClick callback, and both paths skip it while isLoading is
 * true. Only the caller's state, passed in through isSelected, isLoading and isActive, sets what
 * is drawn, so the row keeps no state of its own.
 */
package com.evridor.feature.contracts.core.presentation.screens.flows.offers.components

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
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.R
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.contractSelectedOfferColor
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.green000
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.white001

/**
 * A null isActive is handled like an active offer: no lock is drawn and the title uses
 * primaryText. Only an explicit false greys the title and can show the lock.
 */
@Composable
fun ContractOfferItemItem(
    modifier: Modifier,
    subtitle: String,
    smallTitleAndBigTitle: Pair<String, String>,
    enabled: Boolean,
    isSelected: Boolean,
    isLoading: Boolean,
    isActive: Boolean?,
    shouldHideLock: Boolean = true,
    onClick: () -> Unit,
) {

    // The row has a fixed height of 56dp, and the toggle and divider fill that height. Clipping
    // before background keeps the fill inside the 8dp rounded corners. The row stops taking taps
    // while loading, and the check inside the lambda repeats that guard.
    Row(
        modifier = modifier
            .height(56.dp)
            .shadow(1.dp, shape = RoundedCornerShape(8.dp), clip = true)
            .clip(shape = RoundedCornerShape(8.dp))
            .background(color = MaterialTheme.colorScheme.backgroundLight)
            .contentDesc("offer_list_item", true)
            .clickable(enabled = enabled && !isLoading, onClick = {
                if (!isLoading)
                    onClick.invoke()
            }),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Lock icon is shown only for inactive offers
        if (isActive == false && shouldHideLock) {
            Icon(
                painter = painterResource(id = R.drawable.ic_filled_lock),
                null,
                modifier = Modifier.padding(start = 16.dp),
                tint = MaterialTheme.colorScheme.secondaryText,
            )
        }

        // For the pair ("A", "B"), the title shows "A B". "A" uses the headlineMedium size, and
        // "B" uses the titleMedium font size.
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = buildAnnotatedString {

                append(smallTitleAndBigTitle.first)

                append(" ")

                pushStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.titleMedium.fontSize,
                    )
                )
                append(smallTitleAndBigTitle.second)
                // pop() ends the titleMedium span so the span covers only the second part of the
                // pair.
                pop()
            },
            style = MaterialTheme.typography.headlineMedium,
            color = if (isActive == false) MaterialTheme.colorScheme.secondaryText else MaterialTheme.colorScheme.primaryText,
        )

        // The weighted spacer takes all free width, which pushes the subtitle, divider and toggle
        // against the right edge.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            modifier = Modifier.padding(end = 16.dp),
            text = subtitle,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.secondaryText,
            textAlign = TextAlign.Start
        )

        Spacer(
            modifier = Modifier
                .width(1.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.divider1)
        )

        // The button's enabled flag ignores isLoading, so only the check inside onCheckedChange
        // stops clicks during loading. Both checked and the highlight background need isSelected
        // true and isLoading false, so the highlight clears while an operation runs.
        IconToggleButton(
            checked = isSelected && !isLoading,
            onCheckedChange = {
                if (!isLoading)
                    onClick.invoke()
            },
            modifier = Modifier
                .width(56.dp)
                .fillMaxHeight()
                .background(color = if (isSelected && !isLoading) MaterialTheme.colorScheme.contractSelectedOfferColor else Color.Transparent),
            enabled = enabled,
        ) {
            // The spinner appears only on the selected row while loading. An unselected row that
            // is loading falls through to the empty-circle icon.
            if (isSelected && isLoading) {
                CircularProgressBar(
                    isLoading = true,
                    contentDescription = "offer_item_loading",
                    retryLabel = "offer_item_retry",
                )
            } else {
                // A selected row shows a tick on a filled green circle with no border. An
                // unselected row shows a transparent drawable inside a 1dp divider2 ring. The 6dp
                // padding inside the 24dp circle leaves a 12dp area for the drawable.
                Icon(
                    painter = painterResource(
                        id = if (isSelected) R.drawable.ic_tick else R.drawable.ic_transparent
                    ),
                    null,
                    modifier = Modifier
                        .border(
                            width = if (isSelected) 0.dp else 1.dp,
                            color = if (isSelected) Color.Transparent else MaterialTheme.colorScheme.divider2,
                            shape = CircleShape
                        )
                        .size(24.dp)
                        .clip(shape = CircleShape)
                        .background(
                            color = if (isSelected) green000 else Color.Transparent
                        )
                        .padding(6.dp),
                    tint = white001
                )
            }
        }

    }
}
