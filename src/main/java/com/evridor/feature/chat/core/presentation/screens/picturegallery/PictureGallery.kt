/*
 * Shows chat pictures one at a time on a black full-screen view. It starts from the caption and
 * image address the screen is opened with, and pages through earlier and later history items on
 * request. PictureGalleryScreen keeps the pictures loaded so far in one ordered list with an index
 * into it. Two view models fetch pages in each direction, and LaunchedEffect blocks fold their
 * status and item changes into that list, the current picture and the enabled state of the two
 * arrows. ContentSection turns the current message into an image address and lays out the zoomable
 * image, toolbar, caption and arrows. A null current message means a page is loading, so both
 * arrows are disabled and the download icon is hidden.
 */
package com.evridor.feature.chat.core.presentation.screens.picturegallery

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.ChangeStatusBarContentColor
import com.evridor.core.common.util.PodSpaceUtil
import com.evridor.core.presentation.components.image.ImageLoader
import com.evridor.core.presentation.components.image.ZoomableFullScreenImageLoader
import com.evridor.core.presentation.components.util.Toolbar
import com.evridor.core.presentation.theme.BlackTransparent003
import com.evridor.core.presentation.theme.progressBar
import com.evridor.core.presentation.theme.progressBarBackground
import com.evridor.feature.chat.core.presentation.screens.picturegallery.viewmodel.GalleryNextHistoryViewModel
import com.evridor.feature.chat.core.presentation.screens.picturegallery.viewmodel.GalleryPreviousHistoryViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadMediaViewModel
import app.fetch.AppScreen
import app.fetch.FileModelParser
import coil.compose.AsyncImagePainter
import com.evridor.wepod.R

/**
 * Holds the gallery state and drives paging. The arrows either move the index within
 * historyMessages or ask a view model for a page of 7 items; the item effects then merge each page
 * into the list and choose which picture to show. The status effects clear the current picture
 * while a request runs and put it back afterwards.
 */
