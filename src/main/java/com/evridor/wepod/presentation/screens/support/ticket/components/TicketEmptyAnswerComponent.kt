/*
 * Renders the placeholder for a support ticket that has no answer yet. A header row shows the
 * support-answer label with its icon, and below it a full-width card shows a letter image and a
 * hint line between a top and a bottom divider. The component is stateless: it reads only string
 * and drawable resources and theme colours, and the caller can affect nothing but the outer
 * column's modifier.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.ThemeAccents
import com.evridor.wepod.presentation.theme.ThemeColors

/**
 * Design-time preview. It wraps the component in AppTheme so that the ThemeAccents, ThemeColors
 * and MaterialTheme lookups inside it can resolve.
 */
@Preview
@Composable
private fun Preview(){
    AppTheme(false) {
        TicketEmptyAnswerComponent()
    }
}

@Composable
fun TicketEmptyAnswerComponent(modifier: Modifier = Modifier) {
    // The caller's modifier goes only on this outer column. Each child starts from a fresh
    // Modifier, so outer padding or sizing is not applied twice.
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In a Row, weight(1f) gives the label all the width left after the icon is measured,
            // which pushes the icon to the row's end edge.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                text = stringResource(id = R.string.support_answer),
                color = ThemeAccents.accentColor(),
                style = MaterialTheme.typography.titleSmall
            )
            Image(
                modifier = Modifier.padding(start = 4.dp),
                painter = painterResource(id = R.drawable.ic_support_answer),
                contentDescription = "No result icon"
            )

        }

        // TopStart is only the default position. Each child below sets its own place with align,
        // so the Box's height comes from its tallest child, the padded column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.cardBackground(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart,
        ) {
            // With the bottom divider, this draws a thin rule at the top edge of the card. It is
            // aligned rather than stacked, so it adds no height.
            HorizontalDivider(modifier = Modifier.align(Alignment.TopCenter))

            // The 16dp vertical padding is what gives the card its height around the image and
            // hint text.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_gray_letter),
                    contentDescription = "No result icon"
                )

                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(id = R.string.not_answered_yet),
                    color = ThemeColors.hintText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.titleSmall
                )
            }

            // Aligned to the bottom edge of the same Box, so it closes the card regardless of the
            // content's height.
            HorizontalDivider(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }

}
