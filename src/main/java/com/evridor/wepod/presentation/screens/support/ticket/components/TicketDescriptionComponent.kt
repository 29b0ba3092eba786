/*
 * Shows a support ticket's body as a captioned label above a full-width multi-line text field. The
 * text comes from the caller, and edits are passed back through onDescriptionChange.
 */
package com.evridor.wepod.presentation.screens.support.ticket.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.textfield.TextFieldMultiLineWithCaption
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.j2
import com.evridor.wepod.presentation.theme.textFieldBackground

/**
 * Previews the editable state with empty text and a change handler that does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    AppTheme(false) {
        TicketDescriptionComponent(readOnly = false, description = "") {}
    }
}

/**
 * readOnly defaults to true, so callers must pass false explicitly to get an editable field.
 */
@Composable
fun TicketDescriptionComponent(
    modifier: Modifier = Modifier,
    readOnly: Boolean = true,
    description: String = "",
    onDescriptionChange: (String) -> Unit
) {
    // The field fills the width, so End alignment only moves the label to the column's end edge
    // (left in right-to-left layouts).
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // TextAlign.Start only applies within the label's own wrapped width.
        Text(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(id = R.string.ticket_body),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.j2(),
            textAlign = TextAlign.Start
        )
        TextFieldMultiLineWithCaption(
            modifier = Modifier.fillMaxWidth(1f),
            label = stringResource(id = R.string.write_here),
            text = description,
            enabled = !readOnly,
            onValueChange = onDescriptionChange,
            verticalAlignment = Alignment.TopEnd,
            textAlign = TextAlign.Start,
            backgroundColor = MaterialTheme.colorScheme.textFieldBackground(),
            cornersSize = 12.dp,
        )
    }
}
