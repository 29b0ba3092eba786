/*
 * Draws the in-progress state of an inquiry item. A three-dot loading animation sits above a bold
 * label in the secondary text color, and both are centered horizontally in one Column.
 */
package com.evridor.feature.validation.core.presentation.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.fetch.ValidationResourceIds
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.secondaryText

@Composable
fun InquiryItemInProgress(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.contentDesc("inquiry_in_progress_status"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ThreeDotsLoading(
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.divider2,
        )

        Text(
            text = stringResource(id = ValidationResourceIds.ValidationStringIds.doing_now),
            color = MaterialTheme.colorScheme.secondaryText,
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Bold,
            ),
        )

    }
}
