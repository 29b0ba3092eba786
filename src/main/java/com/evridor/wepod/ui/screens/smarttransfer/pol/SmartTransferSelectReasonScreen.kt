/*
 * Shows a searchable list of transfer reasons taken from GetSmartTransferPurposeViewModel and
 * hands the tapped reason to SmartTransferSelectTransferReasonViewModel before going back. When
 * the model's state reaches SUCCESS, its reasons are copied into a local unfiltered list.
 * updateSearch then derives the visible list from that copy and the current search text. Search
 * text comes back from the search field through a callback and runs the same filter again.
 * ContentSection only draws, and it routes taps, search changes and retry back to the caller; the
 * preview feeds it a JSON asset instead of a view model.
 */
package com.evridor.wepod.ui.screens.smarttransfer.pol

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.model.response.SmartTransferReasonResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.textfield.searchField
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.GetSmartTransferPurposeViewModel
import com.evridor.wepod.ui.screens.smarttransfer.viewmodel.SmartTransferSelectTransferReasonViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.backgroundColor
import com.evridor.wepod.ui.theme.divider
import com.evridor.wepod.ui.theme.primaryText
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.findActivity
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.util.ArrayList

/**
 * The purpose model defaults to viewModel(), while the reason-selection model must be passed in by
 * the caller.
 */
@Composable
fun SmartTransferSelectReasonScreen(
    model: GetSmartTransferPurposeViewModel = viewModel(),
    selectReasonViewModel: SmartTransferSelectTransferReasonViewModel
) {

    val state = model.state
    val context = LocalContext.current

    // Holds the unfiltered reasons from the last SUCCESS state. It uses plain remember, so after
    // recreation it starts empty until the state effect below fills it again.
    var originalReasons by remember {
        mutableStateOf(emptyList<SmartTransferReasonResponse>())
    }

    // Starts as the empty initial list, and only updateSearch replaces it afterwards.
    var filteredReasons by remember {
        mutableStateOf(originalReasons)
    }

    var currentSearch by rememberSaveable {
        mutableStateOf("")
    }

    // Case-insensitive prefix match on the title. For example, "sal" matches "Salary" but not
    // "Monthly salary". A null title counts as "", so such a reason stays visible only while the
    // search is empty.
    val updateSearch = {
        filteredReasons =
            if (currentSearch.isEmpty())
                originalReasons
            else
                originalReasons.filter {
                    it.title.orEmpty().startsWith(currentSearch, true)
                }
    }

    // Runs on first composition and again whenever state changes. With status NOTHING it calls
    // setNavigating() with no argument. With SUCCESS it copies the list (null becomes empty) and
    // reapplies the current search, so text the user already typed still applies to fresh data.
    LaunchedEffect(key1 = state) {
        if (state.status == CallStatus.NOTHING) {
            model.setNavigating()
        } else if (state.status == CallStatus.SUCCESS) {
            originalReasons = state.reasons?.toList() ?: emptyList()
            updateSearch()
        }
    }

    // Also runs on first composition, when originalReasons may still be empty. The list then stays
    // empty until the SUCCESS branch above refilters.
    LaunchedEffect(key1 = currentSearch) {
        updateSearch()
    }

    // The trailing lambda is the onRetry callback.
    ContentSection(
        state,
        filteredReasons,
        { reason ->
            selectReasonViewModel.selectReason(reason)
            // Going back relies on findActivity; if it returns null, the reason is still selected
            // but the screen stays.
            findActivity(context)?.onBackPressedDispatcher?.onBackPressed()
        },
        { currentSearch = it }
    ) {
        // Retry calls setNavigating(true), which differs from the argument-less call made for
        // NOTHING.
        model.setNavigating(true)
    }
}

@Composable
private fun ContentSection(
    state: GetSmartTransferPurposeViewModel.State,
    reasons: List<SmartTransferReasonResponse>,
    onReasonClick: (reason: SmartTransferReasonResponse) -> Unit,
    onSearchChange: (String) -> Unit,
    onRetry: () -> Unit
) {
    // Remembered here so scroll position is kept across recompositions of the list.
    val listState = rememberLazyListState()
    Scaffold(topBar = {}) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The field always gets status SUCCESS and a debounceMillis of 1000, and it reports
            // text only through onSearchChange.
            searchField(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .fillMaxWidth()
                    .height(42.dp),
                status = CallStatus.SUCCESS,
                keyboardType = KeyboardType.Text,
                debounceMillis = 1000L,
                onValueChange = onSearchChange
            )
            // Only SUCCESS shows the list. Every other status shows CircularProgressBar, which
            // receives the status and the retry callback.
            if (state.status == CallStatus.SUCCESS) {
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    state = listState
                ) {
                    // Only the reasons that match the current search are shown.
                    itemsIndexed(reasons) { _, reason ->
                        val title = reason.title.orEmpty()
                        // The clickable area is the whole row, divider included.
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onReasonClick(reason)
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                style = MaterialTheme.typography.h6,
                                color = MaterialTheme.colors.primaryText
                            )
                            // A 1 dp high, full-width Spacer with the divider colour acts as the
                            // separator under each title.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(MaterialTheme.colors.divider)
                            )
                        }
                    }
                }
            } else {
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressBar(
                        status = state.status,
                        onRetry = onRetry
                    )
                }
            }
        }
    }
}

/**
 * Reads mock/get_transfer_purpose_mock.json from the assets. Gson parses it using the generic list
 * type from Guava's TypeToken, and the same list serves as both the state's reasons and the
 * displayed reasons, with empty callbacks.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val listType = object : TypeToken<java.util.ArrayList<SmartTransferReasonResponse?>?>() {}.type
    val data = context.assets?.let {
        AssetReader.readAsset(
            it,
            "mock/get_transfer_purpose_mock.json"
        )
    }
    val reasons: ArrayList<SmartTransferReasonResponse> = Gson().fromJson(data, listType)

    WepodTheme(darkTheme = false) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ContentSection(
                GetSmartTransferPurposeViewModel.State(
                    reasons,
                    CallStatus.SUCCESS
                ),
                reasons,
                { }, { }, { }
            )
        }
    }
}
