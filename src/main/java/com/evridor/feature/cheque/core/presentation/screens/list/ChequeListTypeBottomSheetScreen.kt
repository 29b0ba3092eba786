/*
 * Shows a modal bottom sheet that first calls the view model's chequeServiceAccessibilityCheck and
 * shows a spinner until the resulting state reports success, then offers a choice between the
 * drafted and requested cheque lists. The view model's state flow drives a saved loading flag, and
 * an error state closes the sheet through onDismiss. The content's measured height and the loading
 * flag together trigger a deferred expand, so the sheet settles to its new content size. Button
 * taps become ChequeListTypeBottomSheetScreenEvents and are mapped back to the caller's callbacks.
 */
package com.evridor.feature.cheque.core.presentation.screens.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.core.common.util.CallStatus
import com.evridor.core.common.util.OnCreate
import com.evridor.core.common.util.isAppDarkTheme
import com.evridor.core.presentation.components.bottomsheet.AppModalBottomSheet
import com.evridor.core.presentation.components.progressbar.CircularProgressBar
import com.evridor.core.presentation.theme.getBackgroundDefault
import com.evridor.core.presentation.theme.getBackgroundLight
import com.evridor.core.presentation.theme.getPrimaryText
import com.evridor.core.presentation.theme.getSecondaryText
import com.evridor.feature.cheque.core.presentation.screens.viewmodel.ChequeServiceAccessibilityCheckViewModel
import com.evridor.wepod.R

@Composable
fun ChequeListTypeBottomSheetScreen(
    isDarkTheme: Boolean = isAppDarkTheme(),
    model: ChequeServiceAccessibilityCheckViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onDraftedClick: () -> Unit,
    onRequestedClick: () -> Unit
) {
    // Kept with rememberSaveable, so the flag survives state restoration; it starts true, so the
    // spinner is what shows first.
    var showLoading by rememberSaveable { mutableStateOf(true) }
    // Skipping the partial state leaves the sheet with only hidden and expanded positions.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Zero means the content has not been measured yet; onSizeChanged on ContentSection writes the
    // real pixel height.
    var contentHeight by remember { mutableIntStateOf(0) }

    val screenState by model.state.collectAsState()

    OnCreate { model.chequeServiceAccessibilityCheck() }

    // Keyed on the whole state, so it reruns on each new state value. Success and error are
    // checked separately: if both flags were true, the loading flag would be cleared and the sheet
    // dismissed in the same pass.
    LaunchedEffect(screenState) {
        if (screenState.isSuccess) showLoading = false
        if (screenState.isError) onDismiss()
    }

    // Restarts whenever loading ends or the content height changes, for example when the spinner
    // is swapped for the taller button layout. It does nothing while loading or before the first
    // measurement, when the height is still 0.
    LaunchedEffect(showLoading, contentHeight) {
        if (showLoading || contentHeight <= 0) return@LaunchedEffect
        // Wait for the next frame before touching the sheet state
        withFrameNanos { }
        // expand() is called only when the sheet is already heading to Expanded, so a sheet that
        // is hiding or being dismissed is not reopened by a late height change.
        if (state.targetValue == SheetValue.Expanded) {
            state.expand()
        }
    }

    AppModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        containerColor = getBackgroundDefault(MaterialTheme.colorScheme)
    ) {
        // Each height change reported here restarts the effect above, which is how the sheet
        // adjusts after the content switches.
        ContentSection(
            modifier = Modifier.onSizeChanged { contentHeight = it.height },
            isDarkTheme = isDarkTheme,
            showLoading = showLoading,
            onEvent = { events ->
                when (events) {
                    is ChequeListTypeBottomSheetScreenEvents.OnDraftedClicked -> onDraftedClick()
                    is ChequeListTypeBottomSheetScreenEvents.OnRequestedClicked -> onRequestedClick()
                }
            }
        )
    }
}

/**
 * Stateless content: it shows either the progress indicator or the titles and two choice tiles,
 * and reports taps only through onEvent.
 */
@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean,
    showLoading: Boolean,
    onEvent: (ChequeListTypeBottomSheetScreenEvents) -> Unit
) {
    Column(
        modifier.fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showLoading) {
            CircularProgressBar(
                Modifier.padding(top = 8.dp, bottom = 24.dp),
                CallStatus.LOADING
            )
        } else {
            Text(
                text = stringResource(R.string.sayadi_cheque_lists_title),
                modifier = Modifier.padding(bottom = 16.dp),
                color = getSecondaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodyLarge
            )
            Text(
                text = stringResource(R.string.sayadi_cheque_select_list_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                color = getPrimaryText(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.bodySmall,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .padding(bottom = 24.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both tiles choose a dark or light drawable from isDarkTheme; the flag defaults
                // to isAppDarkTheme() in the outer composable.
                ButtonItem(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = stringResource(R.string.sayadi_cheque_drafted),
                    icon = if (isDarkTheme) R.drawable.ic_cheque_drafted_dark else R.drawable.ic_cheque_drafted,
                    onClick = { onEvent(ChequeListTypeBottomSheetScreenEvents.OnDraftedClicked) }
                )
                ButtonItem(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    text = stringResource(R.string.sayadi_cheque_requested_title),
                    icon = if (isDarkTheme) R.drawable.ic_cheque_requsted_dark else R.drawable.ic_cheque_requsted,
                    onClick = { onEvent(ChequeListTypeBottomSheetScreenEvents.OnRequestedClicked) }
                )
            }
        }
    }
}

/**
 * A fixed-width tile with an icon above a label; the caller supplies the drawable resource id and
 * the tap handler.
 */
@Composable
private fun ButtonItem(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
    onClick: () -> Unit
) {
    // Modifier order matters here. The shadow and clip come before the background, so the fill
    // follows the 12 dp rounded corners. clickable comes before padding, so the whole tile,
    // padding included, takes taps. width(100.dp) comes after the 16 dp padding, so the inner
    // content is 100 dp and the tile is 132 dp wide.
    Column(
        modifier
            .shadow(1.dp, RoundedCornerShape(12.dp), clip = true)
            .clip(RoundedCornerShape(12.dp))
            .background(getBackgroundLight(MaterialTheme.colorScheme))
            .clickable(onClick = onClick)
            .padding(16.dp)
            .width(100.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has no content description, so accessibility services read only the label text
        // below it.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )

        Text(
            text = text,
            modifier = Modifier.padding(top = 16.dp),
            color = getPrimaryText(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
