/*
 * Draws the label that sits above a filter field, using the theme's label color and caption style,
 * and draws nothing when there is no label.
 */
package com.evridor.wepod.ui.components.filter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.labelText
import com.evridor.wepod.ui.theme.spacing

@Composable
fun FilterCaption(modifier: Modifier = Modifier, caption: String? = null) {
    // A null or empty caption emits no node at all, so callers can pass an optional caption
    // without leaving blank space.
    if (!caption.isNullOrEmpty()) {
        // The bottom padding separates the caption from the field below it. fillMaxWidth together
        // with TextAlign.Start keeps the text at the layout's start edge.
        Text(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.spacing.medium),
            text = caption,
            color = labelText(MaterialTheme.colors),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption
        )
    }
}

@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        FilterCaption(caption = "عنوان")
    }
}
