@file:JvmName("FilterCaptionKt")

package com.evridor.core.presentation.components.filter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.secondaryText

/**
 * The Kotlin form of the decompiled FilterCaptionKt.java (same JVM class and signature, so its Java
 * callers reach it; its Kotlin callers name the caption [text]): the caption over a filter field,
 * full width with 8dp below, in the theme's secondary text colour and labelMedium. A null or empty
 * text shows nothing.
 */
@Composable
fun FilterCaption(
    modifier: Modifier = Modifier,
    text: String? = null
) {
    if (!text.isNullOrEmpty()) {
        Text(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.secondaryText,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
