/*
 * Renders the chat attachment panel for picking files: it checks storage permission, asks the
 * caller to load files once access is granted, and then shows either a scrollable file list or a
 * fallback text. The grant and deny callbacks of CheckStoragePermissions set two saveable flags. A
 * LaunchedEffect keyed on the grant flag calls loadFiles, and the caller reports progress back
 * through files and isLoading. While loading, the list holds shimmer placeholder rows from the
 * private no-argument overload. After loading, the list holds the storage and gallery shortcuts
 * followed by one tappable row per file.
 */
package com.evridor.wepod.presentation.screens.chat.attachments.types

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evridor.wepod.R
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.fileIconTint
import com.evridor.wepod.presentation.theme.galleryIconBackground
import com.evridor.wepod.presentation.theme.iconTint
import com.evridor.wepod.presentation.theme.placeholderColor
import com.evridor.wepod.presentation.theme.primaryTextColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.storageIconBackground
import com.evridor.wepod.presentation.util.showDialog
import com.evridor.wepod.presentation.theme.AppShapes
import utils.formatFileSize

/**
 * Chooses one of three states. If isLoading is true, it shows ten shimmer rows. If it is false and
 * files is non-empty, it shows the shortcuts and the file rows. If it is false and files is empty,
 * it shows the nothing_found text. Taps on a row pass that MediaStoreFile to onClick unchanged,
 * and selection state is only read from file.isSelected.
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
    val context = LocalContext.current
    // Starts true and is set to false by either callback, so the flag passed to
    // CheckStoragePermissions stays false after the screen is recreated.
    var checkPermission by rememberSaveable { mutableStateOf(true) }
    // Saveable as well, so after recreation with a true value the LaunchedEffect below enters
    // composition again and calls loadFiles a second time.
    var isPermissionGranted by rememberSaveable {
        mutableStateOf(false)
    }
    // Runs when it first enters composition and again whenever the flag changes. Only the true
    // case loads, so a denial never triggers loadFiles.
    LaunchedEffect(isPermissionGranted) {
        if (isPermissionGranted) {
            loadFiles()
        }
    }
    // On denial, onDismiss runs before showDialog, and the dialog text is resolved through the
    // captured context rather than stringResource.
    CheckStoragePermissions(
        checkPermission = checkPermission,
        onGranted = {
            isPermissionGranted = true
            checkPermission = false
        },
        onDenied = {
            isPermissionGranted = false
            checkPermission = false
            onDismiss.invoke()
            showDialog(text = context.getString(R.string.permission_storage_needed))
        }
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, the list is shown even when files is empty. For example, isLoading=false
        // with files=[] falls through to the centered nothing_found text.
        if (isLoading || files.isNotEmpty()) {
            // The list state is remembered inside this branch, so the scroll position is dropped
            // whenever the empty-state branch replaces it. nestedScroll lets the caller's
            // connection see the list's scroll deltas.
            LazyColumn(
                state = rememberLazyListState(),
                modifier = Modifier
                    .nestedScroll(connection)
            ) {
                // The shortcuts and the thick divider are added only after loading, so the shimmer
                // rows appear without them.
                if (isLoading.not()) {
                    item {
                        SystemStorageSection(
                            modifier = Modifier.fillMaxWidth(),
                            onInternalStorageClicked = onInternalStorageClicked,
                            onInternalGalleryClicked = onInternalGalleryClicked
                        )
                        HorizontalDivider(
                            thickness = 16.dp,
                            color = MaterialTheme.colorScheme.dividerColor(),
                            modifier = Modifier.zIndex(1f),
                        )
                    }
                    // The index is ignored and no key is given, so rows are identified by their
                    // position in files.
                    itemsIndexed(files) { _, file ->
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                                .fillMaxWidth()
                                .clickable { onClick.invoke(file) },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Unselected rows reserve no space for the 24dp check, so their text
                            // column is 24dp wider.
                            if (file.isSelected) {
                                Image(
                                    modifier = Modifier.size(24.dp),
                                    painter = painterResource(id = R.drawable.ic_club_check),
                                    contentDescription = null

                                )
                            }
                            // The weight gives this column the width left between the optional
                            // check and the 50dp file icon. End alignment pushes both text lines
                            // toward the icon.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = 16.dp, vertical = 4.dp),
                                horizontalAlignment = Alignment.End
                            ) {
                                // The name is the title plus the second "/"-separated part of
                                // metaData. For example, title "report" with metaData
                                // "application/pdf" gives "report.pdf". If metaData is null or has
                                // no "/", the text ends in a bare ".", such as "report.". A null
                                // title leaves only the extension.
                                Text(
                                    text = (
                                            file.title
                                                ?: ""
                                            ) + ".${file.metaData?.split("/")?.getOrNull(1) ?: ""}",
                                    style = MaterialTheme.typography.titleMedium,
                                    color = MaterialTheme.colorScheme.primaryTextColor()
                                )
                                // The size line appears only for a non-null, positive size, so
                                // null and 0 both hide it.
                                file.size?.let {
                                    if (it > 0) {
                                        Text(
                                            text = formatFileSize(it),
                                            modifier = Modifier.padding(top = 4.dp),
                                            style = MaterialTheme.typography.labelMedium,
                                            color = MaterialTheme.colorScheme.secondaryTextColor(),
                                            fontFamily = FontFamily(
                                                Font(
                                                    resId = R.font.sf_pro_bold,
                                                    weight = FontWeight.Bold
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                            Icon(
                                painter = painterResource(id = R.drawable.ic_file),
                                modifier = Modifier.size(50.dp),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.fileIconTint()
                            )
                        }
                        // Alpha is applied before the padding, and the divider stops 66dp short of
                        // the end edge, beside the file icon.
                        HorizontalDivider(
                            modifier = Modifier
                                .alpha(0.5f)
                                .padding(end = 66.dp)
                        )
                    }
                } else {
                    // Shows ten fixed placeholder rows. The call resolves to the private
                    // no-argument overload, not to this function.
                    items(10) {
                        FilesAttachmentWidget()
                    }
                }
            }
        } else {
            // weight(1f) gives the box the Column's remaining height, so the text is centered
            // vertically only when the caller's modifier bounds that height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.nothing_found),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.secondaryTextColor(),
                    modifier = Modifier,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Shows two tappable rows, internal storage and gallery, separated by a thin divider. Each row
 * forwards its tap to its own callback without arguments.
 */