@Composable
fun PictureGalleryScreen(
    messageId: Long,
    threadId: Long,
    participantId: Long,
    historyText: String?,
    imageViewUrl: String?,
    chatDownloadPictureViewModel: ChatDownloadMediaViewModel = hiltViewModel(),
    galleryPreviousHistoryViewModel: GalleryPreviousHistoryViewModel = hiltViewModel(),
    galleryNextHistoryViewModel: GalleryNextHistoryViewModel = hiltViewModel(),
) {
    val context = LocalContext.current

    val previousGalleryHistoryState = galleryPreviousHistoryViewModel.state
    val previousHistoryItems = previousGalleryHistoryState.items
    val nextGalleryHistoryState = galleryNextHistoryViewModel.state
    val nextHistoryItems = nextGalleryHistoryState.items

    // Built on every recomposition from the two text arguments. The remembered list and the
    // NOTHING branches use it only as the starting picture.
    val rootMessage = PictureMessage(historyText, imageViewUrl)
    // Ordered list of every picture loaded so far, oldest first. Previous pages are inserted at
    // the front and next pages at the back, so the index must be recomputed after each insert.
    val historyMessages = remember { mutableStateListOf(rootMessage) }
    // Null while either direction is loading. ContentSection reads null as "disable both arrows
    // and hide download".
    val currentMessage = remember { mutableStateOf<PictureMessage?>(rootMessage) }
    // Position of currentMessage inside historyMessages. It stays within the list's bounds because
    // it only moves by one after a bounds check, or is set by the item effects.
    val index = remember { mutableIntStateOf(0) }
    // Only the enable effect, the status effects and the at-the-end branch of each click handler
    // write these flags.
    val isPreviousEnabled = remember { mutableStateOf(true) }
    val isNextEnabled = remember { mutableStateOf(true) }

    ChangeStatusBarContentColor(isDark = true)

    // Keyed on status alone, so each branch runs once per status change, not once per
    // recomposition.
    LaunchedEffect(previousGalleryHistoryState.status) {
        when (previousGalleryHistoryState.status) {
            CallStatus.NOTHING -> {
                currentMessage.value = rootMessage
            }

            // An empty page means nothing is left in this direction, so the arrow is turned off.
            // Because nothing was inserted, the picture cleared during LOADING is restored from
            // the unchanged index.
            CallStatus.SUCCESS -> {
                isPreviousEnabled.value = previousHistoryItems.isNotEmpty()
                if (previousHistoryItems.isEmpty()) currentMessage.value = historyMessages.getOrNull(index.intValue)
            }

            // Clearing the picture here blocks further clicks until the request ends.
            CallStatus.LOADING -> {
                currentMessage.value = null
            }

            // Restores the picture and keeps the arrow enabled, so the next click at the start of
            // the list sends the request again.
            CallStatus.FAILURE -> {
                currentMessage.value = historyMessages.getOrNull(index.intValue)
                isPreviousEnabled.value = true
            }
        }
    }

    // Mirror of the previous-direction status effect, acting on the next arrow.
    LaunchedEffect(nextGalleryHistoryState.status) {
        when (nextGalleryHistoryState.status) {
            CallStatus.NOTHING -> {
                currentMessage.value = rootMessage
            }

            CallStatus.SUCCESS -> {
                isNextEnabled.value = nextHistoryItems.isNotEmpty()
                if (nextHistoryItems.isEmpty()) currentMessage.value = historyMessages.getOrNull(index.intValue)
            }

            CallStatus.LOADING -> {
                currentMessage.value = null
            }

            CallStatus.FAILURE -> {
                currentMessage.value = historyMessages.getOrNull(index.intValue)
                isNextEnabled.value = true
            }
        }
    }

    // Also runs when the screen first enters composition. Example: with 3 pictures shown and a
    // page of 7 items, items 0..5 are inserted at the front, the list grows to 9, the index
    // becomes 5, and the old first picture moves to index 6. With 0 or 1 items, nothing is
    // inserted and the index resets to 0.
    LaunchedEffect(previousHistoryItems) {
        // Prepend every loaded item except the last one and stand on the item just before the old first one
        index.intValue = if (previousHistoryItems.isNotEmpty() && previousHistoryItems.size > 1) {
            val itemList = ArrayList<PictureMessage>()
            for (i in 0 until previousHistoryItems.size - 1) {
                itemList.add(PictureMessage.getPictureMessage(previousHistoryItems[i]))
            }
            if (itemList.size > 0) {
                historyMessages.addAll(0, itemList)
                itemList.size - 1
            } else {
                0
            }
        } else {
            0
        }
        // Indexing directly is in bounds because the index was just computed from the current list
        // size.
        currentMessage.value = historyMessages[index.intValue]
    }

    // Also runs when the screen first enters composition.
    LaunchedEffect(nextHistoryItems) {
        // Append every loaded item except the first one and stand on the first appended item
        index.intValue = if (nextHistoryItems.isNotEmpty() && nextHistoryItems.size > 1) {
            val itemList = ArrayList<PictureMessage>()
            for (i in 1 until nextHistoryItems.size) {
                itemList.add(PictureMessage.getPictureMessage(nextHistoryItems[i]))
            }
            if (itemList.size > 0) {
                historyMessages.addAll(itemList)
                // Example: a list of 3 and a page of 7 items append items 1..6, giving a size of 9
                // and index 9 - 6 = 3, which is the first new picture. With 0 or 1 items, the
                // index moves to the last picture.
                historyMessages.size - itemList.size
            } else {
                historyMessages.size - 1
            }
        } else {
            historyMessages.size - 1
        }
        currentMessage.value = historyMessages[index.intValue]
    }

    // At either end of the list, a button stays enabled only while that direction's status is
    // NOTHING or FAILURE, so that a page can still be requested.
    LaunchedEffect(currentMessage.value, index.intValue) {
        // Re-evaluated whenever the shown picture or the index changes. Example: at index 0 while
        // the previous status is SUCCESS, the previous arrow turns off, because another page will
        // not be requested.
        isPreviousEnabled.value =
            index.intValue > 0 || previousGalleryHistoryState.status == CallStatus.NOTHING ||
                previousGalleryHistoryState.status == CallStatus.FAILURE
        isNextEnabled.value =
            index.intValue < historyMessages.size - 1 || nextGalleryHistoryState.status == CallStatus.NOTHING ||
                nextGalleryHistoryState.status == CallStatus.FAILURE
    }

    // The same callbacks serve every picture. They read index and status when clicked, not when
    // they are created.
    ContentSection(
        message = currentMessage.value,
        isNextEnabled = isNextEnabled.value,
        onClickNext = {
            if (index.intValue < historyMessages.size - 1) {
                // The next picture is already loaded, so the move is local and no request is made.
                index.intValue++
                currentMessage.value = historyMessages[index.intValue]
            } else if (nextGalleryHistoryState.status != CallStatus.NOTHING &&
                nextGalleryHistoryState.status != CallStatus.FAILURE
            ) {
                // At the end of the list while a request is loading or has already succeeded, the
                // arrow is only turned off.
                isNextEnabled.value = false
            } else {
                // The next-direction view model receives participantId by the name
                // participantIdGreaterThan. The previous-direction call below passes it by
                // position.
                galleryNextHistoryViewModel.loadNextItems(
                    true,
                    messageId,
                    participantIdGreaterThan = participantId,
                    count = 7,
                )
            }
        },
        isPreviousEnabled = isPreviousEnabled.value,
        onClickPrevious = {
            if (index.intValue > 0) {
                index.intValue--
                currentMessage.value = historyMessages[index.intValue]
            } else if (previousGalleryHistoryState.status != CallStatus.NOTHING &&
                previousGalleryHistoryState.status != CallStatus.FAILURE
            ) {
                isPreviousEnabled.value = false
            } else {
                galleryPreviousHistoryViewModel.loadNextItems(
                    true,
                    messageId,
                    participantId,
                    count = 7,
                )
            }
        },
        onClickDownload = {
            chatDownloadPictureViewModel.download(context, threadId, it, messageId)
        }
    )

}

