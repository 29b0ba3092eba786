package com.evridor.wepod.ui.screens.support.ticket

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImagePainter
import com.evridor.wepod.R
import com.evridor.wepod.model.FileDetailsResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ZoomableFullScreenImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.contracts.components.ContractRoundedSelectableItem
import com.evridor.wepod.ui.screens.support.ticket.viewmodel.AttachmentHashesViewModel
import com.evridor.wepod.ui.screens.upload.viewmodel.FileDetailsViewModel
import com.evridor.wepod.ui.theme.AccentColor
import com.evridor.wepod.ui.theme.OverlayBackgroundColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.progressIndicatorColor
import com.evridor.wepod.ui.theme.progressIndicatorTrackColor
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

@Composable
fun TicketAttachmentGalleryScreen(
    id: Long,
    attachmentHashesViewModel: AttachmentHashesViewModel = viewModel(),
    fileDetailsViewModel: FileDetailsViewModel = viewModel(),
    onDownloadFile: (String, Long, String) -> Unit,
    onDismiss: () -> Unit,
) {
    val screenState = attachmentHashesViewModel.screenState
    // Saved across configuration changes, so the attachment list is requested once for this
    // screen's saved state and not again after rotation or process restore.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    //region page states
    // one slot per attachment, filled with its details once they are loaded
    val list = rememberSaveable(
        saver = listSaver<SnapshotStateList<FileDetailsResponseModel?>, FileDetailsResponseModel?>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<FileDetailsResponseModel?>() }

    // Details of the attachment now on screen; set only from a fetch result or from a filled slot
    // in the list.
    var currentFile by rememberSaveable { mutableStateOf<FileDetailsResponseModel?>(null) }
    // Zero-based index of the shown attachment. It stays null until the attachment list loads with
    // at least one entry.
    var position by rememberSaveable { mutableStateOf<Int?>(null) }
    var enableNext by rememberSaveable { mutableStateOf(false) }
    var enablePrevious by rememberSaveable { mutableStateOf(false) }
    //endregion

    LaunchedEffect(onCreate) {
        if (onCreate) {
            // The attachment list is requested with the screen's id, and the flag is then cleared
            // so this effect does nothing on later launches.
            attachmentHashesViewModel.fetch(true, id)
            onCreate = false
        }
    }

    // Reacts to each new attachment-list state. The isEmpty check keeps a list restored from saved
    // state from being filled with a second set of empty slots.
    LaunchedEffect(attachmentHashesViewModel.screenState) {
        if (screenState.status == CallStatus.SUCCESS && list.isEmpty()) {
            screenState.result?.let { attachments ->
                val size = attachments.size
                // One null slot per attachment. With 4 attachments the list becomes four nulls,
                // and each slot is filled when its details arrive.
                list.addAll(List(size) { null })
                // With an empty result no position is set, so the paging text stays blank and no
                // details fetch starts.
                if (size > 0) {
                    position = 0
                    screenState.result?.get(0)?.hash?.let { hash ->
                        fileDetailsViewModel.fetch(true, hash)
                    }
                }
            }
        }
    }

    // Each successful details state is written into the slot at the current position and also
    // becomes the shown file. The position is read when the state arrives, not when the fetch
    // started.
    LaunchedEffect(fileDetailsViewModel.screenState) {
        if (fileDetailsViewModel.screenState.status == CallStatus.SUCCESS && position != null) {
            list[position!!] = fileDetailsViewModel.screenState.result
            currentFile = fileDetailsViewModel.screenState.result
        }
    }

    // Recomputes the arrow states from the position. With 3 slots, position 0 gives previous off
    // and next on, position 1 gives both on, and position 2 gives next off.
    LaunchedEffect(position, list) {
        position?.let { current ->
            if (list.isNotEmpty()) {
                enablePrevious = current > 0
                enableNext = current < list.size - 1
            }
        }
    }

    // The label embeds the one-based position and the total from the attachment result. Position 1
    // of 5 attachments shows the numbers 2 and 5. It is blank until a position exists.
    val pageText = if (position != null) {
        if (attachmentHashesViewModel.screenState.result?.size != null) {
            "\u0641\u0627\u06cc\u0644 ${(position ?: 0) + 1} \u0627\u0632 ${attachmentHashesViewModel.screenState.result?.size}"
        } else {
            ""
        }
    } else {
        ""
    }

    ContentSection(
        pageText = pageText,
        file = currentFile,
        count = list.size,
        status = attachmentHashesViewModel.screenState.status,
        imageStatus = fileDetailsViewModel.screenState.status,
        onRetry = {
            if (screenState.status == CallStatus.SUCCESS) {
                // A null position becomes -1, and getOrNull returns null for it, so no fetch is
                // made. Once the list has loaded, retry refetches only the current attachment's
                // details.
                screenState.result?.getOrNull(position ?: -1)?.hash?.let { hash ->
                    fileDetailsViewModel.fetch(true, hash)
                }
            } else {
                // If the list call itself did not succeed, retry requests the whole attachment
                // list again.
                attachmentHashesViewModel.fetch(true, id)
            }
        },
        nextEnabled = enableNext,
        onNext = {
            if (position != null) {
                // The arrow's enabled flag is what keeps this index inside the list. The callback
                // does no bounds check of its own.
                position = position!! + 1
                val file = list[position!!]
                // A filled slot is shown at once with no network call. Only an empty slot triggers
                // a details fetch.
                if (file != null) {
                    currentFile = file
                } else {
                    // Cleared before the fetch so the previous page's details are not shown for
                    // the new position while its request runs.
                    currentFile = null
                    screenState.result?.get(position!!)?.hash?.let { hash ->
                        fileDetailsViewModel.fetch(true, hash)
                    }
                }
            }
        },
        previousEnabled = enablePrevious,
        onPrevious = {
            if (position != null) {
                // Same flow as onNext, moving one slot back. It relies on the previous arrow being
                // disabled at index 0.
                position = position!! - 1
                val file = list[position!!]
                if (file != null) {
                    currentFile = file
                } else {
                    currentFile = null
                    screenState.result?.get(position!!)?.hash?.let { hash ->
                        fileDetailsViewModel.fetch(true, hash)
                    }
                }
            }
        },
        onDownloadFile = onDownloadFile,
        onDismiss = onDismiss,
    )
}

