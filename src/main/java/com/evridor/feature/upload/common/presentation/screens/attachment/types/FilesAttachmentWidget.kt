package com.evridor.feature.upload.common.presentation.screens.attachment.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.primaryText
import com.evridor.feature.upload.common.data.model.MediaStoreFile
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.attachments.types.CheckStoragePermissions
import java.util.Locale

/**
 * The attachment sheet's file section: the device's files (listed once storage access is granted)
 * under two entries that open the system's file and gallery pickers.
 */
@Composable
fun FilesAttachmentWidget(
    modifier: Modifier = Modifier,
    filesData: List<MediaStoreFile>,
    fileLoading: Boolean,
    connection: NestedScrollConnection,
    onLoadFiles: () -> Unit,
    onClose: () -> Unit,
    onFileSelected: (MediaStoreFile) -> Unit,
    onInternalStorage: () -> Unit,
    onInternalGallery: () -> Unit,
) {
    val resources = LocalResources.current
    var shouldRequest by rememberSaveable { mutableStateOf(true) }

    // Asked once; a denial closes the sheet and says why storage access is needed.
    CheckStoragePermissions(
        onPermissionGranted = {
            shouldRequest = false
            onLoadFiles()
        },
        onPermissionDenied = {
            shouldRequest = false
            onClose()
            showMessageDialog(message = resources.getString(R.string.permission_storage_needed))
        },
        shouldRequest = shouldRequest
    )

    LazyColumn(modifier = modifier.nestedScroll(connection)) {
        item { SystemPickerRow(R.string.internal_storage, R.drawable.ic_storage, onInternalStorage) }
        item { SystemPickerRow(R.string.gallery, R.drawable.ic_attachment_gallery, onInternalGallery) }
        if (fileLoading) {
            item { CircularProgressBar(modifier = Modifier.padding(16.dp), isLoading = true) }
        }
        items(filesData.size, contentType = FilesAttachmentItemKey(filesData)) { index ->
            FilesAttachmentItemContent(filesData, onFileSelected)(this, index)
        }
    }
}

@Composable
private fun SystemPickerRow(title: Int, icon: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(modifier = Modifier.size(32.dp), painter = painterResource(icon), contentDescription = null)
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(title),
            color = MaterialTheme.colorScheme.primaryText,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/** A file size for display, in B, KB or MB (one decimal above bytes). */
fun getFileSize(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", bytes / 1024.0)
    else -> String.format(Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
}
