/*
 * Renders the upload status panel for a chat thread. ChatThreadFileUploaderComponent chooses one
 * of three states: a highlighted row that waits for the server, the upload view when there are
 * attachments, or a blank fixed-height placeholder. UploadComponent keeps its own expanded flag,
 * which taps toggle. In the collapsed state it shows a summary row with cancel and retry or
 * loading dots. In the expanded state it shows a scrollable list with one DownloadItem row per
 * attachment. Callbacks pass downward: cancel and retry for the whole batch go to the summary row,
 * and each item's cancel calls onItemCancel with that row's attachment.
 */
package com.evridor.feature.chat.core.presentation.screens.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.core.data.model.ChatThreadFileUploaderAttachment
import com.evridor.core.presentation.components.animation.ThreeDotsLoading
import com.evridor.core.presentation.components.image.ContactImage
import com.evridor.core.presentation.components.progressbar.LinearProgress
import com.evridor.core.presentation.theme.GrayTransparent005
import com.evridor.core.presentation.theme.Green000
import com.evridor.core.presentation.theme.backgroundLight
import com.evridor.core.presentation.theme.divider1
import com.evridor.core.presentation.theme.divider2
import com.evridor.core.presentation.theme.generalRed
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText

import com.evridor.wepod.R
import app.fetch.toPercentage

/**
 * Outer entry point that picks what to show from the caller's flags. isHighlighted takes priority
 * over everything else. totalSize is only tested for null, and it turns on per-item thread info
 * when absent. isDisabled greys and fades the whole panel but does not block its click handlers.
 * isExpanded only seeds the initial state of UploadComponent.
 */
@Composable
fun ChatThreadFileUploaderComponent(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean, isDisabled: Boolean = false, backgroundColor: Color = MaterialTheme.colorScheme.backgroundLight,
    isCompact: Boolean, attachments: List<ChatThreadFileUploaderAttachment>?, totalSize: Long?, isExpanded: Boolean,
    onCancel: () -> Unit = {}, onRetry: () -> Unit = {}, onItemCancel: (ChatThreadFileUploaderAttachment) -> Unit = {}
){
    // The gray background and 0.3 alpha apply to every child, so a disabled panel looks faded in
    // all three states. animateContentSize smooths the height change when the panel switches
    // between them.
    Column(
        modifier = modifier.fillMaxWidth()
            .background(if (isDisabled) GrayTransparent005 else backgroundColor)
            .alpha(if (isDisabled) 0.3f else 1.0f)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The highlighted row shows even when attachments is null or empty. The count then falls
        // back to zero, so a null list displays "0" followed by the files_uploading text.
        if (isHighlighted) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 8.dp).padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ThreeDotsLoading()
                Text(
                    text = stringResource(R.string.waitForChatServerNoDots),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primaryText
                )
                // The weighted spacer takes the free width between the waiting label and the
                // count. This pushes the count text to the row's end edge.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = buildAnnotatedString {
                        // Only the number gets the larger headline font size. The suffix that
                        // follows keeps the outer Text's bodySmall style and secondary color.
                        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primaryText, fontSize = MaterialTheme.typography.headlineMedium.fontSize)) {
                            append((attachments?.size ?: 0).toString())
                        }
                        append(stringResource(R.string.files_uploading))
                    },
                    color = MaterialTheme.colorScheme.secondaryText,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        else{
            // Null and empty lists both fall through to the placeholder. UploadComponent therefore
            // always receives at least one attachment from this caller.
            if (!attachments.isNullOrEmpty()) {
                UploadComponent(
                    modifier = Modifier.fillMaxWidth(),
                    isDisabled = isDisabled,
                    isCompact = isCompact,
                    showThreadInfo = totalSize == null,
                    attachments = attachments,
                    isExpanded = isExpanded,
                    onCancel = onCancel,
                    onItemCancel = onItemCancel,
                    onRetry = onRetry,
                )
            } else{
                // The empty 40dp box stops the panel from collapsing to zero height when there is
                // nothing to upload. This way the layout around it does not jump.
                Box(Modifier.fillMaxWidth().height(40.dp).padding(vertical = 8.dp))
            }
        }
    }
}

