/*
 * Shows a chat attachment picker for audio files, gated by an audio permission check. The
 * permission callbacks set two saved flags, and a grant triggers loadAudios. The caller then
 * supplies the lists and the loading flag back as parameters. Search text goes out through
 * onSearch, and the caller's currentSearch decides whether the full or the filtered list is shown.
 * Shimmer rows stand in for entries while loading, and each row's selected mark is read from the
 * caller's MediaStoreFile.isSelected.
 */
package com.evridor.wepod.presentation.screens.chat.attachments.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.components.progressbar.ShimmerBrush
import com.evridor.wepod.presentation.components.textfield.SearchWidget
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.hintTextColor
import com.evridor.wepod.presentation.theme.primaryColor
import com.evridor.wepod.presentation.theme.secondaryNormalColor
import com.evridor.wepod.presentation.theme.textNormalColor
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.showDialog
import com.evridor.wepod.presentation.theme.buttonShape

/**
 * Renders four unselected sample files at a fixed 320 dp height with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    WepodTheme { AudioAttachmentWidget(
        audios = listOf(
            MediaStoreFile("", "Sample Artist One","track_one.mp3"
                ,"",false),
            MediaStoreFile("", "Sample Artist Two","track_two.mp3"
                ,"",false),
            MediaStoreFile("", "Sample Artist Three","track_three.mp3"
                ,"",false),
            MediaStoreFile("", "Sample Artist Four","track_four.mp3"
                ,"",false),
        ),
        searchAudios = listOf(),
        currentSearch = "",
        isLoading = false,
        connection = object : NestedScrollConnection {},
        loadAudios = {},
        onDismiss = {},
        onClick = {},
        modifier = Modifier.height(320.dp),)
        {}}
}

/**
 * Holds no list or search state of its own, so every change to what is shown must come back
 * through audios, searchAudios, currentSearch or isLoading.
 */
@Composable
fun AudioAttachmentWidget(
    modifier:Modifier=Modifier,
    audios: List<MediaStoreFile>,
    searchAudios: List<MediaStoreFile>,
    currentSearch:String,
    isLoading: Boolean,
    connection: NestedScrollConnection,
    loadAudios: () -> Unit,
    onDismiss: () -> Unit,
    onClick: (MediaStoreFile) -> Unit,
    onSearch:(String) ->Unit
){
    val context = LocalContext.current
    // Both callbacks set this to false, and it is saved across configuration changes, so the check
    // is not activated again once it has resolved.
    var checkPermission = rememberSaveable { mutableStateOf(true) }
    var isPermissionGranted = rememberSaveable { mutableStateOf(false) }
    // Keyed on the grant flag, so this runs with false on first composition and does nothing. When
    // the flag turns true it calls loadAudios. A restored true flag after recreation runs it again
    // and reloads.
    LaunchedEffect(key1 = isPermissionGranted.value) {
        if (isPermissionGranted.value)
            loadAudios()
    }
    // On rejection the picker is dismissed before the permission_storage_needed message is shown,
    // and the flags stay false.
    CheckAudioPermissions(
        onPermissionGranted = {
            isPermissionGranted.value = true
            checkPermission.value = false
        }, onPermissionRejected = {
            isPermissionGranted.value = false
            checkPermission.value = false
            onDismiss()
            showDialog(message = context.getString(R.string.permission_storage_needed))
        },
        activate = checkPermission.value
    )

    Column(modifier = modifier) {
        // Only the unfiltered list is checked here, so a search with no matches still shows the
        // search field above an empty list. The search field is hidden while this empty message
        // shows.
        if (!isLoading && audios.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.nothing_found),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.hintTextColor
                )
            }
        } else {

            // Clearing the field reports an empty string, which through currentSearch switches the
            // list back to audios.
            SearchWidget(
                modifier = Modifier
                    .padding(16.dp)
                    .height(35.dp),
                status = CallStatus.SUCCESS,
                onClearText = {
                    onSearch("")
                },
                getText = onSearch
            )
            // The connection lets an enclosing scrollable container take part in this list's
            // scrolling.
            LazyColumn(
                modifier = Modifier.nestedScroll(connection)
            ) {
                if (isLoading)
                    // Ten placeholder rows are shown regardless of how many files will load.
                    items(10) {
                        AudioItemShimmer()
                    }
                else {
                   // An empty currentSearch shows audios. Any other value, such as "track", shows
                   // searchAudios even when that list is empty.
                   val list = if (currentSearch.isEmpty()) audios
                    else searchAudios

                   itemsIndexed(items = list){index,item ->
                        val audioFile = list[index]
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                                .fillMaxWidth()
                                .clickable {
                                    // The widget only reads isSelected, so toggling selection is
                                    // up to the caller's handler.
                                    onClick(audioFile)
                                },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Unselected rows have no placeholder here, so their title starts
                            // further left than in selected rows.
                            if (audioFile.isSelected)
                            {   // selected mark
                                Image(
                                    painter = painterResource(id = R.drawable.ic_club_check),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(24.dp),
                                )
                            }
                            // Weight 1f gives the title all remaining width and pushes the play
                            // icon to the row's end. A null title renders as empty text.
                            Text(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 16.dp),
                                text = audioFile.title ?: "",
                                style = MaterialTheme.typography.titleMedium
                                        ,
                                color = MaterialTheme.colorScheme.textNormalColor
                            )

                            // show play icon
                            Icon(
                                modifier = Modifier.size(50.dp),
                                painter = painterResource(id = R.drawable.ic_play_button),
                                tint = MaterialTheme.colorScheme.primaryColor,
                                contentDescription = null
                            )
                        }
                        // The divider is drawn at half opacity and stops 66 dp short of the end.
                        HorizontalDivider(
                            modifier = Modifier
                                .alpha(0.5f)
                                .padding(end = 66.dp)
                        )
                    }
                }


            }


        }

    }

}


/**
 * Placeholder row shaped like an audio item, with a shimmer background and its two blocks pushed
 * to the end by Arrangement.End.
 */
@Composable
private fun AudioItemShimmer(){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ShimmerBrush())
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    )
    {
        // The padding comes after size and before background, so the grey bar is 84 by 20 dp with
        // a 16 dp gap on its right.
        Box(
            modifier = Modifier
                .size(100.dp, 20.dp)
                .padding(end=16.dp)
                .background(MaterialTheme.colorScheme.secondaryNormalColor)
        )

        // Matches the 50 dp play icon and is clipped to buttonShape.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(buttonShape)
                .background(MaterialTheme.colorScheme.secondaryNormalColor)
        )
    }
    // Unlike the real rows' divider, this one spans the full width.
    HorizontalDivider(
        modifier = Modifier
            .alpha(0.5f)
    )
}