@Composable
private fun SystemStorageSection(
    modifier: Modifier,
    onInternalStorageClicked: () -> Unit,
    onInternalGalleryClicked: () -> Unit
) {
    // The padding follows the caller's modifier, so with fillMaxWidth the 8dp inset sits inside
    // the full width.
    Column(
        modifier = modifier.padding(all = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The weighted text makes the row take the full available width, so the whole width is
        // clickable.
        Row(
            modifier = Modifier.clickable { onInternalStorageClicked.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.internal_storage),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primaryTextColor()
            )
            // A 50dp tile with a rounded background and a 24dp icon centered in it, matching the
            // size of the file icon in the list rows.
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(color = MaterialTheme.colorScheme.storageIconBackground(), shape = AppShapes.medium),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_storage),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.iconTint()
                )
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 8.dp, horizontal = 0.dp),
            thickness = 1.dp, color = MaterialTheme.colorScheme.dividerColor()
        )
        // The same layout as the storage row, with only the label, tile color, icon and callback
        // changed.
        Row(
            modifier = Modifier.clickable { onInternalGalleryClicked.invoke() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.gallery),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primaryTextColor()
            )
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(color = MaterialTheme.colorScheme.galleryIconBackground(), shape = AppShapes.medium),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_attachment_gallery),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.iconTint()
                )
            }
        }
    }
}

// Shimmer row shown in place of a file while the list is loading.
@Composable
private fun FilesAttachmentWidget() {
    // End arrangement places the placeholders where a real row shows its name and icon. The
    // shimmer background comes before the padding, so it also covers the padded edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(brush = shimmerBrush())
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // The padding comes after size and before background, so the visible bar is 84dp by 20dp
        // inside a 100dp slot.
        Box(
            modifier = Modifier
                .size(width = 100.dp, height = 20.dp)
                .padding(end = 16.dp)
                .background(MaterialTheme.colorScheme.placeholderColor())
        )
        // Matches the 50dp file icon and is clipped to AppShapes.medium, the same shape the
        // shortcut tiles use.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(shape = AppShapes.medium)
                .background(MaterialTheme.colorScheme.placeholderColor())
        )
    }
    // Unlike the dividers under real rows, this one spans the full width with no end padding.
    HorizontalDivider(
        modifier = Modifier.alpha(0.5f)
    )
}

@Preview
@Composable
private fun Preview() {
    WepodTheme {
    }
}
