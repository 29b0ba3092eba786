/*
 * Draws a contract landing screen from a view-model state. The screen has a toolbar titled with
 * the landing name and a progress or retry indicator. After a successful load it also shows a
 * scrolling banner, a description and a list of dynamic info items, with a continue button pinned
 * at the bottom. DynamicLandingGeneral holds no state of its own: it reads state.status and
 * state.landingInfoModel and sends clicks out through the onContinueButtonClick and onRetry
 * callbacks. TopSection and LandingInfoListSection each get only their slice of the model. The
 * preview builds the state from a bundled mock JSON asset.
 */
package com.evridor.wepod.presentation.screens.contracts.components.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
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

import com.evridor.wepod.R.string as AppStrings
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.ContractLandingInfoItemModel
import com.evridor.wepod.data.model.ContractLandingInfoModel
import com.evridor.wepod.presentation.components.button.ButtonSimple
import com.evridor.wepod.presentation.components.image.ImageLoader
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.contracts.viewmodel.LandingDynamicScreenViewModel
import com.evridor.wepod.presentation.theme.ThemeContent
import com.evridor.wepod.presentation.theme.containerBackground
import com.evridor.wepod.presentation.theme.descriptionText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.util.CallStatus
import com.google.gson.Gson

import java.util.ArrayList

/**
 * Two call statuses are kept apart: state.status controls loading of the whole screen, while
 * continueButtonCallStatus controls only the continue button, so an in-flight continue request
 * never hides the content.
 */
@Composable
fun DynamicLandingGeneral(
    modifier: Modifier = Modifier,
    continueButtonTitle: String,
    state: LandingDynamicScreenViewModel.ScreenState,
    continueButtonCallStatus: CallStatus,
    onContinueButtonClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // While landingInfoModel is null, for example before the first load finishes, the toolbar
    // title falls back to an empty string.
    Scaffold(
        topBar = {
            Toolbar(

                title = state.landingInfoModel?.landingName ?: ""
            )
        }
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.screenBackground)
        ) {
            // The progress bar is composed whatever the status; CircularProgressBar decides what
            // each status shows and calls onRetry when retry is clicked.
            CircularProgressBar(
                modifier = Modifier.align(Alignment.Center),
                status = state.status,
                onRetryClick = onRetry
            )

            // Content and the continue button are composed only on SUCCESS, so the user cannot
            // continue before the landing data exists.
            if (state.status == CallStatus.SUCCESS) {
                // The 82.dp bottom padding equals the button's 50.dp height plus 16.dp of padding
                // above and below it (16 + 50 + 16 = 82), so the last list item can scroll clear
                // of the pinned button.
                Column(
                    modifier = Modifier
                        .padding(bottom = 82.dp)
                        .verticalScroll(
                            state = rememberScrollState(),
                        )
                ) {
                    TopSection(
                        modifier = Modifier.fillMaxWidth(),
                        imageUrl = state.landingInfoModel?.landingImage,
                        description = state.landingInfoModel?.description
                    )

                    LandingInfoListSection(
                        list = state.landingInfoModel?.dynamicValues
                    )
                }

                // The button is a sibling of the scrolling column inside the Box, aligned to the
                // bottom, so it stays fixed while the column scrolls under it.
                ButtonSimple(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(16.dp)
                        .height(50.dp)
                        .fillMaxWidth()
                        .testTag(tag = "continue_button"),
                    buttonText = when (continueButtonCallStatus == CallStatus.LOADING) {
                        // While continueButtonCallStatus is LOADING, the label switches to the
                        // please-wait text and isEnabled turns false, which blocks repeated clicks
                        // until the status changes.
                        true -> stringResource(id = AppStrings.please_wait)
                        else -> continueButtonTitle
                    },
                    textStyle = MaterialTheme.typography.h3,
                    isEnabled = continueButtonCallStatus != CallStatus.LOADING,
                    onClick = onContinueButtonClick
                )
            }
        }
    }
}

/**
 * Centres a 180.dp-wide banner above a justified description; a null description renders as empty
 * text.
 */
@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    description: String?,
) {
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //banner picture
        ImageLoader(
            modifier = Modifier.width(180.dp),
            imageUrl = imageUrl,
            contentScale = ContentScale.FillWidth
        )
        //description text
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .testTag(tag = "description"),
            text = description ?: "",
            style = MaterialTheme.typography.caption,
            color = MaterialTheme.colors.descriptionText,
            textAlign = TextAlign.Justify
        )
    }
}

/**
 * Each item gets a flag telling it whether it is the last one in the list.
 */
@Composable
private fun LandingInfoListSection(
    modifier: Modifier = Modifier,
    list: ArrayList<ContractLandingInfoItemModel>?,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isLastItem is true only at the final index; for a list of 3 items only index 2 == 3 - 1
        // is flagged. A null list leaves the column empty.
        list?.forEachIndexed { index, item ->
            LandingInfoItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(tag = "dynamic_value_item"),
                itemModel = item,
                isLastItem = index == list.size - 1
            )
        }
    }

}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    val gson = Gson()

    // If context.assets is null, the let returns null and no asset is read before Gson parses the
    // mock into ContractLandingInfoModel.
    val dynamicHyperLinkResponse = gson.fromJson(
        context.assets?.let {
            AssetJsonReader.readJsonFromAssets(
                it,
                "mock/contract_landing_info_mock.json"
            )
        }, ContractLandingInfoModel::class.java
    )
    ThemeContent(darkTheme = false) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // Both statuses are fixed to SUCCESS, so the preview shows the full content with an
            // enabled button.
            DynamicLandingGeneral(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.containerBackground),
                continueButtonTitle = stringResource(AppStrings.user_inquiry),
                state = LandingDynamicScreenViewModel.ScreenState(
                    landingInfoModel = dynamicHyperLinkResponse,
                    status = CallStatus.SUCCESS
                ),
                continueButtonCallStatus = CallStatus.SUCCESS,
                onContinueButtonClick = {},
                onRetry = {},
            )
        }
    }
}