/**
 * Lays out one picture with its overlays in a full-screen black Box; later children draw on top of
 * earlier ones. isTextAppeared is local to this composable, and tapping the image flips it to show
 * or hide the toolbar, caption and both arrows together.
 */
@Composable
private fun ContentSection(
    message: PictureMessage?,
    isNextEnabled: Boolean,
    onClickNext: () -> Unit,
    isPreviousEnabled: Boolean,
    onClickPrevious: () -> Unit,
    onClickDownload: (String?) -> Unit,
) {
    val isTextAppeared = remember { mutableStateOf(true) }
    // Uses the metadata's hashCode when present and falls back to its link. A null message or
    // unparsable metadata gives null, which leaves the image empty.
    val fileHashCode = FileModelParser.parseFileModel(message?.metadata)?.hashCode
        ?: FileModelParser.parseFileModel(message?.metadata)?.link
    // Chooses the separator from whether a query is already present. Example: "abc" becomes
    // "abc?checkUserGroupAccess=true", and "x?a=1" becomes "x?a=1&checkUserGroupAccess=true".
    val fileUrl = fileHashCode?.let { if (it.contains("?")) "$it&checkUserGroupAccess=true" else "$it?checkUserGroupAccess=true" }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        ZoomableImage(
            fileUrl = fileUrl,
            fileHashCode = fileHashCode,
            onClick = { isTextAppeared.value = !isTextAppeared.value },
        )
        // The download action receives fileHashCode, not the address with the query appended. The
        // click is ignored while a page is loading.
        if (isTextAppeared.value) {
            Toolbar(
                title = "",
                backgroundColor = BlackTransparent003,
                contentColor = Color.White,
                iconColor = Color.White,
                icon = if (message != null) painterResource(id = R.drawable.ic_download) else null,
                tag = AppScreen.PictureGalleryScreen.tag,
                onClick = { if (message != null) onClickDownload.invoke(fileHashCode) }
            )
        }

        TextSection(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            isTextAppeared = isTextAppeared.value,
            text = message?.message ?: "",
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Drawn first, so SpaceBetween places "next" at the start of the row; the 180° turn
            // makes the shared arrow drawable face the other way. A null message disables it
            // whatever the flag says.
            NavigationIcon(
                isAppeared = isTextAppeared.value,
                rotation = 180f,
                enabled = if (message != null) isNextEnabled else false,
                onClick = { onClickNext() }
            )
            NavigationIcon(
                isAppeared = isTextAppeared.value,
                enabled = if (message != null) isPreviousEnabled else false,
                onClick = { onClickPrevious() }
            )
        }

    }
}

/**
 * Stacks a low-resolution preview, a spinner and the zoomable full-size image in one Box. The full
 * image's reported load state decides when the preview and spinner go away.
 */
