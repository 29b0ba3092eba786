/*
 * Shows a full-screen preview of the file identified by `hash`, using the details that
 * `FileDetailsViewModel` fetches for it. `ValidationSelfDeclarationFilePreviewScreen` starts the
 * fetch once and passes the view model's `state` and callbacks to `ContentSection`, which renders
 * from that state alone. On success, jpg, jpeg and png files show as a zoomable image, and other
 * files show an attachment card that can be tapped to download. Every other status shows a
 * progress bar that can retry the fetch. A back toolbar always sits on top and calls `onDismiss`.
 */
package com.evridor.wepod.ui.screens.upload

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.StringRes
import com.evridor.wepod.DrawableRes
import com.evridor.wepod.model.FileDetailsResponseModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ZoomableFullScreenImageLoader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.Toolbar
import com.evridor.wepod.ui.screens.upload.viewmodel.FileDetailsViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.secondaryTextColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.util.CallStatus
import com.google.gson.Gson

@Composable
fun ValidationSelfDeclarationFilePreviewScreen(
    hash: String,
    fileDetailsViewModel: FileDetailsViewModel = viewModel(),
    onDownloadFile: (fileSize: Long, fileName: String) -> Unit,
    onDismiss: () -> Unit
) {
    // `rememberSaveable` keeps the flag through recompositions and saved-state restores, such as
    // rotation, so the fetch is not repeated when the screen is rebuilt.
    val firstTime = rememberSaveable { mutableStateOf(true) }

    // Loads the file details only once, on the first composition
    LaunchedEffect(firstTime.value) {
        // Setting the flag to false changes the effect key and relaunches the effect, so this
        // check is what stops a second fetch.
        if (firstTime.value) {
            firstTime.value = false
            // The effect is keyed only on the flag, so a later change of `hash` does not trigger a
            // new fetch here.
            fileDetailsViewModel.fetchFile(hash = hash)
        }
    }

    // The retry callback calls `fetchFile` directly, bypassing the first-time flag, so it can run
    // any number of times.
    ContentSection(
        hash = hash,
        state = fileDetailsViewModel.state,
        onDownloadFile = { fileSize, fileName ->
            onDownloadFile(fileSize, fileName)
        },
        onRetry = {
            fileDetailsViewModel.fetchFile(hash = hash)
        },
        onDismiss = onDismiss
    )
}

@Composable
private fun ContentSection(
    hash: String,
    state: FileDetailsViewModel.FileDetailsState,
    onDownloadFile: (fileSize: Long, fileName: String) -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {

    // `file` is null whenever there is no response yet, so each field below is read with safe
    // calls.
    val file = state.response?.result

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // Every status other than SUCCESS shows the progress bar, as FAILURE or otherwise LOADING,
        // with onRetry wired as its callback.
        when (state.status) {
            CallStatus.SUCCESS -> {
                // Lowercasing makes "PNG" become "png" and match. A null extension gives
                // `contains(null)`, which is false, so the file falls through to the attachment
                // card.
                if (listOf("jpg", "png", "jpeg").contains(file?.extension?.lowercase())) {
                    ZoomableFullScreenImageLoader(hash, null)
                } else {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable(
                                onClick = {
                                    if (file?.size != null && file.type != null) {
                                        onDownloadFile(file.size, file.type)
                                    }
                                }
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = DrawableRes.ic_attachment_file_green),
                            contentDescription = "file attachment",
                            modifier = Modifier.size(46.dp)
                        )
                        // The extension is shown uppercased, for example "pdf" becomes "PDF", or
                        // an empty string when it is missing.
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = file?.extension?.uppercase() ?: "",
                            style = MaterialTheme.typography.h2,
                            color = AppColors.primaryText
                        )
                        // Name and extension are joined with a dot, for example "report" and "pdf"
                        // give "report.pdf". With both missing, the text is just ".".
                        Text(
                            text = "${file?.name ?: ""}.${file?.extension ?: ""}",
                            style = MaterialTheme.typography.caption,
                            color = MaterialTheme.colors.secondaryTextColor
                        )
                        Text(
                            modifier = Modifier.padding(8.dp),
                            text = stringResource(id = StringRes.download),
                            style = MaterialTheme.typography.h5,
                            color = AppColors.primaryText
                        )
                    }
                }
            }
            else -> CircularProgressBar(
                modifier = Modifier
                    .align(Alignment.Center),
                status = if (state.status == CallStatus.FAILURE) CallStatus.FAILURE else CallStatus.LOADING,
                callback = onRetry
            )
        }
        // The toolbar is declared after the content in the same `Box`, so it is drawn over the
        // image or card at the top start. Both its icons dismiss the screen.
        Toolbar(
            titleColor = AppColors.toolbarBackground,
            backIconCallback = onDismiss,
            showBackIcon = true,
            mainIcon = painterResource(id = DrawableRes.ic_arrow_back),
            mainIconCallback = onDismiss
        )
    }
}

@Composable
private fun Preview() {
    val context = LocalContext.current
    // If `assets` is null, `json` stays null and Gson yields no model, leaving `response` empty in
    // the state.
    val json = context.assets?.let { AssetReader.read(it, "mock/file_details_response_mock.json") }
    val model = Gson().fromJson(json, FileDetailsResponseModel::class.java)
    WepodTheme(true) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The state is built with LOADING, so this renders the progress bar over the toolbar
            // layout whatever the mock contains; the empty hash is never used in that branch.
            ContentSection(
                "",
                FileDetailsViewModel.FileDetailsState(
                    model,
                    CallStatus.LOADING
                ),
                { _, _ -> },
                {},
                {}
            )
        }
    }
}
