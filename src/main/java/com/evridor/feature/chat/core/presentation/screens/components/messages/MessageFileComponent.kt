/*
 * Renders a chat message row for a file attachment: an icon with the extension, the file name, a
 * size or "watch now" line, and a trailing control that changes with download state. The caller
 * supplies the state through `uri`, `isDownloaded` and `attachment`, and receives user actions
 * through the callback lambdas. `ChatFileModel` and `ChatThreadFileDownloaderAttachment`
 * properties are read by reflection through their Java getter names. Each reflective call unwraps
 * the wrapped exception so that the getter's own error propagates. The trailing control shows a
 * progress ring while `attachment` is non-null, a download icon when no file is available, and
 * otherwise a save button.
 */
package com.evridor.feature.chat.core.presentation.screens.components.messages

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.data.model.ChatThreadFileDownloaderAttachment
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.chatFileBackground
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.feature.chat.common.data.model.ChatFileModel

import app.fetch.AppResources
import app.fetch.ChatThreadUtils
import com.evridor.wepod.R

/**
 * Composable for one file message; a null `model` renders nothing, and the row is a fixed 70dp
 * high. A tap on the row opens the file or requests a download, and a long press calls
 * `onLongClicked`. While an `attachment` is present, the trailing ring shows its progress and
 * offers cancel, or retry after a failure.
 */
