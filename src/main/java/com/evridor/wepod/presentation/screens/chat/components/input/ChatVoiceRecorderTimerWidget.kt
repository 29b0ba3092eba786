/*
 * Draws a fixed-height row holding a tinted record icon followed by the recording duration as
 * text. SmartTransferUtils.formatDuration formats the duration. A null duration is formatted as 0,
 * so the widget can render before any recorder state exists.
 */
package com.evridor.wepod.presentation.screens.chat.components.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.presentation.screens.smarttransfer.util.SmartTransferUtils
import com.evridor.wepod.presentation.theme.ThemeColors2
import com.evridor.wepod.presentation.theme.WepodTheme

/**
 * Previews the timer at zero duration.
 */
@Preview
@Composable
private fun Preview() {
    WepodTheme(false) {
        ChatVoiceRecorderTimerWidget(duration = 0)
    }
}

@Composable
fun ChatVoiceRecorderTimerWidget(
    modifier: Modifier = Modifier,
    duration: Int? = null,
) {
    // The 30dp height is applied after the caller's modifier, so any weight or padding passed in
    // is kept alongside it.
    Row(
        modifier = modifier.height(30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tint is read from the current Material colour scheme, so the icon follows theme
        // changes rather than the drawable's own colours.
        Image(
            painter = painterResource(DrawableRes.ic_record),
            modifier = Modifier.size(16.dp),
            contentDescription = "send voice icon",
            colorFilter = ColorFilter.tint(ThemeColors2.iconTint(MaterialTheme.colorScheme)),
        )
        // The 8dp start padding separates the text from the 16dp icon; for example, a null
        // duration reaches formatDuration as 0.
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = SmartTransferUtils.formatDuration(duration ?: 0),
            color = ThemeColors2.textColor(MaterialTheme.colorScheme),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}