/**
 * top divider
 * down arrow
 * text
 * uploading files
 * cancel
 * progress
 */
@Composable
private fun UploadComponent(
    modifier: Modifier,
    isDisabled: Boolean = false,
    isCompact: Boolean,
    showThreadInfo: Boolean,
    attachments : List<ChatThreadFileUploaderAttachment>,
    isExpanded: Boolean,
    onCancel: () -> Unit,
    onItemCancel: (ChatThreadFileUploaderAttachment) -> Unit,
    onRetry: () -> Unit,
){
    // remember has no keys, so the flag is set only on first composition. For example,
    // isCompact=false and isExpanded=true start expanded. After that, a change in isExpanded or
    // isCompact does not reset it, and only the tap handlers flip it.
    var expanded by remember { mutableStateOf(!isCompact && isExpanded) }
    // Compact mode always takes the collapsed branch, whatever the flag holds. Tapping in compact
    // mode still toggles expanded, but the display stays the same until isCompact becomes false.
    if (expanded && !isCompact){
        // Content is capped at 220dp tall, and verticalScroll lets longer lists scroll inside that
        // cap. A tap anywhere on the column collapses it, and indication = null removes the
        // ripple.
        Column(
            modifier = modifier.heightIn(max = 220.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { expanded = !expanded }
                .verticalScroll(rememberScrollState())
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            HorizontalDivider(color = if (isDisabled) GrayTransparent005 else MaterialTheme.colorScheme.divider1)
            Spacer(modifier = modifier.height(16.dp))
            Image(
                painter = painterResource(R.drawable.down_arrow),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 12.dp).width(10.dp),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(if (isDisabled) GrayTransparent005 else MaterialTheme.colorScheme.divider2)
            )
            // The header repeats the count format from the collapsed row. The number is shown
            // large, followed by the files_uploading text.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primaryText, fontSize = MaterialTheme.typography.headlineMedium.fontSize)) {
                        append(attachments.size.toString())
                    }
                    append(stringResource(R.string.files_uploading))
                },
                modifier = Modifier.padding(bottom = 12.dp),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.bodySmall
            )
            // The first row gets no extra top padding and later rows get 8dp. This adds to the 8dp
            // top padding that DownloadItem applies to itself. Each row's cancel lambda captures
            // the loop's attachment and passes it to onItemCancel.
            attachments.forEachIndexed { i, attachment ->
                DownloadItem(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().padding(top = if (i == 0) 0.dp else 8.dp),
                    isCompact = isCompact,
                    showThreadInfo = showThreadInfo,
                    attachment = attachment,
                    onCancel = { onItemCancel(attachment) },
                    onRetry = onRetry,
                )
            }
            Spacer(modifier = modifier.height(16.dp))
        }
    }
    else{
        // In the collapsed branch the divider is emitted next to the Row, not inside it. Both
        // therefore stack in whatever layout encloses UploadComponent. Tapping the row flips
        // expanded.
        HorizontalDivider(color = if(isDisabled) GrayTransparent005 else MaterialTheme.colorScheme.divider1)
        Row(
            modifier = modifier
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { expanded = !expanded }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            // A single attachment shows cancel, and two or more show cancel_all; both call the
            // same onCancel. Because this Text has its own clickable, a tap on it runs onCancel
            // instead of the row's expand toggle.
            Text(
                text =
                    if (attachments.isEmpty() || attachments.size == 1)
                        stringResource(R.string.cancel)
                    else stringResource(R.string.cancel_all),
                modifier = Modifier.padding(end = 16.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onCancel() },
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.bodyMedium
            )
            // Non-compact rows show loading dots pushed right by the spacer. Compact rows instead
            // show a red retry label before the spacer. In both cases the count text stays at the
            // row's end.
            if (!isCompact){
                Spacer(Modifier.weight(1f))
                ThreeDotsLoading()
            }
            else{
                Text(
                    text = stringResource(R.string.retry),
                    modifier = Modifier
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onRetry() }
                        .padding(end = 16.dp),
                    color = MaterialTheme.colorScheme.generalRed,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(Modifier.weight(1f))
            }
            // The count uses the same large-number plus files_uploading format as the expanded
            // header. The two views therefore read alike.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primaryText, fontSize = MaterialTheme.typography.headlineMedium.fontSize)) {
                        append(attachments.size.toString())
                    }
                    append(stringResource(R.string.files_uploading))
                },
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * One attachment row. It shows an optional line naming the destination thread, then cancel, then
 * either progress or retry, and finally a label for the message type. Cancel passes this row's
 * attachment to onCancel, and retry calls onRetry with no argument.
 */
