/*
 * Renders the audio tab of an attachment picker. It asks for audio permission, loads the device
 * audios once permission is granted, and lists them under a search field. Each row shows a
 * checkmark when selected, the title and a play icon. The permission flags live in
 * rememberSaveable state, so they survive configuration changes. Granting permission flips
 * isPermissionGranted, which restarts a LaunchedEffect that calls loadAudios. The caller owns the
 * audio list, search results, query and loading flag, and gets every user action back through
 * callbacks.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.showMessageDialog
import com.evridor.core.presentation.components.progressbar.shimmerEffectBrush
import com.evridor.core.presentation.components.textfield.SearchField
import com.evridor.core.presentation.components.util.contentDesc
import com.evridor.wepod.presentation.screens.attachments.types.CheckAudioPermissions
import com.evridor.core.presentation.theme.primaryButtonBackground
import com.evridor.core.presentation.theme.primaryText
import com.evridor.core.presentation.theme.secondaryText
import com.evridor.core.presentation.theme.shimmerBlockColor
import com.evridor.feature.upload.common.data.model.MediaStoreFile
import com.evridor.wepod.R

/**
 * Holds no list data of its own. What it shows depends on isLoading, audios and searchQuery: ten
 * shimmer rows while loading, a centered "nothing found" text when loading ended with no audios,
 * and otherwise the search field with the audios or the search results.
 */
@Composable
fun AudioAttachmentWidget(
    modifier: Modifier = Modifier,
    audios: List<MediaStoreFile>,
    searchResults: List<MediaStoreFile>,
    searchQuery: String,
    isLoading: Boolean,
    connection: NestedScrollConnection,
    loadAudios: () -> Unit,
    onPermissionDenied: () -> Unit,
    onClick: (MediaStoreFile) -> Unit,
    onSearchQueryChange: (String) -> Unit,
) {
    // Captured during composition so the denial callback, which is not composable and cannot call
    // stringResource, can still read the dialog text.
    val resources = LocalResources.current
    // Starts true so CheckAudioPermissions asks once. Both outcomes set it to false, and because
    // it is saveable, the request is not repeated after the screen is recreated.
    var shouldRequestPermission by rememberSaveable { mutableStateOf(true) }
    var isPermissionGranted by rememberSaveable { mutableStateOf(false) }

    // Keyed on the grant flag, so this runs at first composition and again whenever the flag
    // changes. It loads only when the flag is true. A state restored with the flag already true
    // therefore reloads the audios on the first composition.
    LaunchedEffect(isPermissionGranted) {
        if (isPermissionGranted) {
            loadAudios()
        }
    }

    // On denial, the caller is told first and then a message dialog explains that storage
    // permission is needed. The saved flags stay false, so nothing loads.
    CheckAudioPermissions(
        onPermissionGranted = {
            isPermissionGranted = true
            shouldRequestPermission = false
        },
        onPermissionDenied = {
            isPermissionGranted = false
            shouldRequestPermission = false
            onPermissionDenied()
            showMessageDialog(
                message = resources.getString(R.string.permission_storage_needed),
            )
        },
        shouldRequest = shouldRequestPermission,
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the full audio list decides the empty state. If there are 3 audios and the query
        // matches none, the search field stays visible above an empty list rather than showing
        // "nothing found".
        if (!isLoading && audios.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.nothing_found),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.secondaryText,
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // Clearing sends an empty query, which makes the list fall back to all audios. Every
            // typed query is forwarded unchanged for the caller to filter.
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .height(35.dp),
                status = CallStatus.SUCCESS,
                onSearch = onSearchQueryChange,
                onClear = {
                    onSearchQueryChange("")
                },
            )
            // The nested scroll connection lets the enclosing layout react to this list's
            // scrolling. The remembered state keeps the scroll position across recompositions.
            LazyColumn(
                modifier = Modifier.nestedScroll(connection),
                state = rememberLazyListState(),
            ) {
                if (!isLoading) {
                    // While a query is entered, the search results are listed instead of all audios
                    itemsIndexed(audios.takeIf { searchQuery.isEmpty() } ?: searchResults) { _, audio ->
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                                .fillMaxWidth()
                                .contentDesc("audio_attachment_item_${audio.id}", true)
                                .clickable { onClick(audio) },
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // Unselected rows leave out the checkmark entirely, so their title
                            // starts at the row's left padding.
                            if (audio.isSelected) {
                                Image(
                                    modifier = Modifier.size(24.dp),
                                    painter = painterResource(R.drawable.ic_club_check),
                                    contentDescription = null,
                                )
                            }
                            // A null title renders as empty text. The weight makes the title take
                            // all the width left over, which pushes the play icon to the row's
                            // end.
                            Text(
                                text = audio.title ?: "",
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 16.dp),
                                style = MaterialTheme.typography.titleMedium,
                                color = MaterialTheme.colorScheme.primaryText,
                            )
                            Icon(
                                modifier = Modifier.size(50.dp),
                                painter = painterResource(R.drawable.ic_play_button),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primaryButtonBackground,
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier
                                .alpha(0.5f)
                                .padding(end = 66.dp),
                        )
                    }
                } else {
                    // A fixed count of placeholders, independent of how many audios will arrive.
                    items(10) {
                        AudioItemShimmer()
                    }
                }
            }
        }
    }
}

/**
 * Placeholder shaped like an audio row, with a title block and a round icon block over an animated
 * shimmer background, followed by a full-width divider.
 */
@Composable
private fun AudioItemShimmer() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(shimmerEffectBrush())
            .padding(horizontal = 8.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The padding comes after the size and before the background, so the colored block is 84dp
        // wide inside a 100dp slot. This leaves a 16dp gap, like the title's end padding.
        Box(
            modifier = Modifier
                .size(width = 100.dp, height = 20.dp)
                .padding(end = 16.dp)
                .background(color = MaterialTheme.colorScheme.shimmerBlockColor),
        )
        // Clipped to a circle at 50dp to match the size of the play icon in real rows.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .background(color = MaterialTheme.colorScheme.shimmerBlockColor),
        )
    }
    HorizontalDivider(modifier = Modifier.alpha(0.5f))
}
