/*
 * Shows a blocking dialog that downloads an attachment by its hash code, tracks progress, and
 * opens the file once it arrives. On launch, and again the first time the chat reports itself
 * connected, callDownloadApi either starts a download through DownloadFileViewModel or asks it to
 * retry. The view model's progress, status and result LiveData drive the UI: status can set an
 * error message, which swaps the progress bar for a Retry action, and result triggers openFile. On
 * Android Q and later, openFile first copies the file into the shared Downloads collection through
 * MediaStore, then offers a chooser to view it; on older versions it hands a path from FileUtil
 * straight to the chooser.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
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
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.core.common.util.FileUtil
import com.evridor.core.common.util.NotificationUtil
import com.evridor.core.common.util.ToastType
import com.evridor.core.presentation.components.progressbar.LinearProgress
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.core.presentation.theme.getCalculatorResultBackground
import com.evridor.core.presentation.theme.getDivider1
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.wepod.presentation.screens.attachments.DownloadFileStatus
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.DownloadFileViewModel
import com.fennolin.podchat.requestobject.RequestGetPodSpaceFile
import java.io.File
import java.io.IOException
import app.fetch.ChatParsingUtils
import com.evridor.wepod.R

/**
 * Composes the download dialog for one file, identified by hashCode. It closes through onDismiss
 * either after a result has been handled or when Cancel is pressed.
 */
@Composable
fun AttachmentDownloadDialog(
    chatViewModel: ChatViewModel = viewModel(),
    downloadViewModel: DownloadFileViewModel = viewModel(),
    fileSize: Long,
    hashCode: String,
    mimeType: String?,
    onDismiss: () -> Unit

) {
    val context = LocalContext.current
    val resources = LocalResources.current
    // These LiveData values are null until the view model first posts to them, so every reader
    // below handles null.
    val progress by downloadViewModel.progress().observeAsState()
    val result by downloadViewModel.result().observeAsState()
    val status by downloadViewModel.status().observeAsState()
    // Holds the error text shown in place of the progress bar. It is set from the ERROR status and
    // cleared on DOWNLOADING or on Retry.
    var errorMessage by remember { mutableStateOf<String?>(null) }
    val screenState by chatViewModel.state.collectAsStateWithLifecycle()
    // Remembered flag that lets the connection-driven effect call the download API at most once
    // while this dialog stays in composition.
    var pendingDownload by remember { mutableStateOf(true) }

    // Keyed on Unit, so this runs only once when the dialog first enters composition.
    LaunchedEffect(Unit) {
        callDownloadApi(downloadViewModel, hashCode)
    }

    // Runs once for each new result that is non-null. Any result closes the dialog, whether
    // opening succeeded, the file was missing or opening threw.
    LaunchedEffect(result) {
        result?.let {
            try {
                // When the caller gives no MIME type, "*.*" is passed, and resolveMimeType treats
                // that value as undeclared and falls back to the file extension.
                it.file?.let { file ->
                    openFile(context, resources, file, mimeType ?: "*.*")
                } ?: run {
                    NotificationUtil.customMessageToast(
                        resources.getString(R.string.downloaded_file_problem),
                        ToastType.ALERT
                    )
                }
            } catch (e: Exception) {
                NotificationUtil.customMessageToast(
                    resources.getString(R.string.can_not_open_downloaded_file),
                    ToastType.ALERT
                )
            }
            onDismiss()
        }
    }


    // Re-runs on every chat state change. Only the first change that finds the chat connected
    // while a call is still pending reaches callDownloadApi, which then starts the request or
    // retries it.
    LaunchedEffect(screenState) {
        if (screenState.isConnected && pendingDownload) {
            log("onChatStatus: chat is connected, callDownloadApi and clear pendingDownload")
            // The flag is cleared before the call, so a later state emission cannot trigger a
            // second request.
            pendingDownload = false
            callDownloadApi(downloadViewModel, hashCode)
        }
    }

    // Evaluated during composition. Because stringResource is a composable call, the ERROR branch
    // can resolve the message here.
    status?.let {
        when (it) {
            DownloadFileStatus.NOTHING.get() -> {
                log("download status: NOTHING")
            }

            DownloadFileStatus.DOWNLOADING.get() -> {
                log("download status: DOWNLOADING")
                errorMessage = null
            }

            DownloadFileStatus.FINISHED.get() -> {
                log("download status: FINISHED")
            }

            DownloadFileStatus.ERROR.get() -> {
                log("download status: ERROR")
                errorMessage = stringResource(id = R.string.download_failed)
            }
        }
    }

    // Back press and outside taps are disabled, so the dialog closes only through Cancel or after
    // a result has been handled.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
    ) {

        ContentSection(
            progress = progress,
            errorMessage = errorMessage,
            fileSize = fileSize,
        ) {
            when (it) {
                is AttachmentDownloadDialogEvents.OnCancelClicked -> {
                    // Clears the view model's download state before closing the dialog.
                    downloadViewModel.clear()
                    onDismiss()
                }

                is AttachmentDownloadDialogEvents.OnRetryClicked -> {
                    // Clearing the error first makes ContentSection switch back to the progress
                    // view while the retry runs.
                    errorMessage = null
                    downloadViewModel.retry()
                }
            }

        }
    }

}

