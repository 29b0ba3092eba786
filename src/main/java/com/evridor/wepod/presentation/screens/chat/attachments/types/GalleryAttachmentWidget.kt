/*
 * Shows the gallery tab of the chat attachment area: it asks for storage permission, starts
 * loading once permission is granted, then shows thumbnails or loading placeholders in a staggered
 * grid. GalleryAttachmentWidget keeps the permission flags and passes them to
 * CheckStoragePermissions. A LaunchedEffect keyed on the granted flag calls loadGallery. The
 * caller then supplies mediaFiles and isLoading. Each file goes to LoadMediaImage, which picks a
 * video-frame loader or a plain image request by media type and reports taps through onClick with
 * a video flag.
 */
package com.evridor.wepod.presentation.screens.chat.attachments.types

import android.provider.MediaStore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest

import com.evridor.wepod.R.drawable as DrawableRes
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.j2
import com.evridor.wepod.presentation.theme.k2
import com.evridor.wepod.presentation.util.showBasicDialog

@Composable
fun GalleryAttachmentWidget(
    modifier: Modifier = Modifier,
    mediaFiles: List<MediaStoreFile>,
    isLoading: Boolean,
    connection: NestedScrollConnection,
    loadGallery: () -> Unit,
    onDismiss: () -> Unit,
    onClick: (isVideo: Boolean, MediaStoreFile) -> Unit
) {
    val context = LocalContext.current
    // Both flags use rememberSaveable, so they survive activity recreation. checkPermission starts
    // true and either callback sets it false, so after the first result CheckStoragePermissions
    // receives false.
    var checkPermission by rememberSaveable { mutableStateOf(true) }
    var isPermissionGranted by rememberSaveable { mutableStateOf(false) }
    // The effect runs on first composition, where the false flag does nothing. It runs again
    // whenever the flag changes, so loadGallery is called when permission turns true, not on every
    // recomposition.
    LaunchedEffect(isPermissionGranted) {
        if (isPermissionGranted) {
            loadGallery()
        }
    }
    // On denial the sheet is dismissed before the explanatory dialog is shown. The granted flag
    // stays false, so loadGallery is never triggered.
    CheckStoragePermissions(
        onPermissionGranted = {
            isPermissionGranted = true
            checkPermission = false
        },
        onPermissionDenied = {
            isPermissionGranted = false
            checkPermission = false
            onDismiss()
            showBasicDialog(
                message = context.getString(StringRes.permission_storage_needed)
            )
        },
        checkPermission = checkPermission
    )

    Box(
        modifier = modifier
            .nestedScroll(connection)
            .padding(horizontal = 4.dp)
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                )
            )
    ) {
        // The empty message appears only when loading has finished with no files. While isLoading
        // is true, the grid shows shimmers even if the list is empty.
        if ((mediaFiles.isEmpty() && !isLoading)) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(StringRes.nothing_found),
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.j2()
                )
            }
        } else {
            // Adaptive(100.dp) fits as many columns of at least 100dp as the width allows. For
            // example, a 352dp width with 4dp spacing gives (352 + 4) / (100 + 4) ≈ 3.4, so 3
            // columns. Every cell is a fixed 100dp square, so rows line up despite the staggered
            // layout.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Adaptive(100.dp),
                verticalItemSpacing = 4.dp,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                if (isLoading) {
                    // Twelve placeholders are shown regardless of how many files will arrive.
                    items(12) { MediaShimmer() }
                } else {
                    // Items are addressed by index with no key, so when the list changes, cells
                    // are matched by position rather than by file.
                    items(mediaFiles.size) { index ->
                        LoadMediaImage(
                            media = mediaFiles[index],
                            onClick = onClick
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun LoadMediaImage(
    media: MediaStoreFile,
    onClick: (Boolean, MediaStoreFile) -> Unit
) {
    Box(
        modifier = Modifier.size(100.dp)
    ) {
        // Only the MediaStore video type takes the video branch. Every other mediaType value is
        // loaded as a still image from its uri.
        when (media.mediaType) {
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> {
                // Loader that can decode video frames for the thumbnail
                val imageLoader = ImageLoader.Builder(LocalContext.current)
                    .components {
                        // VideoFrameDecoder lets Coil decode a frame from video data, which a
                        // default loader cannot do.
                        add(VideoFrameDecoder.Factory())
                    }.build()
                Box(
                    modifier = Modifier.clickable {
                        onClick.invoke(true, media)
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // Video thumbnails use media.metaData as the Coil model, while images use
                    // media.uri.
                    AsyncImage(
                        model = media.metaData,
                        contentDescription = "icon",
                        imageLoader = imageLoader,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The play icon is centred over the frame by the parent Box's
                    // contentAlignment.
                    Image(
                        modifier = Modifier.size(50.dp),
                        painter = painterResource(DrawableRes.ic_play),
                        contentDescription = ""
                    )
                }
            }

            else -> {
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            onClick.invoke(false, media)
                        },
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(media.uri)
                        .build(),
                    contentScale = ContentScale.Crop,
                    contentDescription = ""
                )
            }
        }
        // The check mark is drawn after the thumbnail so it sits on top, in the top-end corner.
        // The selected state comes from the MediaStoreFile itself, so it changes only when the
        // caller passes an updated list.
        if (media.isSelected) {
            Image(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
                    .size(24.dp),
                painter = painterResource(id = DrawableRes.ic_club_check),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun MediaShimmer() {
    // The k2 colour is painted first and the shimmer brush over it, both clipped to 4dp corners.
    Box(
        modifier = Modifier
            .size(100.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(
                color = MaterialTheme.colorScheme.k2()
            )
            .background(
                brush = ShimmerBrush()
            )
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme {
        val nestedScrollConnection = remember {
            // An empty object keeps every NestedScrollConnection default, so it consumes no scroll
            // or fling.
            object : NestedScrollConnection {}
        }
    }
}
