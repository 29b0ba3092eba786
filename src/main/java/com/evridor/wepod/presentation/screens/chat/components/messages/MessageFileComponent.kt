/*
 * Draws one chat file attachment as a 70dp bordered, rounded row with three parts: a file badge,
 * the file name over a subtitle, and a trailing control chosen from the download state. Nothing is
 * drawn when the model is null. Whether the file can be opened (a uri is present or it is
 * playable) picks the subtitle and the trailing save or download icon. A non-null attachment
 * replaces that control with a progress ring and a cancel or retry button. Row taps read
 * remembered updated state, so the gesture handler sees the latest uri, model and callbacks, and
 * the private helpers at the end only forward to the caller's callbacks.
 */
package com.evridor.wepod.presentation.screens.chat.components.messages

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R.drawable as DrawableResources
import com.evridor.wepod.R.font as FontResources
import com.evridor.wepod.R.string as StringResources
import com.evridor.wepod.data.model.ChatFileModel
import com.evridor.wepod.data.model.ChatThreadFileDownloaderAttachment
import colors.ColorPalette
import colors.ColorUtils
import files.FileFormatter

/**
 * Renders a file message. The caller supplies the uri once the file is local, and supplies the
 * attachment while a download is running or has failed. Every callback defaults to a no-op, so a
 * caller only passes the ones it needs; the Uri/String callbacks receive the uri together with the
 * model's mimeType.
 */
@Composable
fun MessageFileComponent(
    modifier: Modifier = Modifier,
    model: ChatFileModel?,
    uri: Uri? = null,
    isPlayable: Boolean = false,
    attachment: ChatThreadFileDownloaderAttachment? = null,
    onCancelAttachment: (ChatThreadFileDownloaderAttachment) -> Unit = {},
    onRetry: () -> Unit = {},
    onTapFallback: () -> Unit = {},
    onFileOpen: (Uri, String) -> Unit = { _, _ -> },
    onFileSelect: (Uri, String) -> Unit = { _, _ -> },
    onLongPress: () -> Unit = {},
) {
    // A null model produces no layout at all, not even an empty row, so callers need no null check
    // of their own.
    if (model != null) {
        val darkMode = MaterialTheme.colorScheme
        // A playable file counts as openable even without a uri. In that case the subtitle shows
        // the watch prompt and the save button appears, but row taps still take the fallback path
        // because no uri exists.
        val canOpen = (uri != null) || isPlayable
        // The display name falls back from name to originalName to the literal "file". It is
        // remembered without keys, so it is computed on the first composition only and is not
        // recomputed when a later model arrives.
        val nameState = remember { mutableStateOf(model.name ?: model.originalName ?: "file") }
        // These holders are read inside the long-lived pointerInput coroutine. The gesture block
        // is restarted only when canOpen changes, so without them a tap would use the uri and
        // callbacks captured when the block started.
        val currentUri = rememberUpdatedState(uri)
        val currentModel = rememberUpdatedState(model)
        val currentOnFileOpen = rememberUpdatedState(onFileOpen)
        val currentOnTapFallback = rememberUpdatedState(onTapFallback)
        val currentOnLongPress = rememberUpdatedState(onLongPress)

        // The border and the clip share the same 12dp shape. The background is applied after the
        // clip, so it stays inside the rounded corners, and the 12dp padding comes last, so the
        // whole row stays tappable while the content is inset.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(70.dp)
                .border(
                    width = 1.dp,
                    color = ColorUtils.borderColor(darkMode),
                    shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .background(
                    color = ColorUtils.backgroundColor(darkMode)
                )
                .pointerInput(canOpen) {
                    // Long press and tap are told apart here. A long press always goes to
                    // onLongPress, while a tap depends only on whether a uri is present at tap
                    // time, not on isPlayable.
                    detectTapGestures(
                        onLongPress = { currentOnLongPress.value() },
                        onTap = {
                            val tappedUri = currentUri.value
                            if (tappedUri != null) {
                                // A uri is present, so the file is opened with the model's
                                // mimeType, taken from the latest model rather than the one first
                                // composed.
                                openFileWithMime(currentOnFileOpen.value, tappedUri, currentModel.value)
                            } else {
                                // No uri yet (not downloaded, or playable without a local file),
                                // so the caller decides what a tap means, for example starting a
                                // download.
                                currentOnTapFallback.value()
                            }
                        },
                    )
                }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left badge stacks a tinted file icon over the formatted name label from
            // FileFormatter.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(DrawableResources.ic_attachment_file_green),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(ColorPalette.primary()),
                    modifier = Modifier.size(20.dp),
                )
                Text(
                    text = FileFormatter.formatName(model),
                    modifier = Modifier.padding(top = 8.dp),
                    color = ColorPalette.primary(),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // weight(1f) lets this column take all the width left between the badge and the
            // trailing control, which is what makes the one-line name ellipsize rather than push
            // the control off the row.
            Column(modifier = Modifier.padding(start = 16.dp).weight(1f)) {
                Box(modifier = Modifier.height(20.dp)) {
                    Text(
                        modifier = Modifier,
                        color = ColorUtils.textColor(darkMode),
                        text = getNameText(nameState),
                        style = MaterialTheme.typography.bodyLarge,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // A file that cannot be opened shows its size. A missing size is formatted as 0L
                // instead of hiding the line, so the row height stays the same.
                if (!canOpen) {
                    Text(
                        color = ColorUtils.secondaryTextColor(darkMode),
                        text = FileFormatter.formatSize(model.size ?: 0L),
                        fontSize = 13f.sp,
                        modifier = Modifier.height(21.dp),
                        fontFamily = FontFamily(
                            Font(
                                resId = FontResources.sf_pro_bold, FontWeight.Bold
                            )
                        )
                    )
                } else {
                    // An openable file shows the watch prompt. The 4dp offset only moves it
                    // visually and does not change how it is measured.
                    Text(
                        text = stringResource(StringResources.watch_now),
                        color = ColorPalette.primary(),
                        modifier = Modifier
                            .offset(y = 4.dp)
                            .height(21.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // A null attachment means no download is in progress or failed, so a static control is
            // shown based on canOpen.
            if (attachment == null) {
                // The download icon has no click handler of its own. A tap on it falls through to
                // the row's gesture handler, where the missing uri triggers onTapFallback.
                if (!canOpen) {
                    Image(
                        painter = painterResource(DrawableResources.ic_download),
                        contentDescription = "cancel download",
                        colorFilter = ColorFilter.tint(ColorUtils.textColor(darkMode)),
                        modifier = Modifier
                            .padding(start = 16.dp, end = 4.dp)
                            .size(40.dp)
                            .padding(start = 16.dp)
                    )
                } else {
                    // The save button passes uri and mimeType to onFileSelect without a ripple. If
                    // canOpen came only from isPlayable, the uri is null and the click does
                    // nothing.
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 4.dp)
                            .width(40.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { uri?.let { onFileSelect(it, model.mimeType) } }
                            ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.End
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Image(
                                painter = painterResource(DrawableResources.ic_floppy_disk),
                                contentDescription = "download completed",
                                colorFilter = ColorFilter.tint(ColorUtils.textColor(darkMode)),
                                modifier = Modifier
                                    .size(26.dp)
                                    .padding(horizontal = 4.dp)
                            )
                            Text(
                                text = stringResource(StringResources.save),
                                style = MaterialTheme.typography.labelSmall,
                                color = ColorUtils.textColor(darkMode)
                            )
                        }
                    }
                }
            } else {
                // While an attachment exists, a 40dp box overlays the cancel or retry icon on top
                // of the progress ring. The 12dp padding inside the icon keeps the glyph within
                // the ring.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(40.dp),
                ) {
                    // Progress is given as a lambda, so it is read through getDownloadProgress
                    // when the indicator evaluates it. A failed attachment reads as 0f.
                    CircularProgressIndicator(
                        progress = { getDownloadProgress(attachment) },
                        color = ColorPalette.primary(),
                        modifier = Modifier.fillMaxSize(),
                        trackColor = ColorUtils.borderColor(darkMode),
                        gapSize = 0.dp,
                    )
                    // A download still running can be cancelled. A failed one offers retry
                    // instead, and both handlers suppress the ripple.
                    if (!attachment.isFailed) {
                        Image(
                            contentDescription = "cancel download",
                            painter = painterResource(DrawableResources.ic_cross),
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) { cancelAttachment(onCancelAttachment, attachment) }
                                .padding(12.dp)
                        )
                    } else {
                        // Retry calls onRetry with no argument, so the caller must know which file
                        // to retry. Cancel, by contrast, is handed the attachment itself.
                        Image(
                            contentDescription = "retry download",
                            painter = painterResource(DrawableResources.ic_retry_green),
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        runRetry(onRetry)
                                    }
                                )
                                .padding(12.dp)
                        )
                    }
                }
            }
        }
    }
}

