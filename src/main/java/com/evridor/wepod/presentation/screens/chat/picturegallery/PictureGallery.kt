/*
 * Shows a chat picture full screen and lets the user step through neighbouring pictures of the
 * same thread. PictureGalleryScreen keeps one list of gallery items, seeded with the opened
 * picture, plus a current index, a current item and two arrow flags. The previous and next history
 * view models fill that list from the front and the end, and LaunchedEffects react to their status
 * and items by moving the index and refreshing the item. Arrow taps go through onPreviousClicked
 * and onNextClicked, which either move within the loaded list or ask a view model for seven more
 * messages. ContentSection turns the current item into an image URL and draws the zoomable image,
 * download button, caption and arrows, and tapping the image shows or hides these controls.
 */
package com.evridor.wepod.presentation.screens.chat.picturegallery

import android.content.Context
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import coil.compose.AsyncImagePainter

import com.evridor.wepod.R
import com.evridor.wepod.presentation.components.image.ZoomableFullScreenImageLoader
import com.evridor.wepod.presentation.components.util.AppButton
import com.evridor.wepod.presentation.screens.chat.picturegallery.viewmodel.GalleryNextHistoryViewModel
import com.evridor.wepod.presentation.screens.chat.picturegallery.viewmodel.GalleryPreviousHistoryViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatDownloadMediaViewModel
import app.fetch.ScreenTags as FeatureInfoTags
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.FullScreenMode

import mapper.ThreadTypeMapper

import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.presentation.theme.loaderColor
import com.evridor.wepod.presentation.theme.loaderTrackColor

/**
 * Main full-screen picture gallery screen.
 * Orchestrates layout, state, and navigation between pictures.
 */
