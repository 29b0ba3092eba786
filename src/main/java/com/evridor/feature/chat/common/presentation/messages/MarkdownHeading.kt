/*
 * Shows heading text through MarkdownInlineText at full width, with extra space above and below.
 */
package com.evridor.feature.chat.common.presentation.messages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun MarkdownHeading(
    level: Int,
    content: String,
    config: MarkdownViewConfig,
    modifier: Modifier = Modifier,
) {
    // Every heading uses the same style: bodyMedium with bold weight.
    val style = MaterialTheme.typography.bodyMedium.copy(
        fontWeight = FontWeight.Bold,
    )
    MarkdownInlineText(
        text = content,
        config = config,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 8.dp),
        style = style,
    )
}
