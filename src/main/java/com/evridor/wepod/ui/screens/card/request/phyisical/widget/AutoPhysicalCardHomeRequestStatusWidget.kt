package com.evridor.wepod.ui.screens.card.request.phyisical.widget

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.system.util.AssetFileReader
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.screens.card.request.phyisical.enum_.AutoPhysicalCardRequestStatus
import com.evridor.wepod.ui.screens.card.viewmodel.UserAutoCardRequestStatusViewModel
import com.evridor.wepod.ui.theme.AccentIconColor
import com.evridor.wepod.ui.theme.WepodTheme
import com.evridor.wepod.ui.theme.cardBackgroundColor
import com.evridor.wepod.ui.theme.iconTintColor
import com.evridor.wepod.ui.theme.shimmerBackgroundColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.statusFailedTextColor
import com.evridor.wepod.ui.theme.statusSuccessTextColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import res.Drawables

/**
 * A composable that displays the status of a user's auto physical card request.
 *
 * This widget observes the [UserAutoCardRequestStatusViewModel] and triggers a request to fetch
 * the card status whenever its state changes and nothing has been requested yet.
 *
 * @param modifier The modifier to be applied to the widget.
 * @param isDarkTheme A boolean indicating if the dark theme is enabled. Defaults to the system's
 * theme. This is used to determine the accent color of the status icon.
 * @param userAutoCardRequestStatusViewModel The [UserAutoCardRequestStatusViewModel] instance used
 * to fetch and provide the state of the card request.
 * @param onClick A lambda function that is invoked when the request status item is clicked.
 */
@Composable
fun AutoPhysicalCardHomeRequestStatusWidget(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    userAutoCardRequestStatusViewModel: UserAutoCardRequestStatusViewModel = viewModel(),
    onClick: () -> Unit,
) {
    // Keyed on the state object, so this reruns whenever the view model publishes a new state.
    // Only NOTHING starts a call; LOADING, SUCCESS and FAILURE never trigger another fetch from
    // here.
    LaunchedEffect(userAutoCardRequestStatusViewModel.state) {
        if (userAutoCardRequestStatusViewModel.state.status == CallStatus.NOTHING) {
            userAutoCardRequestStatusViewModel.call(true)
        }
    }
    // Retry goes through the same call(true) as the first fetch, so both paths load the same way.
    ContentSection(
        modifier = modifier,
        isDarkTheme = isDarkTheme,
        state = userAutoCardRequestStatusViewModel.state,
        onRetryClicked = { userAutoCardRequestStatusViewModel.call(true) },
        onClick = onClick
    )
}

/**
 * The main content section of the [AutoPhysicalCardHomeRequestStatusWidget].
 *
 * This composable handles the different states of the card request (loading, success, failure)
 * and displays the corresponding UI. It acts as a container for the status and provides
 * a clickable surface.
 *
 * @param modifier The modifier to be applied to the container.
 * @param isDarkTheme A boolean indicating if the dark theme is enabled, used for color resolution.
 * @param state The current [UserAutoCardRequestStatusViewModel.ScreenState] which holds the loading,
 * success, or failure status of the request.
 * @param onRetryClicked A lambda function to be invoked to retry the request in case of failure.
 * @param onClick A lambda function that is triggered when the content section is clicked.
 */
@Composable
@Suppress("LongMethod")
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: UserAutoCardRequestStatusViewModel.ScreenState,
    onRetryClicked: () -> Unit,
    onClick: () -> Unit,
) {
    // The whole column, divider included, is one click target. animateContentSize smooths the
    // height change as the body switches between shimmer, result and retry.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.cardBackgroundColor())
            .clickable { onClick() }
            .animateContentSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The divider is drawn in every status, so with NOTHING or any unhandled status it is the
        // only visible content.
        Divider()
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
            content = {
                when (state.status) {
                    // The shimmer fills the loading gap, so the row keeps roughly its final height
                    // before data arrives.
                    CallStatus.LOADING -> {
                        StatusSectionShimmer(modifier = Modifier.fillMaxWidth())
                    }

                    CallStatus.SUCCESS -> {
                        StatusSection(
                            modifier = Modifier.fillMaxWidth(),
                            isDarkTheme = isDarkTheme,
                            state = state
                        )
                    }

                    // The 45.dp minimum height keeps the retry control from collapsing the row
                    // when there is nothing else to show.
                    CallStatus.FAILURE -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = 45.dp)
                        ) {
                            CircularProgressBar(
                                modifier = Modifier.align(Alignment.Center),
                                status = CallStatus.FAILURE,
                                onActionClicked = { onRetryClicked() }
                            )
                        }
                    }

                    else -> Unit
                }
            }
        )
    }
}