@Composable
fun PictureGalleryScreen(
    threadId: Long,
    initialMessageId: Long,
    link: String,
    initialCaption: String,
    downloadMediaViewModel: ChatDownloadMediaViewModel = hiltViewModel(),
    previousViewModel: GalleryPreviousHistoryViewModel = hiltViewModel(),
    nextViewModel: GalleryNextHistoryViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val previousState = previousViewModel.screenState
    val previousItems = previousState.items
    val nextState = nextViewModel.screenState
    val nextItems = nextState.items
    // Built from the link and caption passed in. Only the instance from the first composition is
    // stored in the remembered list, but later compositions rebuild an equal value that the
    // NOTHING branches assign.
    val initialItem = GalleryItem(link, initialCaption)

    // Previous history is inserted at the front and next history is appended at the end, so the
    // list runs in the order the arrows walk. Within this file the list is only ever added to.
    val allItems = remember {
        mutableStateListOf(initialItem)
    }
    val currentItem = remember { mutableStateOf<GalleryItem?>(initialItem) }
    // Starts at 0 because the list holds only the initial picture at first.
    val currentIndex = remember { mutableIntStateOf(0) }
    // Both flags start true, so either arrow can be tapped before any history has been requested.
    val isPreviousEnabled = remember { mutableStateOf(true) }
    val isNextEnabled = remember { mutableStateOf(true) }

    FullScreenMode(true)

    // LOADING clears currentItem. A null item shows the spinner, hides the download
    // icon and disables both arrows until a later status or item update sets it again.
    LaunchedEffect(previousState.status) {
        // Keyed only on the status, so this effect runs once per status change. After a successful
        // page, the previous arrow stays enabled only if that page was not empty.
        when (previousState.status) {
            CallStatus.NOTHING -> currentItem.value = initialItem
            CallStatus.SUCCESS -> {
                isPreviousEnabled.value = previousItems.isNotEmpty()
                currentItem.value = allItems[currentIndex.intValue]
            }
            CallStatus.LOADING -> currentItem.value = null
            CallStatus.FAILURE -> currentItem.value = allItems[currentIndex.intValue]
        }
    }

    // Mirrors the previous-status effect for the next view model. On success, the next arrow
    // depends on whether the next page was empty.
    LaunchedEffect(nextState.status) {
        when (nextState.status) {
            CallStatus.NOTHING -> currentItem.value = initialItem
            CallStatus.SUCCESS -> {
                isNextEnabled.value = nextItems.isNotEmpty()
                currentItem.value = allItems[currentIndex.intValue]
            }
            CallStatus.LOADING -> currentItem.value = null
            CallStatus.FAILURE -> currentItem.value = allItems[currentIndex.intValue]
        }
    }

    // Also runs on first composition, when the list is still empty, and resets the index to 0.
    // Example: five previous messages where the last is the current one give four new items. The
    // list becomes [p0, p1, p2, p3, initial] and the index becomes 3, which selects the picture
    // just before the one that used to be first.
    LaunchedEffect(previousItems) {
        if (previousItems.isNotEmpty() && previousItems.size > 1) {
            // The last entry is the currently shown message, so it is skipped
            val newItems = mutableListOf<GalleryItem>().apply {
                for (i in 0..previousItems.size - 2) {
                    val item = previousItems[i]
                    add(GalleryItem.fromMessage(item))
                }
            }
            if (newItems.size > 0) {
                allItems.addAll(0, newItems)
                currentIndex.intValue = newItems.size - 1
            } else {
                currentIndex.intValue = 0
            }
        } else {
            currentIndex.intValue = 0
        }
        currentItem.value = allItems[currentIndex.intValue]
    }

    // Example: the list is [initial] and nextItems holds four messages, the first being the
    // current one. Three items are appended, giving [initial, n1, n2, n3], and the index becomes 4
    // - 3 = 1, which selects n1, the picture right after the previous last item. An empty or
    // single-entry page puts the index on the last element.
    LaunchedEffect(nextItems) {
        if (nextItems.isNotEmpty() && nextItems.size > 1) {
            // The first entry is the currently shown message, so it is skipped
            val newItems = mutableListOf<GalleryItem>().apply {
                for (i in 1..nextItems.size - 1) {
                    val item = nextItems[i]
                    add(GalleryItem.fromMessage(item))
                }
            }
            if (newItems.size > 0) {
                allItems.addAll(newItems)
                currentIndex.intValue = allItems.size - newItems.size
            } else {
                currentIndex.intValue = allItems.size - 1
            }
        } else {
            currentIndex.intValue = allItems.size - 1
        }
        currentItem.value = allItems[currentIndex.intValue]
    }

    // An arrow stays enabled at either edge of the loaded list while its view model status is
    // still NOTHING. That lets the first tap at an edge start a history request. After that, the
    // flag depends only on the index.
    LaunchedEffect(currentItem.value, currentIndex.intValue) {
        isPreviousEnabled.value = currentIndex.intValue > 0 || previousState.status == CallStatus.NOTHING
        isNextEnabled.value = currentIndex.intValue < allItems.size - 1 || nextState.status == CallStatus.NOTHING
    }

    // The next-arrow flag goes in as showNavigationButtons and the previous-arrow flag as
    // showRetryWhenNoInternetConnection. onRetry receives the file path that ContentSection
    // derives from the shown item.
    ContentSection(
        mediaItem = currentItem.value,
        showNavigationButtons = isNextEnabled.value,
        onNextMessage = {
            onNextClicked(
                allItems,
                nextState,
                nextViewModel,
                threadId,
                initialMessageId,
                currentIndex,
                currentItem,
                isNextEnabled
            )
        },
        showRetryWhenNoInternetConnection = isPreviousEnabled.value,
        onPreviousMessage = {
            onPreviousClicked(
                previousState,
                previousViewModel,
                threadId,
                initialMessageId,
                allItems,
                currentIndex,
                currentItem,
                isPreviousEnabled
            )
        },
        onRetry = { filePath ->
            downloadMedia(
                downloadMediaViewModel,
                context,
                initialMessageId,
                threadId,
                filePath
            )
        }
    )
}

/**
 * Moves to the next picture, or requests more history when the last loaded one is shown
 */
private fun onNextClicked(
    allItems: SnapshotStateList<GalleryItem>,
    nextHistoryResponse: GalleryNextHistoryViewModel.ScreenState,
    nextViewModel: GalleryNextHistoryViewModel,
    threadId: Long,
    initialMessageId: Long,
    currentIndex: MutableIntState,
    currentItem: MutableState<GalleryItem?>,
    isNextEnabled: MutableState<Boolean>
) {
    // There are three cases. Example with three loaded items: at index 1 the index moves to 2. At
    // index 2 with status NOTHING, seven messages are requested, anchored at initialMessageId, and
    // the index stays put until the nextItems effect places it. In any other state the arrow is
    // disabled.
    if (currentIndex.intValue < allItems.size - 1) {
        currentIndex.intValue += 1
    } else if (nextHistoryResponse.status == CallStatus.NOTHING) {
        nextViewModel.loadNextItems(true, threadId, lastMessageId = initialMessageId, count = 7)
    } else {
        isNextEnabled.value = false
    }

    // Runs in every branch, so the shown item always matches the index after a tap. When a request
    // was started, the LOADING status then clears it.
    currentItem.value = allItems[currentIndex.intValue]
}