@Composable
fun MessageFileComponent(
    modifier: Modifier = Modifier,
    model: ChatFileModel?,
    uri: Uri? = null,
    isDownloaded: Boolean = false,
    attachment: ChatThreadFileDownloaderAttachment? = null,
    onCancelClicked: (ChatThreadFileDownloaderAttachment) -> Unit = {},
    onRetryClicked: () -> Unit = {},
    onDownloadClicked: () -> Unit = {},
    onOpenFile: (Uri, String) -> Unit = { _, _ -> },
    onSaveFile: (Uri?, String) -> Unit = { _, _ -> },
    onLongClicked: () -> Unit = {},
) {
    // The early return emits no UI, so a null model takes no space in the layout.
    if (model == null) return
    // Either a known `uri` or the `isDownloaded` flag counts as available, but only a non-null
    // `uri` lets a tap open the file.
    val isFileAvailable = uri != null || isDownloaded
    // The name is computed once, when this composable first enters composition, and is kept across
    // recompositions because `remember` has no keys.
    val name by remember {
        val fileName = try {
            // The name falls back from `getName` to `getOriginalName` and then to "file". For
            // example, a null name and an original name of "a.pdf" yield "a.pdf".
            ChatFileModel::class.java.getMethod("getName").invoke(model)
                ?: ChatFileModel::class.java.getMethod("getOriginalName").invoke(model)
                ?: "file"
        } catch (e: Throwable) {
            // `Method.invoke` wraps a getter's exception in `InvocationTargetException`, so its
            // cause is rethrown; lookup failures such as a missing method have no cause and are
            // rethrown as they are.
            throw e.cause ?: e
        }
        mutableStateOf(fileName as String)
    }
    // The border and the clip use the same 12dp shape, so the background and the tap area match
    // the rounded outline.
    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .height(70.dp)
            .border(
                1.dp,
                MaterialTheme.colorScheme.divider2,
                RoundedCornerShape(
                    12.dp,
                ),
            )
            .clip(
                RoundedCornerShape(
                    12.dp,
                ),
            )
            .background(
                color = MaterialTheme.colorScheme.chatFileBackground,
            )
            .pointerInput(isFileAvailable, uri, model, onOpenFile, onDownloadClicked, onLongClicked) {
                // The `pointerInput` keys restart this detector whenever availability, `uri`,
                // `model` or a callback changes, so the handlers never act on stale values.
                detectTapGestures(
                    onLongPress = {
                        onLongClicked()
                    },
                    onTap = {
                        // Opens the file when it is available, otherwise starts the download
                        if (uri != null) {
                            // The MIME type is read at tap time rather than during composition,
                            // and is passed to `onOpenFile` together with the `uri`.
                            val mimeType = try {
                                ChatFileModel::class.java.getMethod("getMimeType").invoke(model)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            onOpenFile(
                                uri,
                                mimeType as String,
                            )
                        } else {
                            // This branch also runs when `isDownloaded` is true but `uri` is null,
                            // so such a tap still requests a download.
                            onDownloadClicked()
                        }
                    },
                )
            }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading column stacks a green-tinted file icon above the extension label.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(R.drawable.ic_attachment_file_green),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = Green000
                )
            )
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = ChatThreadUtils.getFileExtension(model),
                color = Green000,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // `weight(1f)` gives the text column the width left over, so the name ellipsizes instead
        // of pushing the trailing control out of the row.
        Column(
            modifier = Modifier.padding(start = 16.dp).weight(1f),
        ) {
            Box(
                modifier = Modifier.height(20.dp),
            ) {
                // The name is kept to one line with an ellipsis inside the fixed 20dp box.
                Text(
                    text = name,
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // A file that is not available shows its size; an available one shows the "watch now"
            // label instead.
            if (!isFileAvailable) {
                val fontFamily = FontFamily(listOf(Font(R.font.sf_pro_bold, FontWeight.Bold)))
                // The size getter may return any `Number`, so it is widened with `toLong`, and a
                // null becomes 0L. For example, an Int 2048 is passed to `formatFileSize` as
                // 2048L.
                val size = try {
                    ChatFileModel::class.java.getMethod("getSize").invoke(model) as Number?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                Text(
                    text = ChatThreadUtils.formatFileSize(size?.toLong() ?: 0L),
                    modifier = Modifier.height(21.dp),
                    color = MaterialTheme.colorScheme.secondaryText,
                    fontSize = 13.sp,
                    fontFamily = fontFamily,
                )
            } else {
                // `offset` moves the label down 4dp when drawn without changing the space it takes
                // in the layout.
                Text(
                    text = stringResource(R.string.watch_now),
                    modifier = Modifier.offset(y = 4.dp).height(21.dp),
                    color = Green000,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Three trailing states: a download icon, a save button, or a progress ring while an
        // attachment exists.
        if (attachment == null) {
            if (!isFileAvailable) {
                // This icon has no click handler of its own; a tap on it is handled by the row's
                // tap detector, which calls `onDownloadClicked` because `uri` is null.
                Image(
                    painter = painterResource(R.drawable.ic_download),
                    contentDescription = "cancel download",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 4.dp)
                        .size(40.dp)
                        .padding(start = 16.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryText),
                )
            } else {
                // A null `indication` turns off the ripple, and the remembered interaction source
                // keeps the same instance across recompositions.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 4.dp)
                        .width(40.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            val mimeType = try {
                                ChatFileModel::class.java.getMethod("getMimeType").invoke(model)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // `uri` may be null here when only `isDownloaded` made the file
                            // available, which `onSaveFile` accepts through its `Uri?` parameter.
                            onSaveFile(uri, mimeType as String)
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End,
                ) {
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_floppy_disk),
                            contentDescription = "download completed",
                            modifier = Modifier.size(26.dp).padding(horizontal = 4.dp),
                            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primaryText),
                        )
                        Text(
                            text = stringResource(R.string.save),
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.primaryText,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
        } else {
            Box(
                modifier = Modifier.padding(start = 16.dp).size(40.dp),
            ) {
                // The progress lambda is read when the indicator draws. A failed attachment yields
                // 0f whatever its stored progress; otherwise the integer progress is converted by
                // `progressFraction`.
                CircularProgressIndicator(
                    progress = {
                        // A failed download shows an empty indicator
                        val downloadProgress = try {
                            if (ChatThreadFileDownloaderAttachment::class.java.getMethod("isFailed")
                                    .invoke(attachment) as Boolean
                            ) {
                                null
                            } else {
                                ChatThreadFileDownloaderAttachment::class.java.getMethod("getProgress")
                                    .invoke(attachment) as Int
                            }
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (downloadProgress == null) 0f else ChatThreadUtils.progressFraction(downloadProgress)
                    },
                    modifier = Modifier.fillMaxSize(),
                    color = Green000,
                    trackColor = MaterialTheme.colorScheme.divider2,
                    gapSize = 0.dp,
                )
                // The failure flag is read again here to choose between the cancel and retry icons
                // drawn over the ring.
                val isFailed = try {
                    ChatThreadFileDownloaderAttachment::class.java.getMethod("isFailed").invoke(attachment) as Boolean
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (!isFailed) {
                    Image(
                        painter = painterResource(R.drawable.ic_cross),
                        contentDescription = "cancel download",
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // `attachment` is smart-cast to non-null in this branch, so the
                                // attachment being drawn is handed to the cancel callback.
                                onCancelClicked(attachment)
                            }
                            .padding(12.dp),
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.ic_retry_green),
                        contentDescription = "retry download",
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // Retry takes no argument; the caller decides which download to
                                // restart.
                                onRetryClicked()
                            }
                            .padding(12.dp),
                    )
                }
            }
        }
    }
}
