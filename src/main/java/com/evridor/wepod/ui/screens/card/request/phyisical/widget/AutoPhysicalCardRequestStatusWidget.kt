/*
 * Shows the status of an automatic physical card request inside a rounded card, with the data
 * loaded through a view model. The public widget calls `model.call(true)` once on first
 * composition, guarded by a saveable flag, then hands the view model's state to a section that
 * switches on the call status. That section shows a shimmer placeholder while loading, a retry
 * control on failure, or the status message with a banner image on success. The status text comes
 * from the view model's result, and a preview builds a success state from a bundled JSON mock.
 */
package com.evridor.wepod.ui.screens.card.request.phyisical.widget

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evridor.wepod.R
import com.evridor.wepod.model.response.UserAutoCardRequestStatusResponse
import com.evridor.wepod.system.util.AssetFileReader.readJsonAsset
import com.evridor.wepod.ui.components.progressbar.CircularProgressBar
import com.evridor.wepod.ui.components.progressbar.shimmerBrush
import com.evridor.wepod.ui.screens.card.viewmodel.UserAutoCardRequestStatusViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.evridor.wepod.ui.theme.brandColor
import com.evridor.wepod.ui.theme.captionColor
import com.evridor.wepod.ui.theme.contentColor
import com.evridor.wepod.ui.theme.shimmerColor
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.theme.surfaceColor
import com.evridor.wepod.ui.util.CallStatus
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

@Composable
fun AutoPhysicalCardRequestStatusWidget(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    model: UserAutoCardRequestStatusViewModel = viewModel()
) {
    // The flag starts true and survives recreation through `rememberSaveable`, so once cleared the
    // initial load is not repeated after, for example, a rotation. Retries go through `onRetry`
    // and are unaffected by it.
    val flag = rememberSaveable { mutableStateOf(true) }

    // Keyed on the flag value. The first run sees true, calls the model and clears the flag. That
    // change restarts the effect with key false, where the check skips the call.
    LaunchedEffect(flag.isFlagSet()) {
        if (flag.isFlagSet()) {
            model.call(true)
            flag.setFlag(false)
        }
    }

    // Content section
    ContentSection(
        modifier = modifier,
        isDark = isDark,
        state = model.state,
        onRetry = { model.call(true) }
    )
}

/**
 * Reading `value` inside composition subscribes the reader, so `setFlag` triggers recomposition of
 * anything keyed on it.
 */
private fun MutableState<Boolean>.isFlagSet() = this.value
private fun MutableState<Boolean>.setFlag(flag: Boolean) {
    this.value = flag
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    state: UserAutoCardRequestStatusViewModel.ScreenState,
    onRetry: () -> Unit
) {
    // Order matters: the shadow comes before the clip so it follows the rounded shape, and the
    // clip comes before the background so the fill respects the corners. `animateContentSize`
    // smooths the height change when the content swaps between shimmer, retry and status.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 1.dp)
            .shadow(1.dp, shape = RoundedCornerShape(MaterialTheme.spacing.medium), clip = true)
            .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
            .background(surfaceColor(MaterialTheme.colors))
            .animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Any status not listed falls to `else`, leaving the card with no content inside.
        when (state.status) {
            CallStatus.LOADING -> {
                StatusSectionShimmer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            brush = shimmerBrush()
                        )
                )
            }

            CallStatus.FAILURE -> {
                // The minimum height of 150 dp keeps the card from collapsing around the small
                // retry control.
                Box(
                    modifier = Modifier.fillMaxWidth().heightIn(min = 150.dp)
                ) {
                    // Tapping the failure indicator runs `onRetry`, which in the widget reissues
                    // `model.call(true)`.
                    CircularProgressBar(
                        modifier = Modifier.align(Alignment.Center),
                        status = CallStatus.FAILURE
                    ) {
                        onRetry()
                    }
                }
            }

            CallStatus.SUCCESS -> {
                StatusSection(
                    isDark = isDark,
                    modifier = Modifier.fillMaxWidth(),
                    state = state
                )
            }

            else -> Unit
        }
    }
}

