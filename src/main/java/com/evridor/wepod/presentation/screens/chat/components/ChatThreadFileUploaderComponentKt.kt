/*
 * Shows the state of files being uploaded in a chat thread, choosing between a waiting-for-server
 * row, an upload view and an empty placeholder from the flags the caller passes in.
 * ChatThreadFileUploaderComponent picks the branch. UploadComponent switches between a one-line
 * summary row and an expanded, scrollable list. DownloadItem draws one entry with its cancel or
 * retry control, progress bar and type label. The only local state is the expanded flag kept
 * inside UploadComponent; everything else arrives as parameters, and every user action leaves
 * through the onCancel, onRetry and onItemClick callbacks.
 */
package com.evridor.wepod.presentation.screens.chat.components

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
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.animation.ThreeDotsLoading
import com.evridor.wepod.presentation.components.image.ContactImage
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.theme.disabledColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.errorTextColor
import com.evridor.wepod.presentation.theme.fileUploaderBackground
import com.evridor.wepod.presentation.theme.iconTintColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.white0

import extensions.toProgress

/**
 * The caller owns all upload state and recomposes this with new values. Branch order matters:
 * isWaitingForServer wins even when items are present, then a non-empty list shows the upload
 * view, and null or empty items fall through to a blank box of fixed height. A null totalSize is
 * passed down as isSharing, which turns on the per-item recipient row. onItemClick is fired by
 * each entry's Cancel in the expanded list, while onCancel belongs to the Cancel in the collapsed
 * row.
 */
@Composable
fun ChatThreadFileUploaderComponent(
    modifier: Modifier = Modifier,
    isWaitingForServer: Boolean,
    isDisabled: Boolean = false,
    backgroundColor: Color = MaterialTheme.colorScheme.fileUploaderBackground(),
    isFailed: Boolean,
    items: List<CalculatorResultDirections>?,
    totalSize: Long?,
    isInitiallyExpanded: Boolean,
    onRetry: () -> Unit = {},
    onCancel: () -> Unit = {},
    onItemClick: (CalculatorResultDirections) -> Unit = {}
) {
    // Disabled overrides any backgroundColor the caller passed, including the theme default.
    val background = if (isDisabled) disabledColor else backgroundColor

    // alpha comes after background in the modifier chain, so the 0.3 fade applies to the children
    // while the background colour is drawn outside that layer. animateContentSize smooths the
    // height change when the branch below switches, e.g. from the one-line waiting row to the
    // expanded list.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(background)
            .alpha(if (isDisabled) 0.3f else 1f)
            .animateContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Checked first, so the waiting row replaces the upload view whenever the flag is set,
        // whatever items or isFailed hold.
        if (isWaitingForServer) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 8.dp)
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ThreeDotsLoading()

                Text(
                    text = stringResource(R.string.waitForChatServerNoDots),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primaryTextColor()
                )

                // Takes all leftover width, so the count text sits flush at the end of the row
                // whatever the label length.
                Spacer(Modifier.weight(1f))

                // The count is one annotated string: the number in the larger headline size, then
                // the files_uploading text in the smaller bodySmall style.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                                color = MaterialTheme.colorScheme.primaryTextColor()
                            ),
                        ) {
                            // Null items count as zero here, so a waiting state with no list yet
                            // reads 0; the preview with an empty list shows this case.
                            append((items?.size ?: 0).toString())
                        }
                        // Appended directly after the digits with no separator, so any spacing
                        // between number and text has to come from the string resource.
                        append(stringResource(R.string.files_uploading))
                    },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    modifier = Modifier
                )
            }
        } else if (items?.isNotEmpty() == true) {
            // items is non-null and non-empty in this branch, so UploadComponent takes a plain
            // list. isSharing depends only on totalSize: 1234 gives false, null gives true.
            UploadComponent(
                modifier = Modifier.fillMaxWidth(),
                isDisabled = isDisabled,
                isFailed = isFailed,
                isSharing = totalSize == null,
                items = items,
                isInitiallyExpanded = isInitiallyExpanded,
                onCancel = onCancel,
                onItemClick = onItemClick,
                onRetry = onRetry,
            )
        } else {

            // Keeps 40dp of height when there is nothing to show, so the strip does not collapse
            // to zero.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(vertical = 8.dp)
            )
        }
    }
}

