/*
 * Renders a 50dp-high bar that shows pending chat attachments, with a dismiss button on the left,
 * a title and a summary line in the middle, and an attachment icon on the right. The summary text
 * is built once from the attachment list and cached in remembered state, so it is rebuilt only
 * when the list, its size or its first item's type changes. When isDimmed is set, the whole row
 * switches to the dimmed background, is drawn at 30% opacity, and tints the trailing icon with the
 * secondary colour.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.chat.threaddetail.ThreadDetailItem
import com.evridor.wepod.presentation.theme.ActiveIconColor
import com.evridor.wepod.presentation.theme.DimmedBackground
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.panelBackground
import com.evridor.wepod.presentation.theme.primaryContent
import com.evridor.wepod.presentation.theme.secondaryContent

import java.util.ArrayList

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Only the close icon reacts to input; onDismiss is the sole callback, and the caller owns
 * whatever list removal it performs.
 */
@Composable
fun ChatAttachmentComponent(
    modifier: Modifier = Modifier,
    attachments: ArrayList<ThreadDetailItem>?,
    isDimmed: Boolean,
    onDismiss: () -> Unit
) {
    // Strings are resolved through the context rather than stringResource because the remember
    // block is not a composable scope.
    val context = LocalContext.current
    // Recomputed whenever the attachment list, its size or its first item's type changes
    val filesType by remember(attachments, attachments?.size, attachments?.getOrNull(0)?.type) {
        mutableStateOf(
            if (attachments?.size == 1) {
                when (attachments[0].type) {
                    7 -> context.getString(R.string.image)
                    10, 9 -> context.getString(R.string.audio_text)
                    8 -> context.getString(R.string.video)
                    else -> context.getString(R.string.attachment_file)
                }
            } else {
                "${attachments?.size} ${context.getString(R.string.file)}"
            }
        )
    }

    // The alpha modifier follows the background, so dimming fades both the fill colour and every
    // child.
    Row(
        modifier = modifier
            .height(50.dp)
            .background(
                color = if (isDimmed) DimmedBackground else MaterialTheme.colorScheme.panelBackground,
            )
            .alpha(if (isDimmed) 0.3f else 1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before clickable so the ripple stays inside the icon shape, and the
        // padding comes after it so the full 50dp square stays tappable while the glyph shrinks.
        Image(
            painter = painterResource(R.drawable.ic_cross),
            contentDescription = "close",
            modifier = Modifier
                .size(50.dp)
                .clip(AppShapes.iconShape())
                .clickable { onDismiss() }
                .padding(16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondaryContent)
        )

        // weight(1f) gives this column all the width left between the two fixed 50dp icons, so
        // long labels ellipsize instead of pushing the icons out.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
        ) {

            Text(
                text = stringResource(id = R.string.attachment),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primaryContent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )

            Text(
                text = filesType,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = MaterialTheme.colorScheme.secondaryContent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // The tint follows isDimmed, so the icon uses the active colour only when the bar is not
        // dimmed.
        val colorFilter =
            if (isDimmed) ColorFilter.tint(MaterialTheme.colorScheme.secondaryContent) else ColorFilter.tint(
                ActiveIconColor
            )

        // This icon has no click handler and only marks the bar as an attachment preview.
        Image(
            painter = painterResource(R.drawable.ic_attachment),
            contentDescription = "close",
            modifier = Modifier
                .size(50.dp)
                .padding(10.dp),
            colorFilter = colorFilter
        )
    }
}

@Composable
private fun Preview() {
    WepodTheme(false) {
    }
}
