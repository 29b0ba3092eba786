/*
 * Shows a gallery picker that checks storage permission, loads media once it is granted, and fills
 * a staggered grid with shimmer placeholders while loading, thumbnails once loaded, or a "nothing
 * found" message when the list is empty. The permission flags live in rememberSaveable, so they
 * survive configuration changes. Granting permission flips isGalleryPermitted, which restarts a
 * LaunchedEffect that calls loadGallery. Denial dismisses the widget and posts a dialog message.
 * Each tile reports taps through onClick with a flag that is true for videos.
 */
package com.evridor.wepod.presentation.screens.attachments.types

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import com.evridor.wepod.R
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.util.postDialogEvent
import com.evridor.wepod.presentation.theme.bodyTextColor
import com.evridor.wepod.presentation.theme.shimmerBackgroundColor

@Composable
fun GalleryAttachmentWidget(
    modifier: Modifier = Modifier,
    mediaFiles: List<MediaStoreFile>,
    isLoading: Boolean,
    connection: NestedScrollConnection,
    loadGallery: () -> Unit,
    onDismiss: () -> Unit,
    onClick: (Boolean, MediaStoreFile) -> Unit
) {
    val context = LocalContext.current
    // Starts true and is passed as doesRequestPermission; both permission callbacks set it to
    // false, so the request is tied to the first pass and is not repeated on later recompositions.
    var requestPermission by rememberSaveable { mutableStateOf(true) }
    var isGalleryPermitted by rememberSaveable { mutableStateOf(false) }

    // load gallery if permission is provided
    LaunchedEffect(key1 = isGalleryPermitted) {
        // The effect is keyed on isGalleryPermitted, so it reruns only when that flag changes, not
        // on every recomposition. loadGallery therefore fires once per false-to-true transition.
        if (isGalleryPermitted)
            loadGallery()
    }

    // Check External Storage Permission
    checkStoragePermissions(
        hasStoragePermission = {
            isGalleryPermitted = true
            requestPermission = false
        },
        permissionDeniedResult = {
            isGalleryPermitted = false
            requestPermission = false
            onDismiss()
            postDialogEvent(
                message = context.getString(R.string.permission_storage_needed)
            )
        },
        doesRequestPermission = requestPermission
    )

    // nestedScroll(connection) lets grid scrolling be shared with the enclosing scrollable
    // container, and the clip rounds only the top corners.
    Box(
        modifier = modifier
            .nestedScroll(connection)
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The grid is shown while loading even if mediaFiles is still empty; the message appears
        // only when loading has finished and nothing came back.
        if (isLoading || mediaFiles.isNotEmpty()) {
            // Adaptive(100.dp) fits as many columns of at least 100dp as the width allows. For
            // example, 360dp with 4dp spacing gives (360+4)/(100+4) = 3.5, so 3 columns.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Adaptive(100.dp),
                verticalItemSpacing = 4.dp,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                if (isLoading) {
                    // A fixed count of 12 placeholders is shown whatever the eventual result size.
                    items(count = 12) {
                        MediaShimmer()
                    }
                }
                else {
                    // Items are addressed by index without keys, so a tile's identity follows its
                    // position in mediaFiles.
                    items(count = mediaFiles.size) { index ->
                        LoadMediaImage(
                            media = mediaFiles[index],
                            onClick = onClick
                        )
                    }
                }
            }
        }
        else {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(id = R.string.nothing_found),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.bodyTextColor(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
private fun MediaShimmer() {
    // Two backgrounds are stacked: a solid theme colour first, then the shimmer brush drawn over
    // it. The 100dp size matches the real tiles.
    Box(
        modifier = Modifier
            .size(100.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colorScheme.shimmerBackgroundColor())
            .background(shimmerBrush()),
    )
}

@Composable
fun LoadMediaImage(media: MediaStoreFile, onClick: (Boolean, MediaStoreFile) -> Unit) {
    // TopStart alignment places the thumbnail, and the selection mark aligns itself separately to
    // TopEnd.
    Box(modifier = Modifier.size(100.dp), contentAlignment = Alignment.TopStart) {
        // media type 3 is a video: show a frame with a play icon
        if (media.mediaType == 3)
            Box(
                modifier = Modifier.clickable(onClick = { onClick(true, media) }),
                contentAlignment = Alignment.Center
            ) {
                // Videos load from media.metaData rather than media.uri. Registering
                // VideoFrameDecoder.Factory lets Coil decode a still frame from the video to use
                // as the thumbnail.
                AsyncImage(
                    model = media.metaData,
                    contentDescription = "icon",
                    imageLoader = ImageLoader.Builder(LocalContext.current)
                        .components {
                            add(VideoFrameDecoder.Factory())
                        }.build(),
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                // The enclosing Box centres its content, so the 50dp play icon sits over the
                // middle of the frame. A tap anywhere on it reports true to onClick.
                Image(
                    painter = painterResource(id = R.drawable.ic_play),
                    contentDescription = "",
                    modifier = Modifier
                        .size(50.dp)
                )
            }
        else
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(media.uri)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onClick(false, media) }),
                contentScale = ContentScale.Crop
            )

        // Declared after the thumbnail, so the check mark is drawn on top of it in the tile's
        // top-end corner whenever the item is marked selected.
        if (media.isSelected) {
            Image(
                painter = painterResource(id = R.drawable.ic_club_check),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
                    .size(24.dp)
            )
        }
    }
}