/**
 * Holds the expand/collapse flag and draws either the full list or the one-line summary. A tap
 * anywhere on the expanded column or the collapsed row flips the flag. The click handlers pass
 * indication = null, so no ripple is drawn.
 */
@Composable
private fun UploadComponent(
    modifier: Modifier,
    isDisabled: Boolean = false,
    isFailed: Boolean,
    isSharing: Boolean,
    items: List<CalculatorResultDirections>,
    isInitiallyExpanded: Boolean,
    onCancel: () -> Unit,
    onItemClick: (CalculatorResultDirections) -> Unit,
    onRetry: () -> Unit
) {
    // remember has no keys, so the flag is set once from isInitiallyExpanded and later changes to
    // that parameter are ignored while this stays in composition. If isFailed is true at first
    // composition the flag starts false even when isInitiallyExpanded is true.
    val isItemsExpanded = remember { mutableStateOf(isInitiallyExpanded && !isFailed) }

    // isFailed is checked again here, so a failure that arrives after the list was expanded forces
    // the collapsed row with Retry, even though the remembered flag stays true. Once isFailed
    // clears, the list comes back expanded without a tap.
    if (isItemsExpanded.value && !isFailed) {
        // --upload items in sharing
        Column(
            modifier = modifier
                .heightIn(max = 220.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { isItemsExpanded.value = !isItemsExpanded.value }
                )
                .verticalScroll(rememberScrollState())
                .animateContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The enclosing column is capped at 220dp and scrolls vertically, so a long list
            // scrolls inside the strip instead of growing it. This divider takes the disabled
            // colour when isDisabled is set.
            HorizontalDivider(
                color = if (isDisabled) disabledColor else MaterialTheme.colorScheme.dividerColor()
            )

            // Spacer
            Spacer(modifier = modifier.height(16.dp))

            // The arrow is fixed at 10dp wide with FillWidth scaling, so its height follows the
            // drawable's aspect ratio. It takes the same disabled tint as the divider.
            Image(
                painter = painterResource(R.drawable.down_arrow),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 12.dp).width(10.dp),
                contentScale = ContentScale.FillWidth,
                colorFilter = ColorFilter.tint(
                    if (isDisabled) disabledColor else MaterialTheme.colorScheme.iconTintColor()
                ),
            )

            // Uploading count
            Text(
                text = buildAnnotatedString {
                    // Same two-size count format as the waiting row, but items is non-null here,
                    // so its size is used directly.
                    withStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                            color = MaterialTheme.colorScheme.primaryTextColor()
                        ),
                    ) {
                        append(items.size.toString())
                    }
                    append(stringResource(R.string.files_uploading))
                },
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.secondaryTextColor(),
                modifier = Modifier.padding(bottom = 12.dp)
            )


            // The first entry gets no extra top padding here and the rest get 8dp. DownloadItem
            // adds its own 8dp on top, so there is 8dp above the first entry and 16dp between
            // entries. Each entry's Cancel reports that entry through onItemClick, not through
            // onCancel. The lambda ignores the item DownloadItem hands back and uses the captured
            // loop item, which is the same object.
            items.forEachIndexed { index, item ->
                DownloadItem(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .padding(top = if (index == 0) 0.dp else 8.dp),
                    isFailed = isFailed,
                    isSharing = isSharing,
                    item = item,
                    onCancel = {
                        onItemClick.invoke(item)
                    },
                    onRetry = onRetry
                )
            }
            // Spacer
            Spacer(modifier = modifier.height(16.dp))
        }
    } else {
        // --mini upload
        HorizontalDivider(
            color = if (isDisabled) disabledColor else MaterialTheme.colorScheme.dividerColor()
        )

        // Tapping the summary row flips the expanded flag. While isFailed is true the flag still
        // changes, but the branch check above keeps this row on screen.
        Row(
            modifier = modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { isItemsExpanded.value = !isItemsExpanded.value }
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(
                    id = when {
                        // 0 or 1 item shows cancel and 2 or more show cancel_all, e.g. 3 items
                        // gives cancel_all. The text has its own clickable, which handles the tap
                        // before the row's handler, so pressing it calls onCancel without also
                        // toggling the row.
                        items.isEmpty() || items.size == 1 -> R.string.cancel
                        else -> R.string.cancel_all
                    }
                ),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            onCancel.invoke()
                        }
                    ),
                color = MaterialTheme.colorScheme.secondaryTextColor()
            )

            // Layout order differs by state. While uploading, the spacer comes first and the dots
            // sit next to the count. On failure, Retry follows Cancel and the spacer comes after
            // it, so both actions are grouped at the start of the row.
            if (!isFailed) {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )

                ThreeDotsLoading()
            } else {
                // Retry uses the error text colour and, like Cancel, handles its own taps, so the
                // row does not toggle when it is pressed.
                Text(
                    text = stringResource(R.string.retry),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {
                                onRetry.invoke()
                            }
                        )
                        .padding(end = 16.dp),
                    color = MaterialTheme.colorScheme.errorTextColor()
                )

                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
            }

            // The count sits at the row's end in the same two-size format as the other count
            // texts.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                            color = MaterialTheme.colorScheme.primaryTextColor()
                        ),
                    ) {
                        append(items.size.toString())
                    }
                    append(stringResource(R.string.files_uploading))
                },
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.secondaryTextColor(),
                modifier = Modifier
            )
        }
    }
}