@Composable
private fun DownloadItem(
    modifier: Modifier = Modifier, isCompact: Boolean, showThreadInfo: Boolean, attachment: ChatThreadFileUploaderAttachment,
    onCancel: (ChatThreadFileUploaderAttachment) -> Unit, onRetry: () -> Unit
){
    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 0.dp),
        horizontalAlignment = Alignment.End
    ){
        // The thread line appears only when the caller passes showThreadInfo, which depends on
        // totalSize being null. The thread title is appended to the send_to string and held to one
        // line. Compact mode colors it red.
        if (showThreadInfo) {
            Row(
                modifier = Modifier.offset(y = if (isCompact) 16.dp else 0.dp).padding(end = 80.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.send_to) + attachment.threadTitle,
                    modifier = Modifier.padding(end = 4.dp),
                    color = if (isCompact) MaterialTheme.colorScheme.generalRed else MaterialTheme.colorScheme.secondaryText,
                    fontStyle = FontStyle.Italic,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp)
                )
                ContactImage(
                    modifier = Modifier.size(16.dp),
                    imageUrl = attachment.threadImage,
                    name = attachment.threadTitle,
                    textStyle = MaterialTheme.typography.labelSmall.copy(fontSize = 8.sp)
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                text = stringResource(R.string.cancel),
                color = MaterialTheme.colorScheme.secondaryText,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onCancel(attachment) }
                    .padding(end = 16.dp),
            )
            // In non-compact mode the bar takes all width left by weight(1f). Its progress is read
            // through a lambda that converts attachment.progress with toPercentage.
            if (!isCompact) {
                LinearProgress(
                    modifier = Modifier.weight(1f),
                    progress = { toPercentage(attachment.progress) },
                    color = Green000, trackColor = MaterialTheme.colorScheme.divider1,
                )
                // The label prints the raw progress value with a percent sign; for example, 42
                // shows "42%". It turns green once the value is above zero, so 0 shows "0%" in the
                // secondary color.
                Text(
                    text = "${attachment.progress}%",
                    modifier = Modifier.padding(end = 10.dp).width(30.dp),
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
                    color = if (attachment.progress > 0) Green000 else MaterialTheme.colorScheme.secondaryText
                )
            } else {
                Text(
                    text = stringResource(R.string.retry),
                    color = MaterialTheme.colorScheme.generalRed,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onRetry() }
                        .padding(end = 16.dp),
                )
                // In compact mode the spacer fills the space where the progress bar would be. This
                // keeps the type label at the end of the row.
                Spacer(Modifier.weight(1f))
            }
            val messageType = attachment.messageType
            // Maps messageType codes to a label: 7 is image, 8 is video, 9 and 10 are voice, and
            // 11 is file. Any other code yields empty text. The 40dp label slot below is still
            // reserved, so the row layout does not shift.
            val fileText = when (messageType) {
                7 -> stringResource(R.string.image)
                8 -> stringResource(R.string.video)
                9, 10 -> stringResource(R.string.voice)
                11 -> stringResource(R.string.file)
                else -> ""
            }
            Text(
                text = fileText,
                modifier = Modifier.width(40.dp),
                color = MaterialTheme.colorScheme.primaryText,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
