/*
 * Draws the failed state of an inquiry item as a single centered label. The label is bold and red,
 * and its text comes from the validation string resources.
 */
package com.evridor.feature.validation.core.presentation.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.fetch.ValidationResourceIds
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.generalRed

@Composable
fun InquiryItemFailed(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.contentDesc("inquiry_failed_status"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = androidx.compose.ui.Modifier,
            text = stringResource(id = ValidationResourceIds.ValidationStringIds.stop_validation),
            color = MaterialTheme.colorScheme.generalRed,
            style = MaterialTheme.typography.labelMedium.copy(
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp
            ),
            textAlign = TextAlign.Center
        )
    }
}
