/*
 * Shows a full-screen viewer that pages through a ticket's attachments one at a time. It first
 * asks the hashes view model for the ticket's attachment hashes. It then fills a saveable list
 * with one null slot per hash and asks the file details view model for the file at the current
 * position. Each successful file response is stored in that slot and shown. Position, the cached
 * list and the current file survive recreation, so a filled slot is shown again without a new
 * request, while ContentSection maps the two call statuses to a spinner, an image viewer or a
 * download card and draws the toolbar and paging arrows over it.
 */
package com.evridor.wepod.presentation.screens.support.ticket.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImagePainter
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.FileDetailsResponseModel
import com.evridor.wepod.presentation.components.image.ZoomableFullScreenImageLoader
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.contracts.components.ContractRoundedSelectableItem
import com.evridor.wepod.presentation.screens.support.ticket.viewmodel.AttachmentHashesViewModel
import com.evridor.wepod.presentation.screens.upload.viewmodel.FileDetailsViewModel
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.progressIndicator
import com.evridor.wepod.presentation.theme.progressIndicatorTrack
import com.evridor.wepod.presentation.theme.textSecondary
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson


/**
 * Design-time preview that parses a bundled mock JSON asset with Gson and shows the file's name
 * inside a selected rounded item; it does not render the gallery itself.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    val context= LocalContext.current
    val file: FileDetailsResponseModel = Gson().fromJson(
        context.assets?.let { AssetReader.readAssetFile(it, "mock/file_details_response_mock.json") }
        ,FileDetailsResponseModel ::class.java
    )

    WepodTheme(
        darkTheme = false
    ){
        ContractRoundedSelectableItem(
            selected = true,
            onClick = {}) {
            Text(file.name?:"")
        }
    }
}


/**
 * Entry point of the gallery: onDownloadFile receives an attachment's hash, size and type, and
 * onDismiss is invoked from the toolbar's back action.
 */
@Composable
fun TicketAttachmentGalleryScreen(
    ticketId: Long,
    attachmentHashesViewModel: AttachmentHashesViewModel = viewModel(),
    fileDetailsViewModel: FileDetailsViewModel = viewModel(),
    onDownloadFile: (String, Long?, String) -> Unit,
    onDismiss: () -> Unit,
) {
    val hashesUiState = attachmentHashesViewModel.uiState.collectAsState().value
    val fileUiState = fileDetailsViewModel.uiState.collectAsState().value
    // Kept with rememberSaveable so the hash request is issued once for this screen and not again
    // after a configuration change.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // The saver stores the list's contents and restores them into a new snapshot list, so files
    // already fetched stay cached across recreation.
    val filesList = rememberSaveable(
        saver = listSaver<SnapshotStateList<FileDetailsResponseModel?>, FileDetailsResponseModel?>(
            save = { it.toList() },
            restore = { it.toMutableStateList() }
        )
    ) { mutableStateListOf<FileDetailsResponseModel?>() }
    // The file on screen; it is set to null while the file for a newly reached slot is being
    // fetched.
    var currentFile by rememberSaveable { mutableStateOf<FileDetailsResponseModel?>(null) }
    // Null until hashes arrive, then the zero-based index into both filesList and the hash list.
    var position by rememberSaveable { mutableStateOf<Int?>(null) }
    var enableNext by rememberSaveable { mutableStateOf(false) }
    var enablePrevious by rememberSaveable { mutableStateOf(false) }


    // Setting onCreate to false restarts this effect, but the guard makes that second pass do
    // nothing.
    LaunchedEffect(onCreate) {
        if (onCreate) {
            attachmentHashesViewModel.getAttachmentHashes(true, ticketId)
            onCreate = false
        }
    }


    // A successful hash response fills the empty list with one empty slot per hash, so a slot's index matches
    // the hash index and a file is fetched only when its slot is still null. Only the first file
    // is requested up front.
    LaunchedEffect(hashesUiState) {
        if (hashesUiState.status == CallStatus.SUCCESS && filesList.isEmpty()) {
            hashesUiState.list?.let { hashes ->
                val nullList: List<FileDetailsResponseModel?> = List(hashes.size) { null }
                filesList.addAll(nullList)
                if (hashes.isNotEmpty()) {
                    position = 0
                    hashes[0]?.hash?.let {
                        fileDetailsViewModel.getFileDetails(true, it) }
                }
            }
        }
    }


    // Each successful file response is written into the slot at the current position and shown,
    // e.g. at position 2 a success fills filesList[2] and sets currentFile to it.
    LaunchedEffect(fileUiState) {
        if (fileUiState.status == CallStatus.SUCCESS && position!=null) {
            val index = position ?: -1
            filesList[index] = fileUiState.file
            currentFile= fileUiState.file   }

    }


    // Arrow states follow the position: with 3 files, position 0 enables only next, position 2
    // enables only previous, and with a single file both stay disabled.
    LaunchedEffect(position,filesList) {
        if (position!=null && filesList.isNotEmpty()) {
            enablePrevious = position!! > 0
            enableNext = position!! < filesList.size-1
        }
    }

    // Title pairs the one-based page number with the total hash count, e.g. position 1 of 4 hashes
    // shows 2 and 4; it stays empty until both are known.
    val title=if (position!=null && hashesUiState.list!=null) "فایل ${(position?:0)+1} از ${hashesUiState.list!!.size}" else ""

    ContentSection(
        title =title ,
        file = currentFile,
        pageCount=filesList.size,
        status = hashesUiState.status,
        fileStatus = fileUiState.status,
        onRetry = {
            if (hashesUiState.status == CallStatus.SUCCESS) {
                // Once hashes have loaded, a retry refetches only the current page's file; before
                // that it repeats the hash request.
                hashesUiState.list?.getOrNull(position ?: -1)?.hash?.let {
                    fileDetailsViewModel.getFileDetails(true, it)
                }
            } else {
                attachmentHashesViewModel.getAttachmentHashes(true, ticketId)
            }
        },
        enableNext=enableNext,
        onNext = {
            if (position != null) {
                // Advances one page, then shows the cached file if the slot is filled; otherwise
                // it clears currentFile and requests the file for that slot's hash, which the
                // success effect then stores. The arrow is only clickable while enableNext is
                // true, which keeps the new position inside the list.
                position =position!!+1
                val file=filesList[position!!]
               if (file !=null) currentFile=file else {
                   currentFile=null
                   hashesUiState.list?.get(position!!)?.hash?.let {
                       fileDetailsViewModel.getFileDetails(true,it)
                   }
               }
            }

        },
        enablePrevious=enablePrevious,
        onPrevious = {
            if (position != null) {
                // Mirrors onNext one page back; enablePrevious keeps the new position at zero or
                // above.
                position =position!!-1
                val file=filesList[position!!]
               if (file !=null) currentFile=file else {
                   currentFile=null
                   hashesUiState.list?.get(position!!)?.hash?.let {
                       fileDetailsViewModel.getFileDetails(true,it)
                   }
               }
            }

        },

        onDownloadFile = onDownloadFile,
        onBack=onDismiss
    )

}