/**
 * Layers the screen in a Box. The status spinner or content is drawn first, then the toolbar, then
 * the paging arrows, so later children draw on top of the image.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    pageText: String,
    file: FileDetailsResponseModel?,
    count: Int?,
    status: CallStatus,
    imageStatus: CallStatus,
    onRetry: () -> Unit,
    nextEnabled: Boolean,
    onNext: () -> Unit,
    previousEnabled: Boolean,
    onPrevious: () -> Unit,
    onDownloadFile: (String, Long, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Null when the file or its extension is missing. The match is case-sensitive, so "JPG" gives
    // false and shows the download card instead of the image.
    val isImage = file?.result?.extension?.let { arrayOf("jpg", "png", "jpeg").contains(it) }

    var toolbarVisible by remember { mutableStateOf(true) }
    // Cycles 0, 90, 180, 270 and back to 0. Nothing in the paging callbacks resets it, so the
    // angle carries over when moving to another image.
    var rotation by rememberSaveable { mutableFloatStateOf(0f) }

    Box(
        modifier
            .fillMaxSize()
            .background(color = Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // page status
        if (status == CallStatus.LOADING || imageStatus == CallStatus.LOADING) {
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                status = CallStatus.LOADING,
                onRetry = onRetry,
            )

        } else {
            if (imageStatus == CallStatus.SUCCESS) {
                // A null isImage falls to the else branch, so nothing is drawn for a file without
                // an extension.
                when (isImage) {
                    true -> ZoomableImage(
                        hash = file?.result?.hash,
                        rotation = rotation,
                        onClick = { toolbarVisible = !toolbarVisible })

                    false -> {
                        Column(
                            Modifier
                                .align(Alignment.Center)
                                .clickable {
                                    // The download is fired only when both hash and type are
                                    // present. Otherwise the tap does nothing.
                                    if (file?.result?.hash != null && file.result.type != null) {
                                        onDownloadFile.invoke(
                                            file.result.hash,
                                            file.result.size,
                                            file.result.type
                                        )
                                    }
                                },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_attachment_file_green),
                                contentDescription = "file attachment",
                                modifier = Modifier.size(46.dp)
                            )

                            Text(
                                text = file?.result?.extension?.uppercase() ?: "",
                                style = MaterialTheme.typography.h2,
                                color = AccentColor,
                                modifier = Modifier.padding(top = 8.dp),
                            )

                            // The name and extension are joined with a dot, and missing parts
                            // become empty. A file with no details yet shows just ".".
                            Text(
                                text = "${file?.result?.name ?: ""}.${file?.result?.extension ?: ""}",
                                style = MaterialTheme.typography.caption,
                                color = MaterialTheme.colors.secondaryTextColor,
                            )

                            Text(
                                text = stringResource(id = R.string.download),
                                style = MaterialTheme.typography.h5,
                                color = AccentColor,
                                modifier = Modifier.padding(8.dp)
                            )
                        }
                    }

                    else -> {}
                }
            } else {
                // Any other state is shown by the progress bar, which offers a retry on failure.
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = if (status != CallStatus.SUCCESS) status else imageStatus,
                    onRetry = onRetry,
                )
            }
        }

        // Both toolbar actions read the same file as the content, so the download action matches
        // the attachment on screen.
        if (toolbarVisible) {
            Toolbar(
                backgroundColor = OverlayBackgroundColor,
                title = pageText,
                onBack = { onDismiss.invoke() },
                actionIcon = painterResource(id = R.drawable.ic_download),
                onActionClick = {
                    if (file?.result?.hash != null && file.result.type != null) {
                        onDownloadFile.invoke(
                            file.result.hash,
                            file.result.size,
                            file.result.type
                        )
                    }
                },
                secondActionIcon = if (isImage == true) painterResource(id = R.drawable.baseline_rotate_right_24) else null,
                onSecondActionClick = {
                    rotation =
                        if (rotation == 270f) 0f else rotation + 90
                }
            )
        }

        // The arrows are shown only when there are at least two slots, so a single attachment gets
        // no paging controls.
        count?.let {
            if (it > 1) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = MaterialTheme.spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // The first arrow in the row is the rotated one and drives onNext. The second,
                    // unrotated arrow drives onPrevious.
                    NavigationIcon(
                        visible = toolbarVisible,
                        rotation = 180f,
                        enabled = nextEnabled
                    ) { onNext.invoke() }

                    NavigationIcon(
                        visible = toolbarVisible,
                        enabled = previousEnabled
                    ) { onPrevious.invoke() }
                }
            }
        }
    }
}

/**
 * A circular arrow button that scales in and out with the toolbar. When disabled it fades to 20%
 * alpha and ignores taps, but it is still drawn.
 */