/**
 * Moves to the previous picture, or requests more history when the first loaded one is shown
 */
private fun onPreviousClicked(
    previousHistoryResponse: GalleryPreviousHistoryViewModel.ScreenState,
    previousViewModel: GalleryPreviousHistoryViewModel,
    threadId: Long,
    initialMessageId: Long,
    allItems: SnapshotStateList<GalleryItem>,
    currentIndex: MutableIntState,
    currentItem: MutableState<GalleryItem?>,
    isPreviousEnabled: MutableState<Boolean>
) {
    // Mirrors onNextClicked toward the front of the list. At index 0 with status NOTHING it
    // requests seven earlier messages; otherwise, at the front, it disables the previous arrow.
    if (currentIndex.intValue > 0) {
        currentIndex.intValue -= 1
    } else if (previousHistoryResponse.status == CallStatus.NOTHING) {
        previousViewModel.loadNextItems(true, threadId, initialMessageId, count = 7)
    } else {
        isPreviousEnabled.value = false
    }

    currentItem.value = allItems[currentIndex.intValue]
}

private fun downloadMedia(
    downloadMediaViewModel: ChatDownloadMediaViewModel,
    context: Context,
    initialMessageId: Long,
    threadId: Long,
    filePath: String?
) {
    // The view model takes its arguments in the order context, message id, file path, thread id.
    // This differs from the order of this function's parameters.
    downloadMediaViewModel.download(context, initialMessageId, filePath, threadId)
}

/**
 * Displays zoomable image with loading spinner
 */
@Composable
private fun ZoomableImage(
    imageUrl: String?,
    onCaptionExpandedChange: () -> Unit
) {
    // Starts true, and Empty keeps it true, so the spinner stays up until a load succeeds or
    // fails.
    var isLoading by remember { mutableStateOf(true) }

    // Children are stacked in order, so the image loader is drawn over the spinner. The spinner
    // also shows whenever no URL exists, such as while the current item is null during loading.
    Box(modifier = Modifier.fillMaxSize()) {
        if (isLoading || imageUrl == null) {
            val loaderModifier = Modifier
                .align(Alignment.Center)
                .size(22.dp)
            CircularProgressIndicator(
                modifier = loaderModifier,
                color = MaterialTheme.colorScheme.loaderColor(),
                strokeWidth = 2.dp,
                trackColor = MaterialTheme.colorScheme.loaderTrackColor()
            )
        }
        // Coil painter states are folded into isLoading. The caption callback is passed through to
        // the loader, and ContentSection uses it to toggle the overlay.
        ZoomableFullScreenImageLoader(
            imageUrl,
            null,
            onStateChange = { state ->
                isLoading = when (state) {
                    is AsyncImagePainter.State.Loading -> true
                    is AsyncImagePainter.State.Empty -> true
                    is AsyncImagePainter.State.Error -> false
                    is AsyncImagePainter.State.Success -> false
                }
            },
            onCaptionExpandedChange = onCaptionExpandedChange
        )
    }
}

/**
 * Displays collapsible text with expansion toggle and visibility animation
 */
@Composable
private fun TextSection(
    modifier: Modifier = Modifier,
    visible: Boolean,
    text: String
) {
    // The caption is capped at half the screen height minus 20dp. For example, an 800dp screen
    // gives a 380dp maximum, and longer expanded text scrolls inside that limit.
    val configuration = LocalConfiguration.current
    val maxHeight = configuration.screenHeightDp.dp
    val captionExpanded = remember { mutableStateOf(false) }
    // Saved across configuration changes and recomputed on every text layout. It decides whether
    // the expand arrow appears.
    val isOverflowing = rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(text) {
        captionExpanded.value = false
    }

    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
        content = {
            if (text.isNullOrEmpty()) {
                // An empty caption renders nothing inside the visibility container, so no overlay
                // strip appears.
                return@AnimatedVisibility
            }
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(AppColors.overlayBackground()),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
                content = {
                    if (isOverflowing.value) {
                        // The arrow appears once the collapsed text overflows five lines.
                        // onTextLayout keeps the flag true while expanded, so the arrow stays
                        // available to collapse the text again.
                        AnimatedContent(
                            targetState = captionExpanded.value,
                            transitionSpec = { scaleIn() togetherWith scaleOut() },
                            label = "",
                            content = {
                                ArrowContent(captionExpanded)
                            }
                        )
                    }
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .animateContentSize(
                                animationSpec = tween(
                                    durationMillis = 300,
                                    delayMillis = 50
                                )
                            )
                            .heightIn(min = 0.dp, max = (maxHeight / 2) - 20.dp)
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp),
                        text = text,
                        style = MaterialTheme.typography.bodyLarge,
                        color = Color.White,
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (captionExpanded.value) Int.MAX_VALUE else 5,
                        onTextLayout = {
                            isOverflowing.value = captionExpanded.value || it.didOverflowHeight
                        }
                    )
                }
            )
        }
    )
}