/**
 * Displays the status title of the request together with a status icon.
 *
 * Nothing is shown while the state holds no result.
 *
 * @param modifier The modifier to be applied to the row.
 * @param isDarkTheme A boolean indicating if the dark theme is enabled, used for icon color.
 * @param state The current [UserAutoCardRequestStatusViewModel.ScreenState] containing the result data.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod")
private fun StatusSection(
    modifier: Modifier = Modifier,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    state: UserAutoCardRequestStatusViewModel.ScreenState,
) {
    // With no result, even a SUCCESS state renders nothing here, leaving only the divider above.
    if (state.result != null) {
        val content = state.result
        // A null title becomes empty text rather than failing.
        val title = content?.statusTitle.orEmpty()
        Row(
            modifier = modifier.padding(
                horizontal = 12.dp,
                vertical = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only a status equal to FAILED's value gets the failed color. Any other value,
            // including null, uses the success color.
            Text(
                text = title,
                color = if (content?.status == AutoPhysicalCardRequestStatus.FAILED.value)
                    MaterialTheme.colors.statusFailedTextColor() else MaterialTheme.colors.statusSuccessTextColor(),
                style = MaterialTheme.typography.caption,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
            // The icon is decorative, so it has no content description. Its tint follows
            // isDarkTheme, not the theme colors.
            Icon(
                painter = painterResource(id = Drawables.ic_auto_physical_card_status),
                contentDescription = null,
                tint = if (isDarkTheme) AccentIconColor else MaterialTheme.colors.iconTintColor(),
                modifier = Modifier.width(16.dp)
            )
        }
    }
}

/**
 * Renders the SUCCESS layout with the mock response from assets. isDarkTheme is true inside a
 * light theme, so the icon shows AccentIconColor against light colors.
 */
@Preview
@Composable
private fun Preview() {
    // sample data
    val sampleShowsJson =
        LocalContext.current.assets?.let {
            AssetFileReader.readAsset(
                it,
                "mock/auto_physical_card_request_status_done_mock.json"
            )
        }
    val sample: UserAutoCardRequestStatusResponse =
        Gson().fromJson(
            sampleShowsJson,
            object : TypeToken<UserAutoCardRequestStatusResponse?>() {}.type
        )

    WepodTheme(darkTheme = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.cardBackgroundColor())
        ) {
            ContentSection(
                modifier = Modifier.fillMaxWidth(),
                isDarkTheme = true,
                state = UserAutoCardRequestStatusViewModel.ScreenState(
                    result = sample,
                    status = CallStatus.SUCCESS
                ),
                onRetryClicked = {},
                onClick = {}
            )
        }
    }
}

/**
 * Displays a shimmering placeholder for the status section while data is loading.
 *
 * This provides a visual cue to the user that content is being fetched.
 *
 * @param modifier The modifier to be applied to the shimmer row.
 */
@Composable
private fun StatusSectionShimmer(modifier: Modifier = Modifier) {
    // Clip comes before background so the placeholder fill takes the 2.dp rounded corners. Both
    // placeholder boxes share this modifier.
    val placeholderModifier = Modifier
        .clip(RoundedCornerShape(2.dp))
        .background(MaterialTheme.colors.shimmerBackgroundColor())
    // The shimmer brush is applied before padding, so it covers the padded area too. The 12.dp
    // padding is the same as in StatusSection, so the content does not shift when loading ends.
    Row(
        modifier = modifier
            .background(shimmerBrush())
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This box holds the place of the status title.
        Box(
            modifier = placeholderModifier
                .size(width = 100.dp, height = 17.dp)
        )
        // Same medium spacing as in StatusSection, so the placeholders line up with the real title
        // and icon.
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
        // This square holds the place of the status icon.
        Box(
            modifier = placeholderModifier
                .size(width = 17.dp, height = 17.dp)
        )
    }
}