/**
 * Draws one entry: an optional recipient line when sharing, then a row with Cancel, either a
 * progress bar with percentage or a Retry control, and the file type label. Cancel passes the item
 * to onCancel. Retry calls onRetry with no argument.
 */
@Composable
private fun DownloadItem(
    modifier: Modifier = Modifier,
    isFailed: Boolean,
    isSharing: Boolean,
    item: CalculatorResultDirections,
    onCancel: (CalculatorResultDirections) -> Unit,
    onRetry: () -> Unit,
) {
    // End alignment right-aligns the recipient row. The progress row fills the width, so the
    // alignment has no visible effect on it.
    Column(
        modifier = modifier
            .padding(top = 8.dp),
        horizontalAlignment = Alignment.End
    ) {

        // The recipient line appears only for shares, that is when the top-level totalSize was
        // null.
        if (isSharing) {
            // offset shifts the drawn row 16dp down when failed, but it does not change the space
            // the row takes in the column. The 80dp end padding holds the row back from the right
            // edge.
            Row(
                modifier = Modifier
                    .offset(
                        y = if (isFailed) 16.dp else 0.dp,
                    )
                    .padding(end = 80.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Send to <someone>
                Text(
                    text = stringResource(R.string.send_to) + item.contactName,
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
                    color = when {
                        // The recipient text switches to the error colour on failure. maxLines 1
                        // keeps a long contact name on one line.
                        isFailed -> MaterialTheme.colorScheme.errorTextColor()
                        else -> MaterialTheme.colorScheme.secondaryTextColor()
                    },
                    modifier = Modifier.padding(end = 4.dp),
                    fontStyle = FontStyle
                        .Italic,
                    maxLines = 1
                )

                // A 16dp avatar beside the name. It is given both the image URL and the contact
                // name as initials, with an 8sp text style.
                ContactImage(
                    modifier = Modifier
                        .size(16.dp),
                    imageUrl = item.contactImageUrl,
                    initials = item.contactName,
                    textStyle = MaterialTheme.typography.labelSmall.copy(fontSize = 8.sp)
                )
            }
        }
        // Download Item Progress Bar
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel button
            Text(
                text = stringResource(R.string.cancel),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            onCancel.invoke(item)
                        }
                    )
                    .padding(end = 16.dp),
                color = MaterialTheme.colorScheme.secondaryTextColor()
            )

            // Progress and retry are exclusive. While the item has not failed, the bar takes the
            // weighted width; on failure, a Retry control and a spacer take its place.
            if (!isFailed) {
                // progress is passed as a lambda, which is the form the Material 3 indicator
                // takes. toProgress from the extensions package turns the percent value into what
                // the bar draws. gapSize 0 removes the gap between the filled part and the track.
                LinearProgressIndicator(
                    progress = {
                        item.percent.toProgress()
                    },
                    modifier = Modifier
                        .weight(1f),
                    color = white0,
                    trackColor = MaterialTheme.colorScheme.dividerColor(),
                    gapSize = 0.dp
                 )
                 // The percentage label has a fixed 30dp width, so the bar keeps the same length
                 // whether it shows 5% or 100%. The label turns white once percent is above zero
                 // and stays in the secondary colour at 0.
                 Text(
                    text = item.percent.toString() + "%",
                    style = MaterialTheme.typography.labelSmall.copy(fontSize = 10.sp),
                    color = if (item.percent > 0)
                        white0
                    else
                        MaterialTheme.colorScheme.secondaryTextColor(),
                    modifier = Modifier
                        .padding(end = 10.dp)
                        .width(30.dp)
                )

            } else {
                // Retry Button
                var onRetryInteraction = remember {
                    // Remembered so the same interaction source survives recomposition while the
                    // item stays failed.
                    MutableInteractionSource()
                }

                // Retry on a single entry calls the shared onRetry callback, the same one used by
                // the collapsed row.
                Text(
                    text = stringResource(R.string.retry),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier
                        .clickable(
                            interactionSource = onRetryInteraction,
                            indication = null,
                            onClick = {
                                onRetry.invoke()
                            }
                        )
                        .padding(end = 16.dp),
                    color = MaterialTheme.colorScheme.errorTextColor()
                )

                // Fills the width the progress bar would have used, keeping the type label at the
                // end.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
            }

            // Upload state Item  (Image, Video ..)
            Text(
                // File type codes: 7 image, 8 video, 9 and 10 voice, 11 file
                text = when (item.fileType) {
                    // Codes not listed fall through to an empty string. The 40dp width is reserved
                    // either way, so type labels line up across rows.
                    7 ->  stringResource(R.string.image)
                    8 ->  stringResource(R.string.video)
                    9, 10 ->  stringResource(R.string.voice)
                    11 ->  stringResource(R.string.file)
                    else -> ""

                },
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier
                    .width(40.dp),
                color = MaterialTheme.colorScheme.primaryTextColor(),
            )
        }
    }
}


