/*
 * Shows a modal dialog that downloads one file, picked by its hash, and then opens it.
 * AttachmentDownloadDialog starts the download through callDownloadApi when it first enters
 * composition, and again the first time the chat state reports a connection. It reads progress,
 * result and status from downloadViewModel as LiveData and passes them to ContentSection to draw.
 * When a result arrives, openFile either copies the file into the shared Downloads collection and
 * opens the copy with a viewer (Android 10 and later), or offers a chooser. Each handled result,
 * and Cancel, ends by calling onDismiss, so the caller is in charge of removing the dialog.
 */
package com.evridor.wepod.presentation.screens.attachments

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.evridor.wepod.R
import com.evridor.wepod.common.util.FileUriHelper
import com.evridor.wepod.common.util.ToastHelper
import com.evridor.wepod.common.util.ToastType
import com.evridor.wepod.presentation.screens.savingplan.cancelhistory.CancelHistoryFilterViewModel
import com.evridor.wepod.presentation.screens.chat.system.ChatViewModel
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile

import java.io.File

import mapper.ThreadTypeMapper
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.contentColor
import com.evridor.wepod.presentation.theme.dividerColor
import com.evridor.wepod.presentation.theme.titleColor

@Composable
fun AttachmentDownloadDialog(
    viewModel: ChatViewModel = hiltViewModel(),
    downloadViewModel: CancelHistoryFilterViewModel = hiltViewModel(),
    fileSize: Long,
    hashCode: String,
    mimeType: String?,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // Progress is read as a whole percentage. ContentSection turns null into 0 and divides by 100,
    // so a value of 45 shows as "45%" with the bar at 0.45.
    val progress by downloadViewModel.progress.observeAsState()
    val result by downloadViewModel.result.observeAsState()
    val downloadFileStatus by downloadViewModel.downloadFileStatus.observeAsState()
    // Holds the text for the failure view. Null or empty means the progress view is shown. It is
    // set from downloadFileStatus below and cleared again on retry.
    var errorText by remember { mutableStateOf<String?>(null) }
    val chatState by viewModel.chatState.collectAsStateWithLifecycle()
    // Lets the connection-driven download below fire at most once per dialog, because remember
    // keeps this flag false after the first connected state.
    var pendingDownload by remember { mutableStateOf(true) }

    // Keyed on Unit, so the download is requested once when the dialog enters composition, whether
    // or not the chat is connected yet.
    LaunchedEffect(Unit) {
        callDownloadApi(downloadViewModel, hashCode)
    }

    // Runs once for each new result that is non-null. Each pass ends with onDismiss, whether the
    // file opened, was missing or failed to open.
    LaunchedEffect(result) {
        result?.let {
            try {
                if (it.file != null) {
                    // The result carries both a File and a uri. The File is used to build the
                    // content URI and to make the Downloads copy; the uri is only attached as an
                    // extra.
                    openFile(context, it.file, it.uri, mimeType ?: "*/*")
                } else {
                    ToastHelper.show(
                        context.resources.getString(R.string.downloaded_file_problem),
                        ToastType.ALERT
                    )
                }
            } catch (e: Exception) {
                ToastHelper.show(
                    context.resources.getString(R.string.can_not_open_downloaded_file),
                    ToastType.ALERT
                )
            }

            onDismiss()
        }
    }

    // Reruns whenever chatState changes. On the first state where isConnected is true, it calls
    // callDownloadApi again. If the first effect has already set currentRequest, that call becomes
    // a retry of the existing request.
    LaunchedEffect(chatState) {
        if (chatState.isConnected && pendingDownload) {
            logD("onChatStatus: chat is connected, callDownloadApi and clear pendingDownload")
            pendingDownload = false
            callDownloadApi(downloadViewModel, hashCode)
        }
    }

    // The status is compared with the value returned by get() on each DownloadFileStatus entry,
    // and a value that matches none of them changes nothing. DOWNLOADING clears errorText so the
    // progress view comes back, and ERROR sets the localized failure text. NOTHING and FINISHED
    // leave errorText as it is.
    downloadFileStatus?.let { status ->
        when (status) {
            DownloadFileStatus.NOTHING.get() -> {
                logD("download status: NOTHING")
                // show nothing
            }

            DownloadFileStatus.DOWNLOADING.get() -> {
                logD("download status: DOWNLOADING")
                errorText = null
            }

            DownloadFileStatus.FINISHED.get() -> {
                logD("download status: FINISHED")
            }

            DownloadFileStatus.ERROR.get() -> {
                logD("download status: ERROR")
                errorText = stringResource(R.string.download_failed)
            }
        }
    }

    // Back press and taps outside are both turned off, so the dialog closes only through Cancel or
    // after a result has been handled.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
    ) {
        ContentSection(
            progress = progress,
            errorText = errorText,
            fileSize = fileSize,
            onRetry = {
                errorText = null
                downloadViewModel.retry()
            },
            onCancel = {
                downloadViewModel.cancel()
                onDismiss()
            }
        )
    }
}

/**
 * Draws the card and keeps no state of its own. A null or empty errorText selects the progress
 * view; any other text selects the error view with a Retry action. Cancel is shown in both views.
 */
