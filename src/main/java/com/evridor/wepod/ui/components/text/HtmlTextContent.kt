/*
 * Lays out one HtmlText in a full-screen, top-aligned column and passes it a fixed string as its
 * html argument. The result is a sample of that component with no state or inputs.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.core.presentation.components.text.HtmlText

@Composable
fun HtmlTextContent() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Because this child fills the column's width, the column's centered horizontal alignment
        // has no visible effect on it.
        HtmlText(
            modifier = Modifier
                .fillMaxWidth(),
        html = "عنوان"
        )
    }
}