/**
 * Stacks five cases with 32dp gaps: an expanded list that is not a share, a waiting row, an
 * expanded share, a collapsed share, and waiting with an empty list.
 */
@Preview(
    showBackground = true,
    name = "Horizontal uploading"
)
@Composable
private fun Preview() {
    AppTheme(false) {
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp)
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // totalSize is set and the list starts expanded, so entries are drawn without
            // recipient rows.
            ChatThreadFileUploaderComponent(
                items = listOf(
                    CalculatorResultDirections(
                        1,
                        8,
                        "",
                        "logo.png",
                        "",
                        "",
                        getRandomSharingContact(),
                        100L,
                        isFailed = false
                    ),
                    CalculatorResultDirections(
                        1,
                        7,
                        "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                    CalculatorResultDirections(
                        1,
                        10,
                        "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false)
                ),
                totalSize = 1234,
                isWaitingForServer = false,
                isInitiallyExpanded = true,
                isFailed = false,
            )
            // isWaitingForServer takes priority, so only the waiting row with count 3 appears
            // despite the items.
            ChatThreadFileUploaderComponent(
                items = listOf(
                    CalculatorResultDirections(
                        1,
                        8,
                        "",
                        "logo.png",
                        "",
                        "",
                        getRandomSharingContact(),
                        100L,
                        isFailed = false
                    ),
                    CalculatorResultDirections(
                        1,
                        7,
                        "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                    CalculatorResultDirections(
                        1,
                        10,
                        "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false)
                ),
                isWaitingForServer = true,
                isInitiallyExpanded = false,
                isFailed = false,
                totalSize = null,
            )
            // A null totalSize makes this a share, so each expanded entry gets the recipient row.
            ChatThreadFileUploaderComponent(
                items = listOf(
                    CalculatorResultDirections(
                        1,
                        8,
                        "",
                        "logo.png",
                        "",
                        "",
                        getRandomSharingContact(),
                        100L,
                        isFailed = false
                    ),
                    CalculatorResultDirections(
                        1,
                        7,
                        "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                    CalculatorResultDirections(
                        1,
                        10,
                        "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false)
                ),
                isWaitingForServer = false,
                isInitiallyExpanded = true,
                isFailed = false,
                totalSize = null,
            )
            // Collapsed with three items, so the summary row shows cancel_all, the dots and count
            // 3.
            ChatThreadFileUploaderComponent(

                items = listOf(
                    CalculatorResultDirections(
                        1,
                        8,
                        "",
                        "logo.png",
                        "",
                        "",
                        getRandomSharingContact(),
                        100L,
                        isFailed = false
                    ),
                    CalculatorResultDirections(
                        1,
                        7,
                        "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                    CalculatorResultDirections(
                        1,
                        10,
                        "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false)
                ),
                isWaitingForServer = false,
                isInitiallyExpanded = false,
                isFailed = false,
                totalSize = null,
            )
            // Empty list while waiting: the waiting row still appears, with count 0.
            ChatThreadFileUploaderComponent(
                items = listOf(),
                isWaitingForServer = true,
                isInitiallyExpanded = true,
                isFailed = false,
                totalSize = null,
            )
        }

    }
}
/**
 * One item, collapsed: the summary row shows cancel rather than cancel_all.
 */
@Preview(
    showBackground = true,
    name = "Oneline download"
)
@Composable
private fun Preview1() {
    AppTheme(false) {
        ChatThreadFileUploaderComponent(
            items = listOf(
                CalculatorResultDirections(
                    1,
                    8,
                    "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
            ),
            isWaitingForServer = false,
            isInitiallyExpanded = false,
            isFailed = false,
            totalSize = null,
        )
    }
}

/**
 * Waiting with one item: only the waiting row appears, with count 1.
 */
@Preview(
    showBackground = true,
    name = "Waiting for server"
)
@Composable
private fun Preview11() {
    AppTheme(false) {
        ChatThreadFileUploaderComponent(
            items = listOf(
                CalculatorResultDirections(
                    1,
                    8,
                    "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
            ),
            isWaitingForServer = true,
            isInitiallyExpanded = false,
            isFailed = false,
            totalSize = null,
        )
    }
}

/**
 * Four items collapsed with totalSize set: the summary row shows cancel_all and count 4.
 */
@Preview(
    showBackground = true,
    name = "SMALL uploading"
)
@Composable
private fun Preview2() {
    AppTheme(false) {
        ChatThreadFileUploaderComponent(
            items = listOf(
                CalculatorResultDirections(
                    1,
                    8,
                    "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                CalculatorResultDirections(
                    1,
                    8,
                    " ", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                CalculatorResultDirections(
                    1,
                    8,
                    "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                CalculatorResultDirections(
                    1,
                    10,
                    "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false)
            ),
            totalSize = 1234,
            isWaitingForServer = false,
            isInitiallyExpanded = false,
            isFailed = false,
        )
    }
}
@Preview(
    showBackground = true,
    name = "SMALL uploading"
)
@Composable
private fun Preview2323() {
    AppTheme(false) {
    }
}

/**
 * The same four items expanded and not shared. The column's 220dp cap makes the list scroll if it
 * grows taller than that.
 */
@Preview(
    showBackground = true,
    name = "uploading 2"
)
@Composable
private fun Preview32323() {
    AppTheme(false) {
        ChatThreadFileUploaderComponent(
            items = listOf(
                CalculatorResultDirections(
                    1,
                    8,
                    "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                CalculatorResultDirections(
                    1,
                    8,
                    " ", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                CalculatorResultDirections(
                    1,
                    8,
                    "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),
                CalculatorResultDirections(
                    1,
                    10,
                    "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false)
            ),
            totalSize = 1234,
            isWaitingForServer = false,
            isInitiallyExpanded = true,
            isFailed = false,
        )
    }
}

/**
 * A single item collapsed with totalSize set: the summary row shows cancel and count 1.
 */
@Preview(
    showBackground = true,
    name = "One item uploading"
)
@Composable
private fun PreviewOneItemMode() {
    AppTheme(false) {
        ChatThreadFileUploaderComponent(
            items = listOf(
                    CalculatorResultDirections(
                            1,
                            8,
                            "Sample", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = false),

            ),
            totalSize = 1234,
            isWaitingForServer = false,
            isInitiallyExpanded = false,
            isFailed = false,
        )
    }
}


/**
 * isInitiallyExpanded is true but isFailed is also true, so the flag starts false. The summary row
 * appears with Retry in the error colour instead of the dots.
 */
@Preview(
    showBackground = true,
    name = "FAILED"
)
@Composable
private fun Preview112() {
    AppTheme(false) {
        ChatThreadFileUploaderComponent(
            items = listOf(
                CalculatorResultDirections(
                    1,
                    8,
                    "", "logo.png", "", "", getRandomSharingContact(), 100L, isFailed = true),
            ),
            totalSize = 1234,
            isWaitingForServer = false,
            isInitiallyExpanded = true,
            isFailed = true,
        )
    }
}
