/*
 * Renders a contract landing screen from a LandingUiState. It shows a toolbar titled with the
 * model's landing name and a progress indicator driven by the load status. Once loading succeeds,
 * it adds a scrollable column with an image, a description and the list of dynamic info items,
 * plus a continue button pinned to the bottom. The button follows its own call status, separate
 * from the screen's load status, so the content stays visible while the continue action runs.
 * Continue and retry are callbacks supplied by the caller, and the only state kept here is the
 * scroll position.
 */
package com.evridor.wepod.presentation.screens.contracts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.ContractLandingInfoItemModel
import com.evridor.wepod.data.model.ContractLandingInfoModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.AppScaffold
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.contracts.viewmodel.LandingDynamicScreenViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.contentBackgroundColor
import com.evridor.wepod.presentation.theme.descriptionTextColor
import com.evridor.wepod.presentation.theme.screenBackgroundColor
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

@Composable
fun DynamicLandingGeneral(
    modifier: Modifier = Modifier,
    continueButtonTitle: String,
    state: LandingDynamicScreenViewModel.LandingUiState,
    continueButtonCallStatus: CallStatus,
    onContinueButtonClick: () -> Unit,
    onRetry: () -> Unit
) {
    // A null model gives an empty toolbar title rather than failing, so the toolbar is present
    // during loading and errors too.
    AppScaffold(topBar = {
        Toolbar(
            titleText = state.model?.landingName ?: ""
        )
    }) {
        // The Box stacks its children, so the bottom-aligned button is drawn over the scrolling
        // column rather than below it.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(screenBackgroundColor(MaterialTheme.colorScheme))
        ) {
            // Composed for every status and handed the retry callback; what it draws for each
            // status is decided inside CircularProgressBar.
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                callStatus = state.status,
                onRetry = onRetry
            )

            // Content and the continue button appear only for SUCCESS; any other status leaves
            // just the progress bar.
            if (state.status == CallStatus.SUCCESS) {
                // The 82 dp bottom padding equals the button's 50 dp height plus its 16 dp padding
                // on top and bottom (50 + 16 + 16), so the last item can scroll clear of the
                // overlapping button.
                Column(
                    modifier = Modifier
                        .padding(bottom = 82.dp)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The qualified names resolve to the private composables further down in this
                    // file.
                    com.evridor.wepod.presentation.screens.contracts.components.TopSection(
                        imageUrl = state.model?.landingImage,
                        modifier = Modifier.fillMaxWidth(),
                        description = state.model?.description
                    )

                    com.evridor.wepod.presentation.screens.contracts.components.LandingInfoListSection(
                        list = state.model?.dynamicValues
                    )
                }

                // While continueButtonCallStatus is LOADING, the label switches to the please-wait
                // string and the button is disabled, blocking repeat clicks. Every other status,
                // including a failed one, shows continueButtonTitle and enables it again.
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .height(50.dp)
                        .fillMaxWidth()
                        .testTag("continue_button"),
                    text = if (continueButtonCallStatus == CallStatus.LOADING) {
                        stringResource(id = StringRes.please_wait)
                    } else {
                        continueButtonTitle
                    },
                    onClick = onContinueButtonClick,
                    isEnabled = continueButtonCallStatus != CallStatus.LOADING,
                    textStyle = MaterialTheme.typography.headlineSmall,
                )
            }
        }
    }
}

/**
 * A null list yields an empty column. Otherwise each item is drawn in order, and only the final
 * index gets isLast; for three items, indexes 0 and 1 pass false and index 2 passes true.
 */
@Composable
private fun LandingInfoListSection(modifier: Modifier = Modifier, list: ArrayList<ContractLandingInfoItemModel>?) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        list?.forEachIndexed { index, item ->
            LandingInfoItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("dynamic_value_item"),
                item = item,
                isLast = index == list.size - 1
            )
        }
    }
}

/**
 * The image has a fixed 180 dp size, and a null description is shown as empty text, so the layout
 * keeps its spacing when the model lacks fields.
 */
@Composable
private fun TopSection(modifier: Modifier = Modifier, imageUrl: String?, description: String?) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageLoader(
            Modifier
                .size(180.dp),
            imageUrl = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .testTag("description"),
            text = description ?: "",
            textAlign = TextAlign.Justify,
            color = descriptionTextColor(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Parses the bundled mock JSON with Gson into a ContractLandingInfoModel and sets both statuses to
 * SUCCESS, so the preview shows the full content with the button enabled.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val data = Gson().fromJson(
        context.assets?.let { AssetReader.readFile(it, "mock/contract_landing_info_mock.json") },
        ContractLandingInfoModel::class.java
    )
    WepodTheme(false) {
        Box(modifier = Modifier.fillMaxSize()) {
            DynamicLandingGeneral(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(contentBackgroundColor(MaterialTheme.colorScheme)),
                continueButtonTitle = stringResource(id = StringRes.user_inquiry),
                state = LandingDynamicScreenViewModel.LandingUiState(
                    model = data,
                    status = CallStatus.SUCCESS
                ),
                continueButtonCallStatus = CallStatus.SUCCESS,
                onContinueButtonClick = {},
                onRetry = {}
            )
        }
    }
}