@Composable
private fun NavigationIcon(
    visible: Boolean,
    rotation: Float = 0f,
    enabled: Boolean,
    onClick: () -> Unit
) {
    AnimatedVisibility(visible = visible, enter = scaleIn(), exit = scaleOut()) {
        // Clip comes before border and background so both follow the circle. The padding comes
        // after size and clickable, so it shrinks the drawn arrow inside the 40dp circle while the
        // whole circle stays tappable.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right_big),
            contentDescription = null,
            modifier = Modifier
                .alpha(if (enabled) 1f else 0.2f)
                .rotate(rotation)
                .size(40.dp)
                .clip(RoundedCornerShape(50.dp))
                .border(width = 1.dp, color = Color.White, shape = RoundedCornerShape(50.dp))
                .background(OverlayBackgroundColor)
                .clickable(enabled = enabled) { onClick.invoke() }
                .padding(MaterialTheme.spacing.medium),
            tint = Color.White,
        )
    }
}

/**
 * Builds sample content from a bundled mock JSON asset parsed with Gson, wrapped in the selectable
 * item and the light theme.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    val json = context.assets?.let { AssetReader.readAsset(it, "mock/file_details_response_mock.json") }
    val file: FileDetailsResponseModel = Gson().fromJson(json, FileDetailsResponseModel::class.java)
    WepodTheme(darkTheme = false) {
        ContractRoundedSelectableItem(selected = true, onClick = {}) {
            ZoomableImage(hash = file.result?.hash, rotation = 0f, onClick = {})
        }
    }
}

/**
 * Shows a zoomable image by hash with a spinner on top until the loader reports success or error.
 */
@Composable
private fun ZoomableImage(
    hash: String?,
    rotation: Float,
    onClick: () -> Unit
) {
    // Starts false, but the effect below sets it to true on the first composition and on every
    // hash change. From then on, a Success or Error state from the loader clears it.
    var isLoading by remember { mutableStateOf(false) }

    // Restarts on every hash change, so switching images puts the spinner back even if the
    // previous image had finished.
    LaunchedEffect(hash) {
        isLoading = true
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner is drawn over the loader. It stays up for a missing hash, and an Error state
        // ends it.
        if (isLoading || hash == null) {
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(22.dp),
                color = MaterialTheme.colors.progressIndicatorColor,
                strokeWidth = 2.dp,
                backgroundColor = MaterialTheme.colors.progressIndicatorTrackColor,
            )
        }

        // Every loader state is mapped onto isLoading. Loading and Empty keep the spinner, while
        // Success and Error remove it.
        ZoomableFullScreenImageLoader(
            hash,
            null,
            rotation = rotation,
            onState = { state ->
                isLoading = when (state) {
                    is AsyncImagePainter.State.Loading -> true
                    is AsyncImagePainter.State.Empty -> true
                    is AsyncImagePainter.State.Error -> false
                    is AsyncImagePainter.State.Success -> false
                }
            },
            onClick = onClick,
        )
    }
}
