/*
 * Draws a filter summary strip with a background: a header, optional caller-supplied content, and
 * a 1dp divider at the bottom. The header is a full-width Box with two independently aligned
 * children. One is a right-aligned column with a fixed title string and the caller's filter text.
 * The other is an optional left-aligned rounded button that reports taps through onClear. All
 * colours come from theme extension functions on the Material colour scheme, so the widget follows
 * whichever WepodTheme wraps it.
 */
package com.evridor.wepod.presentation.components.filter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.error
import com.evridor.wepod.presentation.theme.onSecondaryContainer
import com.evridor.wepod.presentation.theme.onSurface
import com.evridor.wepod.presentation.theme.surfaceContainerHigh
import com.evridor.wepod.presentation.theme.surfaceContainerLow

/**
 * The modifier is applied only to the outer Column, ahead of its background. Passing showDelete =
 * false removes the button entirely, so onClear is then never called. A null trailingContent
 * leaves nothing between the header and the divider.
 */
@Composable
fun FilterWidget(
    modifier: Modifier = Modifier,
    text: String,
    showDelete: Boolean = true,
    trailingContent: (@Composable ColumnScope.() -> Unit)? = null,
    onClear: () -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Column(
        modifier = modifier
            .background(color = colorScheme.surfaceContainerLow())
    ) {
        // The Box fills the width so that the CenterEnd and CenterStart alignments place the two
        // children at opposite edges; they are not laid out relative to each other.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The 16dp top padding is on this column only, so its height (padding, label, 4dp gap,
            // body) usually sets the Box height, and the button is centred vertically within that.
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = stringResource(id = R.string.transaction_typeTitle),
                    color = colorScheme.onSecondaryContainer(),
                    style = typography.labelMedium
                )
                Text(
                    text = text,
                    color = colorScheme.onSurface(),
                    style = typography.bodyLarge,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }

            if (showDelete) {
                // The border and the clip use the same 30dp shape, and the clip comes before
                // clickable. This keeps the press ripple inside the rounded outline rather than
                // filling the 100x32dp rectangle.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(width = 100.dp, height = 32.dp)
                        .align(alignment = Alignment.CenterStart)
                        .border(
                            width = 1.dp,
                            color = colorScheme.error(),
                            shape = RoundedCornerShape(30.dp)
                        )
                        .clip(shape = RoundedCornerShape(30.dp))
                        .clickable { onClear() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.transaction_delete_report),
                        color = colorScheme.error(),
                        style = typography.titleSmall
                    )

                    // The icon reuses the button's label as its content description.
                    Image(
                        painter = painterResource(id = R.drawable.ic_cross),
                        contentDescription = stringResource(id = R.string.transaction_delete_report),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(10.dp)
                    )
                }
            }
        }
        // Invoking with this passes the outer Column as receiver, so trailing items stack between
        // the header and the divider and may use ColumnScope modifiers.
        trailingContent?.invoke(this)
        // Bottom divider line
        Spacer(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(colorScheme.surfaceContainerHigh())
        )
    }
}

/**
 * Shows the default button together with a simple text trailing slot.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        FilterWidget(
            text = "Payment",
            onClear = {},
            trailingContent = {
                Text(text = "trailing")
            }
        )
    }
}
