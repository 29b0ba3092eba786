/*
 * Draws a full-width row holding a single section title, colored with the theme's headerTextColor
 * and styled as labelLarge. A private preview wraps the shared sample lambda in WepodTheme.
 */
package com.evridor.wepod.presentation.screens.setting.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.headerTextColor

@Composable
fun GroupHeader(modifier: Modifier = Modifier, title: String) {
    // The caller's modifier comes first, so any size or padding it adds sits outside the fixed
    // spacing added here: 16dp top, 8dp bottom and 16dp on each side.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.headerTextColor(),
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // The content comes from the components package's ComposableSingletons, so the sample title is
    // changed there rather than here.
    WepodTheme(false, ComposableSingletons.GroupHeaderKt.getLambda1())
}