/**
 * Draws the viewer from the values passed in and keeps only two pieces of its own state: toolbar
 * visibility and image rotation.
 */
@Composable
private fun ContentSection(
    modifier: Modifier=Modifier,
    title:String,
    file:FileDetailsResponseModel?,
    pageCount:Int?,
    status: CallStatus,
    fileStatus: CallStatus,
    onRetry: () -> Unit,
    enableNext: Boolean,
    onNext: () -> Unit,
    enablePrevious: Boolean,
    onPrevious: () -> Unit,
    onDownloadFile: (String, Long?, String) -> Unit,
    onBack: () -> Unit,
) {
    // The extension is matched case-sensitively against these lowercase names, so "JPG" is not
    // treated as an image. isImage is null when the file or its extension is null, and then
    // neither success branch draws anything.
    val fileFormat = listOf("jpg", "png", "jpeg")
    val isImage =file?.extension?.let{
       fileFormat.contains(it)
    }
    // Uses remember rather than rememberSaveable, so the toolbar comes back visible after
    // recreation while the rotation is kept.
    var toolbarVisibility by remember { mutableStateOf(true) }
    var rotation by rememberSaveable { mutableFloatStateOf(0f) }


    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        when {
            // Either call loading takes precedence, so fetching a new page shows the spinner even
            // though the hashes have already succeeded.
            status == CallStatus.LOADING || fileStatus == CallStatus.LOADING -> {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = CallStatus.LOADING,
                    onRetry = onRetry
                )
            }
            fileStatus==CallStatus.SUCCESS -> {

                    when {
                        (isImage==true) -> {
                             // The attachment's hash is passed as the image url; tapping the image
                             // toggles the toolbar and the paging arrows together.
                             ZoomableImage(
                                 url = file?.hash,
                                 rotation = rotation,
                                 onStateChange = {
                                     toolbarVisibility=!toolbarVisibility
                                 }
                             )

                        }

                        (isImage==false) -> {
                            // Non-image attachments get a tappable card that starts a download,
                            // but only when both the hash and the type are present.
                            Column(modifier= Modifier
                                .align(Alignment.Center)
                                .clickable(enabled=true, onClick = {
                                    if (file?.hash != null && file.type != null) {
                                        onDownloadFile(file.hash,file.size, file.type)
                                    }
                                }),horizontalAlignment= Alignment.CenterHorizontally) {
                                Image(painter = painterResource(R.drawable.ic_attachment_file_green),
                                    contentDescription ="file attachment" ,
                                    modifier= Modifier.size(46.dp)
                                )

                                Text(
                                    file?.extension?.uppercase()?:"",
                                    modifier=Modifier.padding(top = 8.dp),
                                    color = ThemeColors.primaryGreen(),
                                    style = MaterialTheme.typography.headlineMedium
                                )

                                Text(
                                    text = (file?.name?:"")+"."+(file?.extension?:""),
                                    modifier = Modifier,
                                    color = MaterialTheme.colorScheme.textSecondary(),
                                    style = MaterialTheme.typography.labelMedium
                                )


                                Text(
                                     stringResource(R.string.download),
                                    modifier=Modifier.padding(8.dp),
                                    color = ThemeColors.primaryGreen(),
                                    style = MaterialTheme.typography.titleMedium
                                )



                            }



                        }

                    }

            }
            // Any other state is shown by the progress bar, which offers a retry on failure.
            else -> {
                CircularProgressBar(
                    modifier = Modifier.align(Alignment.Center),
                    status = if (status != CallStatus.SUCCESS) status else fileStatus,
                    onRetry = onRetry
                )
            }


        }
            // Declared after the content inside the Box, so the toolbar is drawn on top of the
            // image.
            if (toolbarVisibility) {
               val icon=painterResource(R.drawable.ic_download)
               // The rotate action is offered only for images; for other files null is passed as
               // the second icon.
               val icon2=if (isImage==true) painterResource(R.drawable.baseline_rotate_right_24) else null
                Toolbar(
                    backgroundColor = ThemeColors.darkOverlay(),
                    titleColor = Color.White,
                    iconColor = Color.White,
                    onBack = { onBack() },
                    title = title,
                    endIcon = icon,
                    onEndClick = {
                        if (file?.hash != null && file.type != null) {
                          onDownloadFile(file.hash,file.size, file.type)
                        }
                    },
                    secondIcon = icon2,
                    onSecondClick = { rotation=if (rotation==270f) 0f else rotation +90f}
                )
            }

