/*
 * Builds the file-picking page of the attachment sheet in Compose. It checks storage permission
 * first, then shows an empty-state message, ten shimmer placeholder rows, or the file list headed
 * by internal-storage and gallery shortcuts. Two saveable flags connect the steps:
 * CheckChatStoragePermissions reports back through the two callbacks, those callbacks set the
 * flags, and the flag change makes the LaunchedEffect call loadFiles. The caller owns the file
 * list, the loading flag and the selection, so taps are only passed back through the callbacks.
 */
package com.evridor.wepod.presentation.screens.attachments.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evridor.wepod.R
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.util.postDialogEventWithDefaults
import formatting.formatFileSizeForDisplay
import com.evridor.wepod.presentation.theme.AppShapes as CornerShapes
import com.evridor.wepod.presentation.theme.attachmentIconTint
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.fileIconTint
import com.evridor.wepod.presentation.theme.galleryIconBackground
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.evridor.wepod.presentation.theme.storageIconBackground
import com.evridor.wepod.presentation.theme.textPrimary
import com.evridor.wepod.presentation.theme.textSecondary

/**
 * Which branch is drawn depends only on isLoading and files. A row's check mark comes from
 * item.isSelected, so a tap shows as selected only after the caller passes back an updated list.
 */
@Composable
fun FilesAttachmentWidget(
    modifier: Modifier = Modifier,
    files: List<MediaStoreFile>,
    isLoading: Boolean,
    connection: NestedScrollConnection,
    loadFiles: () -> Unit,
    onDismiss: () -> Unit,
    onClick: (MediaStoreFile) -> Unit,
    onInternalStorageClicked: () -> Unit,
    onInternalGalleryClicked: () -> Unit,
) {
    // The context is read here because onDenyPermission runs outside composition, where
    // stringResource cannot be called; it uses context.getString instead.
    val context = LocalContext.current

    // Starts true and is passed as loadSystemStorage. Both permission callbacks set it to false,
    // which changes that argument on the next recomposition.
    var hasSystemStoragePermission by rememberSaveable { mutableStateOf(true) }
    // Starts false so that no load happens until a grant is reported. Because the value is saved,
    // it is restored as true after recreation, and the effect below then calls loadFiles again on
    // re-entry.
    var hasPermission by rememberSaveable { mutableStateOf(false) }
    // Keyed on hasPermission, so the block runs on first composition and again on each change.
    // Only a true value calls loadFiles, so a denial never triggers a load.
    LaunchedEffect(hasPermission) {
        if (hasPermission) loadFiles()
    }

    val onHavePermission = {
        hasPermission = true
        hasSystemStoragePermission = false
    }

    // Resets both flags, closes the sheet through onDismiss, and then posts a dialog explaining
    // why storage access is needed.
    val onDenyPermission = {
        hasPermission = false
        hasSystemStoragePermission = false
        onDismiss()
        postDialogEventWithDefaults(
            message = context.getString(R.string.permission_storage_needed)
        )
    }

    CheckChatStoragePermissions(
        onHavePermission = onHavePermission,
        onDenyPermission = onDenyPermission,
        loadSystemStorage = hasSystemStoragePermission
    )

    Column (modifier = modifier) {
        // The empty message appears only when loading has finished and the list is empty. With
        // isLoading=true and files=[], control goes to the else branch and shows ten placeholders.
        // The storage and gallery shortcuts are not shown while the empty message is up.
        if (isLoading.not() && files.isEmpty()) {
            // weight(1f) gives the message all the remaining height of the Column, so the text is
            // centred in the free space.
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.nothing_found),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.textSecondary(),
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // nestedScroll(connection) passes this list's scroll deltas through the supplied
            // connection, so an enclosing container can take part in the scroll.
            LazyColumn (
                modifier = Modifier
                    .nestedScroll(connection),
                state = rememberLazyListState()
            ) {
                if (isLoading.not()) {
                    // The shortcuts and the thick 16dp divider share one lazy item, so they scroll
                    // as a single header above the files.
                    item {
                        SystemStorageSection(
                            modifier = Modifier.fillMaxWidth(),
                            onInternalStorageClick = onInternalStorageClicked,
                            onGalleryClick = onInternalGalleryClicked
                        )

                        HorizontalDivider(
                            modifier = Modifier.zIndex(1f),
                            thickness = 16.dp,
                            color = MaterialTheme.colorScheme.dividerColor()
                        )
                    }

                    itemsIndexed(files) { _, item ->
                        val isSelected = item.isSelected
                        // The whole row is the tap target and hands the tapped MediaStoreFile to
                        // onClick.
                        Row (
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                                .fillMaxWidth()
                                .clickable { onClick(item) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An unselected row draws nothing here. The weighted column then takes
                            // the extra 24dp instead.
                            if (isSelected) {
                                Image(
                                    painter = painterResource(
                                        id = R.drawable.ic_club_check
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp)
                                )
                            }

                            // Alignment.End pushes the name and size to the end side, next to the
                            // file icon.
                            Column (
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(
                                        horizontal = 16.dp,
                                        vertical = 4.dp
                                    ),
                                horizontalAlignment = Alignment.End
                            ) {
                                // The extension is the second "/" segment of metaData. For
                                // "application/pdf" and title "report", the row shows
                                // "report.pdf". A null metaData or one with no "/" gives "", and
                                // with a null title as well the text is just ".".
                                val extension = item.metaData?.split("/")?.getOrNull(1) ?: ""

                                Text(
                                    text = "${item.title ?: ""}.$extension",
                                    color = MaterialTheme.colorScheme.textPrimary(),
                                    style = MaterialTheme.typography.titleMedium,
                                )
                                // The size line is shown only for a non-null size above zero.
                                // Null, 0 and negative sizes leave it out.
                                item.size?.takeIf { it > 0 }?.let {
                                    Text(
                                        modifier = Modifier.padding(top = 4.dp),
                                        text = it.formatFileSizeForDisplay(),
                                        color = MaterialTheme.colorScheme.textSecondary(),
                                        fontFamily = FontFamily(
                                            listOf(
                                                Font(
                                                    resId = R.font.sf_pro_bold,
                                                    weight = FontWeight.Bold
                                                )
                                            )
                                        ),
                                        style = MaterialTheme.typography.labelMedium
                                    )
                                }
                            }

                            Icon(
                                modifier = Modifier
                                    .size(50.dp),
                                painter = painterResource(id = R.drawable.ic_file),
                                tint = MaterialTheme.colorScheme.fileIconTint(),
                                contentDescription = null
                            )
                        }

                        // Each file row gets a half-transparent divider. The 66dp end padding
                        // equals the 8dp row padding plus the 50dp icon plus 8dp, so the line
                        // stops short of the icon column.
                        HorizontalDivider(
                            modifier = Modifier
                                .alpha(0.5f)
                                .padding(end = 66.dp)
                        )
                    }
                } else {
                    // The placeholder count is fixed at ten and does not depend on files.
                    items(10) {
                        PreviewFilesAttachmentWidget()
                    }
                }
            }
        }
    }
}

