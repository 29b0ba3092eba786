/*
 * Shows HyperLinkText in a full-screen, top-aligned column with a fixed string, as a stateless
 * sample of that component.
 */
package com.evridor.wepod.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun HyperLinkTextContent() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text puts a plain word before an http URL, so the sample includes text around a
        // link.
        HyperLinkText(
            modifier = Modifier
                .fillMaxWidth(),
            text = "سلام http://site.example"
        )
    }
}
