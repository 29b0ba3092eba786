/*
 * Renders a rejected-status badge for an inquiry item: an 18 dp error-circle icon stacked above a
 * bold, centered caption in the theme's failed-status color. A private Preview shows the badge
 * inside AppTheme called with false.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.failedStatusColor

@Composable
fun InquiryItemFailed(modifier: Modifier = Modifier) {
    // The caller's modifier goes only on the outer Column, while the children use fresh Modifiers,
    // so the icon size and caption spacing stay fixed whatever the caller passes.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painter = painterResource(R.drawable.ic_error_circle),
            contentDescription = "Rejected self declaration",
            modifier = Modifier.size(18.dp)
        )
        // The caption copies the theme's caption style and overrides only the weight and a 16 sp
        // line height, so font family and size still follow the theme; centered alignment keeps
        // wrapped lines under the icon.
        Text(
            text = stringResource(R.string.hasRejected),
            modifier = Modifier.padding(top = 2.dp),
            color = MaterialTheme.colors.failedStatusColor(),
            textAlign = TextAlign.Center, style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.Bold, lineHeight = 16.sp
            )
        )
    }
}

@Composable
private fun Preview() {
    // The theme wrapper is needed so the failedStatusColor extension and the caption typography
    // resolve in the preview.
    AppTheme(false) {
        InquiryItemFailed()
    }
}
