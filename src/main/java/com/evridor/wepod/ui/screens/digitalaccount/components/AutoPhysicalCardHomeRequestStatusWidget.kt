/*
 * Shows the state of an automatic physical card request as a strip on the home screen. The state's
 * CallStatus chooses what is drawn. The public widget calls onCall while the status is NOTHING and
 * passes the same state to ContentSection. ContentSection shows a shimmer placeholder before and
 * during loading, the response's title and icon on success, and a progress control on failure that
 * calls onCall again. The caller owns the state and must supply a new one after onCall for the
 * effect and the drawn branch to change. A preview builds a success state from a mock JSON asset.
 */
package com.evridor.wepod.ui.screens.digitalaccount.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.system.util.AssetReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.ProgressBarColors
import com.evridor.wepod.ui.screens.digitalaccount.enums.AutoPhysicalCardRequestStatus
import com.evridor.wepod.ui.screens.digitalaccount.viewmodel.UserAutoCardRequestStatusViewModel
import com.evridor.wepod.ui.theme.AppColors
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackground
import com.evridor.wepod.ui.theme.errorTextColor
import com.evridor.wepod.ui.theme.getSpacing
import com.evridor.wepod.ui.theme.iconTint
import com.evridor.wepod.ui.theme.primaryTextColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.util.CallStatus
import com.evridor.wepod.DrawableRes
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import shapes.CornerShapes

@Composable
fun AutoPhysicalCardHomeRequestStatusWidget(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = isSystemInDarkTheme(),
    state: UserAutoCardRequestStatusViewModel.UiState,
    onCall: () -> Unit
) {
    // Request the status only while nothing has been loaded yet
    LaunchedEffect(key1 = state) {
        // The effect restarts only when the state key changes. With this check, a state still at
        // NOTHING starts another request, while LOADING, SUCCESS, FAILURE or any other status
        // starts nothing.
        if (state.status == CallStatus.NOTHING) {
            onCall.invoke()
        }
    }
    ContentSection(
        modifier = modifier,
        isHighlighted = isHighlighted,
        state = state,
        onCall = onCall
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = isSystemInDarkTheme(),
    state: UserAutoCardRequestStatusViewModel.UiState,
    onCall: () -> Unit
) {
    // animateContentSize smooths the height change when the content switches between shimmer,
    // status row and failure box. For a status the when does not list, only the divider remains.
    Column(modifier = modifier.background(cardBackground(MaterialTheme.colors)).animateContentSize()) {
        Divider()
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            when (state.status) {
                CallStatus.SUCCESS -> {
                    StatusSection(
                        modifier = Modifier.fillMaxWidth(),
                        isHighlighted = isHighlighted,
                        state = state
                    )
                }

                // NOTHING shares the shimmer with LOADING because the effect in the public widget
                // starts the request for that status.
                CallStatus.NOTHING,
                CallStatus.LOADING -> {
                    StatusSectionShimmer(modifier = Modifier.fillMaxWidth())
                }

                CallStatus.FAILURE -> {
                    // The minimum height of 45dp keeps the failure box tall enough for the centred
                    // progress control even though the box has no other content.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 45.dp)
                    ) {
                        // The click listener calls onCall again, which is the same request the
                        // effect starts, so tapping here retries the load.
                        CircularProgressBar(
                            modifier = Modifier.align(Alignment.Center),
                            progressStatus = CallStatus.FAILURE,
                            onClickListener = { onCall() }
                        )
                    }
                }

                else -> {

                }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current

    // The TypeToken is Guava's reflect version, not Gson's. Its type tells Gson which class to
    // build from the JSON.
    val typeAuto = object : TypeToken<UserAutoCardRequestStatusResponse>() {}.type
    // The asset read is reached only when the context exposes assets.
    val autoJsonFileString = context.assets?.let {
        AssetReader.readAsset(it, "mock/auto_physical_card_request_status_done_mock.json")
    }
    // The parsed response goes into a SUCCESS state below so the preview renders the status row
    // instead of the shimmer.
    val autoPhysicalCardRequestStatus: UserAutoCardRequestStatusResponse = Gson().fromJson(autoJsonFileString, typeAuto)

    WepodTheme(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(cardBackground(MaterialTheme.colors)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The empty trailing lambda is onCall, so nothing happens when the preview is clicked.
            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                isHighlighted = true,
                state = UserAutoCardRequestStatusViewModel.UiState(
                    response = autoPhysicalCardRequestStatus,
                    status = CallStatus.SUCCESS
                )
            ) {

            }
        }
    }
}

@Composable
private fun StatusSection(
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = isSystemInDarkTheme(),
    state: UserAutoCardRequestStatusViewModel.UiState
) {
    // run takes the response as receiver. A null response draws nothing, even when the status is
    // SUCCESS.
    state.response?.run {
        Row(
            modifier = modifier
                .padding(horizontal = 12.dp)
                .padding(vertical = 12.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null title shows as empty text. Weight 1f gives the text all width left over after
            // the spacer and icon, which pushes the icon to the row's end.
            Text(
                text = this.statusTitle ?: "",
                modifier = Modifier.weight(1f),
                color = if (this.status == AutoPhysicalCardRequestStatus.FAILED.value) {
                    errorTextColor(MaterialTheme.colors)
                } else {
                    primaryTextColor(MaterialTheme.colors)
                },
                style = MaterialTheme.typography.caption
            )
            Spacer(modifier = Modifier.width(MaterialTheme.getSpacing().itemSpacing))
            Icon(
                painter = painterResource(id = DrawableRes.ic_auto_physical_card_status),
                contentDescription = null,
                modifier = Modifier.width(16.dp),
                tint = if (isHighlighted) AppColors.highlightColor() else iconTint(MaterialTheme.colors)
            )
        }
    }
}

@Composable
private fun StatusSectionShimmer(
    modifier: Modifier = Modifier
) {
    // One modifier, clipped to 2dp corners and filled with the shimmer color, is shared by both
    // placeholder blocks so they look alike.
    val shimmerItemModifier = Modifier
        .clip(CornerShapes.rounded(2.dp))
        .background(shimmerColor(MaterialTheme.colors))
    // The padding and arrangement match StatusSection, so the placeholder takes the same place in
    // the card.
    Row(
        modifier = modifier
            .background(ProgressBarColors.shimmerBackground())
            .padding(horizontal = 12.dp)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 100 by 17dp block stands in for the title. With Arrangement.End and no weighted
        // child, both blocks gather at the row's end.
        Box(
            modifier = shimmerItemModifier
                .size(width = 100.dp, height = 17.dp)
        )
        Spacer(modifier = Modifier.width(MaterialTheme.getSpacing().itemSpacing))
        // The 17dp square stands in for the 16dp-wide status icon.
        Box(
            modifier = shimmerItemModifier
                .size(width = 17.dp, height = 17.dp)
        )
    }
}