// Paging arrows appear only when there is more than one attachment slot.
if (pageCount!=null && pageCount>1) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The first arrow, at the row's start, is the shared drawable turned 180 degrees and moves
        // to the next file; the second, at the end, moves to the previous one.
        NavigationIcon(
            visible = toolbarVisibility,
            rotation = 180f,
            enabled = enableNext,
            onClick = { onNext() }
        )
        NavigationIcon(
            visible = toolbarVisibility,
            enabled = enablePrevious,
            onClick = { onPrevious() }
        )
    }
}

        }


}


/**
 * Each arrow hides and shows together with the toolbar. When disabled, it is dimmed to 20% alpha
 * and ignores clicks.
 */
@Composable
private fun NavigationIcon(visible: Boolean, rotation: Float = 0f, enabled: Boolean, onClick: () -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_big),
            contentDescription = null,
            modifier = Modifier
                .alpha(if (enabled) 1f else 0.2f)
                .rotate(rotation)
                .size(40.dp)
                .clip(RoundedCornerShape(50.dp))
                .border(1.dp, Color.White, RoundedCornerShape(50.dp))
                .background(ThemeColors.darkOverlay())
                .clickable(enabled = enabled, onClick = { onClick() })
                .padding(8.dp),
            tint = Color.White
        )
    }
}


/**
 * Places a small spinner behind the zoomable loader and shows it until the loader reports a
 * successful load.
 */
@Composable
private fun ZoomableImage(url: String?, rotation: Float, onStateChange: () -> Unit) {
    var isLoading by remember { mutableStateOf(false) }

    // Each new url sets the loading flag again, so paging to another image brings the spinner back
    // until that image succeeds.
    LaunchedEffect(url){
      isLoading = true
    }


    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        when {
            // A null url also keeps the spinner, since there is nothing to load.
            isLoading || url == null -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(22.dp),
                    color = MaterialTheme.colorScheme.progressIndicator(),
                    strokeWidth = 2.dp,
                    trackColor = MaterialTheme.colorScheme.progressIndicatorTrack(),
                )
            }

        }

        // Loader callbacks drive isLoading, and taps on the image are forwarded to onStateChange.
        ZoomableFullScreenImageLoader(
            url = url,
            contentDescription = null,
            rotation = rotation,
            onState = { painterState ->
                // The spinner stays until the image has loaded successfully
                isLoading = when (painterState) {
                    is AsyncImagePainter.State.Loading,
                    is AsyncImagePainter.State.Error,
                    is AsyncImagePainter.State.Empty -> true
                    is AsyncImagePainter.State.Success -> false
                }

            },
            onClick = onStateChange,

            )
    }
}
