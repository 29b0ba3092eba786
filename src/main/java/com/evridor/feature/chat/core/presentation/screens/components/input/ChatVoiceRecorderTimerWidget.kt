/*
 * Draws the recording timer as a fixed-height row with a red-tinted record icon followed by the
 * duration text. The caller passes the value as a nullable Int, and SmartTransferUtils turns it
 * into the displayed string.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.presentation.theme.getGeneralRed
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.feature.chat.R
import com.evridor.feature.smarttransfer.common.presentation.transfer.common.SmartTransferUtils

@Composable
fun ChatVoiceRecorderTimerWidget(
    modifier: Modifier = Modifier,
    recordTimer: Int?
) {

    // The height is fixed at 30 dp, and the icon and text are centred vertically within it.
    Row(
        modifier = modifier.height(30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = R.drawable.ic_record),
            contentDescription = "send voice icon",
            modifier = Modifier.width(16.dp),
            colorFilter = ColorFilter.tint(getGeneralRed(MaterialTheme.colorScheme))
        )
        // A null timer is formatted as 0, so the text has a value before any state arrives.
        Text(
            modifier = Modifier
                .padding(start = 8.dp),
            text = SmartTransferUtils.convertRemainingDurationToString(recordTimer ?: 0),
            style = MaterialTheme.typography.headlineSmall,
            color = getPrimaryText(MaterialTheme.colorScheme),
            textAlign = TextAlign.End
        )
    }
}