/**
 * Stateless card body. It shows either a progress view or an error with a Retry action, with
 * Cancel always at the bottom, and reports taps through onEvent.
 */
@Composable
fun ContentSection(
    progress: Int?,
    errorMessage: String?,
    fileSize: Long?,
    onEvent: (AttachmentDownloadDialogEvents) -> Unit
) {
    Card(
        modifier = Modifier.width(300.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = getCalculatorResultBackground(MaterialTheme.colorScheme)
        ),
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(vertical = 16.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_download),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = getSecondaryText(MaterialTheme.colorScheme),
            )
            // The title is chosen by whether errorMessage has any text: null or an empty string
            // shows "downloading", and anything else shows "downloading failed".
            Text(
                text = stringResource(
                    id = if (errorMessage.isNullOrEmpty()) R.string.downloading
                    else R.string.downloading_failed
                ),
                modifier = Modifier.padding(vertical = 10.dp),
                color = getPrimaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.titleLarge
            )
            if (errorMessage.isNullOrEmpty()) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)
                ) {
                    // Progress is read as a percentage. For example, 45 becomes 0.45 of the bar,
                    // and a null progress shows an empty bar.
                    LinearProgress(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(12.dp),
                        progress = { (progress ?: 0) / 100f },
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = ProgressIndicatorDefaults.linearTrackColor,
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = "${progress ?: 0}%",
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.labelSmall
                        )
                        // A null or zero size shows no text. The formatter's null result also
                        // falls back to an empty string.
                        Text(
                            text = if (fileSize == null || fileSize == 0L) "" else {
                                ChatParsingUtils.instance.formatFileSize(fileSize) ?: ""
                            },
                            color = getPrimaryText(MaterialTheme.colorScheme),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.download_description),
                        color = getSecondaryText(MaterialTheme.colorScheme),
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            } else {
                Text(
                    text = errorMessage,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
                HorizontalDivider(
                    thickness = 1.dp,
                    color = getDivider1(MaterialTheme.colorScheme)
                )
                Text(
                    text = stringResource(id = R.string.retry),
                    modifier = Modifier
                        .fillMaxWidth()
                        .contentDesc("retry_download_button", true)
                        .clickable {
                            onEvent(AttachmentDownloadDialogEvents.OnRetryClicked)
                        }
                        .padding(16.dp),
                    color = getSecondaryText(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }

            HorizontalDivider(
                thickness = 1.dp,
                color = getDivider1(MaterialTheme.colorScheme)
            )
            Text(
                text = stringResource(id = R.string.cancel),
                modifier = Modifier
                    .fillMaxWidth()
                    .contentDesc("cancel_download_button", true)
                    .clickable {
                        onEvent(AttachmentDownloadDialogEvents.OnCancelClicked)
                    }
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                color = getSecondaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Resolves a usable MIME type and opens the downloaded file with an app picked by the user.
 * IOException from the MediaStore copy propagates to the caller, whose catch turns it into a
 * toast.
 */
@Throws(IOException::class)
private fun openFile(
    context: Context,
    resources: Resources,
    filePath: File,
    type: String?,
) {

    val mimeType = resolveMimeType(file = filePath, declaredMimeType = type)

    // From Q onward the file is first copied into the shared Downloads collection through a
    // MediaStore content URI. Older versions skip the copy.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val fileUri = saveFileToDownloads(context, resources, filePath, mimeType)
        openSavedFile(context, fileUri, mimeType)
    } else {
        openSavedFile(context, FileUtil.getFilePath(context, filePath), mimeType)
    }
}

/**
 * A declared type is kept only if it is non-blank, contains a slash and is not "*.*"; for example,
 * "image/png" is returned as is. Otherwise the type is looked up from the lowercased extension.
 */
private fun resolveMimeType(file: File, declaredMimeType: String?): String {
    if (!declaredMimeType.isNullOrBlank() && declaredMimeType.contains("/") && declaredMimeType != "*.*") {
        return declaredMimeType
    }

    val extension = file.name.substringAfterLast('.', "").takeIf { it.isNotBlank() }
        ?: return "*/*"

    return MimeTypeMap.getSingleton()
        .getMimeTypeFromExtension(extension.lowercase())
        ?: "*/*"
}

/**
 * Inserts a Downloads entry named after the file, copies the bytes into it, and returns its
 * content URI. It returns null if the insert gives no URI.
 */
@RequiresApi(Build.VERSION_CODES.Q)
@Throws(IOException::class)
private fun saveFileToDownloads(context: Context, resources: Resources, file: File, mimeType: String): Uri? {
    val resolver = context.contentResolver
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        // The wildcard is left out so the MIME_TYPE column is set only for a concrete type.
        if (mimeType != "*/*") {
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        }
        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
    }
    // A null URI skips both the copy and the toast. The null is then passed to openSavedFile,
    // which does nothing with it.
    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
    uri?.let {
        // Both streams are closed by use, even if copyTo throws partway through.
        resolver.openOutputStream(it)?.use { outputStream ->
            file.inputStream().use { input ->
                input.copyTo(outputStream)
            }
        }
        NotificationUtil.customMessageToast(
            resources.getString(R.string.file_saved_to_downloads),
            ToastType.WARNING
        )
    }
    return uri
}

/**
 * Does nothing for a null URI. Otherwise it wraps an ACTION_VIEW intent in a chooser, so the user
 * picks the viewer every time.
 */
fun openSavedFile(context: Context, uri: Uri?, mimeType: String) {
    uri?.let {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(it, mimeType)
            // Lets the chosen app read a content URI that it has no permission to access on its
            // own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            context.startActivity(Intent.createChooser(intent, "Open with"))
        } catch (e: ActivityNotFoundException) {
            // No app is available to open the file
        }
    }
}

/**
 * Builds a fresh request from the hash code only when the view model holds no request yet. Any
 * later call, such as the one made on connection, asks the view model to retry instead.
 */
private fun callDownloadApi(downloadViewModel: DownloadFileViewModel, hashCode: String) {
    if (downloadViewModel.request == null) {
        log("callDownloadApi started for first time")
        val requestDownloadFile = RequestGetPodSpaceFile.Builder(hashCode)
            .build()
        downloadViewModel.downloadFile(
            requestDownloadFile = requestDownloadFile
        )
    } else {
        log("callDownloadApi started before, retry")
        downloadViewModel.retry()
    }
}

private fun log(message: String) {
}