// A failed download shows an empty progress ring.
private fun getDownloadProgress(attachment: ChatThreadFileDownloaderAttachment): Float {
    // While the download is not failed, the raw progress value is converted to the fraction the
    // indicator expects by FileFormatter.progressFraction.
    return if (!attachment.isFailed) {
        FileFormatter.progressFraction(
            progress = attachment.progress
        )
    } else 0f
}

/**
 * Reads the value during composition, which makes the name Text recompose whenever this state
 * changes.
 */
private fun getNameText(nameState: MutableState<String>): String {
    return nameState.value
}

/**
 * Pairs the tapped uri with the model's mimeType, so the opener gets both the location and the
 * type of the file.
 */
private fun openFileWithMime(
    onFileOpen: (Uri, String) -> Unit,
    uri: Uri,
    model: ChatFileModel
) {
    onFileOpen(uri, model.mimeType)
}

/**
 * Hands back the same attachment the row was drawn with, so the caller can tell which download to
 * stop.
 */
private fun cancelAttachment(
    onCancelAttachment: (ChatThreadFileDownloaderAttachment) -> Unit,
    attachment: ChatThreadFileDownloaderAttachment
) {
    onCancelAttachment(attachment)
}

/**
 * Calls the retry callback directly, and the row keeps showing the failed state until the caller
 * supplies a new attachment.
 */
private fun runRetry(
    onRetry: () -> Unit
) {
    onRetry()
}
