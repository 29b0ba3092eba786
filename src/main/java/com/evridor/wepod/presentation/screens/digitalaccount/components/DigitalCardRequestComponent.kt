/*
 * Renders a tappable card inviting the user to request a digital card, shown only after a
 * successful card lookup whose card status is rejected or none. Two states drive it: cardState
 * decides whether anything renders at all, and the request status in state decides between the
 * clickable form (arrow, request title and description) and a disabled please-wait form. The
 * enabled flag, which defaults to the system dark theme, picks the accent colours of the title and
 * icon. A preview builds both states from a mock JSON asset to show the clickable form.
 */
package com.evridor.wepod.presentation.screens.digitalaccount.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evridor.wepod.R
import com.evridor.wepod.common.util.AssetReader
import com.evridor.wepod.data.model.DigitalCardModel
import com.evridor.wepod.presentation.components.util.ArrowLeft
import com.evridor.wepod.presentation.screens.digitalaccount.enums.DigitalCardStatus
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.DigitalAccountViewModel
import com.evridor.wepod.presentation.screens.digitalaccount.viewmodel.UserViewModel
import com.evridor.wepod.presentation.theme.DarkModeAccent
import com.evridor.wepod.presentation.theme.LightModeAccent
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.theme.cardBackground
import com.evridor.wepod.presentation.theme.primaryText
import com.evridor.wepod.presentation.theme.screenBackground
import com.evridor.wepod.presentation.theme.secondaryText
import com.evridor.wepod.presentation.util.CallStatus

import com.google.gson.Gson

import com.evridor.wepod.presentation.theme.AppShapes

/**
 * Emits no layout when shouldShow is false, and onClick fires only while isRtl is true because the
 * clickable modifier is disabled otherwise, so taps are ignored during any request status other
 * than NOTHING or FAILURE.
 */
@Composable
fun DigitalCardRequestComponent(
    modifier: Modifier = Modifier,
    enabled: Boolean = isSystemInDarkTheme(),
    state: DigitalAccountViewModel.UiState,
    cardState: UserViewModel.CardState,
    onClick: () -> Unit
) {

    // Both parts must hold: for example SUCCESS with a REJECTED card shows the component, while
    // SUCCESS with any other card status, or any non-SUCCESS call status, renders nothing.
    val shouldShow = cardState.status == CallStatus.SUCCESS
            && (cardState.digitalCard?.digitalCardStatus == DigitalCardStatus.REJECTED.get()
            || cardState.digitalCard?.digitalCardStatus == DigitalCardStatus.NONE.get())

    // A new request is possible when none is running or the last one failed
    val isRtl: Boolean =
        state.requestStatus == CallStatus.NOTHING
                || state.requestStatus == CallStatus.FAILURE


    if (shouldShow) {
        // Modifier order matters: the shadow comes before the clip so it can fall outside the
        // clipped bounds, the clip comes before the background so the fill gets rounded corners,
        // and padding comes last so the click area covers the padded region too.
        Box(
            modifier = modifier
                .shadow(
                    elevation = 1.dp,
                    shape = AppShapes.rounded(12.dp)
                )
                .clip(AppShapes.rounded(12.dp))
                .background(MaterialTheme.colorScheme.cardBackground)
                .clickable(enabled = isRtl, onClick = { onClick() })
                .padding(16.dp)
        ) {
            // Box stacks its children, so the arrow sits over the start edge of the column below
            // rather than pushing it aside.
            if (isRtl)
                ArrowLeft(
                    modifier = Modifier.align(Alignment.CenterStart)
                )

            // fillMaxWidth gives the End alignment the full card width to align against.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top
            ) {

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One Text serves both states: the request label when a new request is
                    // possible, otherwise the please-wait label.
                    Text(
                        modifier = Modifier.padding(end = 8.dp),
                        text = stringResource(
                            if (isRtl) R.string.digital_card_request else R.string.please_wait
                        ),
                        style = MaterialTheme.typography.titleMedium,
                        color = if (enabled) DarkModeAccent else MaterialTheme.colorScheme.primaryText
                    )

                    // The icon is decorative, so a null contentDescription keeps it out of
                    // accessibility output; its tint follows the same enabled switch as the title.
                    Image(
                        modifier = Modifier.size(12.dp),
                        painter = painterResource(id = R.drawable.ic_request_card),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(color = if (enabled) DarkModeAccent else LightModeAccent)
                    )
                }

                // The description appears only in the clickable form, so the wait state collapses
                // to the single title row.
                if (isRtl) {
                    Text(
                        modifier = Modifier.padding(
                            start = 24.dp,
                            top = 8.dp
                        ),

                        text = stringResource(R.string.digital_card_request_description),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.secondaryText
                    )
                }


            }

        }
    }
}

/**
 * Preview showing the clickable form in the light theme.
 */
@Preview
@Composable
private fun Preview() {
    val context = LocalContext.current

    // The mock asset text is parsed into a DigitalCardModel; if context.assets is null, let is
    // skipped and fromJson receives null.
    val model: DigitalCardModel? = Gson().fromJson(
        context.assets?.let {
            AssetReader.readAssetFile(
                it,
                "mock/digital_card_model_mock.json"
            )
        }, DigitalCardModel::class.java
    )

    WepodTheme(isDarkMode = false) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.screenBackground)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // NOTHING makes isRtl true, so the arrow, the description and click handling all
            // appear.
            val digitalAccountState = DigitalAccountViewModel.UiState(
                requestStatus = CallStatus.NOTHING
            )

            // Forcing the card status to REJECTED with a SUCCESS call status makes shouldShow true
            // whatever status the mock file holds.
            val cardState = UserViewModel.CardState(
                model!!.copy(
                    digitalCardStatus = DigitalCardStatus.REJECTED.get()
                ),
                status = CallStatus.SUCCESS,
                nationalCodeLastDigits = "887"
            )

            // The click handler is left empty because the preview only checks layout.
            DigitalCardRequestComponent(
                modifier = Modifier.fillMaxWidth(),
                state = digitalAccountState,
                cardState = cardState,
                onClick = {

                }
            )
        }
    }
}
