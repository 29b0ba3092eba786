/*
 * Renders an in-progress badge for an inquiry item: a three-dot loading animation above a bold
 * caption in the theme's in-progress color. A private Preview shows it inside AppTheme called with
 * false.
 */
package com.evridor.wepod.presentation.screens.validation.inquiry.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.wepod.ui.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.inProgressStatusColor
import com.evridor.wepod.presentation.theme.loadingIndicatorColor

@Composable
fun InquiryItemInProgress(modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The 8 dp bottom padding on the animation sets the gap to the caption; no size is set
        // here, unlike the failed badge's fixed 18 dp icon.
        ThreeDotsLoading(
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colors.loadingIndicatorColor()
        )
        // No textAlign is set, so a caption that wraps uses the default alignment; only the
        // Column's horizontal alignment centers the text block.
        Text(
            text = stringResource(R.string.reviewing),
            color = MaterialTheme.colors.inProgressStatusColor(),
            style = MaterialTheme.typography.caption.copy(
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
private fun Preview() {
    AppTheme(false) {
        InquiryItemInProgress()
    }
}