@Composable
fun ContentSection(
    progress: Int?,
    errorText: String?,
    fileSize: Long?,
    onRetry: () -> Unit,
    onCancel: () -> Unit
) {
    Card(
        modifier = Modifier.width(300.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.cardBackground),
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(modifier = Modifier.padding(vertical = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                painter = painterResource(id = R.drawable.ic_download),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.contentColor,
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = if (errorText.isNullOrEmpty()) stringResource(R.string.downloading)
                else stringResource(R.string.downloading_failed),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.titleColor,
                modifier = Modifier.padding(vertical = 10.dp)
            )

            if (errorText.isNullOrEmpty()) {
                Column(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Uses the lambda form of the progress parameter. A null progress draws an
                    // empty bar, and 100 draws a full one.
                    LinearProgressIndicator(
                        progress = { (progress ?: 0) / 100f },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp),
                        color = MaterialTheme.colorScheme.primary
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = "${progress ?: 0}%",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.primary
                        )
                        Text(
                            // A size of zero is shown as empty text.
                            text = fileSize?.let { if (it == 0L) "" else ThreadTypeMapper.getFileSize(it) }.orEmpty(),
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.titleColor
                        )
                    }
                    Text(
                        text = stringResource(R.string.download_description),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.contentColor
                    )
                }
            }

            // The error view replaces the progress bar. Retry is a full-width clickable text that
            // calls onRetry.
            if (!errorText.isNullOrEmpty()) {
                Text(
                    text = errorText.takeIf { it.isNotEmpty() } ?: stringResource(R.string.error_upload),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.error,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
                )

                HorizontalDivider(
                    thickness = 1.dp,
                    color = MaterialTheme.colorScheme.dividerColor
                )

                Text(
                    text = stringResource(R.string.retry),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.contentColor,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onRetry)
                        .padding(16.dp)
                )
            }

            // This divider and Cancel sit outside both branches, so Cancel is available while
            // downloading and after a failure.
            HorizontalDivider(
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.dividerColor
            )

            Text(
                text = stringResource(R.string.cancel),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.contentColor,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onCancel)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
            )
        }
    }
}

/**
 * Builds a new request from fileHash only when the view model has no current request, checked by
 * reference against null. Otherwise it asks the view model to retry, so later calls reuse the
 * first request instead of building another one.
 */
private fun callDownloadApi(downloadViewModel: CancelHistoryFilterViewModel, fileHash: String) {
    if (downloadViewModel.currentRequest === null) {
        logD("callDownloadApi started for first time")
        val request = RequestGetPodSpaceFile.Builder(fileHash).build()
        downloadViewModel.download(request)
    } else {
        logD("callDownloadApi started before, retry")
        downloadViewModel.retry()
    }
}

// Debug logging is disabled.
private fun logD(message: String) {
}

/**
 * Builds a view intent on the URI that FileUriHelper returns for the file, grants read permission,
 * and adds the uri and a title as extras. On API 29 and above, the file is copied into Downloads
 * and the copy is opened through openWithViewer. On older versions, a chooser titled "Open with"
 * is shown for the intent. Exceptions from here reach the caller's catch, which shows the
 * cannot-open toast.
 */
private fun openFile(
    context: Context,
    file: File,
    uri: Uri,
    mimeType: String
) = with(context) {
    Intent().apply {
        action = Intent.ACTION_VIEW
        setDataAndType(
            FileUriHelper.getUri(
                context,
                file
            ),
            mimeType
        )
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_TITLE, "Open with")
    }.run {
        // Q is API 29, the level where MediaStore.Downloads and RELATIVE_PATH, which
        // copyToDownloads relies on, became available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val destinationUri = copyToDownloads(context, file, mimeType)
            openWithViewer(context, destinationUri, mimeType)
        } else {
            startActivity(Intent.createChooser(this, "Open with"))
        }
    }
}

/**
 * Starts a viewer only when resolveActivity finds an app for the URI and type. If none is found,
 * nothing happens and no message is shown. A null uri from copyToDownloads is passed on as null
 * data.
 */
private fun openWithViewer(context: Context, uri: Uri?, mimeType: String) {
    Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, mimeType)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }.also {
        if (it.resolveActivity(context.packageManager) != null) {
            context.startActivity(it)
        }
    }
}

/**
 * Inserts a new row into the shared Downloads collection, named after the file and tagged with the
 * given type, then streams the file's bytes into it. The result is null when the insert returns
 * null; in that case nothing is written and no toast appears.
 */
private fun copyToDownloads(
    context: Context,
    file: File,
    mimeType: String
): Uri? {
    val resolver = context.contentResolver
    val contentValues = ContentValues().apply {
        put(MediaStore.Downloads.DISPLAY_NAME, file.name)
        put(MediaStore.Downloads.MIME_TYPE, mimeType)
        put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
    }

    // Each call inserts a new entry, so opening the same file twice adds a second row. It does not
    // reuse the first one.
    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

    uri?.let {
        resolver.openOutputStream(it)?.use { out ->
            file.inputStream().use { input -> input.copyTo(out) }
        }
        // Whether the toast appears depends only on the insert having returned a URI, not on
        // whether openOutputStream produced a stream.
        ToastHelper.show(
            context.getString(R.string.file_saved_to_downloads),
            type = ToastType.WARNING
        )
    }

    return uri
}