@Composable
private fun ZoomableImage(
    fileUrl: String?,
    fileHashCode: String?,
    onClick: () -> Unit
) {
    // Remembered without a key, so it carries over from one picture to the next and changes only
    // through onState.
    val isPlaceholderLoading = remember { mutableStateOf(true) }
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // A preview needs a non-empty hash, since ImageLoader is given the hash, not the address.
        val showPlaceHolder =
            isPlaceholderLoading.value && !fileHashCode.isNullOrEmpty()
        AnimatedVisibility(
            visible = showPlaceHolder,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            ImageLoader(
                modifier = Modifier.fillMaxSize(),
                hashCode = fileHashCode,
                size = PodSpaceUtil.PodSpaceImageSize.LARGE.get(),
                placeholder = null,
                contentScale = ContentScale.Fit,
                showLoading = false,
            )
        }
        // Shown while the full image is not ready or when no address exists. An Error state keeps
        // it visible because onState maps Error to true.
        if (isPlaceholderLoading.value || fileUrl == null) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(22.dp),
                color = MaterialTheme.colorScheme.progressBar,
                strokeWidth = 2.dp,
                trackColor = MaterialTheme.colorScheme.progressBarBackground
            )
        }
        // Last in the Box, so it sits above the preview and spinner and receives the taps that
        // toggle the overlays.
        ZoomableFullScreenImageLoader(
            fileUrl,
            null,
            onState = {
                isPlaceholderLoading.value = when (it) {
                    is AsyncImagePainter.State.Empty,
                    is AsyncImagePainter.State.Loading,
                    is AsyncImagePainter.State.Error -> true

                    is AsyncImagePainter.State.Success -> false
                }
            },
            onClick = onClick
        )
    }
}


/**
 * Shows the caption over a translucent strip at the bottom. It is collapsed to 5 lines with an
 * arrow to expand it, and the text is capped at half the window height with scrolling inside.
 */
@Composable
private fun TextSection(modifier: Modifier = Modifier, isTextAppeared: Boolean, text: String) {
    val density = LocalDensity.current
    // The window's container height is converted from pixels to dp so it can be used in heightIn.
    val screenHeight =
        density.run { LocalWindowInfo.current.containerSize.height.toDp() }
    // Set from onTextLayout. True once the collapsed text has been cut off, and kept true while
    // expanded so the arrow can still collapse it.
    val isTextMoreSize = rememberSaveable { mutableStateOf(false) }
    val isExpanded = remember { mutableStateOf(false) }

    // A new caption always starts collapsed.
    LaunchedEffect(key1 = text) {
        isExpanded.value = false
    }

    AnimatedVisibility(
        visible = isTextAppeared,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        if (text.isNotEmpty()) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(BlackTransparent003),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The arrow is drawn collapsed at 180° and expanded at 0°, and swaps with a scale
                // animation.
                if (isTextMoreSize.value) {
                    AnimatedContent(
                        targetState = isExpanded.value,
                        transitionSpec = { scaleIn() togetherWith scaleOut() },
                        label = ""
                    ) { expanded ->
                        Icon(
                            painter = painterResource(id = R.drawable.down_arrow),
                            contentDescription = null,
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(50.dp))
                                .rotate(if (expanded) 0f else 180f)
                                .clickable { isExpanded.value = !expanded }
                                .padding(11.dp),
                            tint = Color.White
                        )
                    }
                }
                // The insets padding sits inside the scroll, so the last line can scroll clear of
                // the navigation bar. Example: on a window 800dp tall, the text is capped at
                // 380dp.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(animationSpec = tween(durationMillis = 300, delayMillis = 50))
                        .heightIn(min = 0.dp, max = screenHeight / 2 - 20.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                        .padding(16.dp),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (isExpanded.value) Int.MAX_VALUE else 5,
                    textAlign = TextAlign.Justify,
                    style = MaterialTheme.typography.bodyLarge,
                    onTextLayout = {
                        isTextMoreSize.value = isExpanded.value || it.didOverflowHeight
                    }
                )
            }
        }
    }
}


/**
 * One round arrow button that scales in and out with the overlays. When disabled, it is drawn at
 * 20% opacity and ignores clicks.
 */
@Composable
private fun NavigationIcon(
    isAppeared: Boolean,
    rotation: Float = 0f,
    enabled: Boolean,
    onClick: () -> Unit
) {
    AnimatedVisibility(
        visible = isAppeared,
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_big),
            contentDescription = null,
            modifier = Modifier
                .alpha(if (enabled) 1f else .2f)
                .rotate(rotation)
                .size(40.dp)
                .clip(RoundedCornerShape(50.dp))
                .border(1.dp, Color.White, RoundedCornerShape(50.dp))
                .background(BlackTransparent003)
                .clickable(enabled = enabled) { onClick() }
                .padding(8.dp),
            tint = Color.White
        )
    }
}