@Composable
private fun StatusSection(
    modifier: Modifier = Modifier,
    isDark: Boolean = isSystemInDarkTheme(),
    state: UserAutoCardRequestStatusViewModel.ScreenState
) {
    // Even on SUCCESS, a null result draws nothing. A null `statusMessage` becomes an empty
    // caption rather than hiding the text.
    val data = state.result
    data?.let {
        val statusMessage = it.statusMessage ?: ""

        Column(
            modifier = modifier.padding(MaterialTheme.spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The title and the icon use the same tint rule: brand colour in dark mode,
                // content colour otherwise.
                Text(
                    text = stringResource(id = R.string.account_status),
                    modifier = Modifier,
                    color = if (isDark) brandColor() else contentColor(MaterialTheme.colors),
                    style = MaterialTheme.typography.h4
                )

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

                Icon(
                    painter = painterResource(id = R.drawable.ic_physical_card_status),
                    contentDescription = null,
                    tint = if (isDark) brandColor() else contentColor(MaterialTheme.colors),
                    modifier = Modifier.width(18.dp)
                )
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            Text(
                text = statusMessage,
                modifier = Modifier.fillMaxWidth(),
                color = captionColor(MaterialTheme.colors),
                style = MaterialTheme.typography.caption
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.large))

            // The image takes 80% of the column width, for example 240 dp of a 300 dp column.
            // `FillWidth` scales its height to keep the aspect ratio, and the column's horizontal
            // alignment centres it.
            Image(
                painter = painterResource(id = R.drawable.ic_auto_request_physical_card_banks),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(0.8f),
                contentScale = ContentScale.FillWidth
            )

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.small))
        }
    }
}

/**
 * Mirrors the layout of `StatusSection` with grey blocks: a title block and an icon-sized block in
 * a centred row, then two bars standing in for the status message.
 */
@Composable
private fun StatusSectionShimmer(modifier: Modifier = Modifier) {
    // Rounded placeholder block shared by all shimmer shapes
    val shimmerModifier = Modifier
        .clip(RoundedCornerShape(4.dp))
        .background(shimmerColor(MaterialTheme.colors))
    Box(modifier = modifier) {
        // Because of the End alignment, the shorter 100 dp bar below sits against the end edge,
        // not the start.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.small),
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = shimmerModifier
                        .size(width = 100.dp, height = 20.dp)
                )

                Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))

                Box(
                    modifier = shimmerModifier
                        .size(width = 18.dp, height = 14.dp)
                )
            }

            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

            // These spacers carry the shared rounded background, so they draw as bars: a
            // full-width 15 dp line, an 8 dp gap, then a 100 dp line.
            Spacer(modifier = shimmerModifier.fillMaxWidth().height(15.dp))
            Spacer(modifier = Modifier.height(8.dp))
            Spacer(modifier = shimmerModifier.width(100.dp).height(15.dp))
        }
    }
}

/**
 * Renders the success layout in the dark theme, with data parsed from a mock asset instead of the
 * view model.
 */
@Composable
private fun Preview() {
    val context = LocalContext.current
    // The `TypeToken` subclass captures the nullable response type as a reflective `Type`, which
    // `Gson.fromJson` uses to build the object.
    val typeToken = object : TypeToken<UserAutoCardRequestStatusResponse?>() {}.type
    // If the asset read yields null or invalid JSON, Gson returns null or throws here, and the
    // preview fails before drawing.
    val response: UserAutoCardRequestStatusResponse = Gson().fromJson(
        context.assets?.readJsonAsset("mock/auto_physical_card_request_status_done_mock.json"),
        typeToken
    )
    AppTheme(isDark = true) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            ContentSection(
                modifier = Modifier,
                isDark = true,
                state = UserAutoCardRequestStatusViewModel.ScreenState(response, CallStatus.SUCCESS)
            ) { }
        }
    }
}
