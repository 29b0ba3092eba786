/*
 * Renders a vertical list of tappable, outlined text rows, one per NextButton, and reports which
 * one was tapped. NextButtonsComponent lays the rows out at full width with 8dp gaps, and
 * NextButtonItem draws each row. Nothing is drawn for an empty list.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.chat.common.data.model.NextButton

/**
 * onButtonClick defaults to a no-op, so rows still react to taps but nothing is reported.
 */
@Composable
fun NextButtonsComponent(
    modifier: Modifier = Modifier,
    list: List<NextButton>,
    onButtonClick: (NextButton) -> Unit = {},
) {
    // Returning before Column is emitted means an empty list takes no layout space.
    if (list.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each lambda captures its own button, so the caller receives the tapped item itself, not
        // an index.
        list.forEach { button ->
            NextButtonItem(
                button = button,
                onClick = { onButtonClick(button) }
            )
        }
    }
}

@Composable
private fun NextButtonItem(
    button: NextButton,
    onClick: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Clip comes before clickable so the tap ripple stays inside the rounded corners, and the
    // border uses the same 12dp shape so the outline matches. Padding comes after clickable, so
    // the padded area is part of the tap target.
    Text(
        text = button.title,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 1.dp,
                color = colorScheme.getSecondaryText().copy(alpha = 0.5f),
                shape = RoundedCornerShape(12.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        color = colorScheme.getPrimaryText(),
        style = MaterialTheme.typography.bodyMedium
    )
}
