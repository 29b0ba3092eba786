/*
 * Shows a 50dp attachment bar with a round close button, a two-line label summarising the given
 * attachments, and a trailing attachment icon. The summary text is built in a remembered state
 * keyed on the list, its size and the resources, and is read on each recomposition. The dimmed
 * flag switches the background, the overall alpha and the trailing icon's tint together. Clicking
 * the close button only invokes onClose; nothing here changes the list.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.core.presentation.theme.grayTransparent005
import com.evridor.core.presentation.theme.green000
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ChatAttachment

@Composable
fun ChatAttachmentComponent(
    modifier: Modifier = Modifier,
    list: ArrayList<ChatAttachment>?,
    dimmed: Boolean,
    onClose: () -> Unit,
) {
    val resources = LocalResources.current
    // The size is a key too: after an in-place add or remove the list is still the same object, so
    // the list key alone would keep the old text. With the size as a key, the title is rebuilt.
    val title = remember(list, list?.size, resources) {
        mutableStateOf(
            when {
                // messageType codes: 7 image, 9 and 10 audio, 8 video
                list?.size == 1 -> when {
                    list[0].messageType == 7 -> resources.getString(R.string.image)
                    list[0].messageType == 10 || list[0].messageType == 9 -> resources.getString(
                        R.string.audio_text
                    )

                    list[0].messageType == 8 -> resources.getString(R.string.video)
                    else -> resources.getString(R.string.attachment_file)
                }

                else -> "${list?.size} ${resources.getString(R.string.file)}"
            }
        )
    }
    // Alpha is applied after the background, so the whole row fades to 30% when dimmed, including
    // the gray background.
    Row(
        modifier = modifier.height(50.dp).background(
            if (dimmed) grayTransparent005 else MaterialTheme.colorScheme.getBackgroundLight()

        ).alpha(if (dimmed) 0.3f else 1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = "close",
            modifier = Modifier.size(50.dp).clip(shape = CircleShape).clickable {
                onClose()
            }.padding(16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.getSecondaryText())
        )
        // The weight gives this column all the width left after the two fixed 50dp icons.
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.attachment),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.getPrimaryText(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                text = title.value,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                color = MaterialTheme.colorScheme.getSecondaryText(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // At 50dp with 10dp padding, the icon draws at 30dp. It is tinted green unless dimmed.
        Image(
            painter = painterResource(R.drawable.ic_attachment),
            contentDescription = "close",
            modifier = Modifier.size(50.dp).padding(10.dp),
            colorFilter = ColorFilter.tint(
                color = if (dimmed) MaterialTheme.colorScheme.getSecondaryText() else green000
            )
        )
    }
}
