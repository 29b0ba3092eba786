/*
 * Renders the audio tab of an attachment picker. Depending on the inputs, it shows a search field
 * above a scrollable list, ten shimmer placeholders, or a "nothing found" message. The caller owns
 * the audio lists, the query and the loading flag, and gets every user action back through the
 * callbacks. The widget keeps only two saveable permission flags. It passes checkPermission to
 * checkAudioPermissions on each composition, and the granted or denied callback updates both
 * flags, which in turn triggers loading or dismissal.
 */
package com.evridor.wepod.presentation.screens.attachments.types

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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.data.model.MediaStoreFile
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.postDialogEventWithDefaults

import com.evridor.wepod.presentation.theme.iconTintColor
import com.evridor.wepod.presentation.theme.secondaryTextColor
import com.evridor.wepod.presentation.theme.shimmerColor
import com.evridor.wepod.presentation.theme.titleTextColor

@Composable
internal fun AudioAttachmentWidget(
    modifier: Modifier = Modifier,
    audios: List<MediaStoreFile>,
    searchAudios: List<MediaStoreFile>,
    currentSearch: String,
    isLoading: Boolean,
    connection: NestedScrollConnection,
    loadAudios: () -> Unit,
    onDismiss: () -> Unit,
    onClick: (MediaStoreFile) -> Unit,
    onSearch: (String) -> Unit
) {
    val context = LocalContext.current
    // Asks for the permission until an answer has been received
    var checkPermission by rememberSaveable { mutableStateOf(true) }
    // Saveable, so a granted answer survives configuration changes without being requested again.
    var permissionGranted by rememberSaveable { mutableStateOf(false) }
    // Runs when first composed and whenever the key changes, so loadAudios fires once the flag
    // turns true, and again if the widget re-enters composition with a restored true value.
    LaunchedEffect(permissionGranted) {
        if (permissionGranted) {
            loadAudios()
        }
    }
    // Both callbacks set checkPermission to false, so later compositions pass false. A denial also
    // closes the picker and posts a dialog asking for storage permission.
    checkAudioPermissions(
        onPermissionGranted = {
            permissionGranted = true
            checkPermission = false
        },
        onPermissionDenied = {
            permissionGranted = false
            checkPermission = false
            onDismiss()
            postDialogEventWithDefaults(
                message = context.getString(R.string.permission_storage_needed)
            )
        },
        checkPermission
    )
    Column(
        modifier = modifier
    ) {
        // Checks the full audios list, not searchAudios. A query with no matches therefore still
        // shows the search field with an empty list, while an empty library with loading finished
        // shows the message below.
        if (isLoading || audios.isNotEmpty()) {
            // Clearing sends an empty query, which makes currentSearch empty and switches the list
            // back to the full audios.
            SearchField(
                modifier = Modifier
                    .padding(16.dp)
                    .height(35.dp),
                status = CallStatus.SUCCESS,
                onClearSearch = {
                    onSearch("")
                },
                onValueChange = onSearch
            )
            // nestedScroll lets the given connection see and consume this list's scroll deltas, so
            // the enclosing container can react to them.
            LazyColumn(
                state = rememberLazyListState(),
                modifier = Modifier.nestedScroll(connection)
            ) {
                if (isLoading) {
                    // Ten fixed placeholder rows, whatever the eventual list size.
                    items(10) {
                        AudioItemShimmer()
                    }
                } else {
                    // An empty query shows everything. Any non-empty query shows searchAudios,
                    // even when that list is empty.
                    val items = if (currentSearch.isEmpty()) audios else searchAudios
                    // No keys are supplied, so rows are identified by position.
                    itemsIndexed(items) { _, file ->
                        Row(
                            modifier = Modifier
                                .padding(horizontal = 8.dp, vertical = 8.dp)
                                .fillMaxWidth()
                                .clickable { onClick(file) },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Nothing is reserved when a file is not selected, so selecting it
                            // shifts the title right by the 24dp check mark.
                            if (file.isSelected) {
                                Image(
                                    painter = painterResource(R.drawable.ic_club_check),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp)
                                )
                            }
                            // weight(1f) gives the title all remaining width, pushing the play
                            // icon to the row's end. A null title renders as empty text.
                            Text(
                                text = file.title ?: "",
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 16.dp),
                                color = MaterialTheme.colorScheme.titleTextColor,
                                style = MaterialTheme.typography.titleMedium
                            )
                            // Decorative only, with no click of its own; tapping anywhere in the
                            // row calls onClick with the file.
                            Icon(
                                painter = painterResource(R.drawable.ic_play_button),
                                contentDescription = null,
                                modifier = Modifier.size(50.dp),
                                tint = MaterialTheme.colorScheme.iconTintColor
                            )
                        }
                        // Stops 66dp short of the end, so it does not run fully under the play
                        // icon column.
                        HorizontalDivider(
                            modifier = Modifier
                                .alpha(0.5f)
                                .padding(end = 66.dp)
                        )
                    }
                }
            }
        } else {
            // Empty state, shown only when loading is finished and audios is empty.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.nothing_found),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.secondaryTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
private fun AudioItemShimmer() {
    // Arrangement.End packs the title bar and circle against the right edge over a shimmering
    // background, roughly echoing a real row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = shimmerBrush()
            ).padding(
                horizontal = 8.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding is applied before background, so the coloured bar is 100 − 16 = 84dp wide and
        // 20dp tall inside a 100dp slot.
        Box(
            modifier = Modifier
                .size(width = 100.dp, height = 20.dp)
                .padding(end = 16.dp)
                .background(MaterialTheme.colorScheme.shimmerColor)
        )
        // A 50dp circle, the same size as the play icon in real rows.
        Box(
            modifier = Modifier
                .size(50.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.shimmerColor)
        )
    }
    // Full width here, unlike the 66dp end inset on real rows.
    HorizontalDivider(modifier = Modifier.alpha(0.5f))
}