/**
 * Handles overlay UI with optional download and navigation controls
 */
@Composable
private fun ContentSection(
    mediaItem: GalleryItem?,
    showNavigationButtons: Boolean,
    onNextMessage: () -> Unit,
    showRetryWhenNoInternetConnection: Boolean,
    onPreviousMessage: () -> Unit,
    onRetry: (String?) -> Unit,
) {
    // Despite its name, this flag shows or hides the whole overlay, meaning the download button,
    // caption and both arrows. It flips on each image callback.
    var isDownloadVisible by remember { mutableStateOf(true) }

    // The file model's hashCode is preferred, and its link is used when hashCode is null. A null
    // item or null metadata leaves both null, and so no URL.
    val chatFileModel = ThreadTypeMapper.toChatFileModel(mediaItem?.fileMetadata)
    val fileHashCode = chatFileModel?.hashCode
        ?: ThreadTypeMapper.toChatFileModel(mediaItem?.fileMetadata)?.link
    // Adds an access query parameter, choosing the separator by whether one already exists.
    // Example: "abc" becomes "abc?checkUserGroupAccess=true", and "x?a=1" becomes
    // "x?a=1&checkUserGroupAccess=true". onRetry gets the value without this parameter.
    val imageLink = fileHashCode?.let { hashCode ->
        if (hashCode.contains("?")) "$hashCode&checkUserGroupAccess=true"
        else "$hashCode?checkUserGroupAccess=true"
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        ZoomableImage(
            imageUrl = imageLink,
            onCaptionExpandedChange = { isDownloadVisible = !isDownloadVisible }
        )
        if (isDownloadVisible) {
            // The button shows no icon while the item is null, and its click is ignored then.
            AppButton(
                backgroundColor = AppColors.overlayBackground(),
                textColor = Color.White,
                iconTint = Color.White,
                text = "",
                icon = if (mediaItem != null) painterResource(id = R.drawable.ic_download) else null,
                featureTag = FeatureInfoTags.PictureGalleryScreen.tag,
                onClick = { if (mediaItem != null) onRetry(fileHashCode) }
            )
        }
        // bottom section
        TextSection(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            visible = isDownloadVisible,
            text = mediaItem?.caption ?: ""
        )
        // SpaceBetween puts the first icon at the start edge and the second at the end edge. The
        // first is drawn rotated 180° and triggers onNextMessage, while the second triggers
        // onPreviousMessage. Both are disabled while the item is null, as during loading.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            NavigationIcon(
                isVisible = isDownloadVisible,
                rotation = 180f,
                isEnabled = if (mediaItem != null) showNavigationButtons else false,
                onClick = { onNextMessage() }
            )
            NavigationIcon(
                isVisible = isDownloadVisible,
                isEnabled = if (mediaItem != null) showRetryWhenNoInternetConnection else false,
                onClick = { onPreviousMessage() }
            )
        }
    }
}

/**
 * A disabled arrow stays visible at 20% opacity but ignores taps. The rotation is applied to the
 * whole circular button, and the arrow scales in and out with the overlay.
 */
@Composable
private fun NavigationIcon(
    isVisible: Boolean,
    rotation: Float = 0f,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = scaleIn(),
        exit = scaleOut(),
        content = {
            Icon(
                modifier = Modifier
                    .alpha(if (isEnabled) 1f else 0.2f)
                    .rotate(rotation)
                    .size(40.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .border(1.dp, Color.White, RoundedCornerShape(50.dp))
                    .background(AppColors.overlayBackground())
                    .clickable(
                        enabled = isEnabled,
                        onClick = { onClick() }
                    )
                    .padding(8.dp),
                painter = painterResource(id = R.drawable.ic_arrow_right_big),
                contentDescription = null,
                tint = Color.White
            )
        }
    )
}
