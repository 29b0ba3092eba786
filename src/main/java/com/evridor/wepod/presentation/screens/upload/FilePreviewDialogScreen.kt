/*
 * Shows a full-screen black preview of one file identified by a hash, driven by the State that
 * FileDetailsViewModel exposes. The public composable requests the file details once, collects
 * uiState and passes it with the callbacks to ContentSection. ContentSection shows a zoomable
 * image, a download card for other extensions, or a progress or retry indicator. A back toolbar
 * overlays every branch, and a preview renders the section from a mock JSON asset.
 */
package com.evridor.wepod.presentation.screens.upload

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetUtils
import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.presentation.components.image.ZoomableFullScreenImageLoader
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.upload.viewmodel.FileDetailsViewModel
import com.evridor.wepod.presentation.screens.upload.viewmodel.FileDetailsViewModel.State
import com.evridor.wepod.presentation.theme.AccentColor
import com.evridor.wepod.presentation.theme.BackIconTint
import com.evridor.wepod.presentation.theme.ThemeScreen
import com.evridor.wepod.presentation.theme.labelTextColor
import com.evridor.wepod.presentation.util.CallStatus

import com.google.gson.Gson

@Composable
fun FilePreviewDialogScreen(
    hash: String,
    model: FileDetailsViewModel = viewModel(),
    onDownloadFile: (Long, String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Survives recreation so the details are requested only once
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Reading through collectAsState ties recomposition to uiState, so every new State emitted by
    // the view model redraws the content below.
    val state = model.uiState.collectAsState().value

    // Setting onCreate to false changes the key and relaunches the effect, but the guard then
    // skips the call, so getFileDetails runs only on the first composition.
    LaunchedEffect(key1 = onCreate) {
        if (onCreate) {
            onCreate = false
            model.getFileDetails(hash = hash)
        }
    }

    // The retry lambda calls getFileDetails directly and ignores onCreate, so each retry issues a
    // fresh request.
    ContentSection(
        hash = hash,
        state = state,
        onDownloadFile = onDownloadFile,
        onRetry = { model.getFileDetails(hash = hash) },
        onBack = onDismiss
    )
}

/**
 * Stateless: it renders only the given State and reports user actions through the callbacks, which
 * lets the preview drive it with mock data.
 */
@Composable
private fun ContentSection(
    hash: String,
    state: State,
    onDownloadFile: (Long, String) -> Unit,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    // run brings status and details into scope as receivers, so the body reads them unqualified.
    state.run {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            if (status == CallStatus.SUCCESS) {
                // Lowercasing makes the match case-insensitive, so an extension of "PNG" becomes
                // "png" and shows the image viewer. A null details or extension yields null, which
                // is not in the list, so that case falls through to the download card.
                if (listOf("jpg", "png", "jpeg").contains(details?.extension?.lowercase()))
                    // The image is requested by the same hash that fetched the details, not by any
                    // field of details.
                    ZoomableFullScreenImageLoader(
                        hash,
                        null
                    )
                else {
                    // The click only fires when both details and its type are non-null, and then
                    // it passes the size and type to onDownloadFile.
                    Column(
                        modifier = Modifier.Companion
                            .align(Alignment.Center)
                            .clickable(
                                onClick = { if (details != null && details.type != null) onDownloadFile(details.size, details.type) }
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            modifier = Modifier.Companion.size(46.dp),
                            painter = painterResource(id = R.drawable.ic_attachment_file_green),
                            contentDescription = "file attachment"
                        )

                        // Shows the extension in upper case, so "pdf" appears as "PDF", or an
                        // empty string when the details or extension are missing.
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = details?.extension?.uppercase() ?: "",
                            color = AccentColor,
                            style = MaterialTheme.typography.headlineMedium
                        )

                        // Joins the name and extension with a dot, so "report" and "pdf" show as
                        // "report.pdf". If both are null, only "." is shown.
                        Text(
                            text = "${details?.name ?: ""}.${details?.extension ?: ""}",
                            modifier = Modifier,
                            color = MaterialTheme.colorScheme.labelTextColor,
                            style = MaterialTheme.typography.labelMedium
                        )

                        Text(
                            modifier = Modifier.Companion.padding(8.dp),
                            text = stringResource(id = R.string.download),
                            color = AccentColor,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
            } else {
                // Every status other than SUCCESS reaches this branch. The bar is given FAILURE
                // or otherwise LOADING, along with the retry callback.
                CircularProgressBar(
                    modifier = Modifier.Companion
                        .align(Alignment.Center),
                    callStatus = if (status == CallStatus.FAILURE) CallStatus.FAILURE else CallStatus.LOADING,
                    onRetry = onRetry
                )
            }

            // The toolbar is declared last in the Box, so it draws above whichever branch is
            // shown. Both the back click and the start-icon click route to onBack.
            Toolbar(
                backIconTintColor = BackIconTint,
                startIcon = painterResource(id = R.drawable.ic_arrow_back),
                onBackClick = { onBack() },
                showStartIcon = true,
                onStartIconClick = { onBack() }
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val cxtx = LocalContext.current
    val gson = Gson()
    // Parses the bundled mock file into the response model. This needs the asset to exist at the
    // given path when the preview renders.
    val response: FileDetailsResponseModel = gson.fromJson(
        cxtx.assets?.let { AssetUtils.readAssetFile(it, "mock/file_details_response_mock.json") },
        FileDetailsResponseModel::class.java
    )
    ThemeScreen(true) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The mock is passed with LOADING status, so the preview shows the progress indicator
            // rather than the parsed details.
            ContentSection(
                hash = "",
                state = State(response, CallStatus.LOADING),
                onDownloadFile = { _, _ -> },
                onRetry = {},
                onBack = {},
            )
        }
    }
}
