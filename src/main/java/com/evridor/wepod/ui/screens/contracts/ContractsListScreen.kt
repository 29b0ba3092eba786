/*
 * Shows contracts from ContractsListViewModel as a scrollable column of tappable cards. It shows a
 * progress or retry indicator until the load succeeds, and a no-result message when a successful
 * load returns nothing. ContractsListScreen starts the first load and passes the view model's
 * uiState and a retry callback to ContentSection. ContentSection places ListSection inside a
 * Scaffold. ListSection picks its branch from the status and the list, and each ContractItem opens
 * its model's route through UrlLauncher when tapped. The preview builds a SUCCESS state from a
 * mock JSON asset and renders ContentSection directly, without a view model.
 */
package com.evridor.wepod.ui.screens.contracts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.evridor.wepod.StringRes
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.image.ImageLoader
import com.evridor.wepod.ui.components.image.ImageShape
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.util.ArrowLeft
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractsListViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.highlightBackground
import com.evridor.wepod.ui.theme.screenBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.textColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.ui.util.AmountFormatter

import com.google.gson.Gson

import launcher.UrlLauncher
import store.RequestIdStore

@Composable
fun ContractsListScreen(
    viewModel: ContractsListViewModel = viewModel()
) {
    // The flag is kept with rememberSaveable, so it survives recreation. Once it is set to false,
    // the effect relaunches under the new key but its body does nothing.
    var onCreate by rememberSaveable { mutableStateOf(true) }
    // Loads the list only on the first composition, not after configuration changes
    LaunchedEffect(onCreate) {
        if (onCreate) {
            // Only this first load resets RequestIdStore; the retry callback passed below calls
            // loadContracts alone.
            RequestIdStore.reset()
            viewModel.loadContracts()
            onCreate = false
        }
    }
    // The state goes down as a plain value, so the composables below only read it, and every
    // reload goes back through the view model.
    ContentSection(
        state = viewModel.uiState,
        onRetry = { viewModel.loadContracts() }
    )
}

@Composable
private fun ContentSection(
    state: ContractsListViewModel.UiState,
    onRetry: () -> Unit
) {
    // The top bar slot is empty and the content lambda does not use the padding Scaffold passes
    // in, so the Scaffold mainly supplies the background colour.
    Scaffold(
        topBar = {},
        backgroundColor = MaterialTheme.colors.screenBackground,
        content = {
            ListSection(
                state = state,
                onRetry = onRetry
            )
        }
    )
}

@Composable
private fun ListSection(
    modifier: Modifier = Modifier,
    state: ContractsListViewModel.UiState,
    onRetry: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // Every status other than SUCCESS, whether still loading or failed, goes to
        // CircularProgressBar, which also gets the retry callback.
        if (state.status == CallStatus.SUCCESS) {
            val list = state.list
            // A null list and an empty list both lead to the no-result text.
            if (!list.isNullOrEmpty()) {
                // A scrolling Column composes every card at once rather than lazily, so all items
                // are built on each recomposition of this block.
                Column(
                    modifier = Modifier
                        .align(alignment = Alignment.TopCenter)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The loop walks indices so it can spot the last item. Every card gets top
                    // padding, and only the last one is followed by a bottom spacer. With three
                    // items, indices 0, 1 and 2 each get top padding and the spacer comes after
                    // index 2, so the final card keeps a gap above the bottom edge.
                    for (index in list.indices) {
                        val model = list[index]
                        ContractItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = MaterialTheme.spacing.padding)
                                .padding(top = MaterialTheme.spacing.padding),
                            model = model,
                            onClick = {
                                UrlLauncher.open(model.route)
                            }
                        )
                        if (index == list.size - 1) {
                            Spacer(Modifier.height(MaterialTheme.spacing.padding))
                        }
                    }
                }
            } else {
                Text(
                    text = stringResource(StringRes.no_result),
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = MaterialTheme.colors.textColor,
                    style = MaterialTheme.typography.body2,
                    textAlign = TextAlign.Center
                )
            }
        } else {
            CircularProgressBar(
                modifier = Modifier
                    .align(alignment = Alignment.Center),
                callStatus = state.status,
                onRetry = onRetry
            )
        }
    }
}

@Composable
private fun ContractItem(
    modifier: Modifier,
    model: ContractModel,
    onClick: () -> Unit
) {
    // Keyed on the title, so the amount is formatted again whenever it changes. A null title is
    // formatted as an empty string.
    val rangeAmountText = remember(model.rangeAmountTitle) {
        mutableStateOf(AmountFormatter.format(model.rangeAmountTitle.orEmpty()))
    }
    // The clip comes before background and clickable in the chain, so both the card colour and the
    // click ripple stay inside the rounded corners.
    Box(
        modifier = modifier
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(MaterialTheme.spacing.cornerRadius),
                clip = true
            )
            .clip(RoundedCornerShape(MaterialTheme.spacing.cornerRadius))
            .background(MaterialTheme.colors.cardBackground)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(MaterialTheme.spacing.padding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ArrowLeft()
                // weight(1f) gives the title only the width left after the arrow, the 12dp spacer
                // and the 34dp icon. A long title is cut to one line with an ellipsis instead of
                // pushing the icon off the card.
                Text(
                    modifier = Modifier.weight(1f),
                    text = model.contractTitle.orEmpty(),
                    style = MaterialTheme.typography.h3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.width(12.dp))
                // hashIcon is the image data for ImageLoader, and contractName serves as its
                // accessibility description.
                ImageLoader(
                    modifier = Modifier.size(34.dp),
                    data = model.hashIcon,
                    contentDescription = model.contractName,
                    shape = ImageShape.SQUARE,
                    contentScale = ContentScale.Fit
                )
            }
            // The highlight background is set before the padding, so the coloured band also covers
            // the padded area around the amount and description.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colors.highlightBackground)
                    .padding(MaterialTheme.spacing.padding),
                verticalAlignment = Alignment.Top,
            ) {
                // The amount text has no weight, so it keeps its natural width. The weighted
                // description takes the rest and may wrap over several lines, since it sets no
                // maxLines.
                Text(
                    text = rangeAmountText.value,
                    color = MaterialTheme.colors.textColor,
                    style = MaterialTheme.typography.body2,
                )
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    modifier = Modifier.weight(1f),
                    text = model.shortDescription.orEmpty(),
                    color = MaterialTheme.colors.textColor,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()
    // When the context has no assets, the JSON string here stays null and AssetReader is not
    // called.
    val contractMockJson = context.assets?.let {
        AssetReader.read(
            it,
            "mock/contract_model_mock.json"
        )
    }
    // The mock JSON is parsed into a single ContractModel, which is then repeated three times
    // below.
    val jsonMockData = gson.fromJson(
        contractMockJson,
        ContractModel::class.java
    )
    AppTheme(true) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Three copies of the same model show the gaps between cards and the trailing spacer
            // after the last one.
            ContentSection(
                state = ContractsListViewModel.UiState(
                    list = listOf(
                        jsonMockData,
                        jsonMockData,
                        jsonMockData
                    ),
                    status = CallStatus.SUCCESS
                ),
                onRetry = {}
            )
        }
    }
}
