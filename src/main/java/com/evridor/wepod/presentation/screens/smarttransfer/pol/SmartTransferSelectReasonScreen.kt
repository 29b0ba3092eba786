/*
 * Shows a searchable list of transfer reasons and hands the one the user picks back to the
 * previous screen. The screen asks the view model for transfer purposes and collects its state. It
 * keeps the full list and a filtered copy in local Compose state, and rebuilds the filtered copy
 * whenever the state or the search text changes. Tapping a reason posts UiEvent.SelectReason on
 * the shared AppViewModel and then pops the back stack. ContentSection holds no state of its own:
 * it draws the list only while the state reports purposes, and otherwise draws a progress bar with
 * a retry action.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.pol

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.evridor.wepod.data.model.response.SmartTransferReasonResponse
import com.evridor.wepod.presentation.components.progressbar.ProgressBar
import com.evridor.wepod.presentation.components.textfield.SearchField
import com.evridor.wepod.presentation.components.util.ScreenScaffold
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferSelectReasonViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.CallStatus
import com.evridor.wepod.presentation.util.UiEvent
import com.evridor.core.common.util.OnCreate as onCreate
import com.evridor.wepod.presentation.theme.background
import com.evridor.wepod.presentation.theme.divider
import com.evridor.wepod.presentation.theme.text

@Composable
fun SmartTransferSelectReasonScreen(
    model: SmartTransferSelectReasonViewModel = hiltViewModel(),
    appViewModel: AppViewModel,
    popUpBackStack: () -> Unit
) {
    val context = LocalContext.current
    var reasons by remember {
        mutableStateOf(emptyList<SmartTransferReasonResponse>())
    }
    // The remember initializer reads reasons only once, so later changes to reasons do not reach
    // filteredReasons by themselves; filterReasons must be called after each change.
    var filteredReasons by remember { mutableStateOf(reasons) }
    // The search text survives configuration changes through rememberSaveable, while both lists
    // use plain remember and are rebuilt from the view model state.
    var searchText by rememberSaveable { mutableStateOf("") }
    val state = model.getState().collectAsState().value

    // Applies the current search text to the full reason list
    val filterReasons = {
        filteredReasons = if (searchText.isEmpty()) {
                reasons
            } else {
                // The match is a case-insensitive substring test, so "sa" keeps "Salary" but drops
                // "Rent". A null title counts as an empty string, so such reasons disappear once
                // any search text is entered.
                reasons.filter {
                    (it.title ?: "").contains(searchText, ignoreCase = true)
                }
            }
    }

    onCreate {
        model.fetchTransferPurposes()
    }

    // The effect restarts whenever the collected state changes. It copies the purposes into
    // reasons before filtering, so the filter runs on the new list.
    LaunchedEffect(state) {
        if (state.hasPurposes()) {
            // Null purposes become an empty list, so the filter never sees null.
            reasons = state.getPurposes() ?: emptyList()
            filterReasons()
        } else {
            // Without purposes the last known reasons are kept, and only the filter is applied
            // again.
            filterReasons()
        }

    }

    // The effect runs on first composition and again after each search text change.
    LaunchedEffect(searchText) {
        filterReasons()
    }

    // The selection event is posted before popping, so it is already on AppViewModel when the
    // previous screen becomes active.
    ContentSection(
        state = state,
        filteredReasons = filteredReasons,
        onReasonClick = { reason ->
            appViewModel.postUiEvent(UiEvent.SelectReason(reason))
            popUpBackStack()
        },
        onSearchTextChanged = {
            searchText = it
        },
        onRetry = {
            model.reloadTransferPurposes(true)
        },
    )
}

/**
 * Draws the search field above either the reason list or a centered progress bar. Every user
 * action is reported back to the caller through the callbacks.
 */
@Composable
private fun ContentSection(
    state: SmartTransferSelectReasonViewModel.SelectReasonScreenState,
    filteredReasons: List<SmartTransferReasonResponse>,
    onReasonClick: (SmartTransferReasonResponse) -> Unit,
    onSearchTextChanged: (String) -> Unit,
    onRetry: () -> Unit
) {
    val lazyListState = rememberLazyListState()

    ScreenScaffold(
        topBar = { }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background())
        ) {
            // The current search text is not passed into the field; typed text only flows out
            // through onSearchTextChanged.
            SearchField(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                callStatus = CallStatus.SUCCESS,
                keyboardType = KeyboardType.Text,
                debounceTime = 1000L,
                onTextChange = onSearchTextChanged,
            )
            // Progress is shown only while the state has no purposes. A search that matches
            // nothing still takes this branch and shows an empty list, not the progress bar.
            if (state.hasPurposes()) {
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    state = lazyListState
                ) {
                    // Only the reasons that match the current search are shown.
                    val reasons = filteredReasons
                    // The row index is unused. Each row is one clickable column holding the title
                    // and a 1dp divider below it.
                    itemsIndexed(reasons) { _, reason ->
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onReasonClick(reason) }
                        ) {
                            Text(
                                text = reason.title ?: "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                color = MaterialTheme.colorScheme.text(),
                                style = MaterialTheme.typography.titleSmall,
                            )
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(MaterialTheme.colorScheme.divider())
                            )
                        }
                    }

                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // isError and isLoading come directly from the state, and the click is
                    // forwarded to onRetry.
                    ProgressBar(
                        isError = state.isError(),
                        isLoading = state.isLoading(),
                        onClick = onRetry
                    )
                }

            }
        }
    }
}