/**
 * Shows two tappable rows, internal storage and gallery, separated by a thin divider. Each row
 * passes its own click callback straight to clickable.
 */
@Composable
private fun SystemStorageSection(
    modifier: Modifier,
    onInternalStorageClick: () -> Unit,
    onGalleryClick: () -> Unit
) {
    // The caller's modifier is applied first, and the 8dp padding is added inside it.
    Column(modifier = modifier.padding(8.dp)) {
        // Internal Storage Row
        Row(
            modifier = Modifier
                .clickable(onClick = onInternalStorageClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.internal_storage),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.textPrimary()
            )
            // A 50dp circle built with background and the full corner shape, holding a centred
            // 24dp icon.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(
                        color = MaterialTheme.colorScheme.storageIconBackground(),
                        shape = CornerShapes.full
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_storage),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.attachmentIconTint()
                )
            }
        }

        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 8.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.dividerColor()
        )

        // Gallery Row
        Row(
            modifier = Modifier
                .clickable(onClick = onGalleryClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.gallery),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.textPrimary()
            )
            // Same layout as the storage badge above, but with the gallery background colour and
            // icon.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(
                        color = MaterialTheme.colorScheme.galleryIconBackground(),
                        shape = CornerShapes.full
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.ic_attachment_gallery),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.attachmentIconTint()
                )
            }
        }
    }
}

// Shimmer placeholder row shown while files are loading
@Composable
private fun PreviewFilesAttachmentWidget() {
    // The shimmer brush is applied before the padding, so it also covers the padded edges.
    // Arrangement.End lines the placeholders up with the end-aligned text and icon of real rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = ShimmerBrush(),
            )
            .padding(
                horizontal = 8.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 16dp end padding comes after size and before background, so only an 84dp by 20dp bar
        // is painted, with a 16dp gap before the circle.
        Box(
            modifier = Modifier
                .size(width = 100.dp, height = 20.dp)
                .padding(end = 16.dp)
                .background(
                    color = MaterialTheme.colorScheme.shimmerPlaceholder()
                )
        )

        // clip comes before background, so the placeholder colour fills a circle instead of a
        // square.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(CornerShapes.full)
                .background(
                    color = MaterialTheme.colorScheme.shimmerPlaceholder()
                )
        )
    }

    // This divider matches the half alpha of the real rows' divider but spans the full width.
    HorizontalDivider(modifier = Modifier.alpha(.5f))
}
