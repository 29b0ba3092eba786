/*
 * Shows a status row for an automatic physical card request, inside a divider-topped column that
 * animates its size. The public composable asks for the status once the state it receives reports
 * NOTHING, then passes the same state to ContentSection. ContentSection picks a branch by the call
 * status. On success, StatusSection shows the response title and icon; while the request is idle
 * or loading, a shimmer row with the same layout takes its place. The preview builds a SUCCESS
 * state from a JSON asset parsed with Gson.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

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
import androidx.compose.foundation.shape.RoundedCornerShape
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

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetJsonReader
import com.evridor.wepod.data.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.presentation.components.progressbar.CircularProgressBar
import com.evridor.wepod.presentation.components.progressbar.shimmerBrush
import com.evridor.wepod.presentation.screens.digitalaccount.enums.AutoPhysicalCardRequestStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserAutoCardRequestStatusViewModel
import com.evridor.wepod.presentation.theme.DarkStatusIconTint
import com.evridor.wepod.presentation.theme.ThemeRevamp
import com.evridor.wepod.presentation.theme.contentBackground
import com.evridor.wepod.presentation.theme.failedStatusText
import com.evridor.wepod.presentation.theme.shimmerPlaceholder
import com.evridor.wepod.presentation.theme.spacing
import com.evridor.wepod.presentation.theme.statusIconTint
import com.evridor.wepod.presentation.theme.statusText
import com.evridor.wepod.presentation.util.CallStatus
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

/**
 * Home widget that shows the current auto-physical-card request status.
 * Requests the status through [onCall] while [state] is still in [CallStatus.NOTHING].
 * The widget hosts three branches:
 *  - **Shimmer** while [CallStatus.LOADING] / [CallStatus.NOTHING] (initial idle state)
 *  - **Retry** indicator while [CallStatus.FAILURE]
 *  - **Default** status row while [CallStatus.SUCCESS] - shows the response `statusTitle`
 */
@Composable
fun AutoPhysicalCardHomeRequestStatusWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: UserAutoCardRequestStatusViewModel.UiState,
    onCall: () -> Unit,
) {
    // Keyed on state, so the effect restarts whenever a state unequal to the previous one arrives.
    // It calls onCall only for NOTHING, so LOADING, SUCCESS and FAILURE never start a fetch by
    // themselves, while a state that drops back to NOTHING fetches again.
    LaunchedEffect(state) {
        if (state.status == CallStatus.NOTHING) {
            onCall()
        }
    }

    ContentSection(
        modifier,
        isDarkTheme,
        state,
        onCall,
    )
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    uiState: UserAutoCardRequestStatusViewModel.UiState,
    onRetry: () -> Unit,
) {
    // animateContentSize comes after background, so the height change animates when the branch
    // changes, for example from the 17dp shimmer row to the taller retry box.
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.contentBackground,
            ).animateContentSize(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider is drawn for every status, so it stays even when the branch below renders
        // nothing.
        Divider()
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            when (uiState.status) {
                CallStatus.SUCCESS ->
                    StatusSection(
                        Modifier.fillMaxWidth(),
                        isDarkTheme,
                        uiState,
                    )

                // The minimum height of 45dp keeps room for the retry indicator. onRetry is the
                // same onCall the host passed in, and this button is the only path back to the
                // fetch once the status is FAILURE, because the effect above ignores that status.
                CallStatus.FAILURE ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 45.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        CircularProgressBar(
                            modifier = Modifier.align(Alignment.Center),
                            animationState = CallStatus.FAILURE,
                            onRetryClick = { onRetry() },
                        )
                    }

                // NOTHING shares the shimmer with LOADING because the effect calls onCall on that
                // same composition. Any status not listed falls to the else branch and leaves the
                // box empty.
                CallStatus.NOTHING,
                CallStatus.LOADING,
                -> StatusSectionShimmer(modifier = Modifier.fillMaxWidth())

                else -> Unit
            }
        }
    }
}

@Composable
private fun StatusSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    uiState: UserAutoCardRequestStatusViewModel.UiState,
) {
    // If the status is SUCCESS but response is null, nothing is drawn here and only the divider
    // shows. A null statusTitle becomes an empty string.
    uiState.response?.let { data ->
        val title = data.statusTitle.orEmpty()
        Row(
            modifier = modifier
                .padding(horizontal = 12.dp)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // weight(1f) lets the title take all the width left over and pushes the icon to the
            // end. The failed colour is used only when the status string equals
            // AutoPhysicalCardRequestStatus.FAILED.value; any other value, including null, gets
            // the normal colour.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color =
                    if (data.status == AutoPhysicalCardRequestStatus.FAILED.value)
                        MaterialTheme.colors.failedStatusText
                    else
                        MaterialTheme.colors.statusText,
                style = MaterialTheme.typography.caption,
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemGap))
            // The tint comes from the isDarkTheme parameter, not from the theme colours.
            // contentDescription is null, so accessibility services skip the icon.
            Icon(
                painter = painterResource(R.drawable.ic_auto_physical_card_status),
                contentDescription = null,
                modifier = Modifier.width(16.dp),
                tint =
                    if (isDarkTheme)
                        DarkStatusIconTint
                    else
                        MaterialTheme.colors.statusIconTint,
            )
        }
    }
}

/**
 * Copies StatusSection's layout: the same 12dp padding, a 100x17dp block for the title, an itemGap
 * spacer and a 17x17dp block for the icon. This keeps the height close to the real row when it is
 * swapped in.
 */
@Composable
private fun StatusSectionShimmer(modifier: Modifier = Modifier) {
    // Shared look of the placeholder blocks inside the shimmer row
    val placeholderModifier = Modifier
        .clip(shape = RoundedCornerShape(2.dp))
        .background(color = MaterialTheme.colors.shimmerPlaceholder)
    Row(
        modifier = modifier
            .background(
                brush = shimmerBrush(),
            )
            .padding(horizontal = 12.dp)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {
        Box(
            modifier = placeholderModifier
                .size(width = 100.dp, height = 17.dp),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.itemGap))
        Box(
            modifier = placeholderModifier
                .size(width = 17.dp, height = 17.dp),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The anonymous TypeToken subclass captures the full response type so Gson can deserialize
    // into it.
    val type = object : TypeToken<UserAutoCardRequestStatusResponse>() {}.type
    // The asset is read only when context.assets is non-null; otherwise null is handed to
    // fromJson.
    val response: UserAutoCardRequestStatusResponse = Gson().fromJson(
        context.assets?.let {
            AssetJsonReader.readJson(it, "mock/auto_physical_card_request_status_done_mock.json")
        },
        type,
    )
    // The theme gets false while ContentSection gets isDarkTheme = true, so only the icon tint
    // takes the dark value in this preview.
    ThemeRevamp(false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = MaterialTheme.colors.contentBackground,
                ),
        ) {
            // Calls ContentSection directly, skipping the public widget, so no LaunchedEffect runs
            // and onRetry does nothing.
            ContentSection(
                Modifier.fillMaxWidth(),
                isDarkTheme = true,
                uiState =
                    UserAutoCardRequestStatusViewModel.UiState(
                        response = response,
                        status = CallStatus.SUCCESS,
                    ),
                onRetry = {},
            )
        }
    }
}
